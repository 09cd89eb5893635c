/*
 * Lombok bean for one affiliate's yearly status on a performance document, written by
 * DocumentMigrator.migratePerformanceOtherDocument; boxed fields may be null.
 */
package migration.adms.model;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PerformanceOtherDocument {

	/**
	 * Keys the upload-path map; with no entry, the file column stays NULL.
	 */
	private int performanceOTID;
	private int documentId;
	private int affiliateId;
	/**
	 * A null year is stored as NULL.
	 */
	private Integer documentYear;
	/**
	 * A null cutoff date is expected back as the zero datetime.
	 */
	private Date performanceOtherCutOffDate;
	/**
	 * A null submitter stays NULL rather than becoming 0.
	 */
	private Integer performanceOtherSubmittedBy;
	private Date performanceOtherSubmittedDate;
	private String performanceOtherOntimeYesNo;
	private Date performanceOtherReviewedDate;
	private Integer performanceOtherReviewdBy;
	private String performanceOtherUploadedFilename;
	private String performanceOtherUploadedFileExtension;
	private String performanceOtherOtherDocumentComment;
	private String performanceOtherReplacedDocumentYesNo;
	private Integer performanceOtherReplacedBy;
	private Date performanceOtherReplacedDate;

}
