/*
 * Declares no constants, so no instance of this enum exists. Each constant would carry a numeric
 * code, a starting version string and a description.
 */
package cn.com.talrevex.tuia.news.center.enums;

/**
 * 通    知  样  式
 */
public enum MessageStyleType {
    ;
    
    /** 通知  样  式 码值 */
    private int code;
    
    /** 起始版本 */
    private String startVersion;
    
    /** 描述 */
    private String desc;

    MessageStyleType(int code, String startVersion, String desc) {
        this.code = code;
        this.startVersion = startVersion;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getStartVersion() {
        return startVersion;
    }

    public String getDesc() {
        return desc;
    }
}
