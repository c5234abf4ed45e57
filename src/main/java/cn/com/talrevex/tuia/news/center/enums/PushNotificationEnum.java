/*
 * Pairs each push notification with an Android push constant of the same name and an iOS constant.
 * Every constant here passes null for iOS, so getIOSPushNotificationEnum returns null unless the
 * setter has been called. Setters exist for both fields.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum  PushNotificationEnum {

    TODAY_READ( AndroidPushNotificationEnum.TODAY_READ, null),
    TODAY_SIGN( AndroidPushNotificationEnum.TODAY_SIGN, null),
    DIS_RED_PACKET( AndroidPushNotificationEnum.DIS_RED_PACKET, null),


    RECALL( AndroidPushNotificationEnum.RECALL, null),

    LAND_PACKET( AndroidPushNotificationEnum.LAND_PACKET, null),
    /**
     * 限额红包助力推送
     */
    LIMIT_PACKET_HELP( AndroidPushNotificationEnum.LIMIT_PACKET_HELP, null),

    INVITE_SUCCESS( AndroidPushNotificationEnum.INVITE_SUCCESS,null),
    LUCK_PACKET_IN(AndroidPushNotificationEnum.LUCK_PACKET_IN,null),
    LUCK_PACKET_WAIT(AndroidPushNotificationEnum.LUCK_PACKET_WAIT,null),
    WAKE_TO_PICK_1(AndroidPushNotificationEnum.WAKE_TO_PICK_1,null),
    WAKE_TO_PICK_2(AndroidPushNotificationEnum.WAKE_TO_PICK_2,null),

    POINT_PACKET(AndroidPushNotificationEnum.POINT_PACKET, null),

    ACTIVITY_SET_COIN_REWARD(AndroidPushNotificationEnum.ACTIVITY_SET_COIN_REWARD, null),
    ;

    private AndroidPushNotificationEnum androidPush;
    private IOSPushNotificationEnum iOSPushNotificationEnum;

    PushNotificationEnum(AndroidPushNotificationEnum androidPush, IOSPushNotificationEnum iOSPushNotificationEnum) {
        this.androidPush = androidPush;
        this.iOSPushNotificationEnum = iOSPushNotificationEnum;

    }

    public AndroidPushNotificationEnum getAndroidPush() {
        return androidPush;
    }

    /**
     * Enum constants are single shared instances, so this changes the Android pairing for every
     * caller in the JVM, not just one push.
     */
    public void setAndroidPush(AndroidPushNotificationEnum androidPush) {
        this.androidPush = androidPush;
    }

    public IOSPushNotificationEnum getIOSPushNotificationEnum() {
        return iOSPushNotificationEnum;
    }

    /**
     * Changes the iOS pairing JVM-wide for this constant, in the same way as setAndroidPush.
     */
    public void setIOSPushNotificationEnum(IOSPushNotificationEnum iOSPushNotificationEnum) {
        this.iOSPushNotificationEnum = iOSPushNotificationEnum;
    }
}
