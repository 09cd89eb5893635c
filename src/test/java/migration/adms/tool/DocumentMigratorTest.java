/*
 * Integration tests that run each DocumentMigrator entry point against the MySQL database named in
 * db.properties and read back what landed. Before every test, createTables replays schema.sql.
 * Each test then builds usually two records, one filled (id 1) and one bare (id 2), migrates them,
 * and compares chosen columns through rows, which returns every value as text in first-column
 * order. FILES holds a path only for id 1, so each test covers a mapped and an unmapped upload.
 * The assertions pin down how unset fields become NULL, 0, empty text or the zero datetime, and
 * failedBatchIsNotCommitted checks that a failing batch leaves no rows.
 */
package migration.adms.tool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import migration.adms.model.DocumentType;
import migration.adms.model.Documents;
import migration.adms.model.LegalDocumentStatus;
import migration.adms.model.MonthlyDocument;
import migration.adms.model.OtherDocumentStatus;
import migration.adms.model.PerformanceImpliMissionDocumentStatus;
import migration.adms.model.PerformanceOrgSndnsDocumentStatus;
import migration.adms.model.PerformanceOtherDocument;
import migration.adms.model.PerformanceVitalityDocumentStatus;
import migration.adms.model.QuarterlyDocument;
import migration.adms.model.YearlyDocument;
import migration.adms.util.DbUtil;

class DocumentMigratorTest {

	/**
	 * Calendar.MARCH is month index 2, so this is 31 March 2021 10:20:30 in the JVM's default time
	 * zone; STAMP is the text the database must hand back for it.
	 */
	private static final Date DATE = new GregorianCalendar(2021, Calendar.MARCH, 31, 10, 20, 30).getTime();
	private static final String STAMP = "2021-03-31 10:20:30";
	/**
	 * Text expected back wherever a null Date was migrated, MySQL's zero datetime.
	 */
	private static final String ZERO = "0000-00-00 00:00:00";
	/**
	 * Only id 1 has a path, so the bare id-2 record in each test takes the missing-file branch.
	 */
	private static final Map<Integer, String> FILES = Collections.singletonMap(1, "uploads/1.pdf");

	/**
	 * Runs before every test, so each test sees the tables as schema.sql's statements leave them.
	 */
	@BeforeEach
	void createTables() throws Exception {
		// The script is cut at every semicolon, so it may use ';' only to end statements; the
		// connection, statement and scanner all close after the last one.
		try (Connection connection = DbUtil.getMySqlDatabaseConnection();
				Statement statement = connection.createStatement();
				Scanner schema = new Scanner(getClass().getResourceAsStream("/schema.sql"), "UTF-8").useDelimiter(";")) {
			while (schema.hasNext()) {
				String sql = schema.next().trim();
				// Blank pieces, such as the text after the final semicolon, are not sent.
				if (!sql.isEmpty()) {
					statement.execute(sql);
				}
			}
		}
	}

	/** the given columns of a table, one list a row, ordered by the first column */
	private static List<List<String>> rows(String table, String columns) throws Exception {
		// Values are read with getString, so ints come back as text like "15", NULL as null and
		// datetimes in the form of STAMP.
		List<List<String>> rows = new ArrayList<>();
		// Uses its own connection, separate from any the migrator opened, so only what the
		// migrator made visible to other connections is returned.
		try (Connection connection = DbUtil.getMySqlDatabaseConnection();
				ResultSet result = connection.createStatement().executeQuery("select " + columns + " from " + table + " order by 1")) {
			while (result.next()) {
				List<String> row = new ArrayList<>();
				// JDBC columns are numbered from 1, hence the inclusive bound.
				for (int i = 1; i <= result.getMetaData().getColumnCount(); i++) {
					row.add(result.getString(i));
				}
				rows.add(row);
			}
		}
		return rows;
	}

	/**
	 * The unnamed type checks that a null name is stored as NULL rather than dropped or defaulted.
	 */
	@Test
	void migrateDocumentTypeStoresEachType() throws Exception {
		DocumentType monthly = new DocumentType();
		monthly.setDocumentTypeId(1);
		monthly.setDocumentType("Monthly");
		DocumentType unnamed = new DocumentType();
		unnamed.setDocumentTypeId(2);

		DocumentMigrator.migrateDocumentType(Arrays.asList(monthly, unnamed));

		assertEquals(Arrays.asList(Arrays.asList("1", "Monthly"), Arrays.asList("2", null)), rows("document_type", "document_type_id, document_type"));
	}

	/**
	 * Documents has no fields for extra_text and extra_number, so the migrator fills them itself
	 * with empty text and 0.
	 */
	@Test
	void migrateDocumentsWritesByPositionWithEmptyTextAndZero() throws Exception {
		Documents report = new Documents();
		report.setDocumentId(1);
		report.setDocumentName("Report");
		report.setComplianceDeadlie(15);
		report.setCreatedBy("admin");
		report.setCreated(DATE);
		Documents undated = new Documents();
		undated.setDocumentId(2);

		DocumentMigrator.migrateDocuments(Arrays.asList(report, undated));

		// For undated, the unset int deadline stays 0, the null created becomes ZERO, and the null
		// name and createdBy stay NULL.
		assertEquals(Arrays.asList(Arrays.asList("1", "Report", "15", "", "0", "admin", STAMP), Arrays.asList("2", null, "0", "", "0", null, ZERO)),
				rows("documents", "document_id, document_name, compliance_deadline, extra_text, extra_number, created_by, created"));
	}

	/**
	 * filed (id 1) gets uploads/1.pdf from FILES; empty (id 2) has no map entry, cutoff date or
	 * submitter, so its expected row is empty text, ZERO and 0.
	 */
	@Test
	void migrateMonthlyDataTakesFileFromMapAndZeroForMissingBy() throws Exception {
		MonthlyDocument filed = new MonthlyDocument();
		filed.setMonthlyDocumentId(1);
		filed.setMonthlyCutOffDate(DATE);
		filed.setMonthlySubmittedBy(7);
		MonthlyDocument empty = new MonthlyDocument();
		empty.setMonthlyDocumentId(2);

		DocumentMigrator.migrateMonthlyData(Arrays.asList(filed, empty), FILES);

		assertEquals(Arrays.asList(Arrays.asList("1", "uploads/1.pdf", STAMP, "7"), Arrays.asList("2", "", ZERO, "0")),
				rows("monthly_document_status", "monthly_document_id, monthly_upload_file, monthly_cutoff_date, monthly_submitted_by"));
	}

	/**
	 * Same expectations as the monthly test, but documentId supplies both quarterly_id and the map
	 * key, since QuarterlyDocument has no separate status id.
	 */
	@Test
	void migrateQuarterlyDataTakesFileFromMapAndZeroForMissingBy() throws Exception {
		QuarterlyDocument filed = new QuarterlyDocument();
		filed.setDocumentId(1);
		filed.setQuarterlyCutOffDate(DATE);
		filed.setQuarterlySubmittedBy(7);
		QuarterlyDocument empty = new QuarterlyDocument();
		empty.setDocumentId(2);

		DocumentMigrator.migrateQuarterlyData(Arrays.asList(filed, empty), FILES);

		assertEquals(Arrays.asList(Arrays.asList("1", "uploads/1.pdf", STAMP, "7"), Arrays.asList("2", "", ZERO, "0")),
				rows("quarterly_document_status", "quarterly_id, quarterly_upload_file, quarterly_cutoff_date, quarterly_submitted_by"));
	}

	/**
	 * Differs from monthly and quarterly in one place: a null submitter stays NULL instead of
	 * becoming 0.
	 */
	@Test
	void migrateYearlyDocumentTakesFileFromMapAndNullForMissingBy() throws Exception {
		YearlyDocument filed = new YearlyDocument();
		filed.setYearlyDId(1L);
		filed.setYearlyCutOffDate(DATE);
		filed.setYearlySubmittedBy(7);
		YearlyDocument empty = new YearlyDocument();
		empty.setYearlyDId(2L);

		DocumentMigrator.migrateYearlyDocument(Arrays.asList(filed, empty), FILES);

		assertEquals(Arrays.asList(Arrays.asList("1", "uploads/1.pdf", STAMP, "7"), Arrays.asList("2", "", ZERO, null)),
				rows("yearly_document_status", "yearly_d_id, yearly_upload_file, yearly_cutoff_date, yearly_submitted_by"));
	}

	/**
	 * Only id, file and submitted date are checked; a missing file still becomes empty text and a
	 * null date becomes ZERO.
	 */
	@Test
	void migrateOtherDocumentTakesFileFromMap() throws Exception {
		OtherDocumentStatus filed = new OtherDocumentStatus();
		filed.setId(1L);
		filed.setOtherSubmittedDate(DATE);
		OtherDocumentStatus empty = new OtherDocumentStatus();
		empty.setId(2L);

		DocumentMigrator.migrateOtherDocument(Arrays.asList(filed, empty), FILES);

		assertEquals(Arrays.asList(Arrays.asList("1", "uploads/1.pdf", STAMP), Arrays.asList("2", "", ZERO)),
				rows("other_document_status", "id, other_upload_file, other_submitted_date"));
	}

	/**
	 * The legal table's columns are selected in camel case, as legalDId, quarterlyUploadFile and
	 * quarterlySubmittedDate.
	 */
	@Test
	void migrateLegalDocumentTakesFileFromMap() throws Exception {
		LegalDocumentStatus filed = new LegalDocumentStatus();
		filed.setLegalDId(1L);
		filed.setQuarterlySubmittedDate(DATE);
		LegalDocumentStatus empty = new LegalDocumentStatus();
		empty.setLegalDId(2L);

		DocumentMigrator.migrateLegalDocument(Arrays.asList(filed, empty), FILES);

		assertEquals(Arrays.asList(Arrays.asList("1", "uploads/1.pdf", STAMP), Arrays.asList("2", "", ZERO)),
				rows("legal_document_status", "legalDId, quarterlyUploadFile, quarterlySubmittedDate"));
	}

	/**
	 * The performance migrators keep a missing file, year and submitter as NULL, unlike the
	 * monthly path, yet still turn a null cutoff date into ZERO.
	 */
	@Test
	void migratePerformanceOrgDocumentLeavesMissingFileAndValuesNull() throws Exception {
		PerformanceOrgSndnsDocumentStatus filed = new PerformanceOrgSndnsDocumentStatus();
		filed.setPerformanceOSID(1);
		filed.setDocumentYear(2021);
		filed.setPerformanceOrgDocCutoffDate(DATE);
		filed.setPerformanceOrgDocSubmittedBy(7);
		PerformanceOrgSndnsDocumentStatus empty = new PerformanceOrgSndnsDocumentStatus();
		empty.setPerformanceOSID(2);

		DocumentMigrator.migratePerformanceOrgDocument(Arrays.asList(filed, empty), FILES);

		assertEquals(Arrays.asList(Arrays.asList("1", "uploads/1.pdf", "2021", STAMP, "7"), Arrays.asList("2", null, null, ZERO, null)),
				rows("performance_org_sndns_document_status", "performance_o_s_id, performance_org_doc_upload_file, document_year, performance_org_doc_cutoff_date, performance_org_doc_submitted_by"));
	}

	/**
	 * Same expectations as the org-document test, against the vitality table and columns.
	 */
	@Test
	void migratePerformanceVitalityDocumentLeavesMissingFileAndValuesNull() throws Exception {
		PerformanceVitalityDocumentStatus filed = new PerformanceVitalityDocumentStatus();
		filed.setPerformanceVID(1);
		filed.setDocumentYear(2021);
		filed.setPerformanceVitalityCutOffDate(DATE);
		filed.setPerformanceVitalitySubmittedBy(7);
		PerformanceVitalityDocumentStatus empty = new PerformanceVitalityDocumentStatus();
		empty.setPerformanceVID(2);

		DocumentMigrator.migratePerformanceVitalityDocument(Arrays.asList(filed, empty), FILES);

		assertEquals(Arrays.asList(Arrays.asList("1", "uploads/1.pdf", "2021", STAMP, "7"), Arrays.asList("2", null, null, ZERO, null)),
				rows("performance_vitality_document_status", "performance_v_id, performance_vitality_upload_file, document_year, performance_vitality_cutoff_date, performance_vitality_submitted_by"));
	}

	/**
	 * Same expectations as the org-document test, against the performance_im_mi columns.
	 */
	@Test
	void migratePerformanceImplMissionDocumentLeavesMissingFileAndValuesNull() throws Exception {
		PerformanceImpliMissionDocumentStatus filed = new PerformanceImpliMissionDocumentStatus();
		filed.setPerformanceIMID(1);
		filed.setDocumentYear(2021);
		filed.setPerformanceImpliMissionCutOffDate(DATE);
		filed.setPerformanceImpliMissionSubmittedBy(7);
		PerformanceImpliMissionDocumentStatus empty = new PerformanceImpliMissionDocumentStatus();
		empty.setPerformanceIMID(2);

		DocumentMigrator.migratePerformanceImplMissionDocument(Arrays.asList(filed, empty), FILES);

		assertEquals(Arrays.asList(Arrays.asList("1", "uploads/1.pdf", "2021", STAMP, "7"), Arrays.asList("2", null, null, ZERO, null)),
				rows("performance_impli_mission_document_status", "performance_i_m_id, performance_im_mi_upload_file, document_year, performance_im_mi_cutoff_date, performance_im_mi_submitted_by"));
	}

	/**
	 * Same expectations as the org-document test; this table's id column is performance_o_id.
	 */
	@Test
	void migratePerformanceOtherDocumentLeavesMissingFileAndValuesNull() throws Exception {
		PerformanceOtherDocument filed = new PerformanceOtherDocument();
		filed.setPerformanceOTID(1);
		filed.setDocumentYear(2021);
		filed.setPerformanceOtherCutOffDate(DATE);
		filed.setPerformanceOtherSubmittedBy(7);
		PerformanceOtherDocument empty = new PerformanceOtherDocument();
		empty.setPerformanceOTID(2);

		DocumentMigrator.migratePerformanceOtherDocument(Arrays.asList(filed, empty), FILES);

		assertEquals(Arrays.asList(Arrays.asList("1", "uploads/1.pdf", "2021", STAMP, "7"), Arrays.asList("2", null, null, ZERO, null)),
				rows("performance_other_document_status", "performance_o_id, performance_other_upload_file, document_year, performance_other_cutoff_date, performance_other_submitted_by"));
	}

	/**
	 * The test relies on the repeated id 1 to make the batch fail, and expects that failure to
	 * surface as an SQLException.
	 */
	@Test
	void failedBatchIsNotCommitted() throws Exception {
		DocumentType first = new DocumentType();
		first.setDocumentTypeId(1);
		DocumentType repeated = new DocumentType();
		repeated.setDocumentTypeId(1);

		assertThrows(SQLException.class, () -> DocumentMigrator.migrateDocumentType(Arrays.asList(first, repeated)));

		// rows reads through a fresh connection, so it sees only committed data; an empty list
		// means the first, valid type was not kept either, so the whole batch was rolled back.
		assertEquals(Collections.emptyList(), rows("document_type", "document_type_id"));
	}

}
