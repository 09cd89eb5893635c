/*
 * Lombok bean for one affiliate's yearly document status, written by
 * DocumentMigrator.migrateYearlyDocument; boxed fields may be null.
 */
package migration.adms.model;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class YearlyDocument {

	/**
	 * Keys the upload-path map; with no entry, the file is stored as empty text.
	 */
	private Long yearlyDId;
	private int documentId;
	private int affiliateId;
	private int documentYear;
	/**
	 * A null cutoff date is expected back as the zero datetime.
	 */
	private Date yearlyCutOffDate;
	/**
	 * A null submitter stays NULL, unlike the 0 stored for monthly and quarterly statuses.
	 */
	private Integer yearlySubmittedBy;
	private Date yearlySubmittedDate;
	private String yearlySubmittedOnTimeYesNo;
	private Date yearlyReviewDate;
	private Integer yearlyReviewedBy;
	private String yearlyReviewStatus;
	private Integer yearlyComplianceStatus;
	private String yearlyUploadedFileName;
	private String yearlyUploadedFileExtension;
	private String yearlyDocumentComment;
	private String yearlyReplacedDocumentYesNo;
	private Integer yearlyReplacedBy;
	private Date yearlyReplacedDate;

}
