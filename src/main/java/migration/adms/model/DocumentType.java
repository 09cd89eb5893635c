/*
 * Plain Lombok bean carrying one document type's id and name.
 */
package migration.adms.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DocumentType {

	private int documentTypeId;
	private String documentType;

}
