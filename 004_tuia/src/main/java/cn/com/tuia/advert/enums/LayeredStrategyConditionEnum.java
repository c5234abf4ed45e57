package cn.com.tuia.advert.enums;

public enum LayeredStrategyConditionEnum {
    ADVERTISER_LANDPAGE,
    BAIQI_LANDPAGE;
}
