/*
 * Builds cache key strings by joining fixed text segments with ids, emails, phone numbers, codes
 * or time strings, and holds no state of its own. Most getters start with PREFIX, add a short
 * numbered segment, and append the arguments, using "-" between them. A few getters return a bare
 * constant. The daily slot keys put the slot id first. Every getter builds its key by plain
 * concatenation, so a null Long argument becomes the text "null" in the key instead of raising an
 * error.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

import java.util.Objects;

/**
 * Only static members, so every key is built from the arguments alone and two calls with equal
 * arguments give equal strings.
 */
public class RedisKeyConstant {

    /**
     * Private so the class is never instantiated; all access goes through the static getters.
     */
    private RedisKeyConstant(){}

    /**
     * Leading segment for most keys below, so those keys all begin with "TSW_".
     */
    private static final String PREFIX = "TSW_";

    /**
     * Used only by getActivityTestPlanInfoKey, so that key begins with "SSP_" rather than PREFIX.
     */
    private static final String KEY_PREFIX = "SSP_";

    /**
     * Each numbered segment from here on separates one kind of key from another under PREFIX;
     * reusing a segment for a new getter would let its keys overlap existing ones.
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

    /** 用户修改邮箱 */
    private static final String REPLACE_EMAIL_KEY = "K13_";

    /** 用户重置密码 */
    private static final String RESETPD_EMAIL_KEY = "K14_";

    /** 短信验证码 */
    private static final String SMS_KEY = "K15_";

    /** 活动的缓存 */
    private static final String ACTIVITY_KEY = "K16_";

    private static final String ACTIVITY_ADVERT_KEY = "K17_";

    private static final String ACTIVITY_SOURCE_ADVERT_KEY = "K18_";

    private static final String ACTIVITY_TEST_PLAN_INFO_KEY = "K19_";

    private static final String ACTIVITY_DIRECT_SLOT_KEY = "K20_";

    private static final String ACTIVITY_SOURCE_DIRECT_SLOT_KEY = "K21_";

    /**
     * The SSP_CENTER_ segments do not overlap the K19_, K20_ and K21_ keys above, since those are
     * read only after PREFIX or KEY_PREFIX and these are returned bare.
     */
    private static final String SLOT_SHIELD_STRATEGY_KEY = "SSP_CENTER_K19_";

    private static final String ACTIVITY_DIRECT_ADVERT_KEY = "SSP_CENTER_K20_";

    private static final String TAG_RELATION_KEY = "SSP_CENTER_K21_";

    private static final String ACTIVITY_SOURCE_KEY = "-ACTIVITY-SOURCE-";

    private static final String REWARDSTRATEGY_COPY_MONTH_KEY = "REWARDSTRATEGY-COPY-";

    private static final String ADMIN_GROUP_KEY = "ADMIN_GROUP_KEY";

    private static final String PAY_PRE_RISK_MARK_KEY = "PAY-PRE-RISK-MARK-KEY-";

    private static final String INTER_FLOW_APPLY_KEY = "INTER_FLOW_APPLY_KEY_";

    private static final String TEMPORARY_APP_KEY = "TEMPORARY_APP_KEY_";

    private static final String TEMPORARY_SLOT_KEY = "TEMPORARY_SLOT_KEY_";

    /** 媒体消息中心 */
    private static final String MEDIUM_MESSAGE_NOTICE_KEY = "MEDIUM_MESSAGE_NOTICE_KEY_";

    /** 媒体消息中心历史信息 */
    private static final String MEDIUM_MESSAGE_HISTORY_INFO_KEY = "MEDIUM_MESSAGE_LATEST_HISTORY_INFO_KEY_";

    /** 用户激活 */
    private static final String ACTIVATE_EMAIL_KEY = "ACTIVATE_EMAIL_KEY_";

    /**
     * Tag and template-message names are returned as-is by their getters, with no prefix and no
     * argument.
     */
    private static final String SLOT_ADVERT_SELECT_TAG = "SLOT_ADVERT_SELECT_TAG";

    private static final String SEND_TEMPLATE_MESSAGE_TAG = "SSP_CENTER_SEND_TEMPLATE_MESSAGE";

    private static final String SEND_AUTO_NOTICE_TEMPLATE_MESSAGE_TAG = "SSP_CENTER_SEND_AUTO_NOTICE_TEMPLATE_MESSAGE";

    private static final String OPEN_WECHAT_CODE_KEY = "open_wechat_code_key_";

    /** 降级标签**/
    private static final String DEMOTION_SLOT_SCK_ = "DEMOTION_SLOT_SCK_";

    /** 常量key **/
    private static final String YESTERDAY = "YESTERDAY";

    /**
     * The day-suffix constants end the slot statistics keys rather than starting them.
     */
    private static final String BEFORE_YESTERDAY = "BEFORE_YESTERDAY";

    private static final String LAST_WEEK_DAY = "LAST_WEEK_DAY";

    private static final String LATEST_RANGE_DAY = "LATEST_RANGE_DAY";

    private static final String MEDIA_USER_INFO = "MEDIA_USER_INFO_";


    /**
     * Built as slotId, "_", time, "_", suffix; for example slotId 12 and time "t" give
     * "12_t_YESTERDAY". StringBuilder appends a null slotId as "null".
     */
    public static String getYesterdayKey(String time, Long slotId){
        return new StringBuilder().append(slotId).append("_").append(time).append("_").append(YESTERDAY).toString();
    }

    public static String getBeforeYesterdayKey(String time, Long slotId){
        return new StringBuilder().append(slotId).append("_").append(time).append("_").append(BEFORE_YESTERDAY).toString();
    }

    public static String getLastWeekDayKey(String time, Long slotId) {
        return new StringBuilder().append(slotId).append("_").append(time).append("_").append(LAST_WEEK_DAY).toString();
    }

    /**
     * Adds timeType between time and suffix, so slotId 12, time "t" and timeType 7 give
     * "12_t_7_LATEST_RANGE_DAY"; a different timeType gives a separate key.
     */
    public static String getLatestRangeDayKey(String time, Long slotId, Integer timeType) {
        return new StringBuilder().append(slotId).append("_").append(time).append("_").append(timeType).append("_").append(LATEST_RANGE_DAY).toString();
    }

    /**
     * 单个活动的id和名称
     */
    public static String getActTypeAndNameKey(String actType) {
        return PREFIX + ACT_AND_NAME_KEY + actType;
    }

    /**
     * 所有的活动id和名称的对应关系
     */
    public static String getAllActTypeAndNameKey () {
        // Takes no argument, so the same single key is always returned.
        return PREFIX + ALL_ACT_AND_NAME_KEY;
    }

    /**
     * Primitive long, so no null can reach the key; appId 5 gives "TSW_K02_5".
     */
    public static String getAppIdAndNameKey(long appId){
        return PREFIX + APPID_AND_NAME_KEY + appId ;
    }

    public static String getSlotIdAndNameKey(long slotId){
        return PREFIX + SOLTID_AND_NAME_KEY + slotId ;
    }


    public static String getStrategyKey(long strategyId){
        return PREFIX + STRATEGY_KEY + strategyId ;
    }

    public static String getMediaAppByKey(String appKey){
        return PREFIX + MEDIA_APP_BY_KEY + appKey ;
    }

    public static String getSlotKey (long slotId){
        return PREFIX + SLOT_KEY + slotId ;
    }

    /**
     * Id and type are joined with "-"; activityId 3 and activityType 1 give "TSW_K07_3-1".
     */
    public static String getActivityDirectAppKey (Long activityId, Integer activityType){
        return PREFIX + ACTIVITY_DIRECT_APP_KEY + activityId + "-" + activityType;
    }

    public static String getActivityDirectSlotKey (Long activityId, Integer activityType){
        return PREFIX + ACTIVITY_DIRECT_SLOT_KEY + activityId + "-" + activityType;
    }


    /**
     * Same shape as getActivityDirectAppKey but under segment K08_, so a source value never meets
     * a type value of the same number.
     */
    public static String getActivityDirectAppKeyBySource (Long activityId, Integer source){
        return PREFIX + ACTIVITY_SOURCE_DIRECT_APP_KEY + activityId + "-" + source;
    }

    public static String getActivityDirectSlotKeyBySource (Long activityId, Integer source){
        return PREFIX + ACTIVITY_SOURCE_DIRECT_SLOT_KEY + activityId + "-" + source;
    }

    public static String getMediaStatusKey(long mediaId) { return PREFIX + MEDIA_STATUS_KEY + mediaId;}

    public static String getMediaAppKey(long mediaAppId) { return PREFIX + MEDIA_APP_KEY + mediaAppId;}

    /**
     * Takes a Long, so a null mediaId yields "TSW_K11_null".
     */
    public static String getMediaAccountByKey(Long mediaId) {
        return PREFIX + MEDIA_ACOUNT_KEY + mediaId;
    }

    public static String getReplaceEmailKey (Long userId, String token){
        // The left operand is already a String, so '-' is appended as a character rather than
        // added as a number.
        return PREFIX + REPLACE_EMAIL_KEY + userId + '-' +token;
    }

    public static String getResetPwEmailKey (String userEmail){
        return PREFIX + RESETPD_EMAIL_KEY + userEmail;
    }

    public static String getSmsKey (String phone, int type){
        // The type is kept in the key, so codes of different types for the same phone are stored
        // apart.
        return PREFIX + SMS_KEY + phone + "-" + type;
    }

    public static String getActivityByKey (String activityKey){
        return PREFIX + ACTIVITY_KEY + activityKey;
    }

    public static String getActivityAdvertByKey (Long activityId, Integer activityType){
        return PREFIX + ACTIVITY_ADVERT_KEY + activityId + "-" + activityType;
    }

    public static String getActivityAdvertByKeyAndSource(Long activityId, Integer source){
        return PREFIX + ACTIVITY_SOURCE_ADVERT_KEY + activityId + "-" + source;
    }

    /**
     * This getter and those below up to getPayPreRiskMarkKey return their constant without PREFIX
     * and without any argument.
     */
    public static String getSlotShieldStrategyKey(){
        return SLOT_SHIELD_STRATEGY_KEY;
    }

    public static String getSlotAdvertSelectTag() {
        return SLOT_ADVERT_SELECT_TAG;
    }

    public static String getSendTemplateMessageTag() {
        return SEND_TEMPLATE_MESSAGE_TAG;
    }

    public static String getSendAutoNoticeTemplateMessageTag() {
        return SEND_AUTO_NOTICE_TEMPLATE_MESSAGE_TAG;
    }

    public static String getActivityDirectAdvertKey() {return ACTIVITY_DIRECT_ADVERT_KEY;}

    public static String getTagRelationKey() {return TAG_RELATION_KEY;}

    public static String getActivitySourceKey() {
        return ACTIVITY_SOURCE_KEY;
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

    public static String getInterFlowOneValByKey() {
        // PREFIX plus segment only, with no id appended.
        return  PREFIX + INTER_FLOW_APPLY_KEY;
    }

    public static String getTemporaryAppByKey(Long mediaId, Long appId){
        // A null appId gives a key for the media alone, for example mediaId 9 gives
        // "TSW_K02_TEMPORARY_APP_KEY_9", while appId 4 adds "-4" to it.
        if(Objects.isNull(appId)){
            // Nested under APPID_AND_NAME_KEY, so these keys share the "TSW_K02_" start with
            // getAppIdAndNameKey, but the text after it is not a number, so they stay distinct.
            return PREFIX + APPID_AND_NAME_KEY + TEMPORARY_APP_KEY + mediaId ;
        }
        return PREFIX + APPID_AND_NAME_KEY + TEMPORARY_APP_KEY + mediaId + "-" + appId ;
    }

    public static String getTemporarySlotByKey(Long mediaId, Long slotId){
        // Same rule as getTemporaryAppByKey, with slotId under K03_: a null slotId leaves the key
        // at the media id alone.
        if(Objects.isNull(slotId)){
            return PREFIX + SOLTID_AND_NAME_KEY + TEMPORARY_SLOT_KEY + mediaId ;
        }
        return PREFIX + SOLTID_AND_NAME_KEY + TEMPORARY_SLOT_KEY + mediaId + "-" + slotId ;
    }

    public static String getMediumMessageNoticeKey(Long mediaId) {
        return PREFIX + MEDIUM_MESSAGE_NOTICE_KEY + mediaId ;
    }

    public static String getMediumMessageHistoryInfoKey(Long mediaId) {
        return PREFIX + MEDIUM_MESSAGE_HISTORY_INFO_KEY + mediaId ;
    }

    public static String getActivityTestPlanInfoKey(Long activityId, Long slotId, String curDate) {
        // Three parts joined with "-"; activityId 3, slotId 12 and curDate "d" give
        // "SSP_K19_3-12-d".
        return KEY_PREFIX + ACTIVITY_TEST_PLAN_INFO_KEY + activityId + "-" + slotId + "-" + curDate;
    }

    public static String getActivateEmailKey (String email) {
        // This getter and the ones below add no PREFIX, so their keys start with their own
        // constant.
        return ACTIVATE_EMAIL_KEY + email;
    }

    public static String getOpenWechatCodeKey(String code){
        return OPEN_WECHAT_CODE_KEY + code;
    }

    public static String getDemotionSlotSckKey(Long slotId, Long sckId){
        // slotId 12 and sckId 8 give "DEMOTION_SLOT_SCK_12_8".
        return DEMOTION_SLOT_SCK_ + slotId + "_" + sckId;
    }

    public static String getMediaUserInfoKey(Long appId,String userId){
        // Joined with "_", so appId 5 and userId "u" give "MEDIA_USER_INFO_5_u".
        return MEDIA_USER_INFO + appId + "_" + userId;
    }

}
