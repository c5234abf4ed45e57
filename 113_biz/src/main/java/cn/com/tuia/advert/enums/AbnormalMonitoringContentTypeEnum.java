package cn.com.tuia.advert.enums;

public enum AbnormalMonitoringContentTypeEnum {
    ACTIVATE_COST,
    CONSUME,
    ENTRY_COST,
    FINISH_COST,
    INVALID,
    PAY_COST,
    PROMOTE_ARRIVAL_RATE,
    PROMOTE_COST,
    REGISTE_COST,
    SIGN_COST,
    START_COST;
}
