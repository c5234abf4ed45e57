/*
 * Collects string constants whose values are camel-case field keys, plus a comma separator, in a
 * holder whose private constructor blocks instantiation. Each value is normally the constant name
 * in camel case, so ACTIVITY_IDS is "activityIds". The exceptions are MEDIA_USER_ID, whose value
 * is the shorter "muId", and BALANCE_TYPE, whose value keeps an underscore as "balance_type".
 * Values are plain Java strings, so any comparison against them is exact and case-sensitive.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.constant;

/**
 * 字段名常量：静态常量一律大写，下划线区分
 */
public class FieldNameSpace {



    /**
     * 逗号
     */
    public static final String COMMA = ",";

    /**
     * 推啊活动广告类型
     */
    public static final String ACTIVITY_TYPE = "activityType";


    /**
     * 显示的复合活动名称
     */
    public static final String ACTIVITY_TYPE_NAME = "activityTypeName";

    /**
     * 活动id集合
     */
    public static final String ACTIVITY_IDS = "activityIds";

    /**
     * 活动id
     */
    public static final String ACTIVITY_ID = "activityId";


    public static final String ACTIVITY_PLANNER = "activityPlanner";

    /**
     * Together with ACT_CENTER_AMOUNT and MAIN_MEET_AMOUNT below, each value is a PageType key
     * followed by "Amount": "activity", "actCenter" and "mainMeet".
     */
    public static final String ACTIVITY_AMOUNT = "activityAmount";

    /**
     * The value abbreviates to "actCenter", not "activityCenter", so a key built from the long
     * form would not match.
     */
    public static final String ACT_CENTER_AMOUNT = "actCenterAmount";

    /**
     * 支付宝账号类型
     */
    public static final String ALIPAY_TYPE = "alipayType";
    /**
     * 推啊活动自动下架时间
     */
    public static final String AUTO_OFF_DATE = "autoOffDate";

    /**
     * 奖池中奖奖品集合
     */
    public static final String AWARD_LIMIT = "awardLimit";

    /**
     * APP_ID and APP_IDS, like the activity, buoy, land and slot singular and plural pairs here,
     * differ only by a trailing "s", so a slip between them silently yields a different key.
     */
    public static final String APP_ID = "appId";

    public static final String APP_IDS = "appIds";

    public static final String APPEAR_TYPE = "appearType";

    public static final String BIRTHDAY = "birthday";

    public static final String BIZ_TYPE = "bizType";

    /**
     * 浮标的id
     */
    public static final String BUOY_ID = "buoyId";

    /**
     * 浮标的id集合
     */
    public static final String BUOY_IDS = "buoyIds";

    /**
     * 渠道
     */
    public static final String CHANNEL = "channel";

    public static final String CUR_DATE = "curDate";

    public static final String CODE = "code";

    public static final String CID = "cid";

    public static final String DAILY_BUDGET = "dailyBudget";

    public static final String DATA_JSON = "dataJson";
    /**
     * 游戏配置
     */
    public static final String DATA_CONFIG = "dataConfig";
    /**
     * 描述
     */
    public static final String DESC = "desc";

    public static final String DEVICE_ID = "deviceId";
    /**
     * 直投页单id集合
     */
    public static final String DIRECT_PAGE_LIST = "directPageList";

    public static final String END = "end";

    public static final String END_DATE = "endDate";

    public static final String ENTRANCE_TYPE = "entranceType";

    public static final String GMT_CREATE = "gmtCreate";

    public static final String GMT_MODIFIED = "gmtModified";

    public static final String GUARANTEED_COUNT = "guaranteedCount";

    public static final String GROUP = "group";

    public static final String HTML = "html";

    public static final String ID = "id";

    public static final String IDENTIFICATION = "identification";

    public static final String IDS = "ids";

    /**
     * IS_OPEN, IS_BUOY and IS_DELETED keep the "is" prefix in their values, such as "isDeleted",
     * rather than the bare "deleted".
     */
    public static final String IS_OPEN = "isOpen";

    public static final String IS_BUOY = "isBuoy";

    public static final String IS_DELETED = "isDeleted";

    public static final String IMAGE = "image";

    public static final String JSON = "json";

    public static final String LAND_ID = "landId";

    public static final String LAND_IDS = "landIds";

    /**
     * MAX has no MIN counterpart here, while MAX_AMOUNT and MIN_AMOUNT below do form a pair.
     */
    public static final String MAX = "max";

    /**
     * 主会场集合
     */
    public static final String MAIN_MEET_LIST = "mainMeetList";

    public static final String MAIN_MEET_AMOUNT = "mainMeetAmount";

    public static final String MAX_AMOUNT = "maxAmount";

    public static final String MIN_AMOUNT = "minAmount";

    public static final String NAME = "name";

    /**
     * 浮标数量
     */
    public static final String NUM_BUOY = "numBuoy";


    /**
     * NOW_STATUS is a separate key from STATUS below; matching is on the whole string, so "status"
     * never matches "nowStatus".
     */
    public static final String NOW_STATUS = "nowStatus";

    public static final String OFFSET = "offset";

    /**
     * 订单ID集合
     */
    public static final String ORDER_IDS = "orderIds";

    /**
     * 页面类型
     */
    public static final String PAGE_TYPE = "pageType";

    /**
     * 奖品类型
     */
    public static final String PRIZE_TYPE = "prizeType";

    /**
     * The PRIZE_SCORE_TYPE key above documents codes 0 and 1, the same values PrizeScoreType gives
     * its fixed-value and random-value constants.
     */
    public static final String PRIZE_ID = "prizeId";

    /**
     * 奖品配置积分形式（0.固定值 1.随机值）
     */
    public static final String PRIZE_SCORE_TYPE = "prizeScoreType";

    public static final String PRIORITY = "priority";

    /**
     * 组件皮肤推荐奖品单id集合
     */
    public static final String PRIZE_RECOMMEND_LIST = "prizeRecommendList";

    public static final String SKIN_NAME = "skinName";

    /**
     * The constant name has no underscore, yet the value capitalises the T as "subType", so a
     * lookup with "subtype" would not match.
     */
    public static final String SUBTYPE = "subType";

    public static final String SUFFIX = "suffix";

    public static final String STYLE_CONFIG = "styleConfig";

    public static final String SLOT_IDS = "slotIds";

    public static final String SLOT_ID = "slotId";

    public static final String START = "start";

    public static final String START_DATE = "startDate";

    public static final String STATUS = "status";

    /**
     * STOCK, STOCK_CHANGE and TOTAL_STOCK are three distinct keys that share the stock stem in
     * different positions: "stock", "stockChange" and "totalStock".
     */
    public static final String STOCK = "stock";

    public static final String STOCK_CHANGE = "stockChange";

    public static final String STYLE_CODE = "styleCode";

    public static final String TAG = "tag";

    public static final String TITLE = "title";

    public static final String TIME = "time";

    public static final String TOTAL_STOCK = "totalStock";

    /**
     * TYPE and TYPES differ only by the trailing "s", as ID and IDS above do.
     */
    public static final String TYPE = "type";

    public static final String TYPES = "types";

    public static final String USER_PHONE = "userPhone";
    /**
     * url信息
     */
    public static final String URL_INFO = "urlInfo";
    /**
     * url单id集合
     */
    public static final String URL_LIST = "urlList";
    /**
     * 活动单id集合
     */
    public static final String ACTIVITY_LIST = "activityList";

    /**
     * 参与次数
     */
    public static final String JOIN_TIMES = "joinTimes";

    /**
     * 随机类型
     */
    public static final String RANDOM_TYPE = "randomType";

    /**
     * 视觉策划使用的限量
     */
    public static final String VISION_PLANNER = "visionPlanner";

    /**
     * 媒体用户id
     */
    public static final String MEDIA_USER_ID = "muId";

    public static final String PHONE = "phone";

    /**
     * 账户变动类型
     */
    public static final String BALANCE_TYPE = "balance_type";

    /**
     * 用户id
     */
    public static final String CONSUMER_ID = "consumerId";
    /**
     * 远程调用批量id请求对象集合
     */
    public static final String ID_REQ_LIST = "idReqList";

    /**
     * 活动类别
     */
    public static final String ACTIVITY_CATEGORY = "activityCategory";
    /**
     * 海外标识
     */
    public static final String OVERSEAS = "overseas";


    /**
     * Private and empty, so no instance is created from outside the class, and every member is
     * reached statically.
     */
    private FieldNameSpace(){

    }
}
