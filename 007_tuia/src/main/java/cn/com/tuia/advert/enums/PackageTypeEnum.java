package cn.com.tuia.advert.enums;

public enum PackageTypeEnum {
    DIRECT_TYPE,
    INTERACTIVE_TYPE;
}
