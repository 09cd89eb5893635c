/*
 * Builds a small sample of legacy data in memory and pushes it through DocumentMigrator the way a
 * real caller would. Types 1 and 2 go first, then documents 10 and 11, which point at them through
 * documentTypeId, then monthly status 100 for document 10 and affiliate 5. Each migrate call takes
 * its whole list at once. An exception from any call ends main before the later calls and the
 * closing message.
 */
package migration.adms.tool;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import migration.adms.model.DocumentType;
import migration.adms.model.Documents;
import migration.adms.model.MonthlyDocument;

/**
 * example of a caller: hands two document types, two documents and one monthly
 * document status with its uploaded file to DocumentMigrator
 */
public class MigrationExample {

	public static void main(String[] args) throws Exception {
		DocumentType monthly = new DocumentType();
		monthly.setDocumentTypeId(1);
		monthly.setDocumentType("Monthly");
		DocumentType yearly = new DocumentType();
		yearly.setDocumentTypeId(2);
		yearly.setDocumentType("Yearly");

		Documents report = new Documents();
		report.setDocumentId(10);
		report.setDocumentTypeId(1);
		report.setDocumentName("Monthly report");
		report.setDocumentFileExtension("pdf");
		report.setPeriodicity("Monthly");
		report.setActiveYesNo("Yes");
		report.setPerformanceYesNo("No");
		report.setComplianceDeadlie(15);
		report.setCreatedBy("admin");
		report.setCreated(new Date());
		Documents audit = new Documents();
		audit.setDocumentId(11);
		audit.setDocumentTypeId(2);
		audit.setDocumentName("Audit statement");
		audit.setDocumentFileExtension("pdf");
		audit.setPeriodicity("Yearly");
		audit.setActiveYesNo("Yes");
		audit.setPerformanceYesNo("No");
		audit.setComplianceDeadlie(90);
		// audit gets no created date; DocumentMigratorTest expects such a document to be stored
		// with the zero datetime.
		audit.setCreatedBy("admin");

		// Cutoff date and submitter are left unset, so per the tests they are stored as the zero
		// datetime and 0.
		MonthlyDocument status = new MonthlyDocument();
		status.setMonthlyDocumentId(100);
		status.setDocumentId(10);
		status.setAffiliateId(5);
		status.setDocumentMonth(1);
		status.setDocumentYear(2020);
		status.setMonthlySubmittedDate(new Date());
		status.setMonthlySubmittedOntimeYesNo("Yes");
		status.setMonthlyUploadFileName("report-2020-01");
		status.setMonthlyUploadFileExtension("pdf");

		DocumentMigrator.migrateDocumentType(Arrays.asList(monthly, yearly));
		DocumentMigrator.migrateDocuments(Arrays.asList(report, audit));
		// The map is keyed by monthlyDocumentId 100, not documentId 10, so this status gets the
		// path.
		DocumentMigrator.migrateMonthlyData(Collections.singletonList(status), Collections.singletonMap(100, "uploads/report-2020-01.pdf"));
		// The counts are fixed text, not read back from the database.
		System.out.println("Migrated 2 document types, 2 documents and 1 monthly document status");
	}

}
