/*
 * Request naming a user id and a PushNotificationEnum value, both nullable and passed through
 * unchanged. It holds PushNotificationEnum, whereas the by-tag and tag-add requests hold
 * AndroidPushNotificationEnum.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

import cn.com.talrevex.tuia.news.center.enums.PushNotificationEnum;

import java.io.Serializable;

public class JiGuangNotificationReq implements Serializable {
    private Long userId;
    private PushNotificationEnum pushNotificationEnum;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public PushNotificationEnum getPushNotificationEnum() {
        return pushNotificationEnum;
    }

    public void setPushNotificationEnum(PushNotificationEnum pushNotificationEnum) {
        this.pushNotificationEnum = pushNotificationEnum;
    }
}
