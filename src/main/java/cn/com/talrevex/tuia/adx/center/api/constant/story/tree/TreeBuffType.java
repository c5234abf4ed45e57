/*
 * Timed tree buffs. The only one, the golden picking period, has type 1 and a duration of
 * 2*24*3600 = 172800, which is two days counted in seconds.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.story.tree;

public enum TreeBuffType {

    GOLD_PICK(1,2*24*3600L, "黄金采摘时期")
    ;
    private Integer type;
    private Long duration;
    private String desc;

    TreeBuffType(Integer type,Long duration, String desc) {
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
