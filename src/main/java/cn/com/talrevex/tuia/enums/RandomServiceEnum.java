/*
 * Each constant pairs an index with a percent and a label. Both services take percent 50 but use
 * different indexes, 0 and 1, so neither shares an index with the other. No lookup by index is
 * defined.
 */
package cn.com.talrevex.tuia.enums;

/**
 * <p>Desc: 全局切量的服务. Each service reads its own two decimal digits of a user's random tag
 * (index 0 the lowest) as a bucket 0-99; buckets below its percent are in the cut.</p>
 */
public enum RandomServiceEnum {
    REPEAT_EXPOSURE_RANDOM_SERVICE(0, 50, "重复曝光"),
    LOW_NEEDS_AD_RANDOM_SERVICE(1, 50, "用户低意向广告过滤");

    private int index;
    private int percent;
    private String desc;

    RandomServiceEnum(int index, int percent, String desc) {
        this.index = index;
        this.percent = percent;
        this.desc = desc;
    }

    public int getIndex() {
        return index;
    }

    public int getPercent() {
        return percent;
    }

    public String getDesc() {
        return desc;
    }
}
