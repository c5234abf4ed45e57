/*
 * Numbers the stages in order: 0 for choosing a prize, 1 for collecting cards and 2 for the draw.
 * getStage exposes only the number.
 */
package cn.com.talrevex.tuia.ecb.center.fl.enums;

/**
 * @Description <各个阶段>
 */
public enum FiveLuckyStage {

    INIT(0, "初始化,选择奖品"),
    SECOND(1, "领取福卡"),
    THIRD(2, "抽奖阶段"),
    ;

    private Integer stage;

    private String desc;

    private FiveLuckyStage(int stage, String desc) {
        this.stage = stage;
        this.desc = desc;
    }

    public int getStage() {
        return stage;
    }
}
