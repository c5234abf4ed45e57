/*
 * Defines mission states, each pairing an Integer code with a Chinese label.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.commercial.mission;

public enum MissionStatusEnum {
    NOW_REWARD(0, "立即领取"),
    PENDING_REWARD(1, "待领取"),
    UNFINISHED(5, "未完成"),
    LOCK(7,"未解锁"),
    HAS_REWARDED(10, "已领取"),
    /**
     * The codes are not in declaration order: this constant has ordinal 5 but code 2, so stored
     * codes must come from getType, not ordinal().
     */
    GO_RIGHTNOW(2, "立即前往");

    private Integer type;
    private String desc;

    private MissionStatusEnum(Integer type, String desc) {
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
