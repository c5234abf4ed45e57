/*
 * Holds one traffic type, with its int code and Chinese description fixed at construction; nothing
 * here looks a constant up by its code.
 */
package cn.com.talrevex.tuia.enums.adx;

/**
 * 引擎自己记在投放日志 type 里的流量类型（不在 ADX 中心的类型里）
 */
public enum AdxTypeEnum {
    BIGCUSTOMER(91, "大客户"),
    ;
    private final int code;
    private final String desc;

    AdxTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
