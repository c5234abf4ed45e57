/*
 * Prizes of the planting lottery, each with a code, a label and a probability. The percents 0.5,
 * 0.4 and 0.1 sum to 1. The static LOTTERY_* constants repeat those values, but they are separate
 * fields.
 */
package cn.com.talrevex.tuia.commercial.center.api.constant.commercial.plant.enums;

/**
 * 种植抽奖奖品类型枚举
 *
 **/
public enum PlantLotteryPrizeType {
    /**
     * 水壶
     */
    KETTLE(0, "水壶", 0.5),
    /**
     * 广告券
     */
    COUPON(1, "广告券", 0.4),
    /**
     * 谢谢参与
     */
    THANKS(2, "谢谢参与", 0.1);

    /**
     * 抽奖获得水壶的概率
     */
    public static final double LOTTERY_KETTLE_PERCENT = 0.5;

    /**
     * 抽奖获得广告券的概率
     */
    public static final double LOTTERY_COUPON_PERCENT = 0.4;

    /**
     * 谢谢参与的概率
     */
    public static final double LOTTERY_THANKS_PERCENT = 0.1;


    /**
     * These fields have public setters, so a change alters the one shared constant for every
     * caller, while the static LOTTERY_* constants keep their declared values.
     */
    private int code;
    private String desc;
    private double percent;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }


    public void setDesc(String desc) {
        this.desc = desc;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    PlantLotteryPrizeType(int code, String desc , double percent) {
        this.code = code;
        this.desc = desc;
        this.percent = percent;
    }

}
