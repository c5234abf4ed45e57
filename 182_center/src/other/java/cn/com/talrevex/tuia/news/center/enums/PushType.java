/*
 * Names three push kinds, each carrying a fixed integer code from 1 to 3 that getCode returns.
 */
package cn.com.talrevex.tuia.news.center.enums;

/**
 * App内推送，系统推送
 */
public enum PushType {
    MESSAGE(1),
    NOTIFICATION(2),
    CUSTOMNOTIFICATION(3);

    private Integer code;

    PushType(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
