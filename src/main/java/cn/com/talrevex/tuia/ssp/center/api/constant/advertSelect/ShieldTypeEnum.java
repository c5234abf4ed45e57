/*
 * Slot shield types as Integer codes: 1 for mutual-selection shielding and 2 for slot shielding;
 * the unset code 0 has no constant.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.advertSelect;

/**
 * 广告位屏蔽类型，未设置时为0
 */
public enum ShieldTypeEnum {

    SELECT_SHIELD_TYPE(1, "互选屏蔽"),
    SLOT_SHIELD_TYPE(2, "广告位屏蔽");

    private Integer type;
    private String desc;

    ShieldTypeEnum(Integer type, String desc) {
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
