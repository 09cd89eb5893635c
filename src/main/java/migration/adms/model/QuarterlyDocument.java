/*
 * Lombok bean for one affiliate's quarterly document status, written by
 * DocumentMigrator.migrateQuarterlyData; boxed fields may be null.
 */
package migration.adms.model;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QuarterlyDocument {

	/**
	 * This field, not a separate status id, fills quarterly_id and keys the upload-path map; with
	 * no entry the file is stored as empty text.
	 */
	private int documentId;
	private int documentNameId;
	private int affiliateId;
	private int documentMonth;
	private int documentYear;
	/**
	 * A null cutoff date is expected back as the zero datetime.
	 */
	private Date quarterlyCutOffDate;
	/**
	 * A null submitter is expected back as 0.
	 */
	private Integer quarterlySubmittedBy;
	private Date quarterlySubmittedDate;
	private String quarterlySubmittedOntimeYesNo;
	private Date quarterlyReviewedDate;
	private Integer quarterlyReviewdBy;
	private String quarterlyReviewStatus;
	private Integer quarterlyComplianceStatus;
	private String quarterlyUploadFileName;
	private String quarterlyUploadFileExtension;
	private String quarterlyDocumentComment;
	private String quarterlyReplacedDocumentYesNo;
	private Integer quarterlyReplacedBy;
	private Date quarterlyReplacedDate;

}
