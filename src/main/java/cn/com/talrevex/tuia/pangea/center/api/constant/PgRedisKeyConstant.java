/*
 * Builds Redis key strings for the AB test by filling String.format templates with slot, activity,
 * plan and group values and a time string. Every template starts with PG_ or PG_RE, followed by
 * KN19_.
 */
package cn.com.talrevex.tuia.pangea.center.api.constant;

/**
 *  PG的redis key
 */
public final class PgRedisKeyConstant {

    //pg用到的key全部加上 PG_ 前缀
    public static final String KEY_PREFIX = "PG_";
    /**
     * Has no trailing underscore, so resource keys start with PG_REKN19_.
     */
    public static final String KEY_RE_PREFIX = "PG_RE";
    //pg策略生成时候，生成的key前缀
    public static final String KEY_PREFIX_PLAN = "PG_PLAN_";

    //====================================================================================================
    //PG新AB实验使用的key
    public static final String A_B_TEST_KEY = "KN19_";
    //记录 广告位 现在是哪个活动的情况;   结构：PG_KN19_{slotId}_{activityId}_{hour时刻}
    private static final String A_B_TEST_ACTIVITY_SLOT_INFO  = KEY_PREFIX + A_B_TEST_KEY + "%s_%s_%s";
    //记录 每一个活动下的 各个实验组、对照组的互斥细分单元 的随机数  结构：PG_REKN19_{slotId}_{activityId}_{plan_id}{控制组or实验组}{hour时刻}
    private static final String A_B_TEST_RESOURCE_INFO  = KEY_RE_PREFIX + A_B_TEST_KEY + "%s_%s_%s%s%s";
    //记录 广告位当前结构  结构:PG_KN19_-{slot_id}-{hour时刻}
    private static final String A_B_TEST_ALL_INFO  = KEY_PREFIX + A_B_TEST_KEY + "-%s-%s";

    /**
     * 获取AB实验组的  记录 广告位 现在是哪个活动的情况
     */
    public static String getABTestActivitySlotInfoKey(Long activityId,Long slotId,String curDate){
        // Slot comes before activity in the key even though activityId is the first parameter:
        // activity 5, slot 7, "10" gives PG_KN19_7_5_10.
        return String.format(A_B_TEST_ACTIVITY_SLOT_INFO,slotId,activityId,curDate);
    }

    /***
     * 获取 AB实验组 记录每一个活动下的 各个实验组、对照组的互斥细分单元 的随机数
     */
    public static String getABTestResourceInfoKey(Long activityId, Long slotId, Long planId, Integer groupTag, String curDate) {
        // planId, groupTag and curDate are joined with no separator: slot 7, activity 5, plan 12,
        // tag 3, "10" gives PG_REKN19_7_5_12310.
        return String.format(A_B_TEST_RESOURCE_INFO,slotId,activityId,planId,groupTag,curDate);
    }

    /**
     * 获取广告位全部互斥细分单元， 记录 广告位当前结构
     */
    public static String getABTestSlotKey(Long slotId, String curDate) {
        // Uses hyphens: slot 7 and "10" give PG_KN19_-7-10.
        return String.format(A_B_TEST_ALL_INFO,slotId,curDate);
    }
}
