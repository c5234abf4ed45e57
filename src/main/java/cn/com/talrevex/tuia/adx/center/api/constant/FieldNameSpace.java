/*
 * Holds string constants that name parameter and field keys, plus one comma separator, as static
 * final fields so every caller uses the same spelling of each key. The class cannot be
 * instantiated and has no state or behavior beyond these values.
 */
package cn.com.talrevex.tuia.adx.center.api.constant;

/**
 * 参数常量
 */
public class FieldNameSpace {
    /**
     * Private so that no instance can be created outside the class; every member is static.
     */
    private FieldNameSpace() {
    }

    /**
     * Each value is a compile-time constant, so Java copies it into any class that reads it when
     * that class is compiled; editing a value here has no effect on callers that are already
     * compiled until they are rebuilt. Most values are camelCase keys that match the constant
     * name, but several do not: BALANCE_TYPE is the snake_case "balance_type", ADVERTISER is
     * "ssoAeId", MEDIA_USER_ID is "muId" and PLUGIN_LIST is "pluginIds", so search by value rather
     * than by name. COMMA is a separator, not a key.
     */
    public static final String
            COMMA = ",",

            ACTIVITY_TYPE = "activityType",
            ACTIVITY_DEF_TYPE = "activityDefType",
            ACTIVITY_TYPE_NAME = "activityTypeName",
            ACTIVITY_IDS = "activityIds",
            ACTIVITY_ID = "activityId",
            ACTIVITY_PLANNER = "activityPlanner",
            ACTIVITY_AMOUNT = "activityAmount",
            ACTIVITY_LIST = "activityList",
            ACT_CENTER_AMOUNT = "actCenterAmount",
            ACTIVITY_CATEGORY = "activityCategory",
            ACTIVITY_CREATE_START = "activityCreateStart",
            ACTIVITY_CREATE_END = "activityCreateEnd",

            ALIPAY_TYPE = "alipayType",
            AUTO_OFF_DATE = "autoOffDate",
            AUTO_ON_DATE = "autoOnDate",
            AWARD_LIMIT = "awardLimit",
            AWARD_LIMIT_PERIOD_NUM = "awardLimitPeriodNum",
            AWARD_LIMIT_PERIOD_DAY = "awardLimitPeriodDay",

            APP_ID = "appId",
            APP_IDS = "appIds",
            APPEAR_TYPE = "appearType",
            ADVERT_BOUY_ID_LIST = "advertBouyIdList",
            ADVERT_IDS = "advertIds",

            IS_ENC = "isEnc",
            BALANCE_TYPE = "balance_type",
            BIRTHDAY = "birthday",
            BIZ_TYPE = "bizType",
            BUOY_ID = "buoyId",
            BUOY_IDS = "buoyIds",

            CHANNEL = "channel",
            CUR_DATE = "curDate",
            CODE = "code",
            CID = "cid",
            CONSUMER_ID = "consumerId",
            COOPER_IDS = "cooperIds",

            DAILY_BUDGET = "dailyBudget",
            DATA_JSON = "dataJson",
            DATA_CONFIG = "dataConfig",
            DESC = "desc",
            DEVICE_ID = "deviceId",
            DIRECT_PAGE_LIST = "directPageList",
            DIRECT_APP = "directApp",
            DIRECT_SLOT = "directSlot",
            DIRECT_MODEL = "directModel",

            EXPIRE_TIME = "expireTime",
            END = "end",
            END_DATE = "endDate",
            ENTRANCE_TYPE = "entranceType",

            GMT_CREATE = "gmtCreate",
            GMT_MODIFIED = "gmtModified",
            GUARANTEED_COUNT = "guaranteedCount",
            GROUP = "group",

            HTML = "html",

            ID = "id",
            IDENTIFICATION = "identification",
            IDS = "ids",
            ID_REQ_LIST = "idReqList",
            PRIZE_TYPE_LIST = "prizeTypeList",
            IS_OPEN = "isOpen",
            IS_BUOY = "isBuoy",
            IS_DELETED = "isDeleted",
            IS_DIRECT_MEDIA = "isDirectMedia",
            IMAGE = "image",
            SOURCE = "source",
            ADVERTISER = "ssoAeId",
            ISDIRECTADVERT = "isDirectAdvert",

            JSON = "json",
            JOIN_TIMES = "joinTimes",

            LAND_ID = "landId",
            LAND_TYPE = "landType",
            LAND_IDS = "landIds",

            MAX = "max",
            MAIN_MEET_LIST = "mainMeetList",
            MAIN_MEET_AMOUNT = "mainMeetAmount",
            MAX_AMOUNT = "maxAmount",
            MIN_AMOUNT = "minAmount",
            MEDIA_USER_ID = "muId",

            NAME = "name",
            SSO_ID = "ssoId",
            SOURCE_TYPE = "sourceType",
            NUM_BUOY = "numBuoy",
            NOW_STATUS = "nowStatus",

            OFFSET = "offset",
            ORDER_IDS = "orderIds",
            OVERSEAS = "overseas",

            PAGE_TYPE = "pageType",
            PLUGIN_TYPE = "pluginType",
            PHONE = "phone",
            PRIZE_TYPE = "prizeType",
            PRIZE_ID = "prizeId",
            PRIZE_SCORE_TYPE = "prizeScoreType",
            PRIORITY = "priority",
            PRIZE_RECOMMEND_LIST = "prizeRecommendList",
            PLUGIN_LIST = "pluginIds",
            PLUGIN_TRIG_TIMES = "pluginTrigTimes",

            RANDOM_TYPE = "randomType",


            SKIN_NAME = "skinName",
            SUBTYPE = "subType",
            SUFFIX = "suffix",
            STYLE_CONFIG = "styleConfig",
            SLOT_IDS = "slotIds",
            SLOT_ID = "slotId",
            START = "start",
            START_DATE = "startDate",
            STATUS = "status",
            STOCK = "stock",
            STOCK_CHANGE = "stockChange",
            STYLE_CODE = "styleCode",

            TAG = "tag",
            TAGID = "tagId",
            TITLE = "title",
            TIME = "time",
            TOP = "top",
            TOTAL_STOCK = "totalStock",
            TYPE = "type",
            TYPES = "types",

            USER_PHONE = "userPhone",
            URL_INFO = "urlInfo",
            URL_LIST = "urlList",
            USER_TYPE = "userType",
            IOS_URL_LIST = "iosUrlList",

            VISION_PLANNER = "visionPlanner";

    /**
     * A second, separately declared group. BACK_PLUGIN_LIST holds "pluginList", the string that
     * PLUGIN_LIST above does not hold, and RECOMMEND_BANNER_STRATEGY_TYPE holds only
     * "strategyType". None of these values repeats one from the first group.
     */
    public static final String
            BACK_PLUGIN_LIST = "pluginList",
            BACK_LANDING_PAGE_PLUGIN_LIST = "landingPagePluginList",
            RETURN_AGLO_RATE = "returnAgloRate",
                    RECOMMEND_BANNER_STRATEGY_TYPE = "strategyType";


}
