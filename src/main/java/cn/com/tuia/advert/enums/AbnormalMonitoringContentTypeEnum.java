/*
 * Enum with Integer codes 1 to 11 in declaration order, each with a label, plus a linear lookup
 * from code to constant.
 */
package cn.com.tuia.advert.enums;

/**
 * What an abnormal-monitoring notice reports on.
 */
public enum AbnormalMonitoringContentTypeEnum {
    INVALID(1, "失效"),
    CONSUME(2, "消耗"),
    PROMOTE_ARRIVAL_RATE(3, "落地页到达率"),
    PROMOTE_COST(4, "落地页成本"),
    REGISTE_COST(5, "注册成本"),
    ACTIVATE_COST(6, "激活成本"),
    START_COST(7, "APP启动成本"),
    SIGN_COST(8, "签收成本"),
    PAY_COST(9, "付费成本"),
    ENTRY_COST(10, "进件成本"),
    FINISH_COST(11, "完件成本");

    private final Integer code;
    private final String desc;

    AbnormalMonitoringContentTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans values() comparing with equals, so a null or unmatched code such as 12 yields null
     * rather than an exception; getByCode(4) gives PROMOTE_COST.
     */
    public static AbnormalMonitoringContentTypeEnum getByCode(Integer code) {
        for (AbnormalMonitoringContentTypeEnum item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}
