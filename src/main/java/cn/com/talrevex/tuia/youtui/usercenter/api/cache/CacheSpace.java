/*
 * Builds cache key strings and holds an expiry for each kind of cached data. Each constant stores
 * a short key code, a time and a TimeUnit, which callers read through the getters. generatorKey
 * joins the fixed prefix, the constant's code and any caller values with "-". The enum only stores
 * the expiry values and never applies them itself.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.cache;

import java.util.concurrent.TimeUnit;

/**
 *   缓存对象
 */
public enum  CacheSpace {

    /**
     * The key code becomes the second segment of every generated key. Codes are compared as whole
     * strings, so "001" and "01" would count as different codes, and each constant here has its
     * own code. The time and unit together give a duration; for example, ACTIVITY_DETAIL is 30
     * SECONDS.
     */
    SLOT("001",1,TimeUnit.MINUTES),                          // 活动奖位,单个活动一分钟
    ACTIVITY_SKIN("02",1,TimeUnit.HOURS),                    // 活动-皮肤
    SKINTEMPLATE_TYPE("03",10,TimeUnit.MINUTES),             // skintemplate-type
    SKINTEMPLATE_ID("04",10,TimeUnit.MINUTES),               // skintemplate-id
    ACTIVITY_JOIN("05",1,TimeUnit.DAYS),                     // 活动参与者
    GUIDEPAGE("06",1,TimeUnit.MINUTES),                      // 引导页
    GUIDEPAGE_SKIN("07",10,TimeUnit.MINUTES),                // 引导页皮肤
    ACTIVITY_DETAIL("08",30,TimeUnit.SECONDS),               // 活动信息
    LAND_DETAIL("09",10,TimeUnit.MINUTES),                   // 着陆页信息
    GUIDEPAGE_RECENT("10",5,TimeUnit.MINUTES),               // 最近的引导页
    BUOY("11",5,TimeUnit.MINUTES),                           // 浮标
    BUOY_ALL("12",5,TimeUnit.MINUTES),                       // 全部浮标
    ENTRANCE_PROB("13",5,TimeUnit.MINUTES),                  // 浮标机率
    PLUGIN_SKIN("14",30 ,TimeUnit.MINUTES),                  // 小游戏皮肤
    PLUGIN_OPTION("15",10 ,TimeUnit.MINUTES),                // 小游戏选项
    PLUGIN("16",10 ,TimeUnit.MINUTES),                       //获取小游戏
    PRIZE("017",8 ,TimeUnit.MINUTES),
    OPTIONS("018",3 ,TimeUnit.MINUTES),
    OPTION("0019",3 ,TimeUnit.MINUTES),
    ALIPAY_ORDER("20",150 ,TimeUnit.MINUTES),                // 支付宝订单
    SYSTEM_CONFIG("22",5 ,TimeUnit.MINUTES),                 // 影响配置
    GUIDE_PAGE_BLOCK("23",5 ,TimeUnit.MINUTES),              // 引导页的模块配置
    RESPONSIVE_PLUGIN_BLOCK("024",1 ,TimeUnit.MINUTES),                 // 即时送鸡蛋的模块配置
    /**
     * A time of -1 is stored exactly as written; nothing in this enum checks it or gives it a
     * meaning.
     */
    TIMING_PLUGIN_BLOCK("25",-1 ,TimeUnit.MINUTES),                 // 整点送钻石的模块配置
    VIRTUAL_COUPON("26",-1 ,TimeUnit.DAYS),               // 虚拟优惠券
    VIRTUAL_LOCK_KEY("27",30 ,TimeUnit.SECONDS),             // 虚拟优惠券锁
    VIRTUAL_BATCH("28",-1 ,TimeUnit.DAYS),                // 虚拟优惠券批次
    VIRTUAL_LOCK_BATCH("29",30 ,TimeUnit.SECONDS),           // 虚拟优惠券批次锁
    CONTACT_PLATE("30",5 ,TimeUnit.MINUTES),                 // 联系方式的模块配置
    ALI_ACCOUNT("31",1, TimeUnit.DAYS),                 // 支付宝账号名单
    REAL_BALANCE("32",1,TimeUnit.DAYS),                 // 支付宝真实余额
    ALI_WARN_SET("33",1,TimeUnit.DAYS),
    ALI_DUPLICATE_ORDER_SET("34",1,TimeUnit.DAYS),
    FISH_AMOUNT_CHANGE("35",1000,TimeUnit.DAYS),
    FISH_AMOUNT_CHANGE_CONFIG_INFO("36",1000,TimeUnit.DAYS),
    FISH_AMOUNT_START("37",1000,TimeUnit.DAYS),
    BET_GAME_TIME("038",1000,TimeUnit.DAYS),
    BET_GAME_LAST_RESULT("039",1000,TimeUnit.DAYS),
    BET_GAME_RESULT("040",1000,TimeUnit.DAYS),
    BET_GAME_TOTAL_EARN("041",1000,TimeUnit.DAYS),
    BET_GAME_TOTAL_CONSUME("042",1000,TimeUnit.DAYS),
    BET_GAME_USER_CONSUME("043",1000,TimeUnit.DAYS),
    BET_GAME_USER_EARN("044",1000,TimeUnit.DAYS),
    BET_GAME_PER_EARN("045",1000,TimeUnit.DAYS),
    API_PAY_SIMILAR_USER_WITHDRAW_TIMES("46", 1, TimeUnit.SECONDS),
    BET_GAME_USER_INFO("047",1000,TimeUnit.DAYS),
    BET_GAME_NOW_RESULT("048",1000,TimeUnit.DAYS),
    BET_GAME_RESULT_INFO("049",1000,TimeUnit.DAYS),
    APP("050",5,TimeUnit.MINUTES),
    FISH_GAME_USER_ID_INFO("51",1000,TimeUnit.DAYS),
    GAME_DAILY_GIVE("52",1000,TimeUnit.DAYS),
    GAME_FLOW_AMOUNT("53",1000,TimeUnit.DAYS),
    GAME_TOTAL_AMOUNT("54",1000,TimeUnit.DAYS),
    //有推相关缓存
    YOUTUI_USER_BALANCE("55",5,TimeUnit.MINUTES),
    YOUTUI_USER_YESTERDAY_INCOME("56",5,TimeUnit.MINUTES),
    YOUTUI_ESTIMATE("57",5,TimeUnit.MINUTES),
    YOUTUI_GOLD_TO_MONEY("58",24,TimeUnit.HOURS),
    YOUTUI_CASH_EXPIRE("59",3,TimeUnit.SECONDS),
    /**
     * The code "n++" is literal text placed into the key, not an expression.
     */
    SIMPLE("n++",1,TimeUnit.DAYS);  //简单的


    /**
     * The private prefix that begins every key built by generatorKey, so every generated key
     * starts with "TAC-".
     */
    private static final String SPACE = "TAC";

    private String key;
    private int time;
    private TimeUnit unit;

    /**
     * generatorKey never adds this public prefix, so it does not appear in keys built here.
     */
    public static final String WEB_PRFIX = "YTWEB";

    /**
     * Runs once for each constant above and accepts any values without validation.
     */
    CacheSpace(String key,int time,TimeUnit unit){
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
     * The result takes the form prefix-code[-param...], with params added in the order given. For
     * example, SLOT.generatorKey(7, "x") returns "TAC-001-7-x".
     */
    public String generatorKey(Object... params){
        StringBuilder sb = new StringBuilder(SPACE).append("-").append(key);
        // A null varargs array, or a call with no arguments, gives just the prefix and code, such
        // as "TAC-001".
        if(params!=null){
            for(Object temp:params){
                // Each value is added through StringBuilder.append(Object), so a null element
                // becomes "null". Values are not escaped, so ("a-b") and ("a", "b") produce the
                // same key.
                sb.append("-").append(temp);
            }
        }
        return sb.toString();
    }
}
