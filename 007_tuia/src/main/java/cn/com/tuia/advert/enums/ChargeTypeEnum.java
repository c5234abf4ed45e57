package cn.com.tuia.advert.enums;

public enum ChargeTypeEnum {
    CPA,
    TYPE_CPA,
    TYPE_CPC;
}
