/*
 * Builds string keys by joining fixed private prefixes with caller-supplied ids and values; every
 * method is static and stateless. Most keys start with "TSW_" plus a "Knn_" family code, one uses
 * "SSP_", and the rest carry no shared prefix. Several getters return a fixed prefix unchanged,
 * and callers add the rest themselves. The four day-range methods put the slot id first and the
 * period marker last. Temporary app and slot keys sit under the app-name and slot-name family
 * codes, so they share those namespaces.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

import java.util.Objects;

public class RedisKeyConstant {

    /**
     * Put in front of most keys built below, ahead of the family code.
     */
    private static final String PREFIX = "TSW_";
    /**
     * Used only by getActivityTestPlanInfoKey, in place of PREFIX.
     */
    private static final String KEY_PREFIX = "SSP_";
    /**
     * Each Knn_ code marks one key family, so equal ids in different families still give different
     * keys.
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

    private static final String ACTIVITY_DIRECT_SLOT_KEY = "K20_";

    private static final String ACTIVITY_SOURCE_DIRECT_SLOT_KEY = "K21_";

    /**
     * The SSP_CENTER_ form keeps these K19-K21 values apart from the plain K19_-K21_ codes used
     * under the TSW_ and SSP_ prefixes.
     */
    private static final String SLOT_SHIELD_STRATEGY_KEY = "SSP_CENTER_K19_";

    private static final String ACTIVITY_DIRECT_ADVERT_KEY = "SSP_CENTER_K20_";

    private static final String TAG_RELATION_KEY = "SSP_CENTER_K21_";

    /**
     * Has a dash on both ends and is returned unchanged by getActivitySourceKey.
     */
    private static final String ACTIVITY_SOURCE_KEY = "-ACTIVITY-SOURCE-";

    private static final String REWARDSTRATEGY_COPY_MONTH_KEY = "REWARDSTRATEGY-COPY-";

    private static final String ADMIN_GROUP_KEY = "ADMIN_GROUP_KEY";

    private static final String PAY_PRE_RISK_MARK_KEY = "PAY-PRE-RISK-MARK-KEY-";

    private static final String INTER_FLOW_APPLY_KEY = "INTER_FLOW_APPLY_KEY_";

    private static final String TEMPORARY_APP_KEY = "TEMPORARY_APP_KEY_";

    /**
     * Differs from TEMPORARY_APP_KEY right after "KEY", so keys from getTemporaryAppByKey2 never
     * match keys from getTemporaryAppByKey.
     */
    private static final String TEMPORARY_APP_KEY2 = "TEMPORARY_APP_KEY21_";

    private static final String TEMPORARY_APP_NAME_KEY = "TEMPORARY_APP_NAME_KEY_";

    private static final String TEMPORARY_SLOT_KEY = "TEMPORARY_SLOT_KEY_";

    private static final String MEDIUM_MESSAGE_NOTICE_KEY = "MEDIUM_MESSAGE_NOTICE_KEY_";

    private static final String MEDIUM_MESSAGE_HISTORY_INFO_KEY = "MEDIUM_MESSAGE_LATEST_HISTORY_INFO_KEY_";

    private static final String ACTIVATE_EMAIL_KEY = "ACTIVATE_EMAIL_KEY_";

    private static final String SLOT_ADVERT_SELECT_TAG = "SLOT_ADVERT_SELECT_TAG";

    private static final String SEND_TEMPLATE_MESSAGE_TAG = "SSP_CENTER_SEND_TEMPLATE_MESSAGE";

    private static final String SEND_AUTO_NOTICE_TEMPLATE_MESSAGE_TAG = "SSP_CENTER_SEND_AUTO_NOTICE_TEMPLATE_MESSAGE";

    private static final String OPEN_WECHAT_CODE_KEY = "open_wechat_code_key_";

    private static final String DEMOTION_SLOT_SCK_ = "DEMOTION_SLOT_SCK_";

    /**
     * The four period markers below always come last in the slot day keys, after the slot id and
     * time.
     */
    private static final String YESTERDAY = "YESTERDAY";

    private static final String BEFORE_YESTERDAY = "BEFORE_YESTERDAY";

    private static final String LAST_WEEK_DAY = "LAST_WEEK_DAY";

    private static final String LATEST_RANGE_DAY = "LATEST_RANGE_DAY";

    private static final String MEDIA_USER_INFO = "MEDIA_USER_INFO_";


    /**
     * The public constants below are used by callers directly, and no method in this class builds
     * on them.
     */
    public static final String MEDIA_PRIORITY_TEST_WRITE_LOCK_KEY = "MEDIA_PRIORITY_TEST_WRITE_LOCK_KEY";


    public static final String EXTERNAL_MEDIA_LOCK_KEY = "SSP_EXTERNAL_MEDIA_";

    public static final String EXTERNAL_MEDIA_HOLO_DATA_REFRESH_LOCK_KEY = "SSP_EXTERNAL_MEDIA_HOLO_DATA_REFRESH";

    public static final String SLOT_DATA_DELAY_KEY = "SSP_CENTER_SLOT_DATE_KEY_";

    public static final String SLOT_CHEATING_DELAY_KEY = "SSP_CENTER_SLOT_CHEATING_KEY_";

    public static final String NOTIFICATION_OPERATION_KEY = "SSP_CENTER_NOTIFICATION_OPERATION_KEY_";

    public static final String DATA_DISPLAY_PERMISSION_KEY = "SSP_CENTER_DATA_DISPLAY_PERMISSION_KEY_";

    /**
     * These three have no TSW_ prefix and no id part, so each names a single key.
     */
    public static final String KUAISHOU_REFRESH_TOKEN_KEY = "kuaishou_refresh_token";

    public static final String KUAISHOU_ACCESS_TOKEN_KEY = "kuaishou_access_token";

    public static final String KUAISHOU_ADVERT_ID_LIST = "kuaishou_advert_id_list";

    public static final String MEDIA_CONTRACT_INSERT_LOCK_KEY_PREFIX = "SSP_MEDIA_CONTRACT_INSERT_";

    /**
     * Private, so the class is used only through its static members.
     */
    private RedisKeyConstant() {
    }

    /**
     * @return java.lang.String
     * @Description 昨日的key
     * @Param [slotId]
     **/
    public static String getYesterdayKey(String time, Long slotId) {
        // With slotId 42 and time "t1" the result is "42_t1_YESTERDAY". A null slotId or time is
        // written as "null" by StringBuilder.
        return new StringBuilder().append(slotId).append("_").append(time).append("_").append(YESTERDAY).toString();
    }

    /**
     * @return java.lang.String
     * @Description 前天的key
     * @Param [slotId]
     **/
    public static String getBeforeYesterdayKey(String time, Long slotId) {
        // Same shape as the yesterday key, so slotId 42 and time "t1" give
        // "42_t1_BEFORE_YESTERDAY".
        return new StringBuilder().append(slotId).append("_").append(time).append("_").append(BEFORE_YESTERDAY).toString();
    }

    /**
     * @return java.lang.String
     * @Description 7天前的key
     * @Param [slotId]
     **/
    public static String getLastWeekDayKey(String time, Long slotId) {
        return new StringBuilder().append(slotId).append("_").append(time).append("_").append(LAST_WEEK_DAY).toString();
    }

    /**
     * @return java.lang.String
     * @Description 最近时间范围的key
     * @Param [slotId]
     **/
    public static String getLatestRangeDayKey(String time, Long slotId, Integer timeType) {
        // timeType goes between time and the marker, so slotId 42, time "t1" and timeType 7 give
        // "42_t1_7_LATEST_RANGE_DAY".
        return new StringBuilder().append(slotId).append("_").append(time).append("_").append(timeType).append("_").append(LATEST_RANGE_DAY).toString();
    }

    public static String getActTypeAndNameKey(String actType) {
        // String concatenation writes a null actType as "null", giving "TSW_K00_null".
        return PREFIX + ACT_AND_NAME_KEY + actType;
    }

    public static String getAllActTypeAndNameKey() {
        // Has no id part, so every caller gets the same single key.
        return PREFIX + ALL_ACT_AND_NAME_KEY;
    }

    public static String getAppIdAndNameKey(long appId) {
        // A primitive long, so the key always ends in digits and never in "null".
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

    public static String getActivityDirectAppKey(Long activityId, Integer activityType) {
        // The dash keeps id and type apart, so activityId 5 with type 2 gives "TSW_K07_5-2" and
        // not an ambiguous "52".
        return PREFIX + ACTIVITY_DIRECT_APP_KEY + activityId + "-" + activityType;
    }

    public static String getActivityDirectSlotKey(Long activityId, Integer activityType) {
        return PREFIX + ACTIVITY_DIRECT_SLOT_KEY + activityId + "-" + activityType;
    }

    public static String getActivityDirectAppKeyBySource(Long activityId, Integer source) {
        // Same layout as the type-based key, but K08_ keeps a source value from matching an equal
        // activityType.
        return PREFIX + ACTIVITY_SOURCE_DIRECT_APP_KEY + activityId + "-" + source;
    }

    public static String getActivityDirectSlotKeyBySource(Long activityId, Integer source) {
        return PREFIX + ACTIVITY_SOURCE_DIRECT_SLOT_KEY + activityId + "-" + source;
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
        // The char '-' is added as text because the left side is already a String, so userId 3
        // with token "a" gives "TSW_K13_3-a".
        return PREFIX + REPLACE_EMAIL_KEY + userId + '-' + token;
    }

    public static String getResetPwEmailKey(String userEmail) {
        return PREFIX + RESETPD_EMAIL_KEY + userEmail;
    }

    public static String getSmsKey(String phone, int type) {
        // The dash separates phone and type, so phone "p" with type 1 gives "TSW_K15_p-1".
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
        // Returned without PREFIX, exactly as stored.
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

    public static String getActivityDirectAdvertKey() {
        return ACTIVITY_DIRECT_ADVERT_KEY;
    }

    public static String getTagRelationKey() {
        return TAG_RELATION_KEY;
    }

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

    public static String getInterFlowOneValByKey(){
        // Has no id part, so it names one key or serves as a base for callers.
        return PREFIX+INTER_FLOW_APPLY_KEY;
    }

    public static String getTemporaryAppByKey(Long mediaId, Long appId) {
        // Without an appId the key ends at the mediaId, so mediaId 3 gives
        // "TSW_K02_TEMPORARY_APP_KEY_3" and appId 8 adds "-8". Letters follow K02_ here, while
        // getAppIdAndNameKey puts digits there, so the two never match.
        if (Objects.isNull(appId)){
            return  PREFIX + APPID_AND_NAME_KEY + TEMPORARY_APP_KEY + mediaId;
        }
        return PREFIX + APPID_AND_NAME_KEY + TEMPORARY_APP_KEY + mediaId+"-"+appId;
    }

    public static String getTemporaryAppByKey2(Long appId) {
          // Uses only appId and no mediaId, under the separate TEMPORARY_APP_KEY2 text.
          return  PREFIX + APPID_AND_NAME_KEY + TEMPORARY_APP_KEY2+ appId;
    }
    public static String getTemporaryAppNameByKey(Long appId) {
        return  PREFIX + APPID_AND_NAME_KEY + TEMPORARY_APP_NAME_KEY + appId;
    }

    public static String getTemporarySlotByKey(Long mediaId, Long slotId) {
        // Works like getTemporaryAppByKey under the slot-name code: mediaId 3 gives
        // "TSW_K03_TEMPORARY_SLOT_KEY_3", and slotId 8 adds "-8".
        if (Objects.isNull(slotId)){
            return PREFIX+ SOLTID_AND_NAME_KEY + TEMPORARY_SLOT_KEY + mediaId;
        }
        return PREFIX+ SOLTID_AND_NAME_KEY + TEMPORARY_SLOT_KEY + mediaId+"-"+ slotId;
    }

    public static String getMediumMessageNoticeKey(Long mediaId){
        return  PREFIX+MEDIUM_MESSAGE_NOTICE_KEY + mediaId;
    }

    public static String getMediumMessageHistoryInfoKey(Long mediaId){
        return  PREFIX+MEDIUM_MESSAGE_HISTORY_INFO_KEY + mediaId;
    }

    public static String getActivityTestPlanInfoKey(Long activityId, Long slotId, String curDate) {
        // Uses SSP_ instead of TSW_, so activityId 1, slotId 2 and curDate "d" give
        // "SSP_K19_1-2-d".
        return KEY_PREFIX + ACTIVITY_TEST_PLAN_INFO_KEY + activityId + "-" + slotId + "-" + curDate;
    }

    public static String getActivateEmailKey(String email) {
        // Has no shared prefix, and the email is added as given.
        return ACTIVATE_EMAIL_KEY + email;
    }


    public static String getOpenWechatCodeKey(String code) {
        return OPEN_WECHAT_CODE_KEY + code;
    }

    public static String getDemotionSlotSckKey(Long slotId, Long sckId){
        // Joined with an underscore, so slotId 4 and sckId 9 give "DEMOTION_SLOT_SCK_4_9".
        return DEMOTION_SLOT_SCK_ + slotId + "_" + sckId;
    }

    public static String getMediaUserInfoKey(Long appId, String userId){
        // appId 5 and userId "u" give "MEDIA_USER_INFO_5_u". A null in either part is written as
        // "null".
        return MEDIA_USER_INFO + appId + "_" + userId;
    }
}
