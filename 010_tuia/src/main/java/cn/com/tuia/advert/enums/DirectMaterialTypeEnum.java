package cn.com.tuia.advert.enums;

public enum DirectMaterialTypeEnum {
    ADX,
    SDK;
}
