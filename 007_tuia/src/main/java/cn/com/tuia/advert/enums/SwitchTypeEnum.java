package cn.com.tuia.advert.enums;

public enum SwitchTypeEnum {
    CLOSE_TYPE,
    OPEN_TYPE;
}
