/*
 * Thirteen hour marks from 00 to 24, numbered 1 to 13, so code n stands for hour 2 × (n − 1) and
 * the marks bound twelve periods.
 */
package cn.com.talrevex.tuia.core.api.enums;

/**
 * 流量策略有效时段的整点, 两个相邻的整点组成一个两小时的时段
 */
public enum AppFlowStrategyValidPeriodHourEnum {
    HOUR_00(1, "00"),
    HOUR_02(2, "02"),
    HOUR_04(3, "04"),
    HOUR_06(4, "06"),
    HOUR_08(5, "08"),
    HOUR_10(6, "10"),
    HOUR_12(7, "12"),
    HOUR_14(8, "14"),
    HOUR_16(9, "16"),
    HOUR_18(10, "18"),
    HOUR_20(11, "20"),
    HOUR_22(12, "22"),
    HOUR_24(13, "24");

    private int code;

    private String desc;

    AppFlowStrategyValidPeriodHourEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns the hour text of the given code, or null for an unknown code.
     */
    public static String getByDesc(int code) {
        // Linear scan comparing code: getByDesc(7) returns "12", getByDesc(13) returns "24", and 0
        // or 14 fall through to null.
        for (AppFlowStrategyValidPeriodHourEnum hour : values()) {
            if (hour.code == code) {
                return hour.desc;
            }
        }
        return null;
    }
}
