/*
 * Gives each push kind a fixed Integer code, numbered 1 through 5 in declaration order and read
 * back through getCode.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum  PushType {

    /**
     * 推啊push-提醒
     */
    MESSAGE(1),

    /**
     * 推啊push-通知
     */
    NOTIFICATION(2),

    /**
     * 推啊push-自定义通知
     */
    CUSTOMNOTIFICATION(3),

    /**
     * 推啊push-短消息
     */
    MESSAGESYSTEM(4),
    /**
     * 云挖push-自定义消息
     */
    CUSTOM_MESSAGE(5),
            /**
             * A trailing comma before the semicolon is legal here. New constants can be added
             * above it without touching this line.
             */
            ;

    private Integer code;

    PushType(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
