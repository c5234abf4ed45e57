package cn.com.tuia.advert.enums;

public enum AdvertTypeEnum {
    ENCOURAGE_ADVERT_TYPE,
    HD_ADVERT_TYPE,
    SHOW_ADVERT_TYPE;
}
