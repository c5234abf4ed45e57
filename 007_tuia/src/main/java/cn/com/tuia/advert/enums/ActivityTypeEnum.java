package cn.com.tuia.advert.enums;

public enum ActivityTypeEnum {
    DIRECT_LAND_ACTIVITY_TYPE,
    DIRECT_PAGE_ACTIVITY_TYPE,
    DP_ADVERT_ACTIVITY_TYPE,
    ENC_ACTIVITY_TYPE,
    NEW_VEDIO_ADVERT_ACTIVITY_TYPE;
}
