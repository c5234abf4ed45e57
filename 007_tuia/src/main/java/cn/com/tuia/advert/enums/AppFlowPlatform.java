package cn.com.tuia.advert.enums;

public enum AppFlowPlatform {
    OTHER;
}
