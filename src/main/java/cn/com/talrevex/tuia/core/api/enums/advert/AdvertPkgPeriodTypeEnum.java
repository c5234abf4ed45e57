/*
 * Four period limit types whose codes are the strings "1" to "4", resolved back to a constant by
 * getByCode.
 */
package cn.com.talrevex.tuia.core.api.enums.advert;

/**
 * 定向配置投放时段的限额类型
 */
public enum AdvertPkgPeriodTypeEnum {
    PERIOD_TYPE_COUNT_COUPON("1", "按发券量"),
    PERIOD_TYPE_COUNT_BUDGET("2", "按预算"),
    PERIOD_TYPE_HOUR_COUPON("3", "按小时发券量"),
    PERIOD_TYPE_HOUR_BUDGET("4", "按小时预算");

    private String code;

    private String desc;

    AdvertPkgPeriodTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns null when no constant matches.
     */
    public static AdvertPkgPeriodTypeEnum getByCode(String code) {
        for (AdvertPkgPeriodTypeEnum e : values()) {
            // String comparison: getByCode("3") gives PERIOD_TYPE_HOUR_COUPON, but "03" or " 3"
            // give null, and a null code matches nothing.
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
