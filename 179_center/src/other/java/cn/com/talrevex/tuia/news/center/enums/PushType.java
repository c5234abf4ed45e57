/*
 * Gives each push kind a fixed Integer code, 1 or 2, which callers read through getCode.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum  PushType {
    //推送类型 消息(透传)/通知
    MESSAGE(1),
    NOTIFICATION(2);

    private Integer code;
    PushType(Integer code){
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
