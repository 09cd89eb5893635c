DROP TABLE IF EXISTS document_type;
CREATE TABLE document_type (
	document_type_id int,
	document_type varchar(255),
	PRIMARY KEY (document_type_id)
);

DROP TABLE IF EXISTS documents;
CREATE TABLE documents (
	document_id int,
	document_type_id int,
	document_name varchar(255),
	document_file_extension varchar(255),
	periodicity varchar(255),
	active_yes_no varchar(255),
	performance_yes_no varchar(255),
	compliance_deadline int,
	extra_text varchar(255),
	extra_number int,
	created_by varchar(255),
	created datetime,
	PRIMARY KEY (document_id)
);

DROP TABLE IF EXISTS monthly_document_status;
CREATE TABLE monthly_document_status (
	monthly_document_id int,
	document_id int,
	affiliate_id int,
	document_month int,
	document_year int,
	monthly_cutoff_date datetime,
	monthly_submitted_by int,
	monthly_submitted_date datetime,
	monthly_submitted_ontime_yes_no varchar(255),
	monthly_reviewed_date datetime,
	monthly_reviewed_by int,
	monthly_review_status varchar(255),
	monthly_compliance_status int,
	monthly_upload_file varchar(255),
	monthly_upload_file_name varchar(255),
	monthly_upload_file_extension varchar(255),
	metadata_value varchar(255),
	monthly_document_comment varchar(255),
	monthly_replaced_document_yes_no varchar(255),
	monthly_replaced_by int,
	monthly_replaced_date datetime,
	PRIMARY KEY (monthly_document_id)
);

DROP TABLE IF EXISTS quarterly_document_status;
CREATE TABLE quarterly_document_status (
	quarterly_id int,
	document_id int,
	affiliate_id int,
	document_month int,
	document_year int,
	quarterly_cutoff_date datetime,
	quarterly_submitted_by int,
	quarterly_submitted_date datetime,
	quarterly_submitted_ontime_yes_no varchar(255),
	quarterly_reviewed_date datetime,
	quarterly_reviewed_by int,
	quarterly_review_status varchar(255),
	quarterly_compliance_status int,
	quarterly_upload_file varchar(255),
	quarterly_upload_file_name varchar(255),
	quarterly_upload_file_extension varchar(255),
	metadata_value varchar(255),
	quarterly_document_comment varchar(255),
	quarterly_replaced_document_yes_no varchar(255),
	quarterly_replaced_by int,
	quarterly_replaced_date datetime,
	PRIMARY KEY (quarterly_id)
);

DROP TABLE IF EXISTS yearly_document_status;
CREATE TABLE yearly_document_status (
	yearly_d_id int,
	document_id int,
	affiliate_id int,
	document_year int,
	yearly_cutoff_date datetime,
	yearly_submitted_by int,
	yearly_submitted_date datetime,
	yearly_submitted_ontime_yes_no varchar(255),
	yearly_reviewed_date datetime,
	yearly_reviewed_by int,
	yearly_review_status varchar(255),
	yearly_compliance_status int,
	yearly_upload_file varchar(255),
	yearly_upload_file_name varchar(255),
	yearly_upload_file_extension varchar(255),
	yearly_document_comment varchar(255),
	yearly_replaced_document_yes_no varchar(255),
	yearly_replaced_by int,
	yearly_replaced_date datetime,
	PRIMARY KEY (yearly_d_id)
);

DROP TABLE IF EXISTS other_document_status;
CREATE TABLE other_document_status (
	id int,
	affiliate_id int,
	other_submitted_by int,
	other_submitted_date datetime,
	other_upload_file varchar(255),
	other_upload_file_name varchar(255),
	other_upload_file_name_extension varchar(255),
	PRIMARY KEY (id)
);

DROP TABLE IF EXISTS legal_document_status;
CREATE TABLE legal_document_status (
	legalDId int,
	documentId int,
	affiliate_id int,
	quarterlySubmittedBy int,
	quarterlySubmittedDate datetime,
	quarterlySubmittedOntimeYesNo varchar(255),
	quarterlyReviewedDate datetime,
	quarterlyReviewedBy int,
	quarterlyReviewStatus varchar(255),
	quarterlyComplianceStatus int,
	quarterlyUploadFile varchar(255),
	quarterlyUploadFileName varchar(255),
	quarterlyUploadFileExtension varchar(255),
	quarterlyDocumentComment varchar(255),
	PRIMARY KEY (legalDId)
);

DROP TABLE IF EXISTS performance_org_sndns_document_status;
CREATE TABLE performance_org_sndns_document_status (
	performance_o_s_id int,
	document_id int,
	affiliate_id int,
	document_year int,
	performance_org_doc_cutoff_date datetime,
	performance_org_doc_submitted_by int,
	performance_org_doc_submitted_date datetime,
	performance_org_doc_submitted_ontime_yes_no varchar(255),
	performance_org_doc_reviewed_date datetime,
	performance_org_doc_reviewed_by int,
	performance_org_doc_upload_file varchar(255),
	performance_org_doc_upload_file_name varchar(255),
	performance_org_doc_upload_file_extension varchar(255),
	performance_org_doc_document_comment varchar(255),
	performance_org_doc_replaced_document_yes_no varchar(255),
	performance_org_doc_replaced_by int,
	performance_org_doc_replaced_date datetime,
	PRIMARY KEY (performance_o_s_id)
);

DROP TABLE IF EXISTS performance_vitality_document_status;
CREATE TABLE performance_vitality_document_status (
	performance_v_id int,
	document_id int,
	affiliate_id int,
	document_year int,
	performance_vitality_cutoff_date datetime,
	performance_vitality_submitted_by int,
	performance_vitality_submitted_date datetime,
	performance_vitality_submitted_ontime_yes_no varchar(255),
	performance_vitality_reviewed_date datetime,
	performance_vitality_reviewed_by int,
	performance_vitality_upload_file varchar(255),
	performance_vitality_upload_file_name varchar(255),
	performance_vitality_upload_file_extension varchar(255),
	performance_vitality_document_comment varchar(255),
	performance_vitality_replaced_document_yes_no varchar(255),
	performance_vitality_replaced_by int,
	performance_vitality_replaced_date datetime,
	PRIMARY KEY (performance_v_id)
);

DROP TABLE IF EXISTS performance_impli_mission_document_status;
CREATE TABLE performance_impli_mission_document_status (
	performance_i_m_id int,
	document_id int,
	affiliate_id int,
	document_year int,
	performance_im_mi_cutoff_date datetime,
	performance_im_mi_submitted_by int,
	performance_im_mi_submitted_date datetime,
	performance_im_mi_submitted_ontime_yes_no varchar(255),
	performance_im_mi_reviewed_date datetime,
	performance_im_mi_reviewed_by int,
	performance_im_mi_upload_file varchar(255),
	performance_im_mi_upload_file_name varchar(255),
	performance_im_mi_upload_file_extension varchar(255),
	performance_im_mi_document_comment varchar(255),
	performance_im_mi_replaced_document_yes_no varchar(255),
	performance_im_mi_replaced_by int,
	performance_im_mi_replaced_date datetime,
	PRIMARY KEY (performance_i_m_id)
);

DROP TABLE IF EXISTS performance_other_document_status;
CREATE TABLE performance_other_document_status (
	performance_o_id int,
	document_id int,
	affiliate_id int,
	document_year int,
	performance_other_cutoff_date datetime,
	performance_other_submitted_by int,
	performance_other_submitted_date datetime,
	performance_other_submitted_ontime_yes_no varchar(255),
	performance_other_reviewed_date datetime,
	performance_other_reviewed_by int,
	performance_other_upload_file varchar(255),
	performance_other_upload_file_name varchar(255),
	performance_other_upload_file_extension varchar(255),
	performance_other_document_comment varchar(255),
	performance_other_replaced_document_yes_no varchar(255),
	performance_other_replaced_by int,
	performance_other_replaced_date datetime,
	PRIMARY KEY (performance_o_id)
);
