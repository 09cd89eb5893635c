/*
 * Lombok bean for one affiliate's yearly status on a performance document, written by
 * DocumentMigrator.migratePerformanceVitalityDocument; boxed fields may be null.
 */
package migration.adms.model;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PerformanceVitalityDocumentStatus {

	/**
	 * Keys the upload-path map; with no entry, the file column stays NULL.
	 */
	private int performanceVID;
	private int documentId;
	private int affiliateId;
	/**
	 * A null year is stored as NULL.
	 */
	private Integer documentYear;
	/**
	 * A null cutoff date is expected back as the zero datetime.
	 */
	private Date performanceVitalityCutOffDate;
	/**
	 * A null submitter stays NULL rather than becoming 0.
	 */
	private Integer performanceVitalitySubmittedBy;
	private Date performanceVitalitySubmittedDate;
	private String performanceVitalitySubmittedYesNo;
	private Date performanceVitalityReviewedDate;
	private Integer performanceVitalityReviewedBy;
	private String performanceVitalityUploadFileName;
	private String performanceVitalityUploadFileExtension;
	private String performanceVitalityDocumentComment;
	private String performanceVitalityReplacedDocumentYesNo;
	private Integer performanceVitalityReplacedBy;
	private Date performanceVitalityReplacedDate;

}
