/*
 * Tracking record types, each holding the numeric string that BaseInnerLog writes into the
 * record's type field.
 */
package cn.com.talrevex.tuia.news.center.log;

/**
 * 打点类型 描述配置
 */
public enum LogType {
    COIN_CHANGE("57"),
    CHANGE_CHANGE("58"),
    TODAY_READ_INCOME("64"),
    TOADY_SIGN_REWARD("65"),
    RECALL("66"),
    INVITE_SUCCESS("74"),
    PACKET_RIPE("75");
    String type;

    private LogType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
