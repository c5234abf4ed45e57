/*
 * Mission statuses with integer codes and labels. The codes do not follow declaration order:
 * GO_RIGHTNOW is 2 but is declared last, so ordinal() and getType() differ.
 */
package cn.com.talrevex.tuia.commercial.center.api.constant.commercial.mission;

/**
 * 任务状态
 **/
public enum MissionStatusEnum {

    NOW_REWARD(0,"立即领取"),
    PENDING_REWARD(1,"待领取"),
    UNFINISHED(5,"未完成"),
    LOCK(7, "未解锁"),
    HAS_REWARDED(10, "已领取"),
    GO_RIGHTNOW(2, "立即前往")
    ;

    private Integer type;
    private String desc;
    MissionStatusEnum(Integer type, String desc){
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
