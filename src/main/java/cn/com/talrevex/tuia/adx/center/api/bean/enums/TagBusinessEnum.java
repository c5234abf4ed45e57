/*
 * Business categories for tags, each an integer type plus a Chinese label, with getEnum resolving
 * a stored code to its constant. Codes 8 to 10 are unused, so the values are not contiguous.
 */
package cn.com.talrevex.tuia.adx.center.api.bean.enums;

public enum TagBusinessEnum {

    /** 标题 */
    MAIN_TITLE(1, "标题"),
    /** 副标题 */
    SUB_TITLE(2, "标题"),
    /** 奖品 */
    PRIZE(3, "奖品"),
    /** 活动 */
    ACTIVITY(4, "活动"),
    /** 素材 */
    SCK(5, "素材"),
    /** 运营 */
    OPERATION(6, "运营"),
    /** 行业 */
    INDUSTRY(7, "行业"),

    RISK(11, "风险"),
    //流量
    FLOW(12,"流量"),
    //流量分级
    FLOW_LEVEL(13,"流量分级"),
    DOMAIN_FLOW_LEVEL(14,"域名流量分级标签"),
    SLOT(15,"广告位性质"),
    /**
     * 媒体CRM
     */
    CRM(16, "媒体CRM"),
    EMO(17, "网赚"),
    TRADE_TYPE(18,"交易方式"),
    CARRIER_FLOW(19, "流量载体"),
    ;

    private Integer type;
    private String desc;

    TagBusinessEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Calls equals on each constant's type, so a null argument or an unlisted code such as 9
     * returns null instead of throwing.
     */
    public static TagBusinessEnum getEnum(Integer type) {
        for (TagBusinessEnum actTagEnum : values()) {
            if (actTagEnum.getType().equals(type)) {
                return actTagEnum;
            }
        }
        return null;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Enum constants are shared across the whole JVM, so this changes the code every caller sees
     * and what getEnum finds.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
