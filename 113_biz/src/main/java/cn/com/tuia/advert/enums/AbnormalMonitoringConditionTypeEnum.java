package cn.com.tuia.advert.enums;

public enum AbnormalMonitoringConditionTypeEnum {
    ADVERT_CONSUME,
    ADVERT_LOAD_COST,
    ORIENT_APP_CONSUME,
    ORIENT_APP_PKG_CONSUME,
    ORIENT_CONSUME;
}
