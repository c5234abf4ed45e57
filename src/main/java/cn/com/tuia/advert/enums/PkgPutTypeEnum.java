/*
 * Put type codes of an orientation package: 1 interactive, 2 direct and 3 ADX direct, exposed only
 * through getCode.
 */
package cn.com.tuia.advert.enums;

/**
 * Where an orientation package is put.
 */
public enum PkgPutTypeEnum {
    INTERACTIVE_TYPE(1, "互动"),
    DIRECT_TYPE(2, "直投"),
    ADX_DIRECT_TYPE(3, "ADX直投");

    private final Integer code;
    private final String desc;

    PkgPutTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }
}
