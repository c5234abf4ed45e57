/*
 * Builds cache key strings for plan and test data. Every key starts with the shared "PG_" prefix,
 * and the two builder methods then add the test segment.
 */
package cn.com.talrevex.tuia.pangea.center.api.constant;

public final class PgRedisKeyConstant {
    public final static String KEY_PREFIX = "PG_";
    public final static String KEY_PREFIX_PLAN = KEY_PREFIX+"PLAN_";
    public final static String A_B_TEST_KEY = "KN19_";

    /**
     * The slot id comes before the activity id. For example, activityId 7, slotId 3 and curDate
     * "d" give "PG_KN19_3_7_d". A null id becomes the text "null".
     */
    public static String getABTestActivitySlotInfoKey(Long activityId, Long slotId, String curDate){
        return KEY_PREFIX + A_B_TEST_KEY + slotId + "_" + activityId + "_" +curDate;
    }

    /**
     * Uses hyphens instead of underscores. For example, slotId 3 and curDate "d" give
     * "PG_KN19_-3-d".
     */
    public static String getABTestSlotKey(Long slotId, String curDate){
        return KEY_PREFIX + A_B_TEST_KEY + "-" + slotId + "-" +curDate;
    }
}
