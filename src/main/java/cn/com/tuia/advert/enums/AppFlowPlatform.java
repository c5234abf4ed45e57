/*
 * Holds the app flow platform codes. Only OTHER (4) is defined, and there is no lookup by code.
 */
package cn.com.tuia.advert.enums;

/**
 * Platform of the app a request comes from (appFlowType).
 */
public enum AppFlowPlatform {
    OTHER(4, "其他");

    private final Integer code;
    private final String desc;

    AppFlowPlatform(Integer code, String desc) {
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
