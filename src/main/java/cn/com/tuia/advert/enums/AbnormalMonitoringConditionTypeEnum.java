/*
 * Enum pairing each constant with an Integer code and a label; codes jump from 3 to 7, so code
 * differs from ordinal, e.g. ORIENT_APP_PKG_CONSUME has ordinal 4 but code 8.
 */
package cn.com.tuia.advert.enums;

/**
 * Consumption object a monitoring condition is measured on.
 */
public enum AbnormalMonitoringConditionTypeEnum {
    ADVERT_CONSUME(1, "广告消耗"),
    ORIENT_CONSUME(2, "配置消耗"),
    ORIENT_APP_CONSUME(3, "配置下媒体消耗"),
    ADVERT_LOAD_COST(7, "广告发券成本"),
    ORIENT_APP_PKG_CONSUME(8, "配置下媒体包消耗");

    private final Integer code;
    private final String desc;

    AbnormalMonitoringConditionTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
