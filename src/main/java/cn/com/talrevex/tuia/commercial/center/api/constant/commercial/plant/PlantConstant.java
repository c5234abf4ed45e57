/*
 * Numeric settings for the planting game, kept as static constants in an abstract holder class.
 */
package cn.com.talrevex.tuia.commercial.center.api.constant.commercial.plant;

public abstract class PlantConstant {

    public static final double DRY_PERCENT_1 = 0.5;

    public static final double DRY_PERCENT_2 = 0.3;


    public static final int LATTER_TIMES = 20;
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

    public static final String DEFAULT_MATRIX_STR =  "[0,0,0,0,0,0,0]";
    public static final Integer SEED_STOCK_AMOUNT = 20;
    public static final Integer LOTTERY_MAX_TIMES = 5;
    /**
     * PlantPrizeType.randomType subtracts PRIZE_EMPTY and PRIZE_LOTTERY from couponProb as
     * percentage points, and because they are doubles, those thresholds become doubles too.
     */
    public static final double PRIZE_EMPTY= 30;
    public static final double PRIZE_LOTTERY= 10;


}
