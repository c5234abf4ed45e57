/*
 * Enumerates order kinds with Integer codes 1 through 6 and descriptions; the enum offers no
 * lookup from a code back to a constant.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.constant;

public enum OrderType {
    ACTIVITY(1,"活动订单"),
    PLUGIN(2,"插件订单"),
    MAIN_MEET(3,"主会场订单"),
    ACTIVITY_CENTER(4,"活动中心订单"),
    DIRECT_PAGE(5,"直投页订单"),
    URL(6,"URL订单"),
    ;
    private Integer type;
    private String desc;

    OrderType(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
