/*
 * Names the kinds of change made to a resource idea, each with an integer type and a Chinese
 * description.
 */
package cn.com.talrevex.tuia.adx.center.api.enums;

public enum ResourceIdeaModifyTypeEnum {
    /**
     * Types run from 1 to 5 in declaration order.
     */
    SLOT(1,"广告位"), DIRECT(2, "定向"), FREQUENCY(3, "曝光频次"), BUDGET(4, "预算"), PRICE(5, "出价");
    private Integer type;
    private String desc;

    ResourceIdeaModifyTypeEnum(Integer type, String desc) {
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
