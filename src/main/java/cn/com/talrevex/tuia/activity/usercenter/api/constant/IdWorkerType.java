/*
 * Lists kinds of generated ids, each pairing a type key with a Chinese description that is fixed
 * at construction and read through the getters.
 */
package cn.com.talrevex.tuia.activity.usercenter.api.constant;

/**
 * @description: id 生成类型
 **/
public enum IdWorkerType {
    ID_CONSUMER("TWC_CONSUMER","用户ID"),
    ID_TUIA_CONSUMER("TWC_TUIA_CONSUMER","推啊用户ID"),
    ID_ORDER("TWC_ORDER","订单id"),
    ID_BALANCE("TWC_BALANCE","账户id"),
    /**
     * Uses the same key as ID_BALANCE, so getType alone cannot tell these two apart.
     */
    ID_BALANCE_ORDER("TWC_BALANCE","账户明细记录ID"),
    ID_PRE_ORDER("TSC_PRE","媒体预付款订单ID"),
    ID_COMMERCIAL_USER("ID_COMMERCIAL_USER","创新线用户id")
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
