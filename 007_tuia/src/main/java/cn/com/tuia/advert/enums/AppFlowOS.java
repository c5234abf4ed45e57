package cn.com.tuia.advert.enums;

public enum AppFlowOS {
    ANDROID;
}
