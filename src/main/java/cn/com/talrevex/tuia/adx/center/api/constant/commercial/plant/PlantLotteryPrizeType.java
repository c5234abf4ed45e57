/*
 * Defines star lottery prizes, each with an int code, a label and a share; the shares 0.5, 0.4 and
 * 0.1 sum to 1.0.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.commercial.plant;

/**
 * 植物园系统
 * 星星抽奖奖品类型
 *
 */

public enum PlantLotteryPrizeType {
    KETTLE(0,"水壶",0.5),
    COUPON(1,"广告券",0.4),
    THANKS(2,"谢谢参与",0.1);

    /**
     * These match the percent passed to each constant, but they are separate static fields.
     */
    public static final double LOTTERY_KETTLE_PERCENT = 0.5;
    public static final double LOTTERY_COUPON_PERCENT = 0.4;
    public static final double LOTTERY_THANKS_PERCENT = 0.1;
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

    /**
     * Enum constants are singletons, so a set call changes the value for every user of that
     * constant in the JVM.
     */
    public void setPercent(double percent) {
        this.percent = percent;
    }

    private PlantLotteryPrizeType(int code,String desc,double percent){
        this.code = code;
        this.desc = desc;
        this.percent = percent;
    }

}
