/*
 * Network type codes of a request: 1 for wifi and 2 for mobile network. There are code and desc
 * getters but no reverse lookup.
 */
package cn.com.tuia.advert.enums;

/**
 * Network type of a request.
 */
public enum NetTypeEnum {
    WIFI(1, "wifi"),
    GSM(2, "移动网络");

    private final Integer code;
    private final String desc;

    NetTypeEnum(Integer code, String desc) {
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
