/*
 * Material type codes for direct adverts: 1 for ADX and 2 for SDK, with no reverse lookup.
 */
package cn.com.tuia.advert.enums;

/**
 * Material type of a direct (ADX or SDK) advert.
 */
public enum DirectMaterialTypeEnum {
    ADX(1),
    SDK(2);

    private final Integer code;

    DirectMaterialTypeEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
