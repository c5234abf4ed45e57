/*
 * Request pairing a JiGuangPushPoJo payload with an AndroidPushNotificationEnum value. Both are
 * stored with no checks, so either is null if the caller never sets it.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

import cn.com.talrevex.tuia.news.center.enums.AndroidPushNotificationEnum;
import cn.com.talrevex.tuia.news.center.pojo.JiGuangPushPoJo;

import java.io.Serializable;

public class JiGuangNotificationByTagReq implements Serializable {
    /**
     * Held by reference, so changing the payload object after setJiGuangPushPoJo also changes what
     * this request carries.
     */
    private JiGuangPushPoJo jiGuangPushPoJo;
    private AndroidPushNotificationEnum androidPushNotificationEnum;

    public JiGuangPushPoJo getJiGuangPushPoJo() {
        return jiGuangPushPoJo;
    }

    public void setJiGuangPushPoJo(JiGuangPushPoJo jiGuangPushPoJo) {
        this.jiGuangPushPoJo = jiGuangPushPoJo;
    }

    public AndroidPushNotificationEnum getAndroidPushNotificationEnum() {
        return androidPushNotificationEnum;
    }

    public void setAndroidPushNotificationEnum(AndroidPushNotificationEnum androidPushNotificationEnum) {
        this.androidPushNotificationEnum = androidPushNotificationEnum;
    }
}
