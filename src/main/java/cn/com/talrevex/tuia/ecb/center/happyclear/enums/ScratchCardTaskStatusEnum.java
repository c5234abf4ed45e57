/*
 * Scratch card task states with Integer codes: 1 in progress, 2 complete and awaiting award, 3
 * award received, 4 award failed, 5 task failed.
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.enums;

public enum ScratchCardTaskStatusEnum {

    DURING(1, "进行中"),
    COMPLETE_WAIT_AWARD(2, "已完成待领奖"),
    COMPLETE_AWARD_SUCCESS(3, "已完成已领奖"),
    COMPLETE_AWARD_FAILURE(4, "已完成领奖失败"),
    FAILURE(5, "任务失败");

    Integer code;
    String desc;

    ScratchCardTaskStatusEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
