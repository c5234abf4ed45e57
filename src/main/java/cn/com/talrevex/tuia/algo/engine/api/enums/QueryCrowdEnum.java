/*
 * Enumerates crowd query kinds, each pairing a numeric code with a description label.
 */
package cn.com.talrevex.tuia.algo.engine.api.enums;

public enum QueryCrowdEnum {
    RTA(0, "rta"),

    UPLOAD(1, "上传人群包"),

    MIX(2, "混合人群包"),

    ADX(3, "adx人群包");

    /**
     * Codes 0 to 3 follow declaration order, so each code equals its ordinal.
     */
    private int code;
    private String desc;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    QueryCrowdEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }}
