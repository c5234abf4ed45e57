/*
 * Names four activity block kinds (advert, activity, guide page and embedded plugin), with integer
 * types 4 to 7 and a description each.
 */
package cn.com.talrevex.tuia.adx.center.api.constant;

public enum ActivityBlockType {
    ADVERT_BLOCK(4, "广告区块"),
    ACTIVITY_BLOCK(5,"活动区块"),
    GUIDE_BLOCK(6,"流量引导页区块"),
    PLUGIN_BLOCK(7,"插件区块-嵌入式");

    private Integer type;
    private String desc;

    ActivityBlockType(Integer type, String desc) {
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
