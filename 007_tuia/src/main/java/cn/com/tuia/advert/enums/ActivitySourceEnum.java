package cn.com.tuia.advert.enums;

public enum ActivitySourceEnum {
    SOURCE_TALREVEX,
    SOURCE_TUIA;
}
