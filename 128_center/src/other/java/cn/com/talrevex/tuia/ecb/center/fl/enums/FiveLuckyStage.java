/*
 * Defines the three stages of the five-lucky flow, each with an integer code (0, 1, 2) and a
 * description; only the code has a getter.
 */
package cn.com.talrevex.tuia.ecb.center.fl.enums;

/**
 * 五福-现在的状态
 */
public enum FiveLuckyStage {

    INIT(0, "初始化,选择奖品"),
    SECOND(1, "领取福卡"),
    THIRD(2, "抽奖阶段"),

    ;

    private Integer stage;
    private String desc;

    FiveLuckyStage(int stage, String desc) {
        this.stage = stage;
        this.desc = desc;
    }

    public Integer getStage() {
        return stage;
    }
}
