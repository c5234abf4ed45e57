package cn.com.tuia.advert.enums;

public enum AdxSceneEnum {
    ADX_API,
    ADX_DIRECT,
    ADX_MEITUAN,
    OPTIONAL_AD,
    SDK_DIRECT;
}
