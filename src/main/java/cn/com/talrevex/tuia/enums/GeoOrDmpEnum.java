/*
 * Each constant pairs a lower-case string code, geo or dmp, with a Chinese label, which are read
 * through getCode and getDesc.
 */
package cn.com.talrevex.tuia.enums;

/**
 * <p>Desc: 地域定向所用的位置: 用户GPS位置或DMP位置</p>
 */
public enum GeoOrDmpEnum {
    GEO("geo", "GPS位置"),
    DMP("dmp", "DMP位置");

    private String code;
    private String desc;

    GeoOrDmpEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
