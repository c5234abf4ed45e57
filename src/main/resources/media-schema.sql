CREATE TABLE IF NOT EXISTS tb_activity_sort (
  id BIGINT NOT NULL AUTO_INCREMENT,
  activity_slot_id BIGINT NOT NULL,
  activity_id BIGINT NOT NULL,
  activity_type INT NOT NULL,
  activity_sort BIGINT NOT NULL,
  gmt_create DATETIME NOT NULL,
  gmt_modified DATETIME NOT NULL,
  PRIMARY KEY (id),
  KEY idx_slot_sort (activity_slot_id, activity_sort)
);

CREATE TABLE IF NOT EXISTS tb_activity_spm (
  id BIGINT NOT NULL AUTO_INCREMENT,
  slot_id BIGINT NULL,
  app_id BIGINT NULL,
  activity_id BIGINT NOT NULL,
  activity_type INT NOT NULL,
  stat_type INT NOT NULL,
  spm VARCHAR(255) NOT NULL,
  PRIMARY KEY (id),
  KEY idx_activity (activity_id, activity_type, stat_type)
);

CREATE TABLE IF NOT EXISTS tb_media_account (
  media_id BIGINT NOT NULL AUTO_INCREMENT,
  email VARCHAR(128) NOT NULL,
  password VARCHAR(64) NOT NULL,
  email_status INT NOT NULL DEFAULT 0,
  check_status INT NOT NULL DEFAULT 0,
  freeze_status INT NOT NULL DEFAULT 0,
  company_name VARCHAR(255) NULL,
  linkman VARCHAR(64) NULL,
  link_phone VARCHAR(32) NULL,
  finance_company_name VARCHAR(255) NULL,
  business_license_id VARCHAR(64) NULL,
  business_license_url VARCHAR(512) NULL,
  real_name VARCHAR(64) NULL,
  id_card_no VARCHAR(32) NULL,
  PRIMARY KEY (media_id),
  UNIQUE KEY uk_email (email)
);
