-- Tables of the core (advertiser management), made at its start when missing (spring.datasource.schema).
-- Core and engine share the database: a table both use has the same definition in both schema files.

CREATE TABLE IF NOT EXISTS tb_abnormal_changes_record (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `biz_id` BIGINT,
  `cur_date` DATE,
  `biz_type` INT,
  `invalid_reason` VARCHAR(255),
  `record` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_account (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  company_name VARCHAR(255),
  account_source INT DEFAULT 1,
  current_main_status INT,
  company_owner INT,
  pre_company_owner INT,
  agent_id BIGINT,
  user_type INT,
  sso_account_id BIGINT,
  account_level INT,
  account_level_num VARCHAR(255),
  account_status INT,
  agent_company_name VARCHAR(255),
  check_status INT,
  email VARCHAR(255),
  freeze_status INT,
  put_status INT,
  business_license_id VARCHAR(255),
  business_license_name VARCHAR(255),
  business_license_url VARCHAR(255),
  company_address VARCHAR(255),
  edit_time DATETIME,
  linkman VARCHAR(255),
  linkman_phone VARCHAR(255),
  linkman_q_q VARCHAR(255),
  multiple_main_status INT,
  receiving_mailbox VARCHAR(255),
  remarks VARCHAR(255),
  role_id INT,
  password VARCHAR(255),
  email_status INT,
  linkman_qq VARCHAR(255),
  google_auth_key VARCHAR(255),
  operator_name VARCHAR(255),
  auditor VARCHAR(255),
  audit_time DATETIME,
  advertiser_type BIGINT,
  bind_phone VARCHAR(255),
  enter_check_time VARCHAR(255),
  advert_platform_create_user_id BIGINT,
  system_source INT,
  create_source INT,
  create_agent_id BIGINT,
  create_top_agent_id BIGINT,
  guarantee_url VARCHAR(255),
  guarantee_name VARCHAR(255),
  status INT,
  name VARCHAR(255),
  enable_status BIGINT,
  eamil BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_account_account_company_switch_record (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  account_id BIGINT,
  pre_company_owner INT,
  cur_company_owner INT,
  agent_id BIGINT,
  account_type INT,
  balance_effect_type INT,
  sso_account_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_account_app_data (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  account_id BIGINT,
  app_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_account_balance_remind (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  account_id BIGINT,
  account_name VARCHAR(255),
  ae_id BIGINT,
  valid_status INT,
  cur_date DATETIME,
  acccount_balance BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_account_change_record (
  id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  company_name VARCHAR(255),
  old_agent_id BIGINT,
  cur_date DATETIME,
  old_effective_main_type INT,
  old_account_level INT,
  old_account_level_num VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_account_check_record (
  id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  check_type INT,
  reason VARCHAR(255),
  checker VARCHAR(255),
  checker_contact VARCHAR(255),
  sso_account_id BIGINT,
  operator_name VARCHAR(255),
  current_page INT,
  page_size INT,
  row_start INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_account_finance (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  account_id BIGINT,
  balance BIGINT,
  budget_per_day BIGINT,
  hoergos_balance BIGINT DEFAULT 0,
  sso_account_id BIGINT,
  cash_back_rate BIGINT DEFAULT 0,
  hoergos_cash_back_rate BIGINT DEFAULT 0,
  advertiser_id BIGINT,
  agent_id BIGINT,
  advert_num INT,
  check_status INT,
  valid_status INT,
  abate INT,
  a BIGINT,
  b BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_account_finance_balance_record (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  account_id BIGINT,
  back_balance BIGINT,
  total_balance BIGINT,
  cur_date DATETIME,
  effective_main_type INT,
  agent_id BIGINT,
  effect_date DATETIME,
  expire_date DATETIME,
  special_account_ids VARCHAR(255),
  account_name VARCHAR(255),
  account_type INT,
  page_num INT,
  page_size INT,
  begin_total BIGINT,
  begin_back BIGINT,
  end_total BIGINT,
  end_back BIGINT,
  end_date DATETIME,
  start_date DATETIME,
  order_by_clause VARCHAR(255),
  record_type INT,
  row_start INT,
  today_time DATETIME,
  type INT,
  date DATETIME,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_account_finance_invoice (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `account_id` BIGINT,
  `company_name` VARCHAR(255),
  `can_modify_company_name` TINYINT(1),
  `cur_month_invoice_num` INT,
  `total_cash_out` BIGINT,
  `invoice_amount` BIGINT,
  `cash_back_amount` BIGINT,
  `invoice_status` INT,
  `auto_confirm_invoice_time` DATETIME,
  `apply_date` DATETIME,
  `cash_out_date` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_account_finance_record (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `account_id` BIGINT,
  `finance_id` BIGINT,
  `balance` BIGINT,
  `balance_in` BIGINT,
  `balance_out` BIGINT,
  `record_type` INT,
  `remark` VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_account_finance_statistics_day (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  account_id BIGINT,
  balance_in BIGINT,
  balance_out BIGINT,
  cash_back_in BIGINT,
  cash_back_out BIGINT,
  cash_back_rate BIGINT,
  cur_date DATETIME,
  effective_main_type INT,
  record_type INT,
  remark VARCHAR(255),
  type INT,
  balance BIGINT,
  finance_id BIGINT,
  consumer_correction_id BIGINT,
  agent_id BIGINT,
  by_agent BIGINT,
  email VARCHAR(255),
  company_name VARCHAR(255),
  date VARCHAR(255),
  current_page INT,
  end_time VARCHAR(255),
  page_size INT,
  row_start INT,
  start_time VARCHAR(255),
  end_date DATETIME,
  start_date DATETIME,
  account_type INT,
  order_by_clause VARCHAR(255),
  today_time DATETIME,
  balance_in_cash BIGINT,
  balance_in_back_cash BIGINT,
  balance_in_cash_recharge BIGINT,
  balance_in_cash_other BIGINT,
  balance_in_back_recharge BIGINT,
  balance_in_back_other BIGINT,
  balance_out_cash BIGINT,
  balance_out_back_cash BIGINT,
  balance_out_cash_consume BIGINT,
  balance_out_cash_other BIGINT,
  balance_out_back_consume BIGINT,
  balance_out_back_other BIGINT,
  balance_in_recharge BIGINT,
  balance_in_other BIGINT,
  balance_out_consume BIGINT,
  balance_out_other BIGINT,
  consume_total_amount BIGINT,
  cash_consume_amount BIGINT,
  cash_back_consume_amount BIGINT,
  account_name VARCHAR(255),
  total_can_invoice_amount BIGINT,
  total_can_invoice_cash_back BIGINT,
  total_can_invoice_cash_out BIGINT,
  total_already_invoice_amount BIGINT,
  total_already_invoice_cash_out BIGINT,
  total_already_invoice_cash_back BIGINT,
  un_invoice_amount BIGINT,
  un_invoice_cash_out BIGINT,
  un_invoice_cash_back BIGINT,
  current_period_can_invoice_amount BIGINT,
  current_period_can_invoice_cash_out BIGINT,
  current_period_can_invoice_cash_back BIGINT,
  current_period_already_invoice_amount BIGINT,
  current_period_already_invoice_cash_out BIGINT,
  current_period_already_invoice_cash_back BIGINT,
  current_period_un_invoice_amount BIGINT,
  current_period_un_invoice_cash_out BIGINT,
  current_period_un_invoice_cash_back BIGINT,
  current_period_cash_out BIGINT,
  current_period_total_out BIGINT,
  current_period_cash_back BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_account_new_main_type_finance (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  new_effective_main_type INT,
  account_id BIGINT,
  balance BIGINT DEFAULT 0,
  cash_back_rate BIGINT DEFAULT 0,
  sso_account_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_account_recharge_record (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  recharge_id BIGINT,
  payee_id BIGINT,
  recharge_email VARCHAR(255),
  recharge_name VARCHAR(255),
  recharge_type INT,
  payee_email VARCHAR(255),
  payee_name VARCHAR(255),
  payee_type INT,
  recharge_money BIGINT,
  record_type INT,
  remark VARCHAR(255),
  balance BIGINT,
  consumer_correction_id BIGINT,
  application_id BIGINT,
  before_rate BIGINT,
  effective_main_type INT,
  start_date DATETIME,
  end_date DATETIME,
  today DATETIME,
  cur_date DATETIME,
  account_id BIGINT,
  account_name VARCHAR(255),
  total_can_invoice_amount BIGINT,
  total_can_invoice_cash_back BIGINT,
  total_can_invoice_cash_out BIGINT,
  total_already_invoice_amount BIGINT,
  total_already_invoice_cash_out BIGINT,
  total_already_invoice_cash_back BIGINT,
  un_invoice_amount BIGINT,
  un_invoice_cash_out BIGINT,
  un_invoice_cash_back BIGINT,
  current_period_can_invoice_amount BIGINT,
  current_period_can_invoice_cash_out BIGINT,
  current_period_can_invoice_cash_back BIGINT,
  current_period_already_invoice_amount BIGINT,
  current_period_already_invoice_cash_out BIGINT,
  current_period_already_invoice_cash_back BIGINT,
  current_period_un_invoice_amount BIGINT,
  current_period_un_invoice_cash_out BIGINT,
  current_period_un_invoice_cash_back BIGINT,
  current_period_cash_out BIGINT,
  current_period_total_out BIGINT,
  current_period_cash_back BIGINT,
  begin DATETIME,
  end DATETIME,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_account_role (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  account_id BIGINT,
  role_id BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_activity_advert_whitelist (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  activity_type_id INT,
  activity_id BIGINT,
  advertiser_id BIGINT,
  advert_id BIGINT,
  operator VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_activity_type (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  name VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_adjust_ratio (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  advert_id BIGINT,
  subtype INT,
  app_id BIGINT,
  adjust_ratio DOUBLE,
  cur_date DATE,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  account_id BIGINT,
  advert_type INT,
  `name` VARCHAR(255),
  budget_per_day BIGINT,
  start_date DATETIME,
  end_date DATETIME,
  level BIGINT,
  level_update_time BIGINT,
  enable_status INT,
  check_status INT,
  valid_status INT,
  flow_bidding_type INT,
  is_deleted INT DEFAULT 0,
  source INT,
  is_put INT,
  assess_cost BIGINT,
  repeat_exposure INT,
  ocpc_first INT,
  advert_weight DECIMAL(20,4),
  promote_back_user_url VARCHAR(255),
  promote_exposure_monitor_url VARCHAR(255),
  advert_plan_id BIGINT,
  assess_type INT,
  promote_deep_link VARCHAR(255),
  app_download_url VARCHAR(255),
  sso_account_id BIGINT,
  advert_id BIGINT,
  advert_name VARCHAR(255),
  promote_url TEXT,
  talrevex_id BIGINT,
  abate INT,
  strategy_type INT,
  download_status INT,
  redirect_type INT,
  promote_type INT,
  refuse_reason VARCHAR(255),
  company_name VARCHAR(255),
  agent_company_name VARCHAR(255),
  invalid_remind_status INT,
  consume_abn_remind_status INT,
  talrevex_audit INT,
  welfare_flow_type INT,
  edit_time DATETIME,
  enter_check_time DATETIME,
  advert_only_put_device INT,
  dp_advert_type INT,
  advert_plan_name VARCHAR(255),
  depth_subtype INT,
  depth_target_price INT,
  charge_type INT,
  times BIGINT,
  agent_id BIGINT,
  fee BIGINT,
  advertiser_id BIGINT,
  ader_id BIGINT,
  word_hit_tag VARCHAR(255),
  material_word_hit_tag VARCHAR(255),
  icp_name VARCHAR(255),
  jump_icp_name VARCHAR(255),
  order_level BIGINT,
  row_start INT,
  page_size INT,
  current_page INT,
  email VARCHAR(255),
  end_time DATETIME,
  `order` VARCHAR(255),
  role_id BIGINT,
  start_time DATETIME,
  user_type INT,
  tags VARCHAR(255),
  fix_date DATETIME,
  account_name VARCHAR(255),
  launch_count BIGINT,
  consume_total BIGINT,
  average_income INT,
  auditor VARCHAR(255),
  need_notice_id BIGINT,
  common_advert_id BIGINT,
  valid_advert_in_advert BIGINT,
  advert_id_name VARCHAR(255),
  account VARCHAR(255),
  welfare_flow_status INT,
  advet_id BIGINT,
  link VARCHAR(255),
  advet_ids_by_ddui_ba_id BIGINT,
  talre_vex_id BIGINT,
  advert_status INT,
  advert_status_desc VARCHAR(255),
  slot_id BIGINT,
  industry_tag VARCHAR(255),
  resource_tag VARCHAR(255),
  promote_tag VARCHAR(255),
  advert_state INT,
  page_count INT,
  advert_pkg_name VARCHAR(255),
  type INT,
  status INT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_abnormal_consume (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `advert_id` BIGINT,
  `yesterday_consume` BIGINT,
  `fluctuate_rate` DOUBLE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_abnormal_cost (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `advert_id` BIGINT,
  `enabled` INT,
  `consume` BIGINT,
  `cost` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_abnormal_monitoring (
  id BIGINT NOT NULL AUTO_INCREMENT,
  target_type INT,
  content_type INT,
  sso_account_id BIGINT,
  advert_id BIGINT,
  orient_id VARCHAR(255),
  condition_type INT,
  condition_value VARCHAR(255),
  condition_type2 INT,
  condition_value2 VARCHAR(255),
  rule_type INT,
  rule_value VARCHAR(255),
  handle_type INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_alg_diagnostic_merge_out (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `cur_date` DATE,
  `advert_id` BIGINT,
  `advert_name` VARCHAR(255),
  `ae_name` VARCHAR(255),
  `diagnostic_result_ctr` VARCHAR(255),
  `com_diagnostic_content_ctr2` VARCHAR(255),
  `diagnostic_result_cvr` VARCHAR(255),
  `com_diagnostic_content_cvr2` VARCHAR(255),
  `ctr` VARCHAR(255),
  `ctr_samples` VARCHAR(255),
  `ratio_ctr_sample_ctr` VARCHAR(255),
  `cvr` VARCHAR(255),
  `cvr_samples` VARCHAR(255),
  `ratio_cvr_sample_cvr` VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_app_data (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `advert_id` BIGINT,
  `app_id` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_app_offline_day (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_app_offline_hour (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `app_id` BIGINT,
  `app_name` VARCHAR(255),
  `cur_date` DATE,
  `dhour` INT,
  `hour_launch` BIGINT,
  `two_hour_launch` BIGINT,
  `launch_mom` DOUBLE,
  `app_status` INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_app_package (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  advert_id BIGINT,
  orientation_package_id BIGINT,
  app_package_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_app_shield_hour (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `advert_id` BIGINT,
  `app_id` BIGINT,
  `cur_date` DATE,
  `advert_app_shield_max_hour` INT,
  `dhour` INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_app_transform_day (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_app_welfare_flow (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  advert_id BIGINT,
  cur_date DATETIME,
  cur_hour VARCHAR(255),
  is_delete INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_app_white_apply (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `advert_id` BIGINT,
  `apply_status` INT,
  `orient_pkg_ids` VARCHAR(255),
  `refuse_reason` VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_budget_day_histiory (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `advert_id` BIGINT,
  `valid_status` INT,
  `budget_day` BIGINT,
  `cur_date` DATE,
  `cur_hour` INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_check_record (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  reason VARCHAR(255),
  check_type INT,
  checker VARCHAR(255),
  checker_contact VARCHAR(255),
  account_id BIGINT,
  agent_company_name VARCHAR(255),
  company_name VARCHAR(255),
  current_page INT,
  page_size INT,
  row_start INT,
  start_date VARCHAR(255),
  end_date VARCHAR(255),
  new_adverted INT,
  reviewed INT,
  cur_date DATETIME,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_consume_current (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  advert_id BIGINT,
  cur_date DATE,
  consume_total BIGINT,
  sso_account_id BIGINT,
  account_id BIGINT,
  fee BIGINT,
  export_type VARCHAR(255),
  app_id BIGINT,
  talrevex_item_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_consume_exception (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  advert_id BIGINT,
  diagnose_result VARCHAR(255),
  diagnose_version VARCHAR(255),
  orient_pkg_id BIGINT,
  cur_date DATETIME,
  advert_name VARCHAR(255),
  start_date DATETIME,
  end_date DATETIME,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_consumer_correction (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `advert_id` BIGINT,
  `consume_total` BIGINT,
  `correction_total` DECIMAL(20,4),
  `cur_date` DATE,
  `finance_balance` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_coupon_back (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  advert_id BIGINT,
  is_weixin INT,
  display_menu INT,
  sso_account_id BIGINT,
  coupon_name VARCHAR(255),
  advet_id BIGINT,
  url VARCHAR(255),
  coupon_type INT,
  coupon_remark VARCHAR(255),
  description VARCHAR(255),
  promote_url TEXT,
  thumbnail_png VARCHAR(255),
  banner_png VARCHAR(255),
  button_text VARCHAR(255),
  limit_receive INT,
  coupon_price BIGINT,
  exchange_tips VARCHAR(255),
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_coupon_percent (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `total_coupon` BIGINT,
  `total_click` BIGINT,
  `cur_date` DATE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_data_by_hour (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `consume_total` BIGINT,
  `account_id` BIGINT,
  `cur_date` DATE,
  `advert_id` BIGINT,
  `launch_count` BIGINT,
  `exposure_count` BIGINT,
  `ef_click_count` BIGINT,
  `click_count` BIGINT,
  `click_uv` BIGINT,
  `click_rate` DOUBLE,
  `average_price` INT,
  `visit_pv` BIGINT,
  `effect_pv` BIGINT,
  `visit_uv` BIGINT,
  `effect_uv` BIGINT,
  `loss` DOUBLE,
  `cvr` DOUBLE,
  `time` INT,
  `time_bucket` VARCHAR(255),
  `billing_count` BIGINT,
  `billing_price` BIGINT,
  `item_id` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_download_exposure_day (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  cur_date DATETIME,
  account_id BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_expand (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  advert_id BIGINT,
  depth_subtype INT,
  depth_target_price INT,
  sso_account_id BIGINT,
  auto_bidding_whitelist INT,
  white_list INT,
  is_in_white_list INT,
  `update` BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_group (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `group_name` VARCHAR(255),
  `cid` BIGINT,
  `name` VARCHAR(255),
  `group_id` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_group_account (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `group_id` BIGINT,
  `account_id` BIGINT,
  `agent_id` BIGINT,
  `account` VARCHAR(255),
  `company_name` VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_hijack_data (
  id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  cur_date DATE,
  gmt_create DATETIME,
  gmt_modified DATETIME,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_hour_data (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `hour` VARCHAR(255),
  `advert_id` BIGINT,
  `effect_click` BIGINT,
  `effect_pv` BIGINT,
  `cur_date` DATE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_hour_transform_day (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `advert_id` BIGINT,
  `activity_type` INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_keyword_match (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  slot_id BIGINT,
  advert_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_land_mapping (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  end_date DATETIME,
  land_id BIGINT,
  advert_id BIGINT,
  old_promotion_url VARCHAR(255),
  pass_status INT,
  start_date DATETIME,
  primary_key_selective BIGINT,
  old_advert_id BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_landing_page_app (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `advert_id` BIGINT,
  `orientation_type` INT,
  `target` INT,
  `province` VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_landing_page_hour (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `advert_id` BIGINT,
  `activity_type` INT,
  `sso_account_id` BIGINT,
  `orientation_type` INT,
  `target` INT,
  `province` VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_landing_page_phone (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  orientation_type INT,
  target INT,
  phone_level VARCHAR(64),
  cur_date DATE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_landing_page_platform (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `advert_id` BIGINT,
  `orientation_type` INT,
  `target` INT,
  `province` VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_landing_page_region (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  orientation_type INT,
  target INT,
  province VARCHAR(64),
  city VARCHAR(64),
  cur_date DATE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_limiting (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  advert_id BIGINT,
  orientation_package_id BIGINT,
  app_id BIGINT,
  is_slot_all INT,
  daily_budget INT,
  begin_time DATETIME,
  end_time DATETIME,
  cyclicity_week VARCHAR(255),
  orient_pkg_id BIGINT,
  start_date VARCHAR(255),
  end_date VARCHAR(255),
  app_name VARCHAR(255),
  app_account VARCHAR(255),
  app_source INT,
  if_app_package TINYINT(1),
  app_status INT,
  yester_launch BIGINT,
  yesterday_cvr DOUBLE,
  auto_limit_type INT,
  tag_name VARCHAR(255),
  is_app_package INT,
  list BIGINT,
  count_limit INT,
  remove_id BIGINT,
  orientation_id BIGINT,
  old_advert_id BIGINT,
  package_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_limiting_app_package (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  sso_account_id BIGINT,
  advert_id BIGINT,
  orient_pkg_id BIGINT,
  app_package_id BIGINT,
  primary_key_selective BIGINT,
  is_app_package INT,
  is_slot_all INT,
  record VARCHAR(255),
  record_list VARCHAR(255),
  remove_id BIGINT,
  package_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_limiting_auto (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  orient_pkg_id BIGINT,
  app_id BIGINT,
  daily_budget INT,
  auto_limit_type INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_material (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  advert_id BIGINT,
  is_default INT,
  is_active INT,
  check_status INT,
  coupon_name VARCHAR(255),
  material_name VARCHAR(255),
  banner_png VARCHAR(255),
  button_text VARCHAR(255),
  description VARCHAR(255),
  white_list TEXT,
  black_list TEXT,
  is_deleted INT,
  ever_activated INT DEFAULT 0,
  product_name VARCHAR(255),
  product_name_tag INT DEFAULT 0,
  photo_id BIGINT,
  atmosphere VARCHAR(255),
  bg_colour VARCHAR(255),
  interception VARCHAR(255),
  new_trade VARCHAR(255),
  body_element VARCHAR(255),
  carton VARCHAR(255),
  is_prevalent INT,
  new_material_type INT DEFAULT 0,
  wind_id BIGINT,
  video_cover_url VARCHAR(255),
  video_completion_url VARCHAR(255),
  video_duration INT,
  video_format INT,
  video_activity_id BIGINT,
  video_completion_url_vertical VARCHAR(255),
  video_completion_direction INT,
  video_card_url VARCHAR(255),
  video_ext TEXT,
  sso_account_id BIGINT,
  hidden_status INT,
  audit_pass_time DATETIME,
  material_type INT,
  talrevex_check_status INT,
  designer VARCHAR(255),
  auditor VARCHAR(255),
  audit_time DATETIME,
  is_small_put_on INT DEFAULT 0,
  parent_material_id BIGINT,
  is_manual INT,
  check_record INT,
  encourage_fee BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_material_app_relation (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  material_id BIGINT,
  app_id BIGINT,
  new_old_status INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  `new_old_statu` INT,
  `default_id` BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_material_promote_url (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  cur_date DATETIME,
  advert_id BIGINT,
  advert_name VARCHAR(255),
  material BIGINT,
  promote_url VARCHAR(255),
  consume_total BIGINT,
  coupons BIGINT,
  ef_click_pv BIGINT,
  ef_click_uv BIGINT,
  ef_pv BIGINT,
  ef_uv BIGINT,
  install_pv BIGINT,
  install_uv BIGINT,
  start_pv BIGINT,
  start_uv BIGINT,
  registe_pv BIGINT,
  registe_uv BIGINT,
  activate_pv BIGINT,
  activate_uv BIGINT,
  login_pv BIGINT,
  login_uv BIGINT,
  pay_pv BIGINT,
  pay_uv BIGINT,
  entry_pv BIGINT,
  entry_uv BIGINT,
  finish_pv BIGINT,
  finish_uv BIGINT,
  sign_pv BIGINT,
  sign_uv BIGINT,
  deny_pv BIGINT,
  deny_uv BIGINT,
  promote_visit_pv BIGINT,
  promote_visit_uv BIGINT,
  export_type INT,
  date VARCHAR(255),
  material_id BIGINT,
  list BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_material_statistics (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `cur_date` DATE,
  `sso_account_id` BIGINT,
  `advert_id` BIGINT,
  `launch_count` BIGINT,
  `exposure_count` BIGINT,
  `click_count` BIGINT,
  `ef_click_count` BIGINT,
  `consume_total` BIGINT,
  `billing_price` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_material_test_plan (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  advert_id BIGINT,
  orient_ids VARCHAR(255),
  test_flow_ratio INT,
  endtime VARCHAR(255),
  `status` INT,
  startime VARCHAR(255),
  enable_state INT,
  test_plan_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_material_test_plan_data (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  test_plan_id BIGINT,
  orient_id BIGINT,
  material_id BIGINT,
  advert_type INT,
  material_name VARCHAR(255),
  material_url VARCHAR(255),
  is_default INT,
  is_active INT,
  wind_id BIGINT,
  start_time VARCHAR(255),
  end_time VARCHAR(255),
  comsume_total VARCHAR(255),
  exposure_count VARCHAR(255),
  launch_count BIGINT,
  click_rate VARCHAR(255),
  ef_click_count BIGINT,
  visit_pv BIGINT,
  visit_rate VARCHAR(255),
  effect_pv BIGINT,
  start_pv BIGINT,
  registe_pv BIGINT,
  activate_pv BIGINT,
  install_pv BIGINT,
  pay_pv BIGINT,
  entry_pv BIGINT,
  finish_pv BIGINT,
  login_pv BIGINT,
  sign_pv BIGINT,
  deny_pv BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_material_test_plan_material (
  id BIGINT NOT NULL AUTO_INCREMENT,
  plan_id BIGINT,
  material_id BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  materials_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_new_trade (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  new_trade_name VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  advert_name VARCHAR(255),
  first_tag_num VARCHAR(64),
  first_trade_name VARCHAR(128),
  second_tag_num VARCHAR(64),
  second_trade_name VARCHAR(128),
  load_tag_nums VARCHAR(512),
  load_tag_name VARCHAR(512),
  new_trade VARCHAR(128),
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_ocpa_cost_suggest (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  min_cost BIGINT,
  max_cost BIGINT,
  subtype INT,
  cur_date DATE,
  gmt_create DATETIME,
  gmt_modified DATETIME,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_oligrach_ka_advertiser (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  account_id BIGINT,
  oligrach_trade_id BIGINT,
  primary_key_selective BIGINT,
  advertiser_id BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_oligrach_trade (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  expect_ka_num INT,
  new_trade VARCHAR(255),
  primary_key_selective BIGINT,
  new_trade_name VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_order (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  consumer_id BIGINT,
  ua TEXT,
  app_id BIGINT,
  talrevex_order_id VARCHAR(255),
  talrevex_activity_id BIGINT,
  advert_id BIGINT,
  coupon_type INT,
  coupon_code VARCHAR(255),
  coupon_passwd VARCHAR(255),
  is_charge INT,
  over_due VARCHAR(255),
  slot_id BIGINT,
  material_id BIGINT,
  json TEXT,
  promote_url TEXT,
  filter_result_log_json TEXT,
  tb_suffix VARCHAR(255),
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_order_data (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `launch_order` INT,
  `advert_id` BIGINT,
  `effect_click` BIGINT,
  `effect_pv` BIGINT,
  `cur_date` DATE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_orient_half_hour_date (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `cur_date` DATE,
  `advert_id` BIGINT,
  `orient_id` BIGINT,
  `launch_count` BIGINT,
  `consume_total` BIGINT,
  `ef_click` BIGINT,
  `visit_pv` BIGINT,
  `effect_pv` BIGINT,
  `registe_pv` BIGINT,
  `start_pv` BIGINT,
  `activate_pv` BIGINT,
  `entry_pv` BIGINT,
  `finish_pv` BIGINT,
  `pay_pv` BIGINT,
  `sign_pv` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_orient_package_budget_consume_day (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  advert_id BIGINT,
  advert_package_id BIGINT,
  cur_date DATETIME,
  package_budget BIGINT,
  package_consume BIGINT,
  undistributed_package_budget BIGINT,
  undistributed_package_consume BIGINT,
  advert_name VARCHAR(255),
  agent_company_eamil VARCHAR(255),
  agent_company_name VARCHAR(255),
  agent_id BIGINT,
  company_email VARCHAR(255),
  company_id BIGINT,
  company_name VARCHAR(255),
  row_start INT,
  sort VARCHAR(255),
  start_date DATETIME,
  end_date DATETIME,
  orient_package_id BIGINT,
  budget BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_orient_package_statistics_per_day (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  advert_id BIGINT,
  advert_package_id BIGINT,
  click_count BIGINT,
  click_uv BIGINT,
  consume_total BIGINT,
  cur_date DATETIME,
  ef_click_count BIGINT,
  exposure_count BIGINT,
  launch_count BIGINT,
  advert_name VARCHAR(255),
  agent_company_eamil VARCHAR(255),
  agent_company_name VARCHAR(255),
  agent_id BIGINT,
  company_email VARCHAR(255),
  company_id BIGINT,
  company_name VARCHAR(255),
  row_start INT,
  sort VARCHAR(255),
  start_date DATETIME,
  end_date DATETIME,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_orientation_app (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  advert_orientation_package_id BIGINT,
  app_id BIGINT,
  cur_date DATE,
  is_default INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_orientation_package (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  advert_id BIGINT,
  package_name VARCHAR(255),
  charge_type INT,
  fee BIGINT,
  platform VARCHAR(255),
  region_ids TEXT,
  enable_status INT,
  directional_num VARCHAR(255),
  phone_level VARCHAR(255),
  is_default INT,
  network_type VARCHAR(255),
  operators VARCHAR(255),
  age_region VARCHAR(255),
  a_fee BIGINT,
  budget_per_day BIGINT,
  material_ids VARCHAR(255),
  support_status INT,
  package_type INT,
  activity_type VARCHAR(255),
  banned_app_flow_type VARCHAR(255),
  crowd_interest VARCHAR(255),
  target_app_limit INT,
  trusteeship INT,
  trade_accept VARCHAR(255),
  put_target_type INT,
  adjust_cost BIGINT,
  subtype INT,
  depth_subtype INT,
  depth_target_price INT,
  crowd_trade_package_tag VARCHAR(255),
  auto_match INT,
  budget_smooth INT,
  enable_advert_url INT DEFAULT 1,
  brand_name VARCHAR(255),
  pkg_put_type INT DEFAULT 1,
  hit_value TEXT,
  hit_status INT DEFAULT 0,
  promote_test_url TEXT,
  is_obct_tag TINYINT(1),
  auto_bidding_type INT,
  system_recommend_tag VARCHAR(255),
  bind_ideas VARCHAR(255),
  banned_tag_nums VARCHAR(255),
  work_state VARCHAR(255),
  ocbt_tag INT,
  test_end_time DATETIME,
  cpa_fee BIGINT,
  sex VARCHAR(255),
  target_app_ids VARCHAR(255),
  is_app_install INT,
  app_flow_type VARCHAR(255),
  support_time DATETIME,
  support_end_time DATETIME,
  limit_app_ids VARCHAR(255),
  has_app_package TINYINT(1),
  test_status INT,
  region_ids_configured_to_all TINYINT(1),
  bind_activity_ids VARCHAR(255),
  temp_budget_per_day BIGINT,
  test_start_time DATETIME,
  urgent_type INT,
  advert_orient_package_id BIGINT,
  orient_pkg_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_package (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  app_name VARCHAR(255),
  use_type INT NOT NULL DEFAULT 0,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id),
  UNIQUE KEY uk_advert_type (advert_id, use_type)
);

CREATE TABLE IF NOT EXISTS tb_advert_package_day (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  advert_id BIGINT,
  package_id BIGINT,
  app_id BIGINT,
  cur_date DATE,
  registe_pv BIGINT,
  start_pv BIGINT,
  package_budget BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_package_histiory (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `advert_id` BIGINT,
  `pkg_id` BIGINT,
  `cur_date` DATE,
  `budget_day` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_package_hour (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `advert_id` BIGINT,
  `package_id` BIGINT,
  `cur_date` DATE,
  `package_budget` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_page_contrast (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `advert_id` BIGINT,
  `contrast_file_url` VARCHAR(255),
  `md5` VARCHAR(255),
  `source_file_url` VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_phone_data (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `phone_level` VARCHAR(255),
  `advert_id` BIGINT,
  `effect_click` BIGINT,
  `effect_pv` BIGINT,
  `cur_date` DATE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_plan_period (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  start_hour VARCHAR(255),
  end_hour VARCHAR(255),
  limit_count INT,
  advert_id BIGINT,
  advert_package_id BIGINT,
  period_type VARCHAR(255),
  period_value BIGINT,
  `period_id` BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_platform_data (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `platform` VARCHAR(255),
  `advert_id` BIGINT,
  `effect_click` BIGINT,
  `effect_pv` BIGINT,
  `cur_date` DATE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_popularize_plan (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_plan_name VARCHAR(255),
  account_id BIGINT,
  valid_status INT,
  start_date DATETIME,
  end_date DATETIME,
  budget_per_day BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_privilege (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_privilege_statistics_day (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `advert_id` BIGINT,
  `is_privilege` INT,
  `launch_count` INT,
  `exposure_count` INT,
  `click_count` INT,
  `consume_total` BIGINT,
  `cur_date` DATE,
  `ef_click_count` INT,
  `billing_count` BIGINT,
  `billing_price` BIGINT,
  `click_uv` BIGINT,
  `type` INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_promote_test (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  advert_id BIGINT,
  promote_url TEXT,
  weight DOUBLE,
  orient_ids VARCHAR(255),
  shunt_mode INT,
  source_id BIGINT,
  source_type INT,
  sso_account_id BIGINT,
  orient_package_id BIGINT,
  promote_name VARCHAR(255),
  url_type INT,
  `status` INT,
  start_date DATETIME,
  end_date DATETIME,
  primary_key BIGINT,
  create_end_date VARCHAR(255),
  create_start_date VARCHAR(255),
  advert_name VARCHAR(255),
  advertiser_name VARCHAR(255),
  agent_name VARCHAR(255),
  audit_result INT,
  material_ids_str VARCHAR(255),
  reject_reason VARCHAR(255),
  auditor VARCHAR(255),
  material_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_province_data (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `area_code` VARCHAR(255),
  `advert_id` BIGINT,
  `effect_click` BIGINT,
  `effect_pv` BIGINT,
  `cur_date` DATE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_recommend_app (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `advert_id` BIGINT,
  `package_id` BIGINT,
  `app_id` BIGINT,
  `recommend_type` INT,
  `bias` DOUBLE,
  `notice` INT,
  `cur_date` DATE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_repeat_lunch_config (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  source_id VARCHAR(255),
  max_limit INT,
  lunch_interval INT,
  source_type INT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_review (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `advert_id` BIGINT,
  `advert_name` VARCHAR(255),
  `inspect_memo` VARCHAR(255),
  `inspect_reviewer` VARCHAR(255),
  `ae` VARCHAR(255),
  `sale` VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_rule (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `tags` VARCHAR(255),
  `status` INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_sdk (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  advert_id BIGINT,
  application_name VARCHAR(255),
  package_name VARCHAR(255),
  style_control INT,
  app_icon_uri VARCHAR(255),
  title VARCHAR(255),
  application_desc VARCHAR(255),
  config_type INT,
  window_title VARCHAR(255),
  window_desc VARCHAR(255),
  toast_desc VARCHAR(255),
  wechat_id VARCHAR(255),
  wechat_name VARCHAR(255),
  wechat_pic VARCHAR(255),
  app_pro_urls VARCHAR(255),
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_slot_statistics_day (
  id BIGINT NOT NULL AUTO_INCREMENT,
  current_page INT,
  page_size INT,
  row_start INT,
  start_date VARCHAR(255),
  end_date VARCHAR(255),
  export_type INT,
  advert_id BIGINT,
  app_id BIGINT,
  app_name VARCHAR(255),
  block_id INT,
  tag_id BIGINT,
  account_id BIGINT,
  launch_count BIGINT,
  exposure_count BIGINT,
  click_count BIGINT,
  ef_click_count BIGINT,
  click_rate DOUBLE,
  consume_total BIGINT,
  cheat_consume BIGINT,
  average_price INT,
  click_uv BIGINT,
  visit_pv BIGINT,
  effect_pv BIGINT,
  visit_uv BIGINT,
  effect_uv BIGINT,
  effect_cost VARCHAR(255),
  loss DOUBLE,
  cvr DOUBLE,
  cost DOUBLE,
  js_effect_click_count BIGINT,
  start_pv BIGINT,
  start_cost VARCHAR(255),
  start_cvr DOUBLE,
  registe_pv BIGINT,
  registe_cost VARCHAR(255),
  registe_cvr DOUBLE,
  entry_pv BIGINT,
  entry_uv BIGINT,
  finish_pv BIGINT,
  finish_uv BIGINT,
  pay_pv BIGINT,
  pay_uv BIGINT,
  slot_id BIGINT,
  cur_date DATETIME,
  cost_change DOUBLE,
  slot_name VARCHAR(255),
  slot_status INT,
  tag_name VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_special_banner (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  banner_png VARCHAR(512),
  material_name VARCHAR(255),
  button_text VARCHAR(255),
  coupon_name VARCHAR(255),
  enable INT,
  promote_url VARCHAR(1024),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id),
  UNIQUE KEY uk_advert (advert_id)
);

CREATE TABLE IF NOT EXISTS tb_advert_statistics_account (
  id BIGINT NOT NULL AUTO_INCREMENT,
  name VARCHAR(255),
  total_num INT,
  match_num INT,
  account_id BIGINT,
  maxnum VARCHAR(255),
  ratio VARCHAR(255),
  current_page INT,
  page_size INT,
  row_start INT,
  export TINYINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_statistics_advert (
  id BIGINT NOT NULL AUTO_INCREMENT,
  current_page INT,
  page_size INT,
  row_start INT,
  export TINYINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_statistics_day (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `account_id` BIGINT,
  `advert_id` BIGINT,
  `app_id` BIGINT,
  `advert_name` VARCHAR(255),
  `launch_count` BIGINT,
  `exposure_count` BIGINT,
  `click_count` BIGINT,
  `ef_click_count` BIGINT,
  `consume_total` BIGINT,
  `cur_date` DATE,
  `is_settlement` INT,
  `billing_count` BIGINT,
  `billing_price` BIGINT,
  `click_uv` BIGINT,
  `agent_id` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  amount BIGINT,
  advertiser_id BIGINT,
  export_type VARCHAR(255),
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_statistics_hour (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  export_type VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_statistics_hour_real_time (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  cur_date DATE,
  cur_hour INT,
  launch_count BIGINT,
  exposure_count BIGINT,
  click_count BIGINT,
  ef_click_count BIGINT,
  consume_total BIGINT,
  billing_count BIGINT,
  click_uv BIGINT,
  billing_price BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_statistics_report (
  id BIGINT NOT NULL AUTO_INCREMENT,
  maxnum VARCHAR(255),
  ratiao BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_support_advert (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  orient_package_id BIGINT,
  cur_date DATE,
  launch_count BIGINT,
  consume BIGINT,
  effect_click BIGINT,
  effect_pv BIGINT,
  consume_loss BIGINT,
  nezha_launch_count BIGINT,
  request_count BIGINT,
  consume_show DOUBLE,
  cvr DOUBLE,
  ctr DOUBLE,
  convert_cost DOUBLE,
  average_price DOUBLE,
  estimate_convert_cost DOUBLE,
  avert_complete_suc_pt DOUBLE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_support_config (
  id BIGINT NOT NULL AUTO_INCREMENT,
  new_trade VARCHAR(255),
  upper_day_media INT,
  upper_day_sum INT,
  price_start DECIMAL(20,4),
  price_end DECIMAL(20,4),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_support_orient (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  advert_id BIGINT,
  orient_package_id BIGINT,
  app_id BIGINT,
  cur_date DATETIME,
  data_type INT,
  launch_count BIGINT,
  consume BIGINT,
  total_consume BIGINT,
  effect_click BIGINT,
  effect_pv BIGINT,
  app_loss BIGINT,
  show_data_type VARCHAR(255),
  app_type VARCHAR(255),
  total_launch BIGINT,
  all_consume DOUBLE,
  consume_percent DOUBLE,
  average_price DOUBLE,
  cvr DOUBLE,
  ctr DOUBLE,
  land_page_convert_cost DOUBLE,
  suggest_price VARCHAR(255),
  estimate_convert_cost VARCHAR(255),
  start_date DATETIME,
  end_date DATETIME,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_support_plan (
  id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  advert_id BIGINT,
  advertiser_type INT,
  plan_state INT,
  state_remark VARCHAR(255),
  date_start DATETIME,
  date_end DATETIME,
  hour_period VARCHAR(255),
  upper_day_advert BIGINT,
  upper_day_media BIGINT,
  upper_day_sum BIGINT,
  price_start DOUBLE,
  price_end DOUBLE,
  target_type INT,
  target_cost INT,
  plan_app_cur BIGINT,
  plan_advert_cur BIGINT,
  ab_shunt INT,
  operation VARCHAR(255),
  mod_last_time DATETIME,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_tag (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  match_tag_nums VARCHAR(255),
  banned_tag_nums VARCHAR(255),
  advert_banned_tag_nums VARCHAR(255),
  advert_trade_id BIGINT,
  new_advert_trade_id BIGINT,
  resource_tag VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  sso_account_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_talrevex_item (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `item_id` BIGINT,
  `effective_time` VARCHAR(255),
  `advert_id` BIGINT,
  `relation_state` INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  cur_date DATETIME,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_target_activity (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  advert_id BIGINT,
  orient_pkg_id BIGINT,
  activity_ids TEXT,
  sso_account_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_target_app (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  orientation_package_id BIGINT,
  app_ids TEXT,
  advert_id BIGINT,
  is_slot_all INT,
  sso_account_id BIGINT,
  orient_pkg_id BIGINT,
  is_default INT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_trade_package (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  tag_name VARCHAR(255),
  tag_value VARCHAR(255),
  tag_type VARCHAR(255),
  sso_account_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_transform_day (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  install_pv BIGINT,
  install_uv BIGINT,
  start_pv BIGINT,
  start_uv BIGINT,
  registe_pv BIGINT,
  registe_uv BIGINT,
  activate_pv BIGINT,
  activate_uv BIGINT,
  login_pv BIGINT,
  login_uv BIGINT,
  pay_pv BIGINT,
  pay_uv BIGINT,
  entry_pv BIGINT,
  entry_uv BIGINT,
  finish_pv BIGINT,
  finish_uv BIGINT,
  sign_pv BIGINT,
  sign_uv BIGINT,
  deny_pv BIGINT,
  deny_uv BIGINT,
  advert_id BIGINT,
  cur_date DATETIME,
  agent_id BIGINT,
  start_date DATETIME,
  end_date DATETIME,
  export_type INT,
  activity_type INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_white (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advertiser_consume (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  account_id BIGINT,
  total_consume BIGINT,
  cur_date DATETIME,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advertiser_employee (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  sso_account_id BIGINT,
  advertiser_id BIGINT,
  employee_id BIGINT,
  op_type INT,
  now_time DATETIME,
  employees_id BIGINT,
  operator_id BIGINT,
  ader_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advertiser_first_launch (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  account_id BIGINT,
  first_launch_date DATETIME,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advertiser_secret_key (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advertiser_id BIGINT,
  secret_key VARCHAR(128),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id),
  UNIQUE KEY uk_advertiser (advertiser_id)
);

CREATE TABLE IF NOT EXISTS tb_advertiser_secret_key_group (
  id BIGINT NOT NULL AUTO_INCREMENT,
  group_name VARCHAR(255),
  advertiser_list TEXT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_adverts_check_record (
  id BIGINT NOT NULL AUTO_INCREMENT,
  image_url VARCHAR(255),
  hash_degree VARCHAR(255),
  sso_account_id BIGINT,
  advert_id BIGINT,
  account_id BIGINT,
  check_type INT,
  reason VARCHAR(255),
  checker VARCHAR(255),
  checker_contact VARCHAR(255),
  reviewer VARCHAR(255),
  promote_url VARCHAR(255),
  check_load_time BIGINT,
  diff INT,
  enter_check_time DATETIME,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_ae_focus_account (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  account_id BIGINT,
  sso_admin_id BIGINT,
  admin_id BIGINT,
  primary_key_selective BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_agent_data (
  id BIGINT NOT NULL AUTO_INCREMENT,
  launch_count BIGINT,
  exposure_count BIGINT,
  click_count BIGINT,
  ef_click_count BIGINT,
  click_rate DOUBLE,
  consume_total BIGINT,
  average_price INT,
  click_uv BIGINT,
  visit_pv BIGINT,
  effect_pv BIGINT,
  visit_uv BIGINT,
  effect_uv BIGINT,
  loss DOUBLE,
  cvr DOUBLE,
  agent_id BIGINT,
  cur_date DATETIME,
  end_time DATETIME,
  start_time DATETIME,
  company_name VARCHAR(255),
  email VARCHAR(255),
  row_start INT,
  top_agent_id BIGINT,
  account_id BIGINT,
  name VARCHAR(255),
  advert_id BIGINT,
  effective_main_type INT,
  export_type INT,
  current_page INT,
  page_size INT,
  start_date VARCHAR(255),
  end_date VARCHAR(255),
  sort VARCHAR(255),
  `order` VARCHAR(255),
  cheat_consume BIGINT,
  effect_cost VARCHAR(255),
  cost DOUBLE,
  js_effect_click_count BIGINT,
  start_pv BIGINT,
  start_cost VARCHAR(255),
  start_cvr DOUBLE,
  registe_pv BIGINT,
  registe_cost VARCHAR(255),
  registe_cvr DOUBLE,
  entry_pv BIGINT,
  entry_uv BIGINT,
  finish_pv BIGINT,
  finish_uv BIGINT,
  pay_pv BIGINT,
  pay_uv BIGINT,
  list_advertiserid BIGINT,
  click_ratio VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_agent_invoice_statistics_data (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `account_id` BIGINT,
  `account_name` VARCHAR(255),
  `total_can_invoice_amount` BIGINT,
  `total_can_invoice_cash_back` BIGINT,
  `total_can_invoice_cash_out` BIGINT,
  `total_already_invoice_amount` BIGINT,
  `total_already_invoice_cash_out` BIGINT,
  `total_already_invoice_cash_back` BIGINT,
  `un_invoice_amount` BIGINT,
  `un_invoice_cash_out` BIGINT,
  `un_invoice_cash_back` BIGINT,
  `current_period_can_invoice_amount` BIGINT,
  `current_period_can_invoice_cash_out` BIGINT,
  `current_period_can_invoice_cash_back` BIGINT,
  `current_period_already_invoice_amount` BIGINT,
  `current_period_already_invoice_cash_out` BIGINT,
  `current_period_already_invoice_cash_back` BIGINT,
  `current_period_un_invoice_amount` BIGINT,
  `current_period_un_invoice_cash_out` BIGINT,
  `current_period_un_invoice_cash_back` BIGINT,
  `current_period_cash_out` BIGINT,
  `current_period_total_out` BIGINT,
  `current_period_cash_back` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_agent_operation_log (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  login_type INT,
  system VARCHAR(255),
  account_id BIGINT,
  account_name VARCHAR(255),
  ip VARCHAR(255),
  content VARCHAR(255),
  module INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_app (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  developer_id BIGINT,
  developer_account VARCHAR(255),
  app_id BIGINT,
  app_name VARCHAR(255),
  banned_tag_nums VARCHAR(255),
  banned_advert_tags VARCHAR(255),
  flow_banned_tags VARCHAR(255),
  flow_banned_advert_tags VARCHAR(255),
  promote_url_tags VARCHAR(255),
  flow_promote_url_tags VARCHAR(255),
  is_send_luckybag TINYINT(1),
  is_handled_slot INT,
  shield_material_tag VARCHAR(255),
  sso_account_id BIGINT,
  app_account VARCHAR(255),
  match_tag_ids VARCHAR(255),
  banned_tags VARCHAR(255),
  banned_tag_ids VARCHAR(255),
  old_banned_tags VARCHAR(255),
  app_source INT,
  min_id BIGINT,
  max_id BIGINT,
  app_tag VARCHAR(255),
  current_page INT,
  page_size INT,
  row_start INT,
  start_date VARCHAR(255),
  end_date VARCHAR(255),
  export_type INT,
  advert_id BIGINT,
  activity_type INT,
  data_type INT,
  effective_main_type INT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_app_advert_white_apply (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `app_id` BIGINT,
  `apply_source` INT,
  `apply_status` INT,
  `refuse_reason` VARCHAR(255),
  `slot_ids` VARCHAR(255),
  `strategy_types` VARCHAR(255),
  `advert_id` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_app_arpu (
  id BIGINT NOT NULL AUTO_INCREMENT,
  app_id BIGINT,
  arpu DOUBLE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_app_flow_strategy (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  app_id BIGINT,
  shield_url VARCHAR(255),
  valid_regions VARCHAR(255),
  valid_period VARCHAR(255),
  invalid_start_time DATETIME,
  invalid_end_time DATETIME,
  switches INT,
  is_handled_slot INT,
  sso_account_id BIGINT,
  `switch_strategy` INT,
  `app_flow_strategy_type` INT,
  `developer_id` BIGINT,
  `developer_account` VARCHAR(255),
  `app_name` VARCHAR(255),
  `tag_name` VARCHAR(255),
  `app_source` INT,
  `total_advert_num` INT,
  `traversal_num` BIGINT,
  `effect_advert_num` INT,
  `page` BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_app_package (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  `name` VARCHAR(255),
  description VARCHAR(255),
  sso_account_id BIGINT,
  is_all_slot INT,
  app_ids TEXT,
  report_ref VARCHAR(255),
  update_status INT,
  app_regular VARCHAR(255),
  has_regular TINYINT(1),
  is_temp INT,
  is_job_update INT,
  app_id BIGINT,
  app_name VARCHAR(255),
  current_page BIGINT,
  page_size INT,
  app_package_id BIGINT,
  package_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_app_package_exceed_adv (
  id BIGINT NOT NULL AUTO_INCREMENT,
  app_package_id BIGINT,
  exceed_advert TEXT,
  exceed_type INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_app_package_slot (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  package_id BIGINT,
  app_id BIGINT,
  slot_id BIGINT,
  sso_account_id BIGINT,
  `app_package_slot_do` BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_app_privilege (
  id BIGINT NOT NULL AUTO_INCREMENT,
  app_id BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_app_trade_data (
  id BIGINT NOT NULL AUTO_INCREMENT,
  cur_date DATE,
  app_id BIGINT,
  new_trade VARCHAR(128),
  app_consume BIGINT,
  trade_consume BIGINT,
  app_effect_pv BIGINT,
  app_effect_click BIGINT,
  trade_effect_pv BIGINT,
  trade_effect_click BIGINT,
  app_click_count BIGINT,
  trade_click_count BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_app_white_data (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `advert_id` BIGINT,
  `app_id` BIGINT,
  `sso_account_id` BIGINT,
  `strategy_id` BIGINT,
  `order_level` INT,
  `strategy_type` VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  type VARCHAR(255),
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_appointment_info (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `company_name` VARCHAR(255),
  `linkman` VARCHAR(255),
  `linkman_phone` VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_auto_update_app_package (
  id BIGINT NOT NULL AUTO_INCREMENT,
  orient_pkg_id BIGINT,
  app_pkg_id BIGINT,
  parent_app_pkg_id BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_baiqi_recharge_record (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `baiqi_trade_no` VARCHAR(255),
  `recharge_ids` VARCHAR(255),
  `recharge_result` INT,
  `trade_no` VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_cash_back_statistics_day (
  id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  cur_date DATE,
  consume BIGINT,
  total_consume BIGINT,
  effective_main_type INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id),
  UNIQUE KEY uk_account_date_type (account_id, cur_date, effective_main_type)
);

CREATE TABLE IF NOT EXISTS tb_close_talrevex_item_record (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `item_id` BIGINT,
  `cur_date` DATE,
  `closed_item_id` BIGINT,
  `state` INT DEFAULT 0,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_company_dynamic (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  topic VARCHAR(255),
  date VARCHAR(255),
  is_push INT,
  start_date VARCHAR(255),
  end_date VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_company_info (
  id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  company VARCHAR(255),
  reg_number VARCHAR(255),
  fa_ren VARCHAR(255),
  business_status VARCHAR(255),
  cancel_date VARCHAR(255),
  reg_end_date VARCHAR(255),
  bussiness_des VARCHAR(255),
  qr_url VARCHAR(255),
  address VARCHAR(255),
  econkind VARCHAR(255),
  regist_capi VARCHAR(255),
  change_state INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_compensate_advert (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  compensate_date DATETIME,
  advert_id BIGINT,
  compensate_level BIGINT,
  compensate_amount BIGINT,
  compensate_status INT,
  compensate_switch INT,
  open_date DATETIME,
  end_date DATETIME,
  sso_account_id BIGINT,
  current_page INT,
  page_size INT,
  row_start INT,
  start_date VARCHAR(255),
  compensate_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_compensate_consume (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  advert_id BIGINT,
  compensate_date DATETIME,
  total_consume BIGINT,
  cur_date DATE,
  sso_account_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_compensate_package (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  compensate_date DATETIME,
  advert_id BIGINT,
  pkg_id BIGINT,
  compensate_level BIGINT,
  compensate_amount BIGINT,
  target_cost BIGINT,
  transfer_cost BIGINT,
  exp_rate INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_coupon_recovery_log (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `status` INT,
  `file_url` VARCHAR(255),
  `recovery_num` INT,
  `batch_id` BIGINT,
  `sso_account_id` BIGINT,
  `advert_id` BIGINT,
  `recovery_statu` INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_coupon_upld_record (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `coupon_batch_id` BIGINT,
  `file_name` VARCHAR(255),
  `file_url` VARCHAR(255),
  `status` INT,
  `advert_id` BIGINT,
  `batch_id` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_crowd_pack_advert_relation (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  tag_id VARCHAR(64),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_data_back (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  cur_date DATE,
  promote_url VARCHAR(512),
  assessment_index INT,
  assessment_num BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id),
  UNIQUE KEY uk_advert_date_url (advert_id, cur_date, promote_url)
);

CREATE TABLE IF NOT EXISTS tb_data_flowback_plan (
  id BIGINT NOT NULL AUTO_INCREMENT,
  slot_id BIGINT,
  `date` DATE,
  advert_id BIGINT,
  status VARCHAR(32),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_data_permission (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  source_id BIGINT,
  source_type VARCHAR(255),
  ae_id BIGINT,
  trade_id BIGINT,
  sell_id BIGINT,
  new_trade_id BIGINT,
  sso_account_id BIGINT,
  ae_name VARCHAR(255),
  sell_name VARCHAR(255),
  mng_account_id BIGINT,
  soo_ae_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_dmp (
  id BIGINT NOT NULL AUTO_INCREMENT,
  dmp_id BIGINT,
  dmp_name VARCHAR(255),
  query_type VARCHAR(255),
  enable_state VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_dmp_advert (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  advert_id BIGINT,
  orient_id BIGINT,
  test_tag VARCHAR(255),
  match_state VARCHAR(255),
  put_on_type INT,
  is_delete INT DEFAULT 0,
  tag_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_dmp_tag (
  id BIGINT NOT NULL AUTO_INCREMENT,
  tag VARCHAR(255),
  dmp_id BIGINT,
  tag_name VARCHAR(255),
  dmp_name VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_dw_advert_statistics_day (
  id BIGINT NOT NULL AUTO_INCREMENT,
  current_page INT,
  page_size INT,
  row_start INT,
  start_date VARCHAR(255),
  end_date VARCHAR(255),
  export_type INT,
  advert_id BIGINT,
  app_id BIGINT,
  activity_type INT,
  data_type INT,
  effective_main_type INT,
  account_id BIGINT,
  launch_count BIGINT,
  exposure_count BIGINT,
  click_count BIGINT,
  ef_click_count BIGINT,
  click_rate DOUBLE,
  consume_total BIGINT,
  cheat_consume BIGINT,
  average_price INT,
  click_uv BIGINT,
  visit_pv BIGINT,
  effect_pv BIGINT,
  visit_uv BIGINT,
  effect_uv BIGINT,
  effect_cost VARCHAR(255),
  loss DOUBLE,
  cvr DOUBLE,
  cost DOUBLE,
  js_effect_click_count BIGINT,
  start_pv BIGINT,
  start_cost VARCHAR(255),
  start_cvr DOUBLE,
  registe_pv BIGINT,
  registe_cost VARCHAR(255),
  registe_cvr DOUBLE,
  entry_pv BIGINT,
  entry_uv BIGINT,
  finish_pv BIGINT,
  finish_uv BIGINT,
  pay_pv BIGINT,
  pay_uv BIGINT,
  install_pv BIGINT,
  install_uv BIGINT,
  start_uv BIGINT,
  registe_uv BIGINT,
  activate_pv BIGINT,
  activate_uv BIGINT,
  login_pv BIGINT,
  login_uv BIGINT,
  sign_pv BIGINT,
  sign_uv BIGINT,
  deny_pv BIGINT,
  deny_uv BIGINT,
  cur_date DATETIME,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_dws_advert_app_fee_day (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `advert_id` BIGINT,
  `app_id` BIGINT,
  `activity_type` INT,
  `data_type` INT,
  `effective_main_type` INT,
  `cur_date` DATE,
  `account_id` BIGINT,
  `launch_count` BIGINT,
  `exposure_count` BIGINT,
  `click_count` BIGINT,
  `ef_click_count` BIGINT,
  `click_rate` DOUBLE,
  `consume_total` BIGINT,
  `cheat_consume` BIGINT,
  `average_price` INT,
  `click_uv` BIGINT,
  `visit_pv` BIGINT,
  `effect_pv` BIGINT,
  `visit_uv` BIGINT,
  `effect_uv` BIGINT,
  `effect_cost` VARCHAR(255),
  `loss` DOUBLE,
  `cvr` DOUBLE,
  `cost` DOUBLE,
  `js_effect_click_count` BIGINT,
  `start_pv` BIGINT,
  `start_cost` VARCHAR(255),
  `start_cvr` DOUBLE,
  `registe_pv` BIGINT,
  `registe_cost` VARCHAR(255),
  `registe_cvr` DOUBLE,
  `entry_pv` BIGINT,
  `entry_uv` BIGINT,
  `finish_pv` BIGINT,
  `finish_uv` BIGINT,
  `pay_pv` BIGINT,
  `pay_uv` BIGINT,
  `install_pv` BIGINT,
  `install_uv` BIGINT,
  `start_uv` BIGINT,
  `registe_uv` BIGINT,
  `activate_pv` BIGINT,
  `activate_uv` BIGINT,
  `login_pv` BIGINT,
  `login_uv` BIGINT,
  `sign_pv` BIGINT,
  `sign_uv` BIGINT,
  `deny_pv` BIGINT,
  `deny_uv` BIGINT,
  `sso_account_id` BIGINT,
  `is_free` BIGINT,
  `cosume_total` BIGINT,
  `request_count` BIGINT,
  `date` VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_dws_advert_times_day (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `consume_total` BIGINT,
  `account_id` BIGINT,
  `cur_date` DATE,
  `advert_id` BIGINT,
  `launch_count` BIGINT DEFAULT 0,
  `exposure_count` BIGINT,
  `ef_click_count` BIGINT,
  `click_count` BIGINT,
  `click_uv` BIGINT,
  `sso_account_id` BIGINT,
  `advert_plan_id` BIGINT,
  `agent_id` BIGINT,
  `visit_pv` INT,
  `visit_uv` INT,
  `effect_pv` INT,
  `effect_uv` INT,
  `times` INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  click_rate DOUBLE,
  current_page INT,
  page_size INT,
  row_start INT,
  start_date VARCHAR(255),
  end_date VARCHAR(255),
  export_type INT,
  cheat_consume BIGINT,
  average_price INT,
  effect_cost VARCHAR(255),
  loss DOUBLE,
  cvr DOUBLE,
  cost DOUBLE,
  js_effect_click_count BIGINT,
  start_pv BIGINT,
  start_cost VARCHAR(255),
  start_cvr DOUBLE,
  registe_pv BIGINT,
  registe_cost VARCHAR(255),
  registe_cvr DOUBLE,
  entry_pv BIGINT,
  entry_uv BIGINT,
  finish_pv BIGINT,
  finish_uv BIGINT,
  pay_pv BIGINT,
  pay_uv BIGINT,
  advert_name VARCHAR(255),
  company_name VARCHAR(255),
  agent_company_name VARCHAR(255),
  valid_status INT,
  `order` VARCHAR(255),
  advertiser_id BIGINT,
  activity_type INT,
  sort VARCHAR(255),
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_dws_app_package_regular (
  id BIGINT NOT NULL AUTO_INCREMENT,
  app_id BIGINT,
  cur_date DATE,
  advert_type INT,
  app_tag_trade VARCHAR(255),
  app_tag_flow VARCHAR(255),
  app_source INT,
  operation_sys VARCHAR(64),
  advert_trade VARCHAR(128),
  vouchour BIGINT,
  exposure BIGINT,
  consume BIGINT,
  charge_click_count BIGINT,
  land_page_pv BIGINT,
  trans_cost DOUBLE,
  ctr DOUBLE,
  cvr DOUBLE,
  cpc DOUBLE,
  arpu DOUBLE,
  booking BIGINT,
  order_count BIGINT,
  order_rate DOUBLE,
  sign_count BIGINT,
  sign_rate DOUBLE,
  sign_rate_cost DOUBLE,
  ten_day_baiqi_consume BIGINT,
  ten_day_baiqi_booking BIGINT,
  ten_day_order_count BIGINT,
  ten_day_order_rate DOUBLE,
  ten_day_sign_count BIGINT,
  ten_day_sign_rate DOUBLE,
  ten_day_sign_cost DOUBLE,
  activate BIGINT,
  register BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_dws_potentional_advert_all_target (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  account_id BIGINT,
  advert_id BIGINT,
  click_pv BIGINT,
  consume_total BIGINT,
  effect_pv BIGINT,
  cur_date DATETIME,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_dws_potentional_advert_app (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  cur_date DATETIME,
  advert_id BIGINT,
  app_id BIGINT,
  suggest_fee BIGINT,
  effect_click_count BIGINT,
  land_page_convert BIGINT,
  app_cpc DOUBLE,
  app_cvr DOUBLE,
  all_cpc DOUBLE,
  all_cvr DOUBLE,
  history_effect_click BIGINT,
  recommend_num DOUBLE,
  account_id BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_dws_potentional_advert_target (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  cur_date DATETIME,
  advert_id BIGINT,
  orient_package_id BIGINT,
  app_id BIGINT,
  click_pv BIGINT,
  effect_pv BIGINT,
  consume_total BIGINT,
  total_weight DOUBLE,
  launch_count BIGINT,
  weight_launch_count BIGINT,
  account_id BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_earnest_money (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  account_id BIGINT,
  effective_main_type INT,
  amount BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_earnest_money_recharge_record (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  operator_id BIGINT,
  cur_date DATETIME,
  account_id BIGINT,
  effective_main_type INT,
  recharge_money BIGINT,
  amount_after_recharge BIGINT,
  operate_platform INT,
  recharge_type INT,
  remark VARCHAR(255),
  end_date DATETIME,
  page_size INT,
  row_start INT,
  start_date DATETIME,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_encourage_account_data_day (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `agent_id` BIGINT,
  `company_name` VARCHAR(255),
  `email` VARCHAR(255),
  `top_agent_id` BIGINT,
  `cur_date` DATE,
  `account_id` BIGINT,
  `click_count` BIGINT,
  `exposure_count` BIGINT,
  `launch_count` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_encourage_material (
  id BIGINT NOT NULL AUTO_INCREMENT,
  material_id BIGINT,
  wind_id BIGINT,
  advert_id BIGINT,
  encourage_type INT,
  encourage_fee BIGINT,
  encourage_fee_stye BIGINT,
  animation_effect BIGINT,
  is_default INT,
  check_status INT,
  is_active INT,
  current_page INT,
  page_size INT,
  row_start INT,
  start_date VARCHAR(255),
  end_date VARCHAR(255),
  export_type INT,
  is_activate INT,
  talrevex_check_status INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_execute_record (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `event` INT,
  `execute_result` INT,
  `remark` VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_export_app_package (
  id BIGINT NOT NULL AUTO_INCREMENT,
  orient_pkg_id BIGINT,
  app_package_id BIGINT,
  bind_type INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_fusing_record (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  package_id BIGINT,
  fusing_type INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_global_flow_config (
  id BIGINT NOT NULL AUTO_INCREMENT,
  config_item INT,
  config_item_value VARCHAR(255),
  config_condition_value VARCHAR(255),
  config_condition INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_global_flow_config_hit_log (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  batch_id VARCHAR(255),
  advert_id BIGINT,
  orientation_id BIGINT,
  hit_value VARCHAR(255),
  hit_status INT,
  config_item INT,
  config_item_value VARCHAR(255),
  config_condition_value VARCHAR(255),
  config_condition INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_group_account_member (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `group_id` BIGINT,
  `group_name` VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_group_member (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  group_id BIGINT,
  advert_id BIGINT,
  sso_account_id BIGINT,
  record_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_hoergos_seller (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `seller_type` INT,
  `seller_id` BIGINT,
  `seller_name` VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_interface_url (
  id BIGINT NOT NULL AUTO_INCREMENT,
  url VARCHAR(255),
  type INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_invoice_cash_out_record (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `account_id` BIGINT,
  `finance_invoice_id` BIGINT,
  `cash_out_id` BIGINT,
  `cash_out_date` DATETIME,
  `cash_out_amount` BIGINT,
  `cash_back_amount` BIGINT,
  `total_cash_out` BIGINT,
  `record` BIGINT,
  `invoice_id` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_ip_library (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  start_ip_num BIGINT,
  end_ip_num BIGINT,
  province VARCHAR(255),
  city VARCHAR(255),
  area_code INT,
  isp VARCHAR(255),
  sso_account_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_land_jump_url (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  promote_url VARCHAR(1024),
  land_md5 VARCHAR(64),
  jump_url VARCHAR(1024),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_land_mapping (
  id BIGINT NOT NULL AUTO_INCREMENT,
  land_id INT,
  anonymous_id VARCHAR(255),
  advertiser_id BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_land_page (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  url VARCHAR(255),
  md5_url VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_land_page_audit (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `advert_id` BIGINT,
  `advert_name` VARCHAR(255),
  `audit_status` INT,
  `auditor` VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_land_page_diagnosis (
  id BIGINT NOT NULL AUTO_INCREMENT,
  page_id BIGINT,
  load_type INT,
  load_time DECIMAL(20,4),
  page_size DECIMAL(20,4),
  white_screen_time DECIMAL(20,4),
  diagnosis_id BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_land_page_diagnosis_detail (
  id BIGINT NOT NULL AUTO_INCREMENT,
  diagnosis_id BIGINT,
  name VARCHAR(255),
  url VARCHAR(255),
  load_time DECIMAL(20,4),
  page_size DECIMAL(20,4),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_land_permission (
  id BIGINT NOT NULL AUTO_INCREMENT,
  scene VARCHAR(255),
  land_id BIGINT,
  admin_id BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_load_page_app_effect (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `cur_date` DATE,
  `app_id` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_load_page_hour_effect (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `cur_date` DATE,
  `time_interval` VARCHAR(255),
  `advert_id` BIGINT,
  `activity_type` INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_load_page_hour_real_time_effect (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  effect_pv BIGINT,
  cur_hour INT,
  cur_date DATETIME,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  advert_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_load_page_material_effect (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `cur_date` DATE,
  `sso_account_id` BIGINT,
  `visit_pv` BIGINT,
  `visit_uv` BIGINT,
  `effect_pv` BIGINT,
  `effect_uv` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_load_page_platform_effect (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `advert_id` BIGINT,
  `cur_date` DATE,
  `effect_pv` BIGINT,
  `effect_uv` BIGINT,
  `visit_pv` BIGINT,
  `visit_uv` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_low_arpu_white (
  id BIGINT NOT NULL AUTO_INCREMENT,
  white_id BIGINT,
  white_type INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  sso_account_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_manager_account (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  email VARCHAR(255),
  user_name VARCHAR(255),
  enable_status INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_material_check_record (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  material_id BIGINT,
  check_record INT,
  check_type INT,
  reason VARCHAR(255),
  material_type INT,
  records VARCHAR(255),
  reviewer VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_material_diagnostic_merge_out (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `material_id` BIGINT,
  `cur_date` DATE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_material_diagnostic_merge_out_hl (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `diagnostic_result_ctr` VARCHAR(255),
  `diagnostic_result_cvr` VARCHAR(255),
  `material_id` BIGINT,
  `cur_date` DATE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_material_promote_test (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  material_id BIGINT,
  advert_promote_test_id BIGINT,
  sso_account_id BIGINT,
  advert_id BIGINT,
  promote_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_media_account_black (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  slot_id BIGINT,
  account_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_media_account_white (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  slot_id BIGINT,
  account_id BIGINT,
  status_type INT,
  sso_account_id BIGINT,
  account BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_media_advert (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  orient_id BIGINT,
  app_ids VARCHAR(255),
  app_id VARCHAR(255),
  orient_package_id BIGINT,
  is_default INT,
  charge_type INT,
  fee BIGINT,
  a_fee BIGINT,
  is_target INT,
  advert_tag VARCHAR(255),
  ae_name VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_media_advert_black (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  slot_id BIGINT,
  advert_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_media_advert_apply_detail (
  id BIGINT NOT NULL AUTO_INCREMENT,
  apply_id BIGINT,
  app_id BIGINT,
  advert_id BIGINT,
  advert_name VARCHAR(255),
  ae BIGINT,
  orient_package_ids VARCHAR(1024),
  apply_date DATETIME,
  apply_status INT,
  refuse_reason VARCHAR(512),
  remark VARCHAR(512),
  consume DOUBLE,
  cpc DOUBLE,
  cvr DOUBLE,
  arpu DOUBLE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_media_advert_interflow_dws (
  id BIGINT NOT NULL AUTO_INCREMENT,
  cur_date DATE,
  app_id BIGINT,
  advert_trade VARCHAR(128),
  consume DOUBLE,
  cpc DOUBLE,
  cvr DOUBLE,
  ios_percent DOUBLE,
  android_percent DOUBLE,
  yestoday_consume DOUBLE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_media_advert_white (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  slot_id BIGINT,
  advert_id BIGINT,
  sso_account_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_media_cost_remind (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `advert_id` BIGINT,
  `is_access_js` INT,
  `consume_undulate` BIGINT,
  `consume_proportion` BIGINT,
  `cost` BIGINT,
  `is_enable` INT,
  `warning_type` INT,
  `consume_threshold` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id),
  UNIQUE KEY uk_advert_id (advert_id)
);

CREATE TABLE IF NOT EXISTS tb_menu (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  menu_name VARCHAR(255),
  menu_url VARCHAR(255),
  parent_id BIGINT,
  menu_level INT,
  menu_type INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_new_app_not_test_advert (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  app_id BIGINT,
  cur_date DATE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_new_app_test_advert (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  gmt_create DATETIME,
  gmt_modified DATETIME,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_new_material (
  id BIGINT NOT NULL AUTO_INCREMENT,
  ae_id BIGINT,
  new_trade VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_new_material_feature (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_new_tag (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  tag_num VARCHAR(255),
  tag_name VARCHAR(255),
  parent_id BIGINT DEFAULT 0,
  tag_level INT,
  sso_account_id BIGINT,
  `parent_tag_num` VARCHAR(255),
  `is_deleted` INT,
  `new_max_tag_num` VARCHAR(255),
  `entity` BIGINT,
  `new_tag_num` VARCHAR(255),
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_newapp_trade_recommend_app (
  id BIGINT NOT NULL AUTO_INCREMENT,
  app_id BIGINT,
  new_trade VARCHAR(128),
  cur_date DATE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_newtrade_good_app (
  id BIGINT NOT NULL AUTO_INCREMENT,
  newtrade_num VARCHAR(64),
  app_id BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_old_advert_relation (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `new_id` BIGINT,
  `old_id` BIGINT,
  `sso_account_id` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_operate_log (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_operation_log (
  id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  account_name VARCHAR(255),
  ip VARCHAR(255),
  content VARCHAR(255),
  system INT,
  module INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_orient_pkg_expand (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  advert_id BIGINT,
  orient_id BIGINT,
  default_orient_id BIGINT,
  urgent_type INT,
  device_orient_type INT,
  out_order_rate INT,
  sso_account_id BIGINT,
  tag VARCHAR(255),
  orient_people_type INT,
  obct_tag VARCHAR(255),
  `update` BIGINT,
  orient_pkg_id BIGINT,
  UNIQUE KEY uk_orient_id (orient_id),
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_orient_pkg_people_pkg_relation (
  id BIGINT NOT NULL AUTO_INCREMENT,
  orient_pkg_id BIGINT,
  people_pkg_id VARCHAR(255),
  source INT,
  orient_type INT,
  pool_num INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  UNIQUE KEY uk_orient_people (orient_pkg_id, people_pkg_id, source, orient_type),
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_orientation_app_slot (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  orientation_id BIGINT,
  app_id BIGINT,
  slot_id BIGINT,
  sso_account_id BIGINT,
  bind_type INT,
  orientation_package_id BIGINT,
  advert_id BIGINT,
  app_package_id BIGINT,
  add_type INT,
  add_source INT,
  old_package_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_orientation_focus_app_convert_cost (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  orientation_id BIGINT,
  subtype INT,
  package_type INT,
  charge_type INT,
  put_target_type INT,
  app_id BIGINT,
  convert_cost BIGINT,
  app_cost_stable_switch INT,
  potential_type INT,
  suggest_fee BIGINT,
  test_status INT,
  test_count INT,
  app_source INT,
  start_time DATETIME,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  cur_date DATETIME,
  not_put_target_type INT,
  orient_pkg_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_orientation_focus_app_data (
  id BIGINT NOT NULL AUTO_INCREMENT,
  orientation_id BIGINT,
  subtype INT,
  app_id BIGINT,
  cur_date DATE,
  exposure_count BIGINT,
  effect_click BIGINT,
  effect_pv BIGINT,
  consume_total BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_orientation_package_promote (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `advert_id` BIGINT,
  `orient_package_id` BIGINT,
  `promote_test_id` BIGINT,
  `enable_advert_url` INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_package_advert (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  app_package_id BIGINT,
  bind_all_orient INT,
  media_type INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_package_advert_day (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `advert_id` BIGINT,
  `advert_name` VARCHAR(255),
  `agent_company_eamil` VARCHAR(255),
  `agent_company_name` VARCHAR(255),
  `agent_id` BIGINT,
  `company_email` VARCHAR(255),
  `company_id` BIGINT,
  `company_name` VARCHAR(255),
  `orientation_package_id` BIGINT,
  `advert_package_id` BIGINT,
  `orient_package_name` VARCHAR(255),
  `cur_date` DATE,
  `account_id` BIGINT,
  `launch_count` BIGINT,
  `exposure_count` BIGINT,
  `click_count` BIGINT,
  `ef_click_count` BIGINT,
  `click_uv` BIGINT,
  `consume_total` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_package_advert_day_down_puv (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `advert_id` BIGINT,
  `advert_pkg_id` BIGINT,
  `cur_date` DATE,
  `visit_pv` INT,
  `visit_uv` INT,
  `effect_pv` INT,
  `effect_uv` INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_package_advert_hour (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `cur_date` DATE,
  `advert_id` BIGINT,
  `package_id` BIGINT,
  `consume_total` BIGINT,
  `launch_count` BIGINT,
  `ef_click_count` BIGINT,
  `cur_hour` INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_package_budget_consume (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  advert_id BIGINT,
  cur_date DATE,
  consume_total BIGINT,
  advert_package_id BIGINT,
  `sso_account_id` BIGINT,
  `account_id` BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_package_cost_bid (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `advert_id` BIGINT,
  `package_id` BIGINT,
  `launch_count` BIGINT,
  `launch_uv` BIGINT,
  `accord_package_count` BIGINT,
  `accord_package_uv` BIGINT,
  `consume_total` BIGINT,
  `change_pv` BIGINT,
  `cur_date` DATE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_partner (
  id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  account_name VARCHAR(255),
  secret VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_permission (
  id BIGINT NOT NULL AUTO_INCREMENT,
  menu_id BIGINT,
  interface_id BIGINT,
  type INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_permission_role (
  id BIGINT NOT NULL AUTO_INCREMENT,
  role_id BIGINT,
  permission_id BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_phone_library (
  id BIGINT NOT NULL AUTO_INCREMENT,
  phone_name VARCHAR(255),
  phone_type VARCHAR(255),
  phone_level VARCHAR(255),
  traffic_rank BIGINT,
  proportion VARCHAR(255),
  phone_brand VARCHAR(255),
  phone_brand_cn VARCHAR(255),
  price_status BIGINT,
  phone_id BIGINT,
  brand_name VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_potentional_advert (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  advert_id BIGINT,
  optimize_target VARCHAR(255),
  optimize_cost BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_privilege_advert (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `advert_id` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_privilege_app (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `app_id` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_promote_url_day (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  visit_pv BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_promote_visit_remind (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  ef_click_count BIGINT,
  greater_promote_visit BIGINT,
  less_promote_visit BIGINT,
  enable INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_qualification_audit (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  account_id BIGINT,
  qualification_id BIGINT,
  qualification_name VARCHAR(255),
  qualification_url VARCHAR(255),
  qualification_validity VARCHAR(255),
  check_status INT,
  reason VARCHAR(255),
  auditor VARCHAR(255),
  enter_check_time DATETIME,
  account_name VARCHAR(255),
  ae_dingid VARCHAR(255),
  sell_dingid VARCHAR(255),
  trade_name VARCHAR(255),
  ae_email VARCHAR(255),
  sell_email VARCHAR(255),
  trade_id BIGINT,
  days INT,
  package_status INT,
  ids BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_qualification_package (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advertiser_id BIGINT,
  qualifications VARCHAR(255),
  account_id BIGINT,
  package_name VARCHAR(255),
  abnormal INT,
  package_id BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_qualification_resource (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  parent_id BIGINT,
  qualification_name VARCHAR(255),
  current_page INT,
  page_size INT,
  row_start INT,
  status INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_recharge_application (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  admin_account_id BIGINT,
  admin_account_name VARCHAR(255),
  type INT,
  account_id BIGINT,
  cash BIGINT,
  cash_back BIGINT,
  extend VARCHAR(255),
  remark VARCHAR(255),
  effective_main_type INT,
  application_status INT,
  recharge_ids VARCHAR(255),
  end_date VARCHAR(255),
  start_date VARCHAR(255),
  old_status INT,
  new_status INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_recharge_check_record (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `admin_account_id` BIGINT,
  `application_id` BIGINT,
  `reason` VARCHAR(255),
  `check_status` INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_recommend_app_package (
  id BIGINT NOT NULL AUTO_INCREMENT,
  app_package_id BIGINT,
  target_type INT,
  advert_trade VARCHAR(255),
  target_advert TEXT,
  recommend_type INT,
  recommend_reason VARCHAR(512),
  validate_status INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_recommend_target_slot_day (
  id BIGINT NOT NULL AUTO_INCREMENT,
  cur_date DATE,
  app_id BIGINT,
  slot_consume BIGINT,
  target_consume BIGINT,
  slot_launch BIGINT,
  target_launch BIGINT,
  target_click BIGINT,
  target_pv BIGINT,
  other_click BIGINT,
  other_pv BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_region_alias (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_resoure_tags (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  resoure_id BIGINT,
  resoure_type VARCHAR(255),
  tag_nums TEXT,
  resource_id BIGINT,
  resource_type VARCHAR(255),
  sso_account_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_role (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `role_name` VARCHAR(255),
  `role_type` INT,
  `is_delete` TINYINT(1),
  `type` INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_shield_url_check_record (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  url VARCHAR(1024),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_shield_url_domain_record (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  url VARCHAR(255),
  url_domain VARCHAR(255),
  advert_id BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_shield_url_sent_record (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `advert_id` BIGINT,
  `url` VARCHAR(255),
  `collect` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_shunt_config (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  shunt_id BIGINT,
  shunt_name VARCHAR(255),
  shunt_enable TINYINT(1),
  shunt_tactics TEXT,
  sso_account_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_slot (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  developer_id BIGINT,
  developer_account VARCHAR(255),
  slot_id BIGINT,
  slot_name VARCHAR(255),
  banned_tag_nums VARCHAR(255),
  banned_advert_tags VARCHAR(255),
  flow_banned_tags VARCHAR(255),
  flow_banned_advert_tags VARCHAR(255),
  promote_url_tags VARCHAR(255),
  flow_shield_material_tag VARCHAR(255),
  flow_promote_url_tags VARCHAR(255),
  is_send_luckybag TINYINT(1),
  app_id BIGINT,
  sort_type INT,
  nz_sort_type INT,
  sso_account_id BIGINT,
  app_name VARCHAR(255),
  match_tag_ids VARCHAR(255),
  banned_tag_ids VARCHAR(255),
  app_source TINYINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_slot_cheat_flow_consume (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  advert_id BIGINT,
  app_id BIGINT,
  slot_id BIGINT,
  export_type VARCHAR(255),
  activity_type INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_slot_cheat_flow_grade (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `app_id` BIGINT,
  `cheat_grade` INT,
  `slot_id` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_slot_cheat_white_app (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  primary_key_selective BIGINT,
  all_white_app_id BIGINT,
  app_id BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_slot_direction (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  slot_id BIGINT,
  rate INT,
  sso_account_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_slot_flow_strategy (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  slot_id BIGINT,
  sso_account_id BIGINT,
  app_id BIGINT,
  invalid_end_time DATETIME,
  invalid_start_time DATETIME,
  switches INT,
  valid_period VARCHAR(255),
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_slot_free_statistics_day (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `advert_id` BIGINT,
  `account_id` BIGINT,
  `launch_count` BIGINT,
  `exposure_count` BIGINT,
  `click_count` BIGINT,
  `ef_click_count` BIGINT,
  `click_rate` DOUBLE,
  `consume_total` BIGINT,
  `cheat_consume` BIGINT,
  `average_price` INT,
  `click_uv` BIGINT,
  `visit_pv` BIGINT,
  `effect_pv` BIGINT,
  `visit_uv` BIGINT,
  `effect_uv` BIGINT,
  `effect_cost` VARCHAR(255),
  `loss` DOUBLE,
  `cvr` DOUBLE,
  `cost` DOUBLE,
  `js_effect_click_count` BIGINT,
  `start_pv` BIGINT,
  `start_cost` VARCHAR(255),
  `start_cvr` DOUBLE,
  `registe_pv` BIGINT,
  `registe_cost` VARCHAR(255),
  `registe_cvr` DOUBLE,
  `entry_pv` BIGINT,
  `entry_uv` BIGINT,
  `finish_pv` BIGINT,
  `finish_uv` BIGINT,
  `pay_pv` BIGINT,
  `pay_uv` BIGINT,
  `slot_id` BIGINT,
  `app_name` VARCHAR(255),
  `cur_date` DATE,
  `cost_change` DOUBLE,
  `app_id` BIGINT,
  `slot_name` VARCHAR(255),
  `slot_status` INT,
  `tag_name` VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_slot_white_list (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  app_id BIGINT,
  slot_id BIGINT,
  advert_id BIGINT,
  order_level INT,
  strategy_type VARCHAR(255),
  strategy_id BIGINT,
  sso_account_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_smart_shop (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `orientation_id` BIGINT,
  `advert_id` BIGINT,
  `convert_cost` BIGINT,
  `is_enable` INT,
  `enable_period` VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id),
  UNIQUE KEY uk_orientation_id (orientation_id)
);

CREATE TABLE IF NOT EXISTS tb_smart_shop_data (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `advert_id` BIGINT,
  `cur_date` DATE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_society_tag_user_count (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `cur_date` DATE,
  `tag` VARCHAR(255),
  `uv` BIGINT,
  `source_type` INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_special_account_app (
  id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  app_package_id BIGINT,
  period_hours VARCHAR(255),
  lowest_price BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  need_delete_id BIGINT,
  package_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_special_weight_app (
  id BIGINT NOT NULL AUTO_INCREMENT,
  app_id VARCHAR(64),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  `sso_account_id` BIGINT,
  `app_name` VARCHAR(255),
  `app_source` INT,
  `developer_id` BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_sql_audit (
  id BIGINT NOT NULL AUTO_INCREMENT,
  ip_address VARCHAR(64),
  table_name VARCHAR(50),
  raw_sql VARCHAR(500),
  obj_json VARCHAR(500),
  stack_trace VARCHAR(500),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_support_new_trade_launch (
  id BIGINT NOT NULL AUTO_INCREMENT,
  new_trade VARCHAR(128),
  launch_limit BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id),
  UNIQUE KEY uk_new_trade (new_trade)
);

CREATE TABLE IF NOT EXISTS tb_system_config (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  tuia_key VARCHAR(255),
  tuia_value TEXT,
  effective_date DATETIME,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_tag (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `tag` VARCHAR(255),
  `tag_level` INT,
  `tag_num` VARCHAR(255),
  `higher_id` BIGINT,
  `num` VARCHAR(255),
  `name` VARCHAR(255),
  `parent_tag_num` VARCHAR(255),
  `tag_id` BIGINT,
  `parent_num` VARCHAR(255),
  `tag_name` VARCHAR(255),
  `tag_dto` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_tag_new_trade (
  id BIGINT NOT NULL AUTO_INCREMENT,
  tag_num VARCHAR(64),
  new_trade_num VARCHAR(64),
  new_trade_name VARCHAR(128),
  new_trade_id VARCHAR(64),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  trade_tag_id INT,
  new_trade VARCHAR(128),
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_tag_user_count (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `cur_date` DATE,
  `tag_num` VARCHAR(255),
  `mark` INT,
  `uv` BIGINT,
  `tag_level` INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_talrevex_app_tag (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `app_id` BIGINT,
  `industry_tag_id` BIGINT,
  `flow_tag_id` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_talrevex_company_dynamic (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  date VARCHAR(255),
  language_version VARCHAR(255),
  topic VARCHAR(255),
  type INT,
  start_date VARCHAR(255),
  end_date VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_target_app_recommend_type (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  orientation_id BIGINT,
  app_id BIGINT,
  recommend_type INT,
  sso_account_id BIGINT,
  advert_id BIGINT,
  orientation_package_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_target_recommend_app (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  app_id BIGINT,
  recommend_type INT,
  recommend_status INT,
  cur_date DATE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_third_payment_record (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `effective_main_type` INT,
  `account_id` BIGINT,
  `amount` BIGINT,
  `order_number` VARCHAR(255),
  `pay_status` INT,
  `use_type` INT,
  `finance_id` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_third_payment_remark (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `recharge_id` BIGINT,
  `platform_type` INT,
  `remark` VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_third_recharge_record (
  id BIGINT NOT NULL AUTO_INCREMENT,
  effective_main_type INT,
  account_id BIGINT,
  amount BIGINT,
  order_number VARCHAR(255),
  pay_status INT,
  use_type INT,
  finance_id BIGINT,
  tpp_id BIGINT,
  number BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_third_recharge_remark (
  id BIGINT NOT NULL AUTO_INCREMENT,
  recharge_id BIGINT,
  platform_type INT,
  remark VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_trade_app_data (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `app_id` BIGINT,
  `trade_id` BIGINT,
  `effect_click` BIGINT,
  `effect_pv` BIGINT,
  `cur_date` DATE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_trade_hour_data (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `hour` VARCHAR(255),
  `trade_id` BIGINT,
  `effect_click` BIGINT,
  `effect_pv` BIGINT,
  `cur_date` DATE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_trade_order_data (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `launch_order` INT,
  `trade_id` BIGINT,
  `effect_click` BIGINT,
  `effect_pv` BIGINT,
  `cur_date` DATE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_trade_phone_data (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `phone_level` VARCHAR(255),
  `trade_id` BIGINT,
  `effect_click` BIGINT,
  `effect_pv` BIGINT,
  `cur_date` DATE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_trade_platform_data (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `platform` VARCHAR(255),
  `trade_id` BIGINT,
  `effect_click` BIGINT,
  `effect_pv` BIGINT,
  `cur_date` DATE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_trade_province_data (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `area_code` VARCHAR(255),
  `province` VARCHAR(255),
  `trade_id` BIGINT,
  `effect_click` BIGINT,
  `effect_pv` BIGINT,
  `cur_date` DATE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_trade_tag_rule_scope (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  tag_id VARCHAR(255),
  tag_level INT,
  click_interested_min DOUBLE,
  click_interested_max DOUBLE,
  click_no_interested_min DOUBLE,
  click_no_interested_max DOUBLE,
  effect_interested_min DOUBLE,
  effect_no_interested_max DOUBLE,
  `sso_account_id` BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_type_special_package (
  id BIGINT NOT NULL AUTO_INCREMENT,
  parent_id BIGINT,
  package_id BIGINT,
  package_name VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_urgent_record_account (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  account_id BIGINT,
  urgent_count INT,
  create_id BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_urgent_record_advert_orient_pkg (
  id BIGINT NOT NULL AUTO_INCREMENT,
  sso_account_id BIGINT,
  row_start INT,
  current_page INT,
  page_size INT,
  sort VARCHAR(255),
  `order` VARCHAR(255),
  start_date DATETIME,
  end_date DATETIME,
  record_account_id BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_valid_free_advert_order (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  advert_id BIGINT,
  agent_id BIGINT,
  sso_account_id BIGINT,
  source_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_valid_pay_advert_order (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  advert_id BIGINT,
  arpu DOUBLE,
  `sso_account_id` BIGINT,
  `valid_pay_advert_order_do` BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_web_click_log_statistics (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_white_apply_info (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `advert_id` BIGINT,
  `slot_ids` VARCHAR(255),
  `app_id` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_white_apply_relation (
  id BIGINT NOT NULL AUTO_INCREMENT,
  `sso_account_id` BIGINT,
  `apply_id` BIGINT,
  `source_id` BIGINT,
  `source_type` INT,
  `source_value` VARCHAR(255),
  `strategy_types` VARCHAR(255),
  `forecast_cvr` VARCHAR(255),
  `nearly_week_cvr` VARCHAR(255),
  `record` BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);
