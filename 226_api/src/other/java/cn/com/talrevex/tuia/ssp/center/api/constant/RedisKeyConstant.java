/*
 * Builds the string keys used for Redis entries, each made of a fixed segment followed by the
 * caller's ids or values, joined by hyphens. Most builders put PREFIX "TSW_" in front of a
 * per-family segment, so getSlotKey(12) gives "TSW_K06_12". The seven builders from
 * getSlotShieldStrategyKey to getPayPreRiskMarkKey take no argument and return their segment bare,
 * with no prefix. The temporary app and slot builders nest their own segment under the app-name
 * and slot-name segments. Every member is static and the class can't be instantiated, so it holds
 * no state.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

import java.util.Objects;

public class RedisKeyConstant {
    /**
     * Private so the class is only reached through its static builders.
     */
    private RedisKeyConstant() {
    }
    /**
     * Changing any of these values moves every key built from it, so entries already stored under
     * the old value are no longer found through these builders.
     */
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
     * The three SSP_CENTER_ segments are returned bare by their builders, so unlike the K segments
     * they are not placed under TSW_.
     */
    private static final String SLOT_SHIELD_STRATEGY_KEY = "SSP_CENTER_K19_";
    private static final String ACTIVITY_DIRECT_ADVERT_KEY = "SSP_CENTER_K20_";
    private static final String TAG_RELATION_KEY = "SSP_CENTER_K21_";
    private static final String ACTIVITY_SOURCE_KEY = "-ACTIVITY-SOURCE-";
    private static final String REWARDSTRATEGY_COPY_MONTH_KEY = "REWARDSTRATEGY-COPY-";
    private static final String ADMIN_GROUP_KEY = "ADMIN_GROUP_KEY";
    private static final String PAY_PRE_RISK_MARK_KEY = "PAY-PRE-RISK-MARK-KEY-";
    /**
     * 中间平台分流维度按一方应用下包含的媒体、应用、广告位维度
     */
    private static final String INTER_FLOW_APPLY_KEY = "INTER_FLOW_APPLY_KEY_";
    /**
     * 中间平台临时一方应用key
     */
    private static final String TEMPORARY_APP_KEY = "TEMPORARY_APP_KEY_";
    /**
     * 中间平台临时一方广告位key
     */
    private static final String TEMPORARY_SLOT_KEY = "TEMPORARY_SLOT_KEY_";
    /**
     * 前缀
     */
    private static final String PREFIX = "TSW_";

    /**
     * actType is appended as is, and by Java string concatenation a null actType gives
     * "TSW_K00_null".
     */
    public static String getActTypeAndNameKey(String actType) {
        return PREFIX + ACT_AND_NAME_KEY + actType;
    }

    /**
     * Returns "TSW_K01_" with nothing appended, a single key for the whole set rather than one per
     * type.
     */
    public static String getAllActTypeAndNameKey() {
        return PREFIX + ALL_ACT_AND_NAME_KEY;
    }

    /**
     * The primitive long can't be null, so appId 7 always yields a concrete key, here "TSW_K02_7".
     */
    public static String getAppIdAndNameKey(long appId) {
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

    /**
     * Distinct segments keep families apart: (5, 2) gives "TSW_K07_5-2" here but "TSW_K08_5-2"
     * from getActivityDirectAppKeyBySource, so equal arguments never collide. A null activityId or
     * activityType becomes the text "null".
     */
    public static String getActivityDirectAppKey(Long activityId, Integer activityType) {
        return PREFIX + ACTIVITY_DIRECT_APP_KEY + activityId + "-" + activityType;
    }

    public static String getActivityDirectAppKeyBySource(Long activityId, Integer source) {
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
     * The char '-' is appended as text because the left side is already a String, so userId 4 and
     * token "ab" give "TSW_K13_4-ab".
     */
    public static String getReplaceEmailKey(Long userId, String token) {
        /*
         * 验证替换邮箱链接生成 key
         */
        return PREFIX + REPLACE_EMAIL_KEY + userId + '-' + token;
    }

    public static String getResetPwEmailKey(String userEmail) {
        /*
         * 重置密码邮件key
         */
        return PREFIX + RESETPD_EMAIL_KEY + userEmail;
    }

    /**
     * The type follows the phone after a hyphen, so one phone has a separate key per type: ("123",
     * 1) gives "TSW_K15_123-1".
     */
    public static String getSmsKey(String phone, int type) {
        /*
         * 验证短信验证码 key
         */
        return PREFIX + SMS_KEY + phone + "-" + type;
    }

    public static String getActivityByKey(String activityKey) {
        return PREFIX + ACTIVITY_KEY + activityKey;
    }

    public static String getActivityAdvertByKey(Long activityId, Integer activityType) {
        return PREFIX + ACTIVITY_ADVERT_KEY + activityId + "-" + activityType;
    }

    public static String getActivityAdvertByKeyAndSource(Long activityId, Integer source) {
        return PREFIX + ACTIVITY_SOURCE_ADVERT_KEY + activityId + "-" + source;
    }

    /**
     * 此处不加前缀
     */
    public static String getSlotShieldStrategyKey(){
        // Returns the segment with no TSW_ prefix and nothing appended.
        return SLOT_SHIELD_STRATEGY_KEY;
    }

    public static String getActivityDirectAdvertKey(){
        return ACTIVITY_DIRECT_ADVERT_KEY;
    }

    public static String getTagRelationKey(){
        return TAG_RELATION_KEY;
    }

    public static String getActivitySourceKey(){
        return ACTIVITY_SOURCE_KEY;
    }

    public static String getRewardStrategyCopyKey(){
        return REWARDSTRATEGY_COPY_MONTH_KEY;
    }

    /**
     * Unlike most segments this one has no trailing separator, so anything appended to it runs
     * straight on.
     */
    public static String getAdminGroupKey(){
        //组成关系
        return ADMIN_GROUP_KEY;
    }

    public static String getPayPreRiskMarkKey(){
        return PAY_PRE_RISK_MARK_KEY;
    }


    /**
     * Unlike the other argument-free builders this one adds PREFIX, giving
     * "TSW_INTER_FLOW_APPLY_KEY_".
     */
    public static String getInterFlowOneValByKey(){
        return PREFIX + INTER_FLOW_APPLY_KEY;
    }

    /**
     * Writes the literal "TSW_" instead of PREFIX, so changing PREFIX leaves these keys alone.
     * With a null appId the key ends at the media id: mediaId 3 gives
     * "TSW_K02_TEMPORARY_APP_KEY_3", and appId 9 adds "-9". These keys begin with the same
     * "TSW_K02_" as getAppIdAndNameKey keys, so a pattern match on that start finds both kinds.
     */
    public static String getTemporaryAppByKey(Long mediaId, Long appId) {
        if (Objects.isNull(appId)){
            return "TSW_" + APPID_AND_NAME_KEY + TEMPORARY_APP_KEY + mediaId;
        }
        return "TSW_" + APPID_AND_NAME_KEY + TEMPORARY_APP_KEY + mediaId + "-" + appId;

    }

    /**
     * Same shape under the slot segment: mediaId 3 and slotId 8 give
     * "TSW_K03_TEMPORARY_SLOT_KEY_3-8", and a null slotId drops the "-8".
     */
    public static String getTemporarySlotByKey(Long mediaId, Long slotId) {
        if (Objects.isNull(slotId)){
            return "TSW_" + SOLTID_AND_NAME_KEY + TEMPORARY_SLOT_KEY + mediaId;
        }
        return "TSW_" + SOLTID_AND_NAME_KEY + TEMPORARY_SLOT_KEY + mediaId + "-" + slotId;
    }
}
