/*
 * Timed buffs for a tree; GOLD_PICK lasts 2*24*3600 = 172800 seconds, which is two days.
 */
package cn.com.talrevex.tuia.commercial.center.api.constant.story.tree;

public enum TreeBuffType {

    /**
     * Buff类型
     */
    GOLD_PICK(1, 2*24*3600L, "黄金采摘时期")
    ;

    private Integer type;

    /**
     * Length of the buff in seconds, stored as Long so the product above is computed as a long.
     */
    private Long duration;

    private String desc;

    TreeBuffType(Integer type, Long duration, String desc) {
        this.type = type;
        this.duration = duration;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public Long getDuration() {
        return duration;
    }

    public String getDesc() {
        return desc;
    }
}
