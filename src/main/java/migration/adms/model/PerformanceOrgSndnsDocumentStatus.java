/*
 * Lombok bean for one affiliate's yearly status on a performance document, written by
 * DocumentMigrator.migratePerformanceOrgDocument; boxed fields may be null.
 */
package migration.adms.model;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PerformanceOrgSndnsDocumentStatus {

	/**
	 * Keys the upload-path map; with no entry, the file column stays NULL.
	 */
	private int performanceOSID;
	private int documentId;
	private int affiliateId;
	/**
	 * A null year is stored as NULL.
	 */
	private Integer documentYear;
	/**
	 * A null cutoff date is expected back as the zero datetime.
	 */
	private Date performanceOrgDocCutoffDate;
	/**
	 * A null submitter stays NULL rather than becoming 0.
	 */
	private Integer performanceOrgDocSubmittedBy;
	private Date performanceOrgDocSubmittedDate;
	private String performanceOrgDocSubmittedOntimeYesNo;
	private Date performanceOrgDocReviewedDate;
	private Integer performanceOrgDocReviewedBy;
	private String performanceOrgDocUploadFileName;
	private String performanceOrgDocUploadFileExtension;
	private String performanceOrgDocDocumentComment;
	private String performanceOrgDocReplacedDocumentYesNo;
	private Integer performanceOrgDocReplacedBy;
	private Date performanceOrgDocReplacedDate;

}
