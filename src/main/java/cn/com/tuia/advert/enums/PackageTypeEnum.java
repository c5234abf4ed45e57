/*
 * Orientation package type codes: 1 for interactive and 2 for direct. DisAppFeeTypeEnum compares
 * package types against DIRECT_TYPE's code.
 */
package cn.com.tuia.advert.enums;

/**
 * Orientation package type.
 */
public enum PackageTypeEnum {
    INTERACTIVE_TYPE(1, "互动"),
    DIRECT_TYPE(2, "直投");

    private final Integer code;
    private final String desc;

    PackageTypeEnum(Integer code, String desc) {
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
