package cn.com.tuia.advert.enums;

public enum AccountMainTypeEnum {
    HOERGOS_TUIA_TYPE,
    HZ_TUIA_TYPE;
}
