package cn.com.tuia.advert.enums;

public enum UserResourceEnum {
    SEX,
    WORK_STATE;
}
