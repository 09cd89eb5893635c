/*
 * Lombok bean for one legal document status, written by DocumentMigrator.migrateLegalDocument.
 */
package migration.adms.model;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LegalDocumentStatus {

	/**
	 * Keys the upload-path map; with no entry, the tests expect empty text as the stored file.
	 */
	private Long legalDId;
	private int documentId;
	private int affiliateId;
	private int quarterlySubmittedBy;
	/**
	 * A null date is expected back as the zero datetime.
	 */
	private Date quarterlySubmittedDate;
	private String quarterlySubmittedOntimeYesNo;
	private Date quarterlyReviewedDate;
	private int quarterlyReviewedBy;
	private String quarterlyReviewStatus;
	private int quarterlyComplianceStatus;
	private String quarterlyUploadFileName;
	private String quarterlyUploadFileExtension;
	private String quarterlyDocumentComment;

}
