/*
 * Three condition kinds with Integer codes 1 to 3, resolved back to a constant by getNameByCode.
 */
package cn.com.talrevex.tuia.core.api.enums;

/**
 * 全局流量配置的生效条件类型
 */
public enum GlobalConditionEnum {
    ADVERT_TAG(1, "广告标签"),
    PROMOTE_URL_TAG(2, "推广链接标签"),
    SOURCE(3, "广告来源");

    private Integer code;

    private String desc;

    GlobalConditionEnum(Integer code, String desc) {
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
     * Returns null when no constant matches.
     */
    public static GlobalConditionEnum getNameByCode(Integer code) {
        for (GlobalConditionEnum e : values()) {
            // The constant's non-null code is the receiver, so getNameByCode(null) returns null
            // rather than throwing, and getNameByCode(2) gives PROMOTE_URL_TAG.
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
