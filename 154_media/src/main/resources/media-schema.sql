CREATE TABLE IF NOT EXISTS tb_slot (
  id BIGINT NOT NULL AUTO_INCREMENT,
  app_id BIGINT NOT NULL,
  PRIMARY KEY (id)
);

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
  email_status INT NOT NULL DEFAULT 0,
  check_status INT NOT NULL DEFAULT 0,
  freeze_status INT NOT NULL DEFAULT 0,
  PRIMARY KEY (media_id)
);
