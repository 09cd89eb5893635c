/*
 * Lombok bean for one affiliate's status on one document for one month, written by
 * DocumentMigrator.migrateMonthlyData; its Integer fields are boxed, so they can be null.
 */
package migration.adms.model;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MonthlyDocument {

	/**
	 * Keys the upload-path map; with no entry, the tests expect empty text as the stored file.
	 */
	private int monthlyDocumentId;
	private int documentId;
	private int affiliateId;
	private int documentMonth;
	private int documentYear;
	/**
	 * A null cutoff date is expected back as the zero datetime.
	 */
	private Date monthlyCutOffDate;
	/**
	 * A null submitter is expected back as 0, not NULL.
	 */
	private Integer monthlySubmittedBy;
	private Date monthlySubmittedDate;
	private String monthlySubmittedOntimeYesNo;
	private Date monthlyReviewdDate;
	private Integer monthlyReviewedBy;
	private String monthlyReviewStatus;
	private Integer monthlyComplianceStatus;
	private String monthlyUploadFileName;
	private String monthlyUploadFileExtension;
	private String monthlyDocumentComment;
	private String monthlyReplacedDocumentYesNo;
	private Integer monthlyReplacedBy;
	private Date monthlyReplacedDate;

}
