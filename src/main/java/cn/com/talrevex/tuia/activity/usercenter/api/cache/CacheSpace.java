/*
 * Defines cache namespaces, each pairing a short key string with a duration given as a raw amount
 * plus a TimeUnit. A caller picks a constant and builds a concrete key with generatorKey, which
 * puts the fixed namespace and the constant's key first and then joins any parameters with
 * hyphens. The enum keeps no state beyond its constant fields, so its methods need no particular
 * call order.
 */
package cn.com.talrevex.tuia.activity.usercenter.api.cache;

import java.util.concurrent.TimeUnit;

public enum CacheSpace {
    /**
     * 插卡订单缓存
     */
    SLOT("001", 1, TimeUnit.MINUTES),
    /**
     * 活动的皮肤
     */
    ACTIVITY_SKIN("02", 1, TimeUnit.HOURS),
    /**
     * 根据类型查询皮肤模板
     */
    SKINTEMPLATE_TYPE("03", 10, TimeUnit.MINUTES),
    /**
     * 根据模板ID查询皮肤模板详情
     */
    SKINTEMPLATE_ID("04", 10, TimeUnit.MINUTES),
    /**
     * 是否参与过活动
     */
    ACTIVITY_JOIN("05", 1, TimeUnit.DAYS),
    /**
     * 首页
     */
    GUIDEPAGE("06", 1, TimeUnit.MINUTES),
    /**
     * 首页的皮肤
     */
    GUIDEPAGE_SKIN("07", 10, TimeUnit.MINUTES),
    /**
     * 活动详情
     */
    ACTIVITY_DETAIL("08", 30, TimeUnit.SECONDS),
    /**
     * 落地页详情
     */
    LAND_DETAIL("09", 10, TimeUnit.MINUTES),
    /**
     * 首页最新参与的活动
     */
    GUIDEPAGE_RECENT("10", 5, TimeUnit.MINUTES),

    /***
     * 浮标
     */
    BUOY("11", 5, TimeUnit.MINUTES),

    /***
     * 全部浮标
     */
    BUOY_ALL("12", 5, TimeUnit.MINUTES),
    /***
     * 入口概率
     */
    ENTRANCE_PROB("13", 5, TimeUnit.MINUTES),
    /**
     * 皮肤值
     */
    PLUGIN_SKIN("14", 30, TimeUnit.MINUTES),
    /**
     * 活动配置
     */
    PLUGIN_OPTION("15", 10, TimeUnit.MINUTES),

    /**
     * 插卡插件
     */
    PLUGIN("16", 10, TimeUnit.MINUTES),
    /**
     * 奖品
     */
    PRIZE("017", 8, TimeUnit.MINUTES),
    /**
     * 配置项
     */
    OPTIONS("018", 3, TimeUnit.MINUTES),

    /**
     * 本地配置
     */
    OPTION("0019", 3, TimeUnit.MINUTES),

    /**
     * 支付宝转账订单
     */
    ALIPAY_ORDER("20", 150, TimeUnit.MINUTES),

    /**
     * 系统配置
     */
    SYSTEM_CONFIG("22", 5, TimeUnit.MINUTES),

    /**
     * 首页模块
     */
    GUIDE_PAGE_BLOCK("23", 5, TimeUnit.MINUTES),

    /**
     * 首页响应插件组
     */
    RESPONSIVE_PLUGIN_BLOCK("024", 1, TimeUnit.MINUTES),

    /**
     * 首页定时插件组
     */
    TIMING_PLUGIN_BLOCK("25", -1, TimeUnit.MINUTES),

    /**
     * 虚拟商品券
     */
    VIRTUAL_COUPON("26", -1,TimeUnit.DAYS),
    /**
     * 中奖锁key
     */
    VIRTUAL_LOCK_KEY("27", 30, TimeUnit.SECONDS),
    /**
     * 批次缓存
     */
    VIRTUAL_BATCH("28",-1 , TimeUnit.DAYS),

    /**
     * 批次锁key
     */
    VIRTUAL_LOCK_BATCH("29",30 , TimeUnit.SECONDS),

    /**
     * 通讯录社交关系板块
     */
    CONTACT_PLATE("30",5,TimeUnit.MINUTES),

    /**
     * 支付宝账户信息
     */
    ALI_ACCOUNT("31",1,TimeUnit.DAYS),

    /**
     * 支付宝账户实扣金额
     */
    REAL_BALANCE("32",1,TimeUnit.DAYS),

    /**
     * 支付宝告警账户
     */
    ALI_WARN_SET("33",1,TimeUnit.DAYS),

    /**
     * 支付宝重复日错误信息
     */
    ALI_DUPLICATE_ORDER_SET("34",1,TimeUnit.DAYS),

    /**
     * 钓鱼金额算法1000D
     */
    FISH_AMOUNT_CHANGE("35",1000,TimeUnit.DAYS),

    /**
     * 钓鱼金额算法锁的锁配置1000D
     */
    FISH_AMOUNT_CHANGE_CONFIG_INFO("36",1000,TimeUnit.DAYS),

    /**
     * 钓鱼收支是否开启锁1000D
     */
    FISH_AMOUNT_START("37",1000,TimeUnit.DAYS),


    /**
     * 猜价格周期时间
     */
    BET_GAME_TIME("038",1000,TimeUnit.DAYS),

    /**
     * 猜价格上局开奖结果
     */
    BET_GAME_LAST_RESULT("039",1000,TimeUnit.DAYS),


    /**
     * 猜价格T3某一周期开奖结果
     */
    BET_GAME_RESULT("040",1000,TimeUnit.DAYS),


    /**
     * 猜价格T3用户某总收益
     */
    BET_GAME_TOTAL_EARN("041",1000,TimeUnit.DAYS),

    /**
     * 猜价格T3用户某总消耗
     */
    BET_GAME_TOTAL_CONSUME("042",1000,TimeUnit.DAYS),

    /**
     * 猜价格T3用户单局消耗
     */
    BET_GAME_USER_CONSUME("043",1000,TimeUnit.DAYS),

    /**
     * 猜价格T3用户单局收益
     */
    BET_GAME_USER_EARN("044",1000,TimeUnit.DAYS),

    /**
     * 猜价格T3某用户某一周期中奖金额
     */
    BET_GAME_PER_EARN("045",1000,TimeUnit.DAYS),

    /**
     * 用户相似体提现次数
     */
    API_PAY_SIMILAR_USER_WITHDRAW_TIMES("46",1,TimeUnit.SECONDS),

    /**
     * 猜价格T3用户当期id
     */
    BET_GAME_USER_INFO("047",1000,TimeUnit.DAYS),

    /**
     * 猜价格T3当期期数
     */
    BET_GAME_NOW_RESULT("048",1000,TimeUnit.DAYS),

    /**
     * 猜价格gameId的结果
     */
    BET_GAME_RESULT_INFO("049",1000,TimeUnit.DAYS),

    /**
     * app应用列表
     */
    APP("050",5,TimeUnit.MINUTES),

    /**
     * 鱼塘游戏灌注用户信息
     */
    FISH_GAME_USER_ID_INFO("51",1000,TimeUnit.DAYS),

    /**
     * 日灌入限流
     */
    GAME_DAILY_GIVE("52",1000,TimeUnit.DAYS),

    /**
     * 小时流量
     */
    GAME_FLOW_AMOUNT("53",1000,TimeUnit.DAYS),

    /**
     * 总额流量
     */
    GAME_TOTAL_AMOUNT("54",1000,TimeUnit.DAYS),

    /**
     * 有推余额记录
     */
    YOUTUI_USER_BALANCE("55",5,TimeUnit.MINUTES),

    /**
     * 有推昨日收益
     */
    YOUTUI_USER_YESTERDAY_INCOME("56",5,TimeUnit.MINUTES),

    /**
     * 有推预估收益
     */
    YOUTUI_ESTIMATE("57",5,TimeUnit.MINUTES),

    /**
     * 有推金币兑余额
     */
    YOUTUI_GOLD_TO_MONEY("58",24,TimeUnit.HOURS),

    /**
     * 有推现金币过期时间
     */
    YOUTUI_CASH_EXPIRE("59",3,TimeUnit.SECONDS),

    /**
     * 简单
     */
    SIMPLE("n++",1,TimeUnit.DAYS);
    /**
     * Second segment of every generated key. The key strings have uneven zero padding ("001",
     * "02", "0019", "n++"), but they are all distinct and none contains a hyphen, so keys built
     * from different constants never share their second segment.
     */
    private String key;
    /**
     * Only meaningful together with unit, not a count in any fixed unit: ALIPAY_ORDER is 150
     * minutes while FISH_AMOUNT_CHANGE is 1000 days. Three constants hold -1, and getTime returns
     * that value unchanged because this enum does no checking.
     */
    private int time;
    private TimeUnit unit;
    /**
     * Fixed first segment of every key that generatorKey builds.
     */
    private static final String SPACE = "TAC";
    public static final String WEB_PRFIX = "YTWEB";


    private CacheSpace(String key, int time, TimeUnit unit) {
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
     * 生产缓存key
     *
     * @param params 依次以"-"拼接在key后的参数
     * @return 缓存key
     */
    public String generatorKey(Object... params) {
        // Worked example: PRIZE.generatorKey(5, "a") yields "TAC-017-5-a", and with no arguments
        // it yields "TAC-017".
        StringBuilder sb = new StringBuilder(SPACE);
        sb.append("-").append(key);
        // The varargs array is null only when a caller passes an explicit null array, and then the
        // key ends after the constant's key. A null element inside the array is appended by
        // StringBuilder as the text "null".
        if (null != params) {
            for (Object temp : params) {
                // Parameter order is part of the key, so generatorKey(1, 2) and generatorKey(2, 1)
                // give different keys. Each parameter is turned into text through append.
                sb.append("-").append(temp);
            }
        }
        return sb.toString();
    }
}
