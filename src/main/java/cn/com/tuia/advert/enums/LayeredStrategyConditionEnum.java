/*
 * Landing page condition types 1 and 2 of a layered strategy, exposed only through getType. The
 * desc has no getter.
 */
package cn.com.tuia.advert.enums;

/**
 * Landing page condition a layered strategy takes effect on.
 */
public enum LayeredStrategyConditionEnum {
    ADVERTISER_LANDPAGE(1, "广告主落地页"),
    BAIQI_LANDPAGE(2, "百奇落地页");

    private final Integer type;
    private final String desc;

    LayeredStrategyConditionEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }
}
