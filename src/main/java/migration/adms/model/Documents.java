/*
 * Lombok bean carrying one document definition to DocumentMigrator.migrateDocuments.
 */
package migration.adms.model;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Documents {

	private int documentId;
	private int documentTypeId;
	private String documentName;
	private String documentFileExtension;
	private String periodicity;
	private String activeYesNo;
	private String performanceYesNo;
	private int complianceDeadlie;
	private String createdBy;
	/**
	 * When left null, the tests expect the zero datetime in the created column.
	 */
	private Date created;

}
