/*
 * Defines named cache spaces, each pairing a short key fragment with an expiry amount and a
 * TimeUnit. Callers build a concrete key with generatorKey, which joins the shared SPACE prefix,
 * the constant's fragment and any caller-supplied parts with "-". They read getTime together with
 * getUnit to get the expiry for that entry. The fields are set only in the constructor, so each
 * constant's key and duration stay fixed.
 */
package cn.com.talrevex.tuia.adx.center.api.enums;

import java.util.concurrent.TimeUnit;

public enum CacheSpace {

    /**
     * The amount and unit only make sense as a pair: SLOT reads as 1 minute. Keys are plain
     * strings, so the zero padding in "001" is part of every generated key, and "001" and "1"
     * would give different keys.
     */
    SLOT("001", 1, TimeUnit.MINUTES),
    ACTIVITY_SKIN("02", 1, TimeUnit.HOURS),
    SKINTEMPLATE_TYPE("003", 1, TimeUnit.MINUTES),
    SKINTEMPLATE_ID("04", 10, TimeUnit.MINUTES),
    ACTIVITY_JOIN("05", 1, TimeUnit.DAYS),
    GUIDEPAGE("06", 1, TimeUnit.MINUTES),
    GUIDEPAGE_SKIN("07", 10, TimeUnit.MINUTES),
    ACTIVITY_DETAIL("08", 30, TimeUnit.SECONDS),
    LAND_DETAIL("09", 10, TimeUnit.MINUTES),
    GUIDEPAGE_RECENT("10", 5, TimeUnit.MINUTES),
    BUOY("11", 5, TimeUnit.MINUTES),
    BUOY_ALL("12", 5, TimeUnit.MINUTES),
    ENTRANCE_PROB("013", 5, TimeUnit.MINUTES),
    PLUGIN_SKIN("14", 30, TimeUnit.MINUTES),
    PLUGIN_OPTION("15", 10, TimeUnit.MINUTES),
    PLUGIN("16", 10, TimeUnit.MINUTES),
    PRIZE("017", 8, TimeUnit.MINUTES),
    OPTIONS("018", 3, TimeUnit.MINUTES),
    OPTION("0019", 3, TimeUnit.MINUTES),
    ALIPAY_ORDER("20", 150, TimeUnit.MINUTES),
    SYSTEM_CONFIG("22", 5, TimeUnit.MINUTES),
    GUIDE_PAGE_BLOCK("23", 5, TimeUnit.MINUTES),
    RESPONSIVE_PLUGIN_BLOCK("024", 1, TimeUnit.MINUTES),
    /**
     * The amount -1 is stored unchanged, as it is for VIRTUAL_COUPON and VIRTUAL_BATCH. The enum
     * applies no range check, so callers reading getTime here get a negative number.
     */
    TIMING_PLUGIN_BLOCK("25", -1, TimeUnit.MINUTES),
    VIRTUAL_COUPON("26", -1, TimeUnit.DAYS),
    VIRTUAL_LOCK_KEY("27", 30, TimeUnit.SECONDS),
    VIRTUAL_BATCH("28", -1, TimeUnit.DAYS),
    VIRTUAL_LOCK_BATCH("29", 30, TimeUnit.SECONDS),
    CONTACT_PLATE("30", 5, TimeUnit.MINUTES),

    // 权益余额对账相关
    ALI_ACCOUNT("31", 1, TimeUnit.DAYS),
    REAL_BALANCE("32", 1, TimeUnit.DAYS),
    ALI_WARN_SET("33", 1, TimeUnit.DAYS),
    ALI_DUPLICATE_ORDER_SET("34", 1, TimeUnit.DAYS),
    /**
     * Amounts can be large. Through TimeUnit, 1000 days is 86,400,000 seconds, which still fits in
     * an int, so conversions should go through getUnit rather than assume minutes.
     */
    FISH_AMOUNT_CHANGE("35", 1000, TimeUnit.DAYS),
    FISH_AMOUNT_CHANGE_CONFIG_INFO("36", 1000, TimeUnit.DAYS),
    FISH_AMOUNT_START("37", 1000, TimeUnit.DAYS),
    BET_GAME_TIME("038", 1000, TimeUnit.DAYS),
    BET_GAME_LAST_RESULT("039", 1000, TimeUnit.DAYS),
    BET_GAME_RESULT("040", 1000, TimeUnit.DAYS),
    BET_GAME_TOTAL_EARN("041", 1000, TimeUnit.DAYS),
    BET_GAME_TOTAL_CONSUME("042", 1000, TimeUnit.DAYS),
    BET_GAME_USER_CONSUME("043", 1000, TimeUnit.DAYS),
    BET_GAME_USER_EARN("044", 1000, TimeUnit.DAYS),
    BET_GAME_PER_EARN("045", 1000, TimeUnit.DAYS),
    /**
     * At 1 second, this is the shortest window in the enum. The shortest window is shared with
     * several lock entries such as PLANT_CASH_STOCK_REDIS_LOCK.
     */
    API_PAY_SIMILAR_USER_WITHDRAW_TIMES("46", 1, TimeUnit.SECONDS),
    BET_GAME_USER_INFO("047", 1000, TimeUnit.DAYS),
    BET_GAME_NOW_RESULT("048", 1000, TimeUnit.DAYS),
    BET_GAME_RESULT_INFO("049", 1000, TimeUnit.DAYS),
    APP("050", 5, TimeUnit.MINUTES),
    FISH_GAME_USER_ID_INFO("51", 1000, TimeUnit.DAYS),
    GAME_DAILY_GIVE("52", 1000, TimeUnit.DAYS),
    GAME_FLOW_AMOUNT("53", 1000, TimeUnit.DAYS),
    GAME_TOTAL_AMOUNT("54", 1000, TimeUnit.DAYS),


    YOUTUI_USER_BALANCE("55", 20, TimeUnit.MINUTES),

    YOUTUI_USER_YESTERDAY_INCOME("56", 20, TimeUnit.MINUTES),

    HOT_GUESS_OPTION("57", 1000, TimeUnit.MINUTES),
    BUOY_TYPE("58", 5, TimeUnit.MINUTES),
    ANTI_PLAGIARISM_ACCESS_KEY("59", 30, TimeUnit.MINUTES),


    PLANT_SEED_STOCK("60", 1, TimeUnit.DAYS),

    PLANT_CASH_STOCK_REDIS_LOCK("61", 1, TimeUnit.SECONDS),

    PLANT_PLANT_REDIS_LOCK("62", 3, TimeUnit.SECONDS),

    PLANT_PICK_REDIS_LOCK("63",3,TimeUnit.SECONDS),


    PLANT_PRE_WITHDRAW_REDIS_LOCK("64",5,TimeUnit.SECONDS),

    PLANT_WITHDRAW_REDIS_LOCK("65",3,TimeUnit.SECONDS),

    PLANT_FIRST_SIGN_PRIZE_FLAG("66",1,TimeUnit.DAYS),

    PLANT_V2_SEED_STOCK("67", 1, TimeUnit.DAYS),


    PLANT_V2_PRE_WITHDRAW_REDIS_LOCK("68",5,TimeUnit.SECONDS),

    PLANT_V2_WITHDRAW_REDIS_LOCK("69",3,TimeUnit.SECONDS),

    PLANT_V2_CASH_STOCK_REDIS_LOCK("70", 1, TimeUnit.SECONDS),

    PLANT_V2_PLANT_REDIS_LOCK("71", 3, TimeUnit.SECONDS),

    PLANT_V2_PICK_REDIS_LOCK("72",3,TimeUnit.SECONDS),

    PLANT_V2_MISSION_REDIS_LOCK("73",3,TimeUnit.SECONDS),

    PLANT_V2_MISSION_CONFIG("74",365,TimeUnit.DAYS),

    PLANT_V2_MATERIAL_REPLACE("75",1000,TimeUnit.SECONDS),

    PLANT_V2_CONTINUOUS_LOGIN("76",3,TimeUnit.DAYS),

    COMMERCIAL_MISSION_CONFIG("77",365,TimeUnit.DAYS),

    COMMERCIAL_PLANT_REDIS_LOCK("78",3,TimeUnit.SECONDS),

    COMMERCIAL_PICK_REDIS_LOCK("79",3,TimeUnit.SECONDS),

    COMMERCIAL_MISSION_REDIS_LOCK("80",3,TimeUnit.SECONDS),

    COMMERCIAL_PRE_WITHDRAW_REDIS_LOCK("81",5,TimeUnit.SECONDS),

    COMMERCIAL_WITHDRAW_REDIS_LOCK("82",3,TimeUnit.SECONDS),

    DIG_V1_MISSION_CONFIG("83",365,TimeUnit.DAYS),

    DIG_V1_CONTINUOUS_LOGIN("84",3,TimeUnit.DAYS),

    COMMERCIAL_FINANCE_CONFIG("85",5,TimeUnit.SECONDS),

    COMMERCIAL_DIG_REDIS_LOCK("86", 3, TimeUnit.SECONDS),

    COMMERCIAL_ERROR_USER_AMOUNT("87",1,TimeUnit.DAYS),

    COMMERCIAL_BOUY_SHOW_DAYS("88", 365, TimeUnit.DAYS),

    MANAGER_UPLOAD_STATUS("89", 1, TimeUnit.MINUTES),

    STORY_ERROR_USER_AMOUNT("90",1,TimeUnit.DAYS),

    STORY_PLANT_REDIS_LOCK("91", 3, TimeUnit.SECONDS),

    STORY_PICK_REDIS_LOCK("92",3,TimeUnit.SECONDS),

    STORY_MISSION_REDIS_LOCK("93",5,TimeUnit.SECONDS),

    STORY_LUCKY_DRAW_REDIS_LOCK("94",1,TimeUnit.SECONDS),

    STORY_TREE_PLANT_REDIS_LOCK("95",3,TimeUnit.SECONDS),

    STORY_TREE_PICK_REDIS_LOCK("96",5,TimeUnit.SECONDS),

    STORY_TREE_MISSION_REDIS_LOCK("97",5,TimeUnit.SECONDS),

    STORY_TREE_PLANT_TREE_REDIS_LOCK("98",5,TimeUnit.SECONDS),

    STORY_TREE_INTERACTIVE_REDIS_LOCK("99",1,TimeUnit.SECONDS),

    STORY_LUCKY_DRAW_CALLBACK_REDIS_LOCK("100",3,TimeUnit.SECONDS),

    STORY_SPIKE_REDIS_LOCK("101",3,TimeUnit.SECONDS),

    REWARDED_ACTIVITY_PRIZE_CONFIG("102", 365, TimeUnit.DAYS),

    REWARDED_ACTIVITY_RATIO("103", 1, TimeUnit.DAYS),

    COMMERCIAL_KETTLE_SHOW_DAYS("104", 1, TimeUnit.DAYS),

    COMMERCIAL_DRY_SHOW_DAYS("105", 1, TimeUnit.DAYS),

    COMMERCIAL_PLANT_CONFIG("106", 1, TimeUnit.DAYS),

    COMMERCIAL_WITHDRAW_TOKE("107", 5, TimeUnit.MINUTES),

    REWARDED_ACTIVITY_VIDEO_ORDER("108", 1, TimeUnit.HOURS),

    APP_KEY("109", 60, TimeUnit.MINUTES),

    ENCOURAGE_VIDEO_REPORT("110", 365, TimeUnit.DAYS),

    COMMERCILA_ENCOURAGE_VIDEO_MISSION("111", 1, TimeUnit.DAYS),

    NATIVE_USER_CUR_OBTAIN_COINS("112", 1, TimeUnit.DAYS),

    NATIVE_TWICE_JOIN("113", 1, TimeUnit.DAYS),

    NATIVE_TWICE_JOIN_ATIVITY_IDS("114", 365, TimeUnit.DAYS),

    REWARD_ERROR_ORDER_COUNT("115", 1, TimeUnit.DAYS),

    ACTIVITY_COMMERCES("116", 10, TimeUnit.MINUTES),

    CROWD_INFO("117", 1, TimeUnit.DAYS),


    /**
     * The fragment "n++" is not numeric but is used verbatim, so SIMPLE.generatorKey("x") yields
     * "TAC-n++-x".
     */
    SIMPLE("n++", 1, TimeUnit.DAYS),

    ACTIVITY_CUSTOM_CONFIG("118", 1, TimeUnit.DAYS),

    // 素材皮肤渲染模板
    MATERIAL_SKINTEMPLATE_ID("120", 10, TimeUnit.MINUTES),
    // 素材皮肤渲染模板项目列表宽高
    MATERIAL_SKINTEMPLATE_TYPE("121", 1, TimeUnit.MINUTES),
    // 流量池redis锁
    FLOW_POLY_ID_REDIS_LOCK("122", 30, TimeUnit.SECONDS),
    // 流量池预热缓存
    FLOW_POLY_ID_PREHEAT_KEY("123", 30, TimeUnit.MINUTES);

    /**
     * This prefix starts every key built by generatorKey for every constant, so all keys from this
     * enum begin with "TAC-".
     */
    private static final String SPACE = "TAC";

    /**
     * The key fragment is inserted right after the prefix.
     */
    private String key;
    /**
     * The expiry amount has no meaning without unit.
     */
    private int time;
    private TimeUnit unit;

    CacheSpace(String key, int time, TimeUnit unit) {
        this.key = key;
        this.time = time;
        this.unit = unit;
    }

    public String getKey() {
        return key;
    }

    public int getTime() {
        return time;
    }

    public TimeUnit getUnit() {
        return unit;
    }

    /**
     * The key is built left to right as prefix, fragment, then each parameter in call order. For
     * example, SLOT.generatorKey(5, "a") returns "TAC-001-5-a", and a call with no arguments
     * returns "TAC-001".
     */
    public String generatorKey(Object... params) {
        StringBuilder sb = new StringBuilder(SPACE);

        sb.append("-").append(key);

        // An explicitly null array skips the loop and returns only the prefix and the fragment.
        if (params != null) {
            for (Object temp : params) {
                // StringBuilder.append(Object) writes a null element as "null". Parts are joined
                // as-is, so generatorKey("a-b") and generatorKey("a", "b") produce the same text.
                sb.append("-").append(temp);
            }
        }

        return sb.toString();
    }

}
