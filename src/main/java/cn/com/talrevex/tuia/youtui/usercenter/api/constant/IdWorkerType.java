/*
 * Enumerates ID generation kinds, each with a type string and a description.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.constant;

/**
 * Id生成类型
 */
public enum  IdWorkerType{
    ID_CONSUMER("TWC_CONSUMER","用户ID"),
    ID_ORDER("TWC_ORDER","订单id"),
    ID_BALANCE("TWC_BALANCE","账户id"),
    /**
     * Shares the "TWC_BALANCE" type with ID_BALANCE, so getType returns equal strings for both.
     */
    ID_BALANCE_ORDER("TWC_BALANCE","账户明细记录ID"),
    ID_PRE_ORDER("TSC_PRE","媒体预付款订单ID"),
    ;

    private String type;
    private String desc;

    IdWorkerType(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
