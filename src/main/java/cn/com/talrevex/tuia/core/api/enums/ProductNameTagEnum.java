/*
 * Six dynamic-content sources coded 1 to 6; no constant carries 0, and no lookup method exists, so
 * codes are matched through getCode().
 */
package cn.com.talrevex.tuia.core.api.enums;

/**
 * 素材产品名中动态内容的取值方式, 0 表示不使用动态内容
 */
public enum ProductNameTagEnum {
    PUT_REGIONAL_PROVINCE(1, "投放地域-省"),
    PUT_REGIONAL_CITY(2, "投放地域-市"),
    NETWORK_TYPE(3, "网络类型"),
    NETWORK_OPERATOR(4, "网络运营商"),
    OPERATING_SYSTEM(5, "操作系统"),
    DATE(6, "日期");

    private int code;

    private String desc;

    ProductNameTagEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
