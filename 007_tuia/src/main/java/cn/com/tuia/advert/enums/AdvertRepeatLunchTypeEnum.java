package cn.com.tuia.advert.enums;

public enum AdvertRepeatLunchTypeEnum {
    NEW_CUT,
    NEW_RELEASE;
}
