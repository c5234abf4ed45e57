/*
 * Holds string constants used as keys for field and parameter names, grouped roughly
 * alphabetically, plus a comma separator, and every member is read statically. Because each member
 * is a public static final String set from a literal, the compiler inlines its value into the
 * classes that use it. A changed value therefore takes effect only in callers that are recompiled.
 */
package cn.com.talrevex.tuia.youtui.center.api.constant;

public class FieldNameSpace {


	/**
	 * COMMA is a separator character rather than a field key, unlike every other constant here.
	 */
	public final static String COMMA = ",";//分隔符
	public final static String ACTIVITY_TYPE = "activityType";//【活动类型】
	public final static String ACTIVITY_TYPE_NAME = "activityTypeName";//【活动类型名称】
	public final static String ACTIVITY_IDS = "activityIds";//【余额宝活动id列表】
	public final static String ACTIVITY_ID = "activityId";//【余额宝活动id】
	public final static String ACTIVITY_PLANNER = "activityPlanner";//【余额宝小助手1】
	public final static String ACTIVITY_AMOUNT = "activityAmount";//【余额宝小助手响应体】
	public final static String ACTIVITY_LIST = "activityList";//【余额宝主活动参会名单列表】
	public final static String ACT_CENTER_AMOUNT = "actCenterAmount";//【余额宝活动中心响应】
	/**
	 * ACTIVITY_CATEGORY carries the same comment as ACTIVITY_TYPE but maps to a different key, so
	 * a value stored under "activityType" is never found under "activityCategory".
	 */
	public final static String ACTIVITY_CATEGORY = "activityCategory";//【活动类型】
	public final static String ALIPAY_TYPE = "alipayType";//【支付宝类型】
	public final static String AUTO_OFF_DATE = "autoOffDate";//【自动下线时间】
	public final static String AUTO_ON_DATE = "autoOnDate";//【自动上线时间】
	public final static String AWARD_LIMIT = "awardLimit";//【与奖励相关的限制】
	public final static String APP_ID = "appId";//【媒体id】
	public final static String APP_IDS = "appIds";//【媒体id列表】
	public final static String APPEAR_TYPE = "appearType";//【appearType】
	public final static String ADVERT_BOUY_ID_LIST = "advertBouyIdList";//【浮标列表】
	public final static String ADVERT_IDS = "advertIds";//【广告id列表】

	/**
	 * Unlike its neighbours this value is snake_case, "balance_type". Keys match exactly, so a
	 * camelCase "balanceType" would not find it.
	 */
	public final static String BALANCE_TYPE = "balance_type";//【余额宝类型】
	public final static String BIRTHDAY = "birthday";//【生日】
	public final static String BIZ_TYPE = "bizType";//【业务类型】
	public final static String BUOY_ID = "buoyId";//【浮标id】
	public final static String BUOY_IDS = "buoyIds";//【浮标id列表】

	public final static String CUR_DATE = "curDate";//【当前时间】
	public final static String CHANNEL = "channel";//【展示渠道】
	public final static String CODE = "code";//【兑换码】
	public final static String CID = "cid";//【兑回库的id】
	public final static String CONSUMER_ID = "consumerId";//【消费者id】
	public final static String DAILY_BUDGET = "dailyBudget";//【每日预算】
	/**
	 * DATA_JSON ("dataJson") and JSON ("json") share a comment but are separate keys.
	 */
	public final static String DATA_JSON = "dataJson";//【json数据】
	public final static String DATA_CONFIG = "dataConfig";//【配置信息】
	public final static String DESC = "desc";//【活动简介】
	public final static String DEVICE_ID = "deviceId";//【安卓设备id】
	public final static String DIRECT_PAGE_LIST = "directPageList";//【导流浮标页面】
	public final static String DIRECT_APP = "directApp";//【导流媒体】
	public final static String DIRECT_SLOT = "directSlot";//【导流广告位】
	public final static String DIRECT_MODEL = "directModel";//【导流模式】
	public final static String END = "end";//【结束】
	public final static String END_DATE = "endDate";//【结束时间】
	public final static String ENTRANCE_TYPE = "entranceType";//【入口类型】
	public final static String GUARANTEED_COUNT="guaranteedCount";//【保底人数】
	public final static String GMT_CREATE="gmtCreate";//【创建时间】
	public final static String GMT_MODIFIED="gmtModified";//【更新时间】

	public final static String GROUP = "group";//【组】
	public final static String HTML = "html";//【html页面】
	public final static String ID = "id";//【id】
	public final static String IDENTIFICATION = "identification";//【广告标识】
	public final static String IDS = "ids";//【id数组】
	public final static String ID_REQ_LIST = "idReqList";//【id和req列表】

	public final static String IS_OPEN = "isOpen";//【是否打开页面】
	public final static String IS_BUOY = "isBuoy";//【是否是浮标】
	public final static String IS_DELETED = "isDeleted";//【是否删除】
	public final static String IMAGE = "image";//【图片】
	/**
	 * The constant name has no underscores, but its key is camelCase "isDirectAdvert". Callers
	 * should use the constant's value rather than derive a key from the name.
	 */
	public final static String ISDIRECTADVERT = "isDirectAdvert";//【是否是导流应用】
	public final static String JSON = "json";//【json数据】
	public final static String JOIN_TIMES = "joinTimes";//【参与余额宝小助手的次数】
	public final static String LAND_ID = "landId";//【落地页id】
	public final static String LAND_IDS = "landIds";//【落地页id列表】
	/**
	 * MAX ("max") and MAX_AMOUNT ("maxAmount") carry the same comment yet are distinct keys.
	 */
	public final static String MAX = "max";//【最大值】
	public final static String MAIN_MEET_LIST = "mainMeetList";//【余额宝主活动参会名单列表】
	public final static String MAIN_MEET_AMOUNT = "mainMeetAmount";//【余额宝主活动响应体】
	public final static String MAX_AMOUNT = "maxAmount";//【最大值】
	public final static String MIN_AMOUNT = "minAmount";//【最小值】
	/**
	 * The constant name spells the key out, but the value is the short form "muId", and every
	 * producer and reader of this field must use that exact string.
	 */
	public final static String MEDIA_USER_ID = "muId";//【媒体用户id】

	public final static String NAME = "name";//【名字】
	/**
	 * NUM_BUOY shares BUOY_ID's comment but maps to the separate key "numBuoy".
	 */
	public final static String NUM_BUOY = "numBuoy";//【浮标id】
	public final static String NOW_STATUS = "nowStatus";//【当前的数据库状态】
	public final static String OFFSET = "offset";//【偏移量】
	public final static String ORDER_IDS = "orderIds";//【订单id】
	public final static String OVERSEAS="overseas";//【海外app标识】
	public final static String PAGE_TYPE = "pageType";//【跳转的页面类型】
	public final static String PLUGIN_TYPE = "pluginType";//【插件类型】
	public final static String PHONE = "phone";//【电话】
	public final static String PRIZE_TYPE = "prizeType";//【礼品类型】
	public final static String PRIZE_ID = "prizeId";//【礼品id】
	public final static String PRIZE_SCORE_TYPE = "prizeScoreType";//【消耗积分类型】
	public final static String PRIORITY = "priority";//【秒带的优先级】
	public final static String PRIZE_RECOMMEND_LIST = "prizeRecommendList";//【奖品推荐列表】

	public final static String RANDOM_TYPE = "randomType";//【兑换码回库类型】
	public final static String SKIN_NAME = "skinName";//【皮肤名称】
	public final static String SKIN_GROUP = "skinGroup";//【皮肤组】
	public final static String SUBTYPE = "subType";//【子类型】
	public final static String SUFFIX = "suffix";//【后缀】
	public final static String STYLE_CONFIG = "styleConfig";//【皮肤配置】
	public final static String SLOT_IDS = "slotIds";//【广告位的id列表】
	public final static String SLOT_ID = "slotId";//【广告位的id】
	public final static String START = "start";//【开始】
	public final static String START_DATE = "startDate";//【开始时间】
	public final static String STATUS = "status";//【广告状态】
	public final static String STOCK = "stock";//【库存】

	public final static String STOCK_CHANGE = "stockChange";//【库存更改】
	public final static String STYLE_CODE = "styleCode";//【皮肤】

	public final static String TAG = "tag";//【标签】
	public final static String TITLE = "title";//【标题】
	public final static String TIME = "time";//【时间】
	/**
	 * TOTAL_STOCK ("totalStock"), STOCK ("stock") and STOCK_CHANGE ("stockChange") are three
	 * distinct keys, even though the first two share a comment.
	 */
	public final static String TOTAL_STOCK = "totalStock";//【库存】
	/**
	 * TYPE and TYPES differ only by a trailing s, so "type" and "types" name separate fields.
	 * BIZ_TYPE ("bizType") is a third key with the same comment.
	 */
	public final static String TYPE = "type";//【业务类型】
	public final static String TYPES = "types";//【业务类型】
	public final static String USER_PHONE = "userPhone";//【用户电话】
	public final static String URL_INFO = "urlInfo";//【落地页信息】
	public final static String URL_LIST = "urlList";//【落地页信息列表】
	public final static String IOS_URL_LIST = "iosUrlList";//【ios落地页信息列表】
	public final static String VISION_PLANNER = "visionPlanner";//【余额宝小助手2】
	/**
	 * The only constructor is private, so no code outside this class can create or extend an
	 * instance.
	 */
	private FieldNameSpace() {

	}

}
