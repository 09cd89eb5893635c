/*
 * Lombok bean for one uploaded other document; its id keys the upload-path map in
 * migrateOtherDocument.
 */
package migration.adms.model;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OtherDocumentStatus {

	private Long id;
	private int affiliateId;
	private int otherSubmittedBy;
	private Date otherSubmittedDate;
	private String otherUploadedFileName;
	private String otherUploadedFileExtension;

}
