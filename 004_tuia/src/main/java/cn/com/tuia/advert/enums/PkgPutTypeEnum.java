package cn.com.tuia.advert.enums;

public enum PkgPutTypeEnum {
    ADX_DIRECT_TYPE,
    DIRECT_TYPE,
    INTERACTIVE_TYPE;
}
