package cn.com.talrevex.tuia.news.center.enums;

/**
 * ios推送
 */

public class IOSPushNotificationEnum {

}
