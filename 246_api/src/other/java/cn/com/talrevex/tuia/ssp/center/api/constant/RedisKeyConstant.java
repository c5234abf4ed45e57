/*
 * Builds the string keys for cached data by joining fixed text fragments with the ids passed in,
 * so the same arguments always give the same key. Most getters put PREFIX first, then a short
 * family code such as K06_, then the id or ids joined with '-'. The no-argument getters other than
 * getInterFlowOneValByKey return fixed text with no PREFIX. getActivityTestPlanInfoKey uses
 * KEY_PREFIX instead, and getActivateEmailKey uses no leading text at all, so their keys do not
 * start with TSW_. The class holds no state and only computes strings.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

import java.util.Objects;

public class RedisKeyConstant {

    /**
     * Leading text for the keys from most getters. Changing it renames every such key, so values
     * stored under the old names would no longer be found.
     */
    private static final String PREFIX = "TSW_";

    /**
     * Used only by getActivityTestPlanInfoKey, which gives keys like SSP_K19_... These cannot
     * clash with SLOT_SHIELD_STRATEGY_KEY, because that text starts SSP_CENTER_K19_.
     */
    private static final String KEY_PREFIX = "SSP_";

    /**
     * Family codes keep keys for different entities apart even when the id is the same. For
     * example, slot 42 gives TSW_K03_42 for its name and TSW_K06_42 for its info.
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

    private static final String ACTIVITY_TEST_PLAN_INFO_KEY = "K19_";

    /**
     * Unlike the K-codes above, this constant and the next three already carry their own leading
     * text and are returned without PREFIX.
     */
    private static final String SLOT_SHIELD_STRATEGY_KEY = "SSP_CENTER_K19_";


    /**
     * 直投活动
     */
    private static final String ACTIVITY_DIRECT_ADVERT_KEY = "SSP_CENTER_K20_";

    private static final String TAG_RELATION_KEY = "SSP_CENTER_K21_";

    private static final String ACTIVITY_SOURCE_KEY = "-ACTIVITY-SOURCE-";

    private static final String REWARDSTRATEGY_COPY_MONTH_KEY = "REWARDSTRATEGY-COPY-";

    private static final String ADMIN_GROUP_KEY = "ADMIN_GROUP_KEY";

    private static final String PAY_PRE_RISK_MARK_KEY = "PAY-PRE-RISK-MARK-KEY-";
    /**
     * 自主流量申请
     */
    private static final String INTER_FLOW_APPLY_KEY = "INTER_FLOW_APPLY_KEY_";

    private static final String TEMPORARY_APP_KEY = "TEMPORARY_APP_KEY_";

    private static final String TEMPORARY_SLOT_KEY = "TEMPORARY_SLOT_KEY_";

    /**
     * 流量主账户余额预警，短信截流redis key
     */
    private static final String MEDIUM_MESSAGE_NOTICE_KEY = "MEDIUM_MESSAGE_NOTICE_KEY_";

    /**
     * 流量主历史信息
     */
    private static final String MEDIUM_MESSAGE_HISTORY_INFO_KEY = "MEDIUM_MESSAGE_HISTORY_INFO_KEY_";

    /**
     * 激活用户，根据邮箱账号查询对应的用户
     */
    private static final String ACTIVATE_EMAIL_KEY = "ACTIVATE_EMAIL_KEY_";

    /**
     * The private constructor stops instantiation; the class only offers static key builders.
     */
    private RedisKeyConstant(){}

    /**
     * 活动类型名称缓存key
     */
    public static String getActTypeAndNameKey(String actType) {
        // String concatenation turns a null argument into the text null, so
        // getActTypeAndNameKey(null) gives TSW_K00_null instead of failing.
        return PREFIX + ACT_AND_NAME_KEY + actType;
    }

    /**
     * 所有活动类型缓存key
     */
    public static String getAllActTypeAndNameKey() {
        return PREFIX + ALL_ACT_AND_NAME_KEY;
    }

    /**
     * appId名称缓存key
     */
    public static String getAppIdAndNameKey(long appId) {
        return PREFIX + APPID_AND_NAME_KEY + appId ;
    }

    /**
     * 广告位名称key
     */
    public static String getSlotIdAndNameKey(long slotId) {
        return PREFIX + SOLTID_AND_NAME_KEY + slotId ;
    }

    /**
     * 流量策略key
     */
    public static String getStrategyKey(long strategyId) {
        return PREFIX + STRATEGY_KEY + strategyId ;
    }

    /**
     * 媒体页面redis key
     */
    public static String getMediaAppByKey(String appKey) {
        return PREFIX + MEDIA_APP_BY_KEY + appKey;
    }

    /**
     * 广告位信息key
     */
    public static String getSlotKey(long slotId) {
        return PREFIX + SLOT_KEY + slotId;
    }

    /**
     *通过活动ID查询活动 KEY
     */
    public static String getActivityDirectAppKey(Long activityId, Integer activityType) {
        // Joins the two ids with '-', so activity 12 with type 3 gives TSW_K07_12-3. A null Long
        // or Integer becomes the text null inside the key.
        return PREFIX + ACTIVITY_DIRECT_APP_KEY + activityId + "-" + activityType;
    }

    public static String getActivityDirectAppKeyBySource(Long activityId, Integer source) {
        // Same shape as the key above but under K08_, so an activity keyed by source never
        // overwrites its key by type.
        return PREFIX + ACTIVITY_SOURCE_DIRECT_APP_KEY + activityId + "-" + source;
    }

    public static String getMediaStatusKey(long mediaId) {
        return PREFIX + MEDIA_STATUS_KEY + mediaId;
    }

    public static String getMediaAppKey(long mediaAppId) {
        return PREFIX + MEDIA_APP_KEY + mediaAppId;
    }

    /**
     * 媒体账户弹框信息redis key
     */
    public static String getMediaAccountByKey(Long mediaId) {
        return PREFIX + MEDIA_ACOUNT_KEY + mediaId;
    }

    public static String getReplaceEmailKey(Long userId, String token){
        // The '-' is a char, but the left side is already a String, so it is appended as text
        // rather than added as a number.
        return PREFIX + REPLACE_EMAIL_KEY + userId + '-' + token;
    }

    public static String getResetPwEmailKey(String userEmail){
        return PREFIX + RESETPD_EMAIL_KEY + userEmail;
    }

    public static String getSmsKey(String phone, int type) {
        // The type is appended after '-', so one phone gets a separate key for each type. For
        // example, type 2 gives a key ending in -2.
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

    public static String getSlotShieldStrategyKey() {
        return SLOT_SHIELD_STRATEGY_KEY;
    }

    public static String getActivityDirectAdvertKey() {
        return ACTIVITY_DIRECT_ADVERT_KEY ;
    }

    public static String getTagRelationKey() {
        return TAG_RELATION_KEY ;
    }

    public static String getActivitySourceKey() {
        return ACTIVITY_SOURCE_KEY ;
    }

    public static String getRewardStrategyCopyKey() {
        return REWARDSTRATEGY_COPY_MONTH_KEY;
    }

    public static String getAdminGroupKey() {
        return ADMIN_GROUP_KEY;
    }

    public static String getPayPreRiskMarkKey() {
        return PAY_PRE_RISK_MARK_KEY;
    }

    public static String getInterFlowOneValByKey(){
        // Adds PREFIX but no id, so every call yields the same key, TSW_INTER_FLOW_APPLY_KEY_.
        return PREFIX + INTER_FLOW_APPLY_KEY;
    }

    public static String getTemporaryAppByKey(Long mediaId, Long appId){
        // A null appId drops the '-appId' part. Media 7 gives TSW_K02_TEMPORARY_APP_KEY_7, and
        // media 7 with app 9 gives TSW_K02_TEMPORARY_APP_KEY_7-9. These keys begin with the same
        // TSW_K02_ text as getAppIdAndNameKey keys, so a prefix match on that text covers both
        // families.
        if (Objects.isNull(appId)){
            return PREFIX + APPID_AND_NAME_KEY + TEMPORARY_APP_KEY + mediaId;
        }
        return PREFIX + APPID_AND_NAME_KEY + TEMPORARY_APP_KEY + mediaId + "-" + appId;
    }

    public static String getTemporarySlotByKey(Long mediaId, Long slotId){
        // Mirrors the app case under the K03_ slot code. A null slotId with media 7 gives
        // TSW_K03_TEMPORARY_SLOT_KEY_7; otherwise the key ends in 7-slotId.
        if (Objects.isNull(slotId)){
            return PREFIX + SOLTID_AND_NAME_KEY + TEMPORARY_SLOT_KEY + mediaId;
        }
        return PREFIX + SOLTID_AND_NAME_KEY + TEMPORARY_SLOT_KEY + mediaId + "-" + slotId;
    }

    public static String getMediumMessageNoticeKey(Long mediaId){
        return PREFIX + MEDIUM_MESSAGE_NOTICE_KEY + mediaId ;
    }

    public static String getMediumMessageHistoryInfoKey(Long mediaId){
        return PREFIX + MEDIUM_MESSAGE_HISTORY_INFO_KEY + mediaId ;
    }

    public static String getActivityTestPlanInfoKey(Long activityId, Long slotId, String curDate) {
        // There is one key for each activity, slot and curDate; activity 12, slot 42 and day d
        // give SSP_K19_12-42-d. curDate is appended exactly as passed, so the same day written in
        // two formats gives two different keys.
        return KEY_PREFIX +  ACTIVITY_TEST_PLAN_INFO_KEY + activityId + "-" + slotId + "-" + curDate;
    }

    public static String getActivateEmailKey(String email){
        // The key is the fragment plus the email exactly as passed, so differences in case or
        // spacing give different keys.
        return ACTIVATE_EMAIL_KEY + email;
    }

}
