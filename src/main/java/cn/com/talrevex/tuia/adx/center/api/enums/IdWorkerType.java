/*
 * Maps each ID generator kind to a type string plus a Chinese description for display.
 */
package cn.com.talrevex.tuia.adx.center.api.enums;

public enum IdWorkerType {

    ID_CONSUMER("TWC_CONSUMER", "用户ID"),
    ID_ORDER("TWC_ORDER", "订单id"),
    ID_BALANCE("TWC_BALANCE", "账户id"),
    /**
     * This entry shares the type "TWC_BALANCE" with ID_BALANCE, so a lookup by type cannot tell
     * the two apart.
     */
    ID_BALANCE_ORDER("TWC_BALANCE", "账户明细记录ID"),

    ID_PRE_ORDER("TSC_PRE", "媒体预付款订单ID"),
    ID_CARD_ORDER("TSC_CARD", "集卡订单ID"),
    ID_ADX_DIRECTLY_AUDIT("ADX_DIRECT_AUDIT","adx直投审核ID");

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
