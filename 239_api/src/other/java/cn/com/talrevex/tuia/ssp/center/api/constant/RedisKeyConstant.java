/*
 * Builds the string keys for cached entries. Most getters join the shared PREFIX, a segment for
 * the kind of entry, and one or two caller values. The last five getters return a bare constant
 * with no prefix and no argument. All state is static and final, so no instance is needed and
 * calls may come in any order.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

public class RedisKeyConstant {
	
	
	/**
	 * Private, so the class is used only through its static methods.
	 */
	private RedisKeyConstant(){
	};

    /**
     * Each K segment is distinct, so keys of different kinds differ even when they end in the same
     * id. A new segment must not reuse an existing one.
     */
    private static final String PREFIX = "TSW_";
    private static final String ACT_AND_NAME_KEY = "K00_";
    private static final String ALL_ACT_AND_NAME_KEY = "K01_";
    private static final String APPID_AND_NAME_KEY = "K02_";
    private static final String SOLTID_AND_NAME_KEY = "K03_";
    
    private static final String STRATEGY_KEY = "K04_";
    private static final String MEDIA_APP_BY_KEY = "K05_";
    private static final String SLOT_KEY = "K06_";
    private static final String ACTIVITY_DIRECT_APP_KEY = "K07_";
    private static final String ACTIVITY_SOURCE_DIRECT_APP_KEY = "K08_";
    private static final String MEDIA_STATUS_KEY = "K09_";
    private static final String MEDIA_APP_KEY = "K10_";
    private static final String MEDIA_ACOUNT_KEY = "K11_";
    private static final String REPLACE_EMAIL_KEY = "K13_";
    private static final String RESETPD_EMAIL_KEY = "K14_";
    private static final String SMS_KEY = "K15_";
    private static final String ACTIVITY_KEY = "K16_";
    private static final String ACTIVITY_ADVERT_KEY = "K17_";
    private static final String ACTIVITY_SOURCE_ADVERT_KEY = "K18_";
    /**
     * These three carry their own SSP_CENTER_ prefix and are returned without PREFIX.
     */
    private static final String SLOT_SHIELD_STRATEGY_KEY = "SSP_CENTER_K19_";
    private static final String ACTIVITY_DIRECT_ADVERT_KEY = "SSP_CENTER_K20_";
    private static final String TAG_RELATION_KEY = "SSP_CENTER_K21_";


    private static final String ACTIVITY_SOURCE_KEY = "-ACTIVITY-SOURCE-";
    /**
     * 复制备案信息到缓存中标识
     */
    private static final String REWARDSTRATEGY_COPY_MONTH_KEY = "REWARDSTRATEGY-COPY-";

    private static final String TUIA_SSP_WEB_JS_VER_KEY = "tuia-ssp-web-";
    private static final String TUIA_SSP_MANAGER_JS_VER_KEY = "tuia-ssp-manager-";


    /**
     * 活动源及名称
     */
    public static String getActTypeAndNameKey(String actType) {
        // actType is appended as it is; by string concatenation a null becomes the text null.
        return PREFIX + ACT_AND_NAME_KEY + actType;
    }

    /**
     * 所有活动源及名称
     */
    public static String getAllActTypeAndNameKey() {
        return PREFIX + ALL_ACT_AND_NAME_KEY;
    }

    /**
     * 应用名称及Id
     */
    public static String getAppIdAndNameKey(long appId) {
        // For example, appId 42 gives TSW_K02_42.
        return PREFIX + APPID_AND_NAME_KEY + appId;
    }

    /**
     * 广告位名称及Id
     */
    public static String getSlotIdAndNameKey(long slotId) {
        return PREFIX + SOLTID_AND_NAME_KEY + slotId;
    }

    /**
     * 流量主策略信息
     */
    public static String getStrategyKey(long strategyId) {
        return PREFIX + STRATEGY_KEY + strategyId;
    }

    public static String getMediaAppByKey(String appKey) {
        return PREFIX + MEDIA_APP_BY_KEY + appKey;
    }

    public static String getSlotKey(long slotId) {
        return PREFIX + SLOT_KEY + slotId;
    }

    public static String getActivityDirectAppKey(Long activityId,Integer activityType) {
        // Two values are joined by a dash: activityId 5 and activityType 2 give TSW_K07_5-2. A
        // null Long or Integer appears as the text null.
        return PREFIX + ACTIVITY_DIRECT_APP_KEY + activityId + "-" + activityType;
    }

    public static String getActivityDirectAppKeyBySource(Long activityId, Integer source) {
        // Same layout as getActivityDirectAppKey, but under K08 with source in place of
        // activityType, so equal numbers never produce the same key.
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


    /**
     * 邮件自动替换开发者邮箱凭证
     *
     * @param userId
     * @return String
     */
    public static String getReplaceEmailKey(Long userId, String token) {
        // The '-' is a char, but the left side is already a String, so it is appended as a dash
        // rather than added as a number. userId 7 and token ab give TSW_K13_7-ab.
        return PREFIX + REPLACE_EMAIL_KEY + userId + '-' + token;
    }


    /**
     * 获取忘记密码邮件凭证
     *
     * @param userEmail
     * @return String
     */
    public static String getResetPwEmailKey(String userEmail) {
        return PREFIX + RESETPD_EMAIL_KEY + userEmail;
    }

    /**
     * 获取短信验证码的key
     *
     * @param phone
     * @param type
     * @return
     */
    public static String getSmsKey(String phone, int type) {
        // type is an int, so it always prints as digits. Each phone and type pair gets its own
        // entry.
        return PREFIX + SMS_KEY + phone + "-" + type;
    }


    public static String getActivityByKey(String activityKey) {
        return PREFIX + ACTIVITY_KEY + activityKey;
    }

    public static String getActivityAdvertByKey(Long activityId, Integer activityType) {
        return PREFIX + ACTIVITY_ADVERT_KEY + activityId + "-" + activityType;
    }

    public static String getActivityAdvertByKeyAndSource(Long activityId, Integer source) {
        return PREFIX + ACTIVITY_SOURCE_ADVERT_KEY + activityId +"-" + source;
    }

    public static String getSspWebJsVersion(String environment) {
        // The segment already ends in a dash, so the key reads TSW_tuia-ssp-web- followed by the
        // environment value.
        return PREFIX + TUIA_SSP_WEB_JS_VER_KEY + environment;
    }

    public static String getSspManagerJsVersion(String environment) {
        return PREFIX + TUIA_SSP_MANAGER_JS_VER_KEY + environment;
    }

    public static String getSlotShieldStrategyKey(){
        // Unlike the per-id getters, this returns the constant alone, so every caller gets the
        // same single key.
        return  SLOT_SHIELD_STRATEGY_KEY;
    }

    public static String getActivityDirectAdvertKey(){
        return  ACTIVITY_DIRECT_ADVERT_KEY;
    }

    public static String getTagRelationKey(){
        return  TAG_RELATION_KEY;
    }
	/**
	 * 活动源
	 */
	public static String getActivitySourceKey() {
		return ACTIVITY_SOURCE_KEY;
	}

    public static String getRewardStrategyCopyKey() {
		// Returns the bare constant with no PREFIX added.
		return REWARDSTRATEGY_COPY_MONTH_KEY;
    }
}
