/*
 * Holds string constants that name cache keys, and each value is a distinct negative number in
 * text form, running from -1 to -10.
 */
package cn.com.talrevex.tuia.adx.center.api.constant;

/**
 * 缓存key
 */
public class CardCacheKey {

    /**
     * 用户天库存
     */
    public static final String CARD_COLLECT_USER_DAY_STOCK = "-1";

    /**
     * 素材天库存
     */
    public static final String CARD_COLLECT_DAY_STOCK = "-2";

    /**
     * adx 广告主总预算
     */
    public final static String ADX_RESOURCE_BUDGET = "-3";

    /**
     * adx 素材日预算
     */
    public final static String ADX_IDEA_BUDGET = "-4";

    /**
     * 广告组小时预算
     */
    public final static String ADX_SEQ_BUDGET = "-5";

    /**
     * The four IMEI keys below carry no comments, and their values continue the sequence from -6
     * to -9.
     */
    public final static String ADX_IDEA_IMEI_EXP = "-6";

    public final static String ADX_IDEA_IMEI_CLICK = "-7";

    public final static String ADX_MATERIAL_UNIT_IMEI_EXP = "-8";

    public final static String ADX_MATERIAL_UNIT_IMEI_CLICK = "-9";

    /**
     * adx 素材冷启动日预算
     */
    public final static String ADX_IDEA_COLD_START_BUDGET = "-10";


}
