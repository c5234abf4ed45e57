/*
 * Holds static advert constants in a final class whose private constructor blocks instances, so
 * every value is read through the class name.
 */
package cn.com.talrevex.tuia.constants;

/**
 * 广告相关常量类
 *
 */
public final class AdvertConstants {

    private AdvertConstants(){}
    /** 表示key为undefined时候的常数 */
    public static final int ADVERT_ALL_DAY_DAILY_BUDGET = 0;
    
    /**
     * The enable flags pair 0 for disabled with 1 for enabled.
     */
    public static final int ENABLE_STATUS_NO = 0;
    public static final int ENABLE_STATUS_YES = 1;
    
    /** 不限制性别 */
    public static final int SEX_NO_LIMITED = 0;
    /** 表示默认不需要生成定向包 */
    public static final int DEFAULT_ORIENTATION = 1;
    public static final int NOT_DEFAULT_ORIENTATION = 0;
    public static final int DIRECT_ADVERT_TYPE = 2;
    
    /** 生成定向的默认BID */
    public static final Double PACING_BUDGET_ONLY = -1D;
    
    public static final long DEFAULT_ORIENTATION_ID = 0;
    
    /**
     * A rate of 1, so multiplying a price by it leaves the price unchanged.
     */
    public static final double DEFAULT_TALREVEX_CPC_RATE = 1d;
    
    public static final int INSTALL_APPS_COUNT = 10;
}
