/*
 * Lombok bean for one affiliate's yearly status on a performance document, written by
 * DocumentMigrator.migratePerformanceImplMissionDocument; boxed fields may be null.
 */
package migration.adms.model;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PerformanceImpliMissionDocumentStatus {

	/**
	 * Keys the upload-path map; with no entry, the file column stays NULL, unlike monthly and
	 * quarterly statuses.
	 */
	private int performanceIMID;
	private int documentId;
	private int affiliateId;
	/**
	 * A null year is stored as NULL.
	 */
	private Integer documentYear;
	/**
	 * A null cutoff date is expected back as the zero datetime.
	 */
	private Date performanceImpliMissionCutOffDate;
	/**
	 * A null submitter stays NULL rather than becoming 0.
	 */
	private Integer performanceImpliMissionSubmittedBy;
	private Date performanceImpliMissionSubmittedDate;
	private String performanceImpliMissionSubmittedOntimeYesNo;
	private Date performanceImpliMissionRevewedDate;
	private Integer performanceImpliMissionReviewdBy;
	private String performanceImpliMissionFileName;
	private String performanceImpliMissionFileExtension;
	private String performanceImpliMissionDocumentComment;
	private String performanceImpliMissionReplacedDocumentYesNo;
	private Integer performanceImpliMissionReplacedBy;
	private Date performanceImpliMissionReplacedDate;

}
