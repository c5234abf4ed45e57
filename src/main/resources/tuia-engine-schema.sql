-- Tables of the engine (ad serving), made at its start when missing (spring.datasource.schema).
-- Core and engine share the database: a table both use has the same definition in both schema files.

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

CREATE TABLE IF NOT EXISTS tb_advert_app_consume_current (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  app_id BIGINT,
  cur_date DATE,
  consume_total BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_app_custom_price (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  package_id BIGINT,
  app_id BIGINT,
  custom_price BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_app_info (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  advert_id BIGINT,
  expand_target INT,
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

CREATE TABLE IF NOT EXISTS tb_advert_filter_code (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  firlter_code VARCHAR(255),
  filter_desc VARCHAR(255),
  group_code INT,
  group_name VARCHAR(255),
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

CREATE TABLE IF NOT EXISTS tb_advert_land_page_repo (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  land_page_repo_id BIGINT,
  promote_url VARCHAR(1024),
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

CREATE TABLE IF NOT EXISTS tb_advert_link_audit (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  slot_id BIGINT,
  advert_id BIGINT,
  audit_type INT,
  link_type INT,
  audit_resource_id BIGINT,
  audit_link VARCHAR(255),
  audit_status INT,
  is_deleted INT,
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

CREATE TABLE IF NOT EXISTS tb_advert_material_act (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  image_url VARCHAR(1024),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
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

CREATE TABLE IF NOT EXISTS tb_advert_privilege (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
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

CREATE TABLE IF NOT EXISTS tb_advert_rcmd_tag_preference_top (
  id BIGINT NOT NULL AUTO_INCREMENT,
  dim_type BIGINT,
  dim_app_id VARCHAR(255),
  dim_activity_topic_id VARCHAR(255),
  tag_id VARCHAR(255),
  tag_name VARCHAR(255),
  expose_pv BIGINT,
  click_pv BIGINT,
  ctr DOUBLE,
  tag_quality DOUBLE,
  ctr_dim_sub_rank INT,
  tag_quality_dim_sub_rank INT,
  final_dim_sub_rank INT,
  stat_type BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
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

CREATE TABLE IF NOT EXISTS tb_advert_similar_trade (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  tag_num VARCHAR(255),
  mark INT,
  cur_date DATE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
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

CREATE TABLE IF NOT EXISTS tb_advert_trade_package_relation (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  advert_id BIGINT,
  orient_pkg_id BIGINT,
  people_pkg_id VARCHAR(255),
  orient_type INT,
  pool_num INT,
  source INT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advert_white (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_advertiser_check_advert (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  advert_id BIGINT,
  check_status INT,
  promote_url_id BIGINT,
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

CREATE TABLE IF NOT EXISTS tb_adx_advert_material (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  advert_id BIGINT,
  dsp_id BIGINT,
  dsp_name VARCHAR(255),
  coupon_name VARCHAR(255),
  button_text VARCHAR(255),
  img_url VARCHAR(255),
  promote_url TEXT,
  banned_tag VARCHAR(255),
  industry_tag VARCHAR(255),
  material_tag VARCHAR(255),
  promote_tag VARCHAR(255),
  check_status INT,
  is_deleted INT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_adx_orient_data (
  id BIGINT NOT NULL AUTO_INCREMENT,
  orient_id BIGINT,
  adx_type VARCHAR(255),
  orient_info TEXT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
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

CREATE TABLE IF NOT EXISTS tb_company_info_last_task_log (
  id BIGINT NOT NULL AUTO_INCREMENT,
  account_id BIGINT,
  last_expired_date DATETIME,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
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

CREATE TABLE IF NOT EXISTS tb_consumer_direct_record (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  consumer_id BIGINT,
  advert_id BIGINT,
  cur_date DATE,
  group_id BIGINT,
  json TEXT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_consumer_interactive_record (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  consumer_id BIGINT,
  advert_id BIGINT,
  app_id BIGINT,
  cur_date DATE,
  activity_id BIGINT,
  tags VARCHAR(255),
  group_id BIGINT,
  material_id BIGINT,
  account_id BIGINT,
  limit_account_type VARCHAR(255),
  direct_solt INT,
  json TEXT,
  hours_diff INT,
  PRIMARY KEY (id)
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

CREATE TABLE IF NOT EXISTS tb_dws_promote_js (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  account_id BIGINT,
  advert_id BIGINT,
  visit_pv BIGINT,
  effect_pv BIGINT,
  cur_date DATE,
  click_pv BIGINT,
  url_md5 VARCHAR(64),
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_global_config_flow (
  id BIGINT NOT NULL AUTO_INCREMENT,
  config_item INT,
  config_condition_value TEXT,
  config_item_value TEXT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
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

CREATE TABLE IF NOT EXISTS tb_improve_bidding_advert (
  id BIGINT NOT NULL AUTO_INCREMENT,
  app_id BIGINT,
  advert_id BIGINT,
  cur_date DATE,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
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

CREATE TABLE IF NOT EXISTS tb_layered_strategy (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  strategy_name VARCHAR(255),
  strategy_status INT,
  effect_condition INT,
  effect_period VARCHAR(255),
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_layered_strategy_advert (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  strategy_id BIGINT,
  advert_id BIGINT,
  orient_ids VARCHAR(255),
  weight DOUBLE,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_layered_strategy_app_pkg (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  strategy_id BIGINT,
  pkg_id BIGINT,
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

CREATE TABLE IF NOT EXISTS tb_make_tag (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  source_id BIGINT,
  source_type INT,
  ae_promote_tag VARCHAR(255),
  auto_promote_tag VARCHAR(255),
  is_deleted TINYINT(1),
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_material_promote_bind_ab_test (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  material_id BIGINT,
  `status` INT,
  advert_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_material_promote_bind_ab_test_group (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  ab_test_id BIGINT,
  promote_id BIGINT,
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

CREATE TABLE IF NOT EXISTS tb_media_advert_white (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  slot_id BIGINT,
  advert_id BIGINT,
  sso_account_id BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_new_app (
  id BIGINT NOT NULL AUTO_INCREMENT,
  app_id BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_new_app_advert_trade (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  app_trade VARCHAR(255),
  advert_trade VARCHAR(255),
  sort INT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_new_app_test_to_advert (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  app_id BIGINT,
  advert_id BIGINT,
  cur_date DATE,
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

CREATE TABLE IF NOT EXISTS tb_newtrade_good_app (
  id BIGINT NOT NULL AUTO_INCREMENT,
  newtrade_num VARCHAR(64),
  app_id BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_order_custom_advert (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  slot_id BIGINT,
  custom_dim INT,
  custom_value VARCHAR(255),
  custom_order INT,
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

CREATE TABLE IF NOT EXISTS tb_period_issue_count (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  plan_period_id BIGINT,
  period_type VARCHAR(255),
  cur_period_time VARCHAR(255),
  issue_count BIGINT,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_phone (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  phone_type VARCHAR(255),
  phone_level VARCHAR(255),
  brand_name VARCHAR(255),
  equipment_type VARCHAR(255),
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_phone_b (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  phone_type VARCHAR(255),
  phone_level VARCHAR(255),
  brand_name VARCHAR(255),
  equipment_type VARCHAR(255),
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_put_linkage_config (
  id BIGINT NOT NULL AUTO_INCREMENT,
  new_trade VARCHAR(255),
  sub_type INT,
  depth_sub_types VARCHAR(255),
  depth_conver_time INT,
  conver_sum INT,
  tb_editor VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS tb_recommend_app (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  advert_id BIGINT,
  package_id BIGINT,
  app_id BIGINT,
  cur_date DATE,
  bias DOUBLE,
  recommend_type INT,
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

CREATE TABLE IF NOT EXISTS tb_rta_advert_plan (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  app_id BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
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

CREATE TABLE IF NOT EXISTS tb_similar_advert (
  id BIGINT NOT NULL AUTO_INCREMENT,
  advert_id BIGINT,
  similar_advert_id BIGINT,
  similar_orient_id BIGINT,
  is_default INT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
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

CREATE TABLE IF NOT EXISTS tb_slot_choose_advert (
  id BIGINT NOT NULL AUTO_INCREMENT,
  slot_id BIGINT,
  advert_id BIGINT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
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

CREATE TABLE IF NOT EXISTS tb_system_config (
  id BIGINT NOT NULL AUTO_INCREMENT,
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
  tuia_key VARCHAR(255),
  tuia_value TEXT,
  effective_date DATETIME,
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

CREATE TABLE IF NOT EXISTS tb_user_tf_filter (
  id BIGINT NOT NULL AUTO_INCREMENT,
  orient_id BIGINT,
  filter_type VARCHAR(255),
  target VARCHAR(255),
  target_period VARCHAR(255),
  gmt_create DATETIME DEFAULT CURRENT_TIMESTAMP,
  gmt_modified DATETIME DEFAULT CURRENT_TIMESTAMP,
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
