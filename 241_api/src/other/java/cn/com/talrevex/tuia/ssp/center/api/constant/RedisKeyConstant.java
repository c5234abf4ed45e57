/*
 * Builds Redis key strings by joining a shared prefix, a short code for each kind of entry, and
 * the caller's identifiers. Every getter is a static pure function, so equal arguments always give
 * equal keys. Because each kind has its own code, keys of different kinds differ even when their
 * identifiers match. Two-part keys join their identifiers with a hyphen. The last two getters take
 * no arguments and return fixed keys that carry their own prefix instead.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

/**
 * Redis key常量
 *
 */
public class RedisKeyConstant {

	/**
	 * Starts every key built here except the two fixed keys returned by getSlotShieldStrategyKey
	 * and getActivityDirectAdvertKey.
	 */
	private static final String PREFIX = "TSW_";
	private static final String ACT_AND_NAME_KEY = "K00_";
    private static final String ALL_ACT_AND_NAME_KEY = "K01_";
    private static final String APPID_AND_NAME_KEY = "K02_";
    private static final String SOLTID_AND_NAME_KEY = "K03_";

    private static final String STRATEGY_KEY = "K04_";

    /** 媒体APP按appKey的KEY  **/
    private static final String MEDIA_APP_BY_KEY = "K05_";

    /** slot **/
    private static final String SLOT_KEY = "K06_";
    /** 直投  **/
    private static final String ACTIVITY_DIRECT_APP_KEY = "K07_";
    /** 直投  **/
    private static final String ACTIVITY_SOURCE_DIRECT_APP_KEY = "K08_";
    /** 媒体状态key**/
    private static final String MEDIA_STATUS_KEY = "K09_";
    /** 媒体APPkey**/
    private static final String MEDIA_APP_KEY = "K10_";
    /** 媒体账户KEY */
    private static final String MEDIA_ACOUNT_KEY = "K11_";

        /** 替换邮箱KEY  **/
    private static final String REPLACE_EMAIL_KEY = "K13_";

    /** 重置密码邮箱缓存key **/
    private static final String RESETPD_EMAIL_KEY = "K14_";

    private static final String SMS_KEY = "K15_";

    private final static String ACTIVITY_KEY = "K16_";
    private final static String ACTIVITY_ADVERT_KEY = "K17_";
    private final static String ACTIVITY_SOURCE_ADVERT_KEY = "K18_";

    // ssp-center 存放slot的屏蔽策略标识key
    private final static String SLOT_SHIELD_STRATEGY_KEY = "SSP_CENTER_K19_";
    // ssp-center 存放激励活动直投广告key
    private final static String ACTIVITY_DIRECT_ADVERT_KEY = "SSP_CENTER_K20_";


    public static String getActTypeAndNameKey(String actType) {
		// String concatenation appends a null actType as the text null. An actType of "5" gives
		// TSW_K00_5.
		return PREFIX + ACT_AND_NAME_KEY + actType;
	}

	public static String getAllActTypeAndNameKey() {
		// Takes no identifier, so every caller gets the same key.
		return PREFIX + ALL_ACT_AND_NAME_KEY;
	}

	public static String getAppIdAndNameKey(long appId) {
		// A primitive long cannot be null. An appId of 42 gives TSW_K02_42.
		return PREFIX + APPID_AND_NAME_KEY + appId;
	}

	public static String getSlotIdAndNameKey(long slotId) {
		return PREFIX + SOLTID_AND_NAME_KEY + slotId;
	}

	public static String getStrategyKey(long strategyId) {
		return PREFIX + STRATEGY_KEY + strategyId;
	}

	public static String getMediaAppByKey(String appKey) {
		return PREFIX + MEDIA_APP_BY_KEY + appKey;
	}

	public static String getSlotKey(long slotId) {
		return PREFIX + SLOT_KEY + slotId;
	}

	public static String getActivity_direct_app_key(Long activityId,Integer activityType) {
		// Joins id and type with a hyphen, so id 7 and type 1 give TSW_K07_7-1. A null id or type
		// shows up as the text null.
		return PREFIX + ACTIVITY_DIRECT_APP_KEY + activityId + "-" + activityType;
	}

	public static String getActivityDirectAppKeyBySource(Long activityId,Integer source){
		// Same layout under K08_, so a source and a type with the same number still map to
		// separate keys.
		return PREFIX + ACTIVITY_SOURCE_DIRECT_APP_KEY + activityId + "-" + source;
	}

	public static String getMediaStatusKey(long mediaId) {
		return PREFIX + MEDIA_STATUS_KEY + mediaId;
	}

	public static String getMediaAppKey(long mediaAppId) {
		return PREFIX + MEDIA_APP_KEY + mediaAppId;
	}

	public static String getMediaAccountByKey(Long mediaId) {
		return PREFIX + MEDIA_ACOUNT_KEY + mediaId;
	}

	public static String getReplaceEmailKey(Long userId, String token) {
		// The char '-' follows a String, so it is appended as a character rather than added to a
		// number. User 3 and token ab give TSW_K13_3-ab.
		return PREFIX + REPLACE_EMAIL_KEY + userId + '-' + token;
	}

	public static String getResetPwEmailKey(String userEmail){
		return PREFIX + RESETPD_EMAIL_KEY + userEmail;
	}

	public static String getSmsKey(String phone, int type) {
		// The same phone gets a separate key for each type.
		return PREFIX + SMS_KEY + phone + "-" + type;
	}

    /**
     * 活动基础信息key
     * @param activityKey
     * @return
     */
    public static String getActivityByKey(String activityKey){
        return PREFIX + ACTIVITY_KEY + activityKey;
    }

    /**
     * 活动广告的key
     * @param activityId
     * @param activityType
     * @return
     */
    public static String getActivityAdvertByKey(Long activityId,Integer activityType){
        return PREFIX +ACTIVITY_ADVERT_KEY + activityId + "-" + activityType;
    }

	/**
	 * 按来源的活动广告key
	 * @param activityId
	 * @param source
	 * @return
	 */
	public static String getActivityAdvertByKeyAndSource(Long activityId,Integer source){
		return PREFIX +ACTIVITY_SOURCE_ADVERT_KEY +activityId + "-" + source;
	}

	public static String getSlotShieldStrategyKey() {
        // Returns the constant as is, without the TSW_ prefix.
        return SLOT_SHIELD_STRATEGY_KEY;
    }

    public static String getActivityDirectAdvertKey() {
	    return ACTIVITY_DIRECT_ADVERT_KEY;
    }
}
