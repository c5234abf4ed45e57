package cn.com.tuia.advert.enums;

public enum ResourceRepeatLunchTypeEnum {
    TRADE_APP_DEFULT;
}
