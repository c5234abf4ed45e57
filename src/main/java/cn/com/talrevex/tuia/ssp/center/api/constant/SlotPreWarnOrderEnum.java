/*
 * Sort fields for the slot pre-warning list: getValue returns the field name deviateRate, and
 * getDesc returns its display text.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

/**
 * 广告位预警列表排序字段
 */
public enum SlotPreWarnOrderEnum {

    DEVIATE_RATE("deviateRate", "偏离率");

    private String value;
    private String desc;

    SlotPreWarnOrderEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
