package cn.com.tuia.advert.enums;

public enum CurrentMainStatusEnum {
    CURRENT_MAIN_TYPE_CHANGE_SUCCESS_STATUS,
    ORIGINAL_MAIN_TYPE_CHANGING_STATUS,
    ORIGINAL_MAIN_TYPE_STATUS;
}
