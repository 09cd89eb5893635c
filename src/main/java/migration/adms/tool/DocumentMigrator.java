/*
 * Copies lists of already loaded model objects into database tables, with one static method for
 * each document category. Each method opens its own connection from DbUtil and turns off
 * auto-commit. It then prepares a single INSERT, binds every object's fields by parameter
 * position, queues each row with addBatch, runs the batch once and commits. Date fields pass
 * through convertToSqlDate and are bound as text rather than as date types. Most methods also take
 * a map from record id to a file value that fills the upload-file column. The methods share no
 * state, so each call stands alone and uses its own transaction.
 */
package migration.adms.tool;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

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

/**
 * The class is abstract and has only static members, so it works as a namespace and callers never
 * create an instance. Several methods are package-private, so only code in migration.adms.tool can
 * call them.
 */
public abstract class DocumentMigrator {

	/**
	 * migrate monthly data to new database
	 * 
	 * @param monthlyDocumentList
	 * @param fileMap
	 * @throws Exception
	 */
	public static void migrateMonthlyData(List<MonthlyDocument> monthlyDocumentList,Map<Integer, String> fileMap) throws Exception {

		// Try-with-resources closes the connection whether the batch succeeds or throws. The
		// commit inside runs only after every queued insert has executed without an exception.
		try (final Connection connection = DbUtil.getMySqlDatabaseConnection()) {
			// With auto-commit off, the whole list is written as one transaction. Rows are
			// committed together at the single commit call rather than one statement at a time.
			connection.setAutoCommit(false);
			// The 21 placeholders match the column list in order. Adding, removing or moving a
			// column means renumbering every setter below, because binding is purely positional.
			String INSERT_RECORD = "insert into monthly_document_status(monthly_document_id,document_id,affiliate_id,document_month,document_year,monthly_cutoff_date,"
					+ "monthly_submitted_by,monthly_submitted_date,monthly_submitted_ontime_yes_no,monthly_reviewed_date,monthly_reviewed_by,monthly_review_status,"
					+ "monthly_compliance_status,monthly_upload_file,monthly_upload_file_name,monthly_upload_file_extension,metadata_value,monthly_document_comment,"
					+ "monthly_replaced_document_yes_no,monthly_replaced_by,monthly_replaced_date) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			// One prepared statement is reused for the whole list. Each loop pass sets all 21
			// parameters before addBatch, so no value from the previous document leaks into the
			// next row.
			PreparedStatement pstmt = connection.prepareStatement(INSERT_RECORD);
			for (MonthlyDocument document : monthlyDocumentList) {
				// The record's own id fills monthly_document_id, and the same id is the key used
				// to look up the upload-file value in fileMap.
				pstmt.setInt(1, document.getMonthlyDocumentId());
                pstmt.setInt(2, document.getDocumentId());
                pstmt.setInt(3, document.getAffiliateId());
                pstmt.setInt(4, document.getDocumentMonth());
                pstmt.setInt(5, document.getDocumentYear());
                // Dates are bound as formatted text, and the database converts that text for the
                // column. A null date arrives as the zero-date string, not as SQL NULL.
                pstmt.setString(6, convertToSqlDate(document.getMonthlyCutOffDate()));
                // A null submitter, reviewer, compliance status or replacer is stored as 0 in this
                // method, so a missing value and a real 0 look the same in the target row.
                pstmt.setInt(7, document.getMonthlySubmittedBy() == null ? 0 : document.getMonthlySubmittedBy());
                pstmt.setString(8, convertToSqlDate(document.getMonthlySubmittedDate()));
                pstmt.setString(9, document.getMonthlySubmittedOntimeYesNo());
                pstmt.setString(10, convertToSqlDate(document.getMonthlyReviewdDate()));
                pstmt.setInt(11, document.getMonthlyReviewedBy() == null ? 0 : document.getMonthlyReviewedBy());
                pstmt.setString(12, document.getMonthlyReviewStatus());
                pstmt.setInt(13, document.getMonthlyComplianceStatus() == null ? 0 : document.getMonthlyComplianceStatus());
                // A monthly id found in fileMap binds its mapped value. An id with no entry binds
                // an empty string. For example, with a map holding only key 7, record 7 gets its
                // file value and record 8 gets "".
                pstmt.setString(14, fileMap.containsKey(document.getMonthlyDocumentId()) ? fileMap.get(document.getMonthlyDocumentId()) : "");
                pstmt.setString(15, document.getMonthlyUploadFileName());
                pstmt.setString(16, document.getMonthlyUploadFileExtension());
                // metadata_value is always bound as an empty string. No field of the document
                // feeds it.
                pstmt.setString(17, "");
                pstmt.setString(18, document.getMonthlyDocumentComment());
                pstmt.setString(19, document.getMonthlyReplacedDocumentYesNo());
                pstmt.setInt(20, document.getMonthlyReplacedBy() == null ? 0 : document.getMonthlyReplacedBy());
                pstmt.setString(21, convertToSqlDate(document.getMonthlyReplacedDate()));
                pstmt.addBatch();
			}
			// executeLargeBatch sends every queued row and returns long update counts, which are
			// discarded. If an insert fails it throws, and control skips the commit.
			pstmt.executeLargeBatch();
			connection.commit();

		} catch (Exception e) {
			// The catch only rethrows the same exception object, so callers see the original
			// exception type and stack trace.
			throw e;
		}
	}

	/**
	 * migration quaterly data to new database
	 * 
	 * @param documentList
	 * @param fileMap
	 * @throws Exception
	 */
	public static void migrateQuarterlyData(List<QuarterlyDocument> documentList, Map<Integer, String> fileMap) throws Exception {

		// Follows the same one-connection, one-transaction, one-batch pattern as the monthly
		// method, with the quarterly table and getters.
		try (Connection connection = DbUtil.getMySqlDatabaseConnection()) {

			connection.setAutoCommit(false);

			String INSERT_RECORD = "INSERT INTO quarterly_document_status("
					+ "quarterly_id,document_id,affiliate_id,document_month,document_year,quarterly_cutoff_date,"
					+ "quarterly_submitted_by,quarterly_submitted_date,quarterly_submitted_ontime_yes_no,quarterly_reviewed_date,"
					+ "quarterly_reviewed_by,quarterly_review_status,quarterly_compliance_status,quarterly_upload_file,"
					+ "quarterly_upload_file_name,quarterly_upload_file_extension,metadata_value,quarterly_document_comment,quarterly_replaced_document_yes_no,"
					+ "quarterly_replaced_by,quarterly_replaced_date) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			PreparedStatement pstmt = connection.prepareStatement(INSERT_RECORD);

			for (QuarterlyDocument document : documentList) {
				// Parameter 1 (quarterly_id) takes getDocumentId and parameter 2 (document_id)
				// takes getDocumentNameId. The model's document id therefore becomes the row id in
				// this table.
				pstmt.setInt(1, document.getDocumentId());
                pstmt.setInt(2, document.getDocumentNameId());
                pstmt.setInt(3, document.getAffiliateId());
                pstmt.setInt(4, document.getDocumentMonth());
                pstmt.setInt(5, document.getDocumentYear());
                pstmt.setString(6, convertToSqlDate(document.getQuarterlyCutOffDate()));
                // As in the monthly method, null Integer fields are written as 0 rather than as
                // SQL NULL.
                pstmt.setInt(7, document.getQuarterlySubmittedBy() == null ? 0 : document.getQuarterlySubmittedBy());
                pstmt.setString(8, convertToSqlDate(document.getQuarterlySubmittedDate()));
                pstmt.setString(9, document.getQuarterlySubmittedOntimeYesNo());
                pstmt.setString(10, convertToSqlDate(document.getQuarterlyReviewedDate()));
                pstmt.setInt(11, document.getQuarterlyReviewdBy() == null ? 0 : document.getQuarterlyReviewdBy());
                pstmt.setString(12, document.getQuarterlyReviewStatus());
                pstmt.setInt(13, document.getQuarterlyComplianceStatus() == null ? 0 : document.getQuarterlyComplianceStatus());
                // The fileMap key here is getDocumentId, the same value written to quarterly_id.
                // An absent key binds an empty string.
                pstmt.setString(14, fileMap.containsKey(document.getDocumentId()) ? fileMap.get(document.getDocumentId()) : "");
                pstmt.setString(15, document.getQuarterlyUploadFileName());
                pstmt.setString(16, document.getQuarterlyUploadFileExtension());
                pstmt.setString(17, "");// replace metadatavalue
                pstmt.setString(18, document.getQuarterlyDocumentComment());
                pstmt.setString(19, document.getQuarterlyReplacedDocumentYesNo());
                pstmt.setInt(20, document.getQuarterlyReplacedBy() == null ? 0 : document.getQuarterlyReplacedBy());
                pstmt.setString(21, convertToSqlDate(document.getQuarterlyReplacedDate()));
                pstmt.addBatch();
			}
			// All quarterly rows go out in one batch. The commit after it makes them visible
			// together.
			pstmt.executeLargeBatch();
			connection.commit();

		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * migrate yearly documents to new database
	 * 
	 * @param documents
	 * @param fileMap
	 * @throws Exception
	 */
	static void migrateYearlyDocument(List<YearlyDocument> documents, Map<Integer, String> fileMap) throws Exception {
		try (Connection connection = DbUtil.getMySqlDatabaseConnection()) {

			connection.setAutoCommit(false);
			// The embedded newlines only split the SQL text and act as whitespace. This statement
			// has 19 placeholders, with no document_month or metadata_value columns.
			String INSERT_RECORD = "insert into yearly_document_status(yearly_d_id,document_id,affiliate_id,document_year,yearly_cutoff_date,\n"
					+ "yearly_submitted_by,yearly_submitted_date,yearly_submitted_ontime_yes_no,yearly_reviewed_date,\n"
					+ "yearly_reviewed_by,yearly_review_status,yearly_compliance_status,yearly_upload_file,yearly_upload_file_name,\n"
					+ "yearly_upload_file_extension,yearly_document_comment,yearly_replaced_document_yes_no,yearly_replaced_by,\n"
					+ "yearly_replaced_date) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			PreparedStatement pstmt = connection.prepareStatement(INSERT_RECORD);
			for (YearlyDocument document : documents) {
				// The row id is bound with setLong. Below, the same id is turned into an int for
				// the fileMap lookup.
				pstmt.setLong(1, document.getYearlyDId());
				pstmt.setInt(2, document.getDocumentId());
				pstmt.setInt(3, document.getAffiliateId());
				pstmt.setInt(4, document.getDocumentYear());
				pstmt.setString(5, convertToSqlDate(document.getYearlyCutOffDate()));
				// Unlike the monthly and quarterly methods, a null Integer here becomes SQL NULL.
				// setString with a null value binds NULL for the column instead of 0.
				if (document.getYearlySubmittedBy() != null) {
					pstmt.setInt(6, document.getYearlySubmittedBy());
				} else {
					pstmt.setString(6, null);
				}
				pstmt.setString(7, convertToSqlDate(document.getYearlySubmittedDate()));
				pstmt.setString(8, document.getYearlySubmittedOnTimeYesNo());
				pstmt.setString(9, convertToSqlDate(document.getYearlyReviewDate()));
				if (document.getYearlyReviewedBy() != null) {
					pstmt.setInt(10, document.getYearlyReviewedBy());
				} else {
					pstmt.setString(10, null);
				}
				pstmt.setString(11, document.getYearlyReviewStatus());
				if (document.getYearlyComplianceStatus() != null) {
					pstmt.setInt(12, document.getYearlyComplianceStatus());
				} else {
					pstmt.setString(12, null);
				}
				// intValue produces an int that autoboxes to an Integer, matching fileMap's key
				// type. A boxed Long passed directly would never equal an Integer key, so the
				// lookup would miss. An id with no entry binds an empty string.
				pstmt.setString(13, fileMap.containsKey(document.getYearlyDId().intValue()) ? fileMap.get(document.getYearlyDId().intValue()) : "");
				pstmt.setString(14, document.getYearlyUploadedFileName());
				pstmt.setString(15, document.getYearlyUploadedFileExtension());
				pstmt.setString(16, document.getYearlyDocumentComment());
				pstmt.setString(17, document.getYearlyReplacedDocumentYesNo());
				if (document.getYearlyReplacedBy() != null) {
					pstmt.setInt(18, document.getYearlyReplacedBy());
				} else {
					pstmt.setString(18, null);
				}
				// The replaced date goes through convertToSqlDate like the other dates, so a null
				// still arrives as the zero-date text rather than NULL.
				pstmt.setString(19, convertToSqlDate(document.getYearlyReplacedDate()));
				pstmt.addBatch();
			}
			pstmt.executeLargeBatch();
			// Commits all yearly rows at once, only after the batch has run without an exception.
			connection.commit();
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * migrate other document to new database
	 * 
	 * @param documents
	 * @param fileMap
	 * @throws Exception
	 */
	static void migrateOtherDocument(List<OtherDocumentStatus> documents, Map<Integer, String> fileMap) throws Exception {
		// Only submission and file fields are written for these documents; there are no cutoff,
		// review or replacement columns in this insert.
		try (Connection connection = DbUtil.getMySqlDatabaseConnection()) {
			connection.setAutoCommit(false);
			// The seven placeholders map in order to id, affiliate, submitter, submitted date,
			// file value, file name and extension.
			String INSERT_RECORD = "insert into other_document_status(id,affiliate_id,other_submitted_by,other_submitted_date,other_upload_file,other_upload_file_name,other_upload_file_name_extension) values(?,?,?,?,?,?,?)";
			PreparedStatement pstmt = connection.prepareStatement(INSERT_RECORD);
			for (OtherDocumentStatus document : documents) {
				// getId().intValue() narrows the id to an int, which setLong widens back. The
				// stored id therefore equals the int value, and that same int is the fileMap key
				// below.
				pstmt.setLong(1, document.getId().intValue());
				pstmt.setInt(2, document.getAffiliateId());
				pstmt.setInt(3, document.getOtherSubmittedBy());
				pstmt.setString(4, convertToSqlDate(document.getOtherSubmittedDate()));
				// A document whose id has no fileMap entry gets an empty string in
				// other_upload_file.
				pstmt.setString(5, fileMap.containsKey(document.getId().intValue()) ? fileMap.get(document.getId().intValue()) : "");
				pstmt.setString(6, document.getOtherUploadedFileName());
				pstmt.setString(7, document.getOtherUploadedFileExtension());
				pstmt.addBatch();
			}
			// One batch for the whole list, followed by a single commit.
			pstmt.executeLargeBatch();
			connection.commit();
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * migrate legal document
	 * 
	 * @param documents
	 * @param fileMap
	 * @throws Exception
	 */
	static void migrateLegalDocument(List<LegalDocumentStatus> documents, Map<Integer, String> fileMap) throws Exception {
		try (Connection connection = DbUtil.getMySqlDatabaseConnection()) {
			connection.setAutoCommit(false);
			// The column names here mix camelCase and snake_case. Each must match the target table
			// exactly, and the 14 placeholders follow this order.
			String INSERT_RECORD = "insert into legal_document_status(legalDId,documentId,affiliate_id,quarterlySubmittedBy,quarterlySubmittedDate,quarterlySubmittedOntimeYesNo,quarterlyReviewedDate,quarterlyReviewedBy,quarterlyReviewStatus,quarterlyComplianceStatus,quarterlyUploadFile,quarterlyUploadFileName,quarterlyUploadFileExtension,quarterlyDocumentComment) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			PreparedStatement pstmt = connection.prepareStatement(INSERT_RECORD);
			for (LegalDocumentStatus document : documents) {

				// The id is narrowed to int before setLong. The same narrowed value is also the
				// fileMap key at parameter 11.
				pstmt.setLong(1, document.getLegalDId().intValue());
				pstmt.setInt(2, document.getDocumentId());
				pstmt.setInt(3, document.getAffiliateId());
				// Submitter, reviewer and compliance status go straight to setInt, without the 0
				// or NULL substitution used in other methods.
				pstmt.setInt(4, document.getQuarterlySubmittedBy());
				pstmt.setString(5, convertToSqlDate(document.getQuarterlySubmittedDate()));
				pstmt.setString(6, document.getQuarterlySubmittedOntimeYesNo());
				pstmt.setString(7, convertToSqlDate(document.getQuarterlyReviewedDate()));
				pstmt.setInt(8, document.getQuarterlyReviewedBy());
				pstmt.setString(9, document.getQuarterlyReviewStatus());
				pstmt.setInt(10, document.getQuarterlyComplianceStatus());
				// An id missing from fileMap binds an empty string for the upload-file column.
				pstmt.setString(11, fileMap.containsKey(document.getLegalDId().intValue()) ? fileMap.get(document.getLegalDId().intValue()) : "");
				pstmt.setString(12, document.getQuarterlyUploadFileName());
				pstmt.setString(13, document.getQuarterlyUploadFileExtension());
				pstmt.setString(14, document.getQuarterlyDocumentComment());
				pstmt.addBatch();
			}
			// Runs every queued legal row. The commit on the next line is reached only if none of
			// them throws.
			pstmt.executeLargeBatch();
			connection.commit();
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * migrate document type to new database
	 * 
	 * @param documentTypeList
	 * @throws Exception
	 */
	public static void migrateDocumentType(List<DocumentType> documentTypeList) throws Exception {

		try (Connection connection = DbUtil.getMySqlDatabaseConnection()) {
			// The statement is prepared before auto-commit is switched off. Auto-commit only
			// affects statements as they execute, and nothing executes until executeBatch, so this
			// order changes nothing.
			PreparedStatement statement = connection.prepareStatement("INSERT INTO document_type(document_type_id,document_type) values(?,?)");
			connection.setAutoCommit(false);
			for (DocumentType documentType : documentTypeList) {
				// setObject lets the driver choose the SQL type from the Java type the id getter
				// returns.
				statement.setObject(1, documentType.getDocumentTypeId());
				statement.setString(2, documentType.getDocumentType());
				statement.addBatch();
			}
			// Uses executeBatch, which gives int update counts, rather than executeLargeBatch. The
			// counts are not used either way.
			statement.executeBatch();
			connection.commit();
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * migrate documetns to new database
	 * 
	 * @param documentsList
	 * @throws Exception
	 */
	public static void migrateDocuments(List<Documents> documentsList) throws Exception {
		try (Connection connection = DbUtil.getMySqlDatabaseConnection();) {
			connection.setAutoCommit(false);
			// There is no column list, so the 12 values fill the documents table's columns in
			// their defined order. The insert therefore depends on that order and on the table
			// having exactly 12 columns.
			String INSERT_RECORD = "INSERT INTO documents values(?,?,?,?,?,?,?,?,?,?,?,?)";
			PreparedStatement pstmt = connection.prepareStatement(INSERT_RECORD);
			for (Documents document : documentsList) {
				pstmt.setInt(1, document.getDocumentId());
				pstmt.setInt(2, document.getDocumentTypeId());
				pstmt.setString(3, document.getDocumentName());
				pstmt.setString(4, document.getDocumentFileExtension());
				pstmt.setString(5, document.getPeriodicity());
				pstmt.setString(6, document.getActiveYesNo());
				pstmt.setString(7, document.getPerformanceYesNo());
				// The compliance deadline is bound as an int.
				pstmt.setInt(8, document.getComplianceDeadlie());
				// Positions 9 and 10 always receive an empty string and 0. No document field feeds
				// them.
				pstmt.setString(9, "");
				pstmt.setInt(10, 0);
				pstmt.setString(11, document.getCreatedBy());
				// The created timestamp is formatted like every other date. A null becomes the
				// zero-date text.
				pstmt.setString(12, convertToSqlDate(document.getCreated()));
				pstmt.addBatch();
			}
			// The whole documents list is inserted in one batch and committed together.
			pstmt.executeBatch();
			connection.commit();
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * migrate performance org/sndns documents to new database
	 * 
	 * @param documents
	 * @param fileMap
	 * @throws Exception
	 */
	static void migratePerformanceOrgDocument(List<PerformanceOrgSndnsDocumentStatus> documents, Map<Integer, String> fileMap) throws Exception {
		try (Connection connection = DbUtil.getMySqlDatabaseConnection()) {
			connection.setAutoCommit(false);
			// This table has 17 placeholders and, unlike the monthly table, no review-status or
			// compliance-status columns.
			String INSERT_RECORD = "INSERT INTO performance_org_sndns_document_status(performance_o_s_id,document_id,affiliate_id,document_year,performance_org_doc_cutoff_date,performance_org_doc_submitted_by,performance_org_doc_submitted_date,performance_org_doc_submitted_ontime_yes_no,performance_org_doc_reviewed_date,performance_org_doc_reviewed_by,performance_org_doc_upload_file,performance_org_doc_upload_file_name,performance_org_doc_upload_file_extension,performance_org_doc_document_comment,performance_org_doc_replaced_document_yes_no,performance_org_doc_replaced_by,performance_org_doc_replaced_date) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			PreparedStatement pstmt = connection.prepareStatement(INSERT_RECORD);
			for (PerformanceOrgSndnsDocumentStatus document : documents) {
				// The performance id is both the row id and the key used for the fileMap lookup at
				// parameter 11.
				pstmt.setInt(1, document.getPerformanceOSID());
				pstmt.setInt(2, document.getDocumentId());
				pstmt.setInt(3, document.getAffiliateId());
				// A null document year is bound as SQL NULL. The same pattern applies to the
				// submitter, reviewer and replacer below.
				if (document.getDocumentYear() != null) {
					pstmt.setInt(4, document.getDocumentYear());
				} else {
					pstmt.setString(4, null);
				}
				pstmt.setString(5, convertToSqlDate(document.getPerformanceOrgDocCutoffDate()));
				if (document.getPerformanceOrgDocSubmittedBy() != null) {
					pstmt.setInt(6, document.getPerformanceOrgDocSubmittedBy());
				} else {
					pstmt.setString(6, null);
				}
				pstmt.setString(7, convertToSqlDate(document.getPerformanceOrgDocSubmittedDate()));
				pstmt.setString(8, document.getPerformanceOrgDocSubmittedOntimeYesNo());
				pstmt.setString(9, convertToSqlDate(document.getPerformanceOrgDocReviewedDate()));
				if (document.getPerformanceOrgDocReviewedBy() != null) {
					pstmt.setInt(10, document.getPerformanceOrgDocReviewedBy());
				} else {
					pstmt.setString(10, null);
				}
				// A missing fileMap entry binds SQL NULL here, whereas the monthly, quarterly,
				// yearly, other and legal methods bind an empty string.
				pstmt.setString(11, fileMap.containsKey(document.getPerformanceOSID()) ? fileMap.get(document.getPerformanceOSID()) : null);
				pstmt.setString(12, document.getPerformanceOrgDocUploadFileName());
				pstmt.setString(13, document.getPerformanceOrgDocUploadFileExtension());
				pstmt.setString(14, document.getPerformanceOrgDocDocumentComment());
				pstmt.setString(15, document.getPerformanceOrgDocReplacedDocumentYesNo());
				if (document.getPerformanceOrgDocReplacedBy() != null) {
					pstmt.setInt(16, document.getPerformanceOrgDocReplacedBy());
				} else {
					pstmt.setString(16, null);
				}
				pstmt.setString(17, convertToSqlDate(document.getPerformanceOrgDocReplacedDate()));
				pstmt.addBatch();
			}
			// All rows are sent in one batch and committed once it has finished.
			pstmt.executeLargeBatch();
			connection.commit();
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * migrate performance vitality documents to new database
	 * 
	 * @param documents
	 * @param fileMap
	 * @throws Exception
	 */
	static void migratePerformanceVitalityDocument(List<PerformanceVitalityDocumentStatus> documents, Map<Integer, String> fileMap) throws Exception {
		// Has the same structure as the org/sndns method. Only the table, the column prefix and
		// the getters differ.
		try (Connection connection = DbUtil.getMySqlDatabaseConnection()) {
			connection.setAutoCommit(false);
			String INSERT_RECORD = "INSERT INTO performance_vitality_document_status(performance_v_id,document_id,affiliate_id,document_year,performance_vitality_cutoff_date,performance_vitality_submitted_by,performance_vitality_submitted_date,performance_vitality_submitted_ontime_yes_no,performance_vitality_reviewed_date,performance_vitality_reviewed_by,performance_vitality_upload_file,performance_vitality_upload_file_name,performance_vitality_upload_file_extension,performance_vitality_document_comment,performance_vitality_replaced_document_yes_no,performance_vitality_replaced_by,performance_vitality_replaced_date) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			PreparedStatement pstmt = connection.prepareStatement(INSERT_RECORD);
			for (PerformanceVitalityDocumentStatus document : documents) {
				pstmt.setInt(1, document.getPerformanceVID());
				pstmt.setInt(2, document.getDocumentId());
				pstmt.setInt(3, document.getAffiliateId());
				if (document.getDocumentYear() != null) {
					pstmt.setInt(4, document.getDocumentYear());
				} else {
					pstmt.setString(4, null);
				}
				pstmt.setString(5, convertToSqlDate(document.getPerformanceVitalityCutOffDate()));
				if (document.getPerformanceVitalitySubmittedBy() != null) {
					pstmt.setInt(6, document.getPerformanceVitalitySubmittedBy());
				} else {
					pstmt.setString(6, null);
				}
				pstmt.setString(7, convertToSqlDate(document.getPerformanceVitalitySubmittedDate()));
				// The submitted-on-time column takes getPerformanceVitalitySubmittedYesNo.
				pstmt.setString(8, document.getPerformanceVitalitySubmittedYesNo());
				pstmt.setString(9, convertToSqlDate(document.getPerformanceVitalityReviewedDate()));
				if (document.getPerformanceVitalityReviewedBy() != null) {
					pstmt.setInt(10, document.getPerformanceVitalityReviewedBy());
				} else {
					pstmt.setString(10, null);
				}
				// An id absent from fileMap leaves the upload-file column as SQL NULL.
				pstmt.setString(11, fileMap.containsKey(document.getPerformanceVID()) ? fileMap.get(document.getPerformanceVID()) : null);
				pstmt.setString(12, document.getPerformanceVitalityUploadFileName());
				pstmt.setString(13, document.getPerformanceVitalityUploadFileExtension());
				pstmt.setString(14, document.getPerformanceVitalityDocumentComment());
				pstmt.setString(15, document.getPerformanceVitalityReplacedDocumentYesNo());
				if (document.getPerformanceVitalityReplacedBy() != null) {
					pstmt.setInt(16, document.getPerformanceVitalityReplacedBy());
				} else {
					pstmt.setString(16, null);
				}
				pstmt.setString(17, convertToSqlDate(document.getPerformanceVitalityReplacedDate()));
				pstmt.addBatch();
			}
			// Rows become durable only at the commit after this batch.
			pstmt.executeLargeBatch();
			connection.commit();
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * migrate performance implementation/mission documents to new database
	 * 
	 * @param documents
	 * @param fileMap
	 * @throws Exception
	 */
	static void migratePerformanceImplMissionDocument(List<PerformanceImpliMissionDocumentStatus> documents, Map<Integer, String> fileMap) throws Exception {
		// Uses the same pattern again: NULL for missing Integer fields, and NULL for a missing
		// file entry.
		try (Connection connection = DbUtil.getMySqlDatabaseConnection()) {
			connection.setAutoCommit(false);
			String INSERT_RECORD = "INSERT INTO performance_impli_mission_document_status(performance_i_m_id,document_id,affiliate_id,document_year,performance_im_mi_cutoff_date,performance_im_mi_submitted_by,performance_im_mi_submitted_date,performance_im_mi_submitted_ontime_yes_no,performance_im_mi_reviewed_date,performance_im_mi_reviewed_by,performance_im_mi_upload_file,performance_im_mi_upload_file_name,performance_im_mi_upload_file_extension,performance_im_mi_document_comment,performance_im_mi_replaced_document_yes_no,performance_im_mi_replaced_by,performance_im_mi_replaced_date) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			PreparedStatement pstmt = connection.prepareStatement(INSERT_RECORD);
			for (PerformanceImpliMissionDocumentStatus document : documents) {
				pstmt.setInt(1, document.getPerformanceIMID());
				pstmt.setInt(2, document.getDocumentId());
				pstmt.setInt(3, document.getAffiliateId());
				if (document.getDocumentYear() != null) {
					pstmt.setInt(4, document.getDocumentYear());
				} else {
					pstmt.setString(4, null);
				}
				// The cutoff, submitted, reviewed and replaced dates all use convertToSqlDate, so
				// a null becomes the zero-date text.
				pstmt.setString(5, convertToSqlDate(document.getPerformanceImpliMissionCutOffDate()));
				if (document.getPerformanceImpliMissionSubmittedBy() != null) {
					pstmt.setInt(6, document.getPerformanceImpliMissionSubmittedBy());
				} else {
					pstmt.setString(6, null);
				}
				pstmt.setString(7, convertToSqlDate(document.getPerformanceImpliMissionSubmittedDate()));
				pstmt.setString(8, document.getPerformanceImpliMissionSubmittedOntimeYesNo());
				pstmt.setString(9, convertToSqlDate(document.getPerformanceImpliMissionRevewedDate()));
				if (document.getPerformanceImpliMissionReviewdBy() != null) {
					pstmt.setInt(10, document.getPerformanceImpliMissionReviewdBy());
				} else {
					pstmt.setString(10, null);
				}
				// The performance id is the fileMap key. With no entry, the column receives SQL
				// NULL.
				pstmt.setString(11, fileMap.containsKey(document.getPerformanceIMID()) ? fileMap.get(document.getPerformanceIMID()) : null);
				pstmt.setString(12, document.getPerformanceImpliMissionFileName());
				pstmt.setString(13, document.getPerformanceImpliMissionFileExtension());
				pstmt.setString(14, document.getPerformanceImpliMissionDocumentComment());
				pstmt.setString(15, document.getPerformanceImpliMissionReplacedDocumentYesNo());
				if (document.getPerformanceImpliMissionReplacedBy() != null) {
					pstmt.setInt(16, document.getPerformanceImpliMissionReplacedBy());
				} else {
					pstmt.setString(16, null);
				}
				pstmt.setString(17, convertToSqlDate(document.getPerformanceImpliMissionReplacedDate()));
				pstmt.addBatch();
			}
			// All rows are executed in one batch and committed together afterwards.
			pstmt.executeLargeBatch();
			connection.commit();
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * migrate other performance documents to new database
	 * 
	 * @param documents
	 * @param fileMap
	 * @throws Exception
	 */
	static void migratePerformanceOtherDocument(List<PerformanceOtherDocument> documents, Map<Integer, String> fileMap) throws Exception {
		// Mirrors the other performance methods, writing 17 positional values into
		// performance_other_document_status.
		try (Connection connection = DbUtil.getMySqlDatabaseConnection()) {
			connection.setAutoCommit(false);
			String INSERT_RECORD = "INSERT INTO performance_other_document_status(performance_o_id,document_id,affiliate_id,document_year,performance_other_cutoff_date,performance_other_submitted_by,performance_other_submitted_date,performance_other_submitted_ontime_yes_no,performance_other_reviewed_date,performance_other_reviewed_by,performance_other_upload_file,performance_other_upload_file_name,performance_other_upload_file_extension,performance_other_document_comment,performance_other_replaced_document_yes_no,performance_other_replaced_by,performance_other_replaced_date) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			PreparedStatement pstmt = connection.prepareStatement(INSERT_RECORD);
			for (PerformanceOtherDocument document : documents) {
				pstmt.setInt(1, document.getPerformanceOTID());
				pstmt.setInt(2, document.getDocumentId());
				pstmt.setInt(3, document.getAffiliateId());
				if (document.getDocumentYear() != null) {
					pstmt.setInt(4, document.getDocumentYear());
				} else {
					pstmt.setString(4, null);
				}
				pstmt.setString(5, convertToSqlDate(document.getPerformanceOtherCutOffDate()));
				if (document.getPerformanceOtherSubmittedBy() != null) {
					pstmt.setInt(6, document.getPerformanceOtherSubmittedBy());
				} else {
					pstmt.setString(6, null);
				}
				pstmt.setString(7, convertToSqlDate(document.getPerformanceOtherSubmittedDate()));
				// The submitted-on-time column is filled from getPerformanceOtherOntimeYesNo.
				pstmt.setString(8, document.getPerformanceOtherOntimeYesNo());
				pstmt.setString(9, convertToSqlDate(document.getPerformanceOtherReviewedDate()));
				if (document.getPerformanceOtherReviewdBy() != null) {
					pstmt.setInt(10, document.getPerformanceOtherReviewdBy());
				} else {
					pstmt.setString(10, null);
				}
				// A missing fileMap entry binds SQL NULL for the upload-file column.
				pstmt.setString(11, fileMap.containsKey(document.getPerformanceOTID()) ? fileMap.get(document.getPerformanceOTID()) : null);
				pstmt.setString(12, document.getPerformanceOtherUploadedFilename());
				pstmt.setString(13, document.getPerformanceOtherUploadedFileExtension());
				pstmt.setString(14, document.getPerformanceOtherOtherDocumentComment());
				pstmt.setString(15, document.getPerformanceOtherReplacedDocumentYesNo());
				if (document.getPerformanceOtherReplacedBy() != null) {
					pstmt.setInt(16, document.getPerformanceOtherReplacedBy());
				} else {
					pstmt.setString(16, null);
				}
				pstmt.setString(17, convertToSqlDate(document.getPerformanceOtherReplacedDate()));
				pstmt.addBatch();
			}
			// One batch, then one commit, for the whole list.
			pstmt.executeLargeBatch();
			connection.commit();
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * formats a date as "yyyy-MM-dd HH:mm:ss"; null becomes the zero date
	 * 
	 * @param date
	 * @return the formatted date
	 */
	private static String convertToSqlDate(Date date) {
		// The null case is handled before any formatter is created, so only a real Date reaches
		// format.
		if (date != null) {
			// A new formatter is built on each call because SimpleDateFormat is not thread-safe.
			// It formats in the JVM's default time zone. HH is the 24-hour clock, so 9:05:03 in
			// the evening becomes 21:05:03.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			return sdf.format(date);
		} else {
			// Returns fixed text instead of null, so each date column bound from this method
			// always receives a non-null string.
			return "0000-00-00 00:00:00";
		}
	}

}
