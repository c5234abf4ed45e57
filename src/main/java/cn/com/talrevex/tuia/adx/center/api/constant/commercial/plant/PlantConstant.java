/*
 * Holds numeric and string settings for the plant game: drying ratios, lottery prize shares,
 * default matrix strings, and stock and cap counts.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.commercial.plant;

/**
 * 植物园常量配置
 */
public abstract class PlantConstant {



    public static final double DRY_PERCENT_1 = 0.5;
    public static final double DRY_PERCENT_2 = 0.3;
    public static final int LATTER_TIMES = 20;

    /**
     * Shares of 0.5 + 0.4 + 0.1 = 1.0, the same values PlantLotteryPrizeType gives its constants.
     */
    public static final double LOTTERY_KETTLE_PERCENT = 0.5;
    public static final double LOTTERY_COUPON_PERCENT = 0.4;
    public static final double LOTTERY_THANKS_PERCENT = 0.1;

    /**
     * JSON-style arrays of zeros, with seven entries here and nine in the V5 variant.
     */
    public final static String DEFAULT_MATRIX_STR="[0,0,0,0,0,0,0]";
    public final static String DEFAULT_MATRIX_STR_V5="[0,0,0,0,0,0,0,0,0]";
    public static final Integer SEED_STOCK_AMOUNT = 20;
    public static final Integer LOTTERY_MAX_TIMES = 5;
    //谢谢参与
    public static final double PRIZE_EMPTY = 30;
    //抽奖
    public static final double PRIZE_LOTTERY = 10;



}
