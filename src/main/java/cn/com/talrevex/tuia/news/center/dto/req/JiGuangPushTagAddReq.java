/*
 * Request carrying a user id and an AndroidPushNotificationEnum value, the same enum type that
 * JiGuangNotificationByTagReq holds, so one constant can fill both requests.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

import cn.com.talrevex.tuia.news.center.enums.AndroidPushNotificationEnum;

import java.io.Serializable;

public class JiGuangPushTagAddReq implements Serializable {
    /**
     * A boxed Long, so it reads back null until it is set.
     */
    private Long userId;
    private AndroidPushNotificationEnum androidPushNotificationEnum;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public AndroidPushNotificationEnum getAndroidPushNotificationEnum() {
        return androidPushNotificationEnum;
    }

    public void setAndroidPushNotificationEnum(AndroidPushNotificationEnum androidPushNotificationEnum) {
        this.androidPushNotificationEnum = androidPushNotificationEnum;
    }
}
