/*
 * Builds Redis key strings by plain concatenation of a namespace prefix, a short segment code and
 * the caller's identifiers, so each kind of cached object gets its own key space. Most keys start
 * with "TSW_" followed by a Kxx_ code; one uses "SSP_", and the rest are fixed strings or
 * unprefixed literal prefixes. Every getter is static and stateless, so equal arguments give an
 * equal key, which lets the code that writes an entry and the code that reads it meet on one key.
 * Multi-part keys join their parts with "-" or "_".
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

import java.util.Objects;

public class RedisKeyConstant {
    /**
     * Namespace for most parameterised keys below; changing it makes readers miss every entry
     * written under the old value.
     */
    private final static String PREFIX = "TSW_";
    /**
     * Used only by getActivityTestPlanInfoKey, which therefore produces "SSP_K19_..." rather than
     * "TSW_K19_...".
     */
    private final static String KEY_PREFIX = "SSP_";
    /**
     * Segment codes placed after the prefix; each must stay distinct within its prefix, or two
     * object types would write to the same keys.
     */
    private static final String ACT_AND_NAME_KEY = "K00_";
    private static final String ALL_ACT_AND_NAME_KEY = "K01_";
    private static final String APPID_AND_NAME_KEY = "K02_";
    private static final String SOLTID_AND_NAME_KEY = "K03_";
    private static final String STRATEGY_KEY = "K04_";
    private static final String MEDIA_APP_BY_KEY = "K05_";
    private final static String SLOT_KEY ="K06_";
    private final static String ACTIVITY_DIRECT_APP_KEY ="K07_";
    private final static String ACTIVITY_SOURCE_DIRECT_APP_KEY="K08_";
    private static final String MEDIA_STATUS_KEY ="K09_";
    private static final String MEDIA_APP_KEY ="K10_";
    private static final String MEDIA_ACOUNT_KEY ="K11_";
    private final static String REPLACE_EMAIL_KEY="K13_";
    private final static String RESETPD_EMAIL_KEY="K14_";
    private static final String SMS_KEY = "K15_";
    private static final String ACTIVITY_KEY = "K16_";
    private final static String ACTIVITY_ADVERT_KEY ="K17_";
    private final static String ACTIVITY_SOURCE_ADVERT_KEY ="K18_";
    private final static String ACTIVITY_TEST_PLAN_INFO_KEY ="K19_";
    private final static String ACTIVITY_DIRECT_SLOT_KEY ="K20_";
    private final static String ACTIVITY_SOURCE_DIRECT_SLOT_KEY="K21_";

    /**
     * These three are complete keys returned unchanged, without PREFIX; their "SSP_CENTER_" start
     * keeps them apart from the "SSP_K19_" test-plan keys and the "TSW_K20_" and "TSW_K21_" keys
     * that reuse the same numbers.
     */
    private static final String SLOT_SHIELD_STRATEGY_KEY = "SSP_CENTER_K19_";
    private static final String ACTIVITY_DIRECT_ADVERT_KEY = "SSP_CENTER_K20_";
    private static final String TAG_RELATION_KEY = "SSP_CENTER_K21_";

    /**
     * Returned as a bare fragment by getActivitySourceKey, with leading and trailing dashes and no
     * prefix.
     */
    private static final String ACTIVITY_SOURCE_KEY = "-ACTIVITY-SOURCE-";

    private static final String REWARDSTRATEGY_COPY_MONTH_KEY = "REWARDSTRATEGY-COPY-";

    private final static String ADMIN_GROUP_KEY="ADMIN_GROUP_KEY";

    private final static String PAY_PRE_RISK_MARK_KEY="PAY-PRE-RISK-MARK-KEY-";

    private final static String INTER_FLOW_APPLY_KEY="INTER_FLOW_APPLY_KEY_";

    private final static String TEMPORARY_APP_KEY="TEMPORARY_APP_KEY_";

    private final static String TEMPORARY_SLOT_KEY="TEMPORARY_SLOT_KEY_";

    private final static String MEDIUM_MESSAGE_NOTICE_KEY="MEDIUM_MESSAGE_NOTICE_KEY_";

    private final static String MEDIUM_MESSAGE_HISTORY_INFO_KEY="MEDIUM_MESSAGE_LATEST_HISTORY_INFO_KEY_";

    private final static String ACTIVATE_EMAIL_KEY="ACTIVATE_EMAIL_KEY_";

    private static final String SLOT_ADVERT_SELECT_TAG = "SLOT_ADVERT_SELECT_TAG";

    //记录模板消息的key
    private static final String SEND_TEMPLATE_MESSAGE_TAG="SSP_CENTER_SEND_TEMPLATE_MESSAGE";

    //记录自动通知模板消息的key
    private static final String SEND_AUTO_NOTICE_TEMPLATE_MESSAGE_TAG="SSP_CENTER_SEND_AUTO_NOTICE_TEMPLATE_MESSAGE";

    //登录公众号获得的code
    private static final String OPEN_WECHAT_CODE_KEY="open_wechat_code_key_";

    //降级插槽 slotId + sckId
    private static final String DEMOTION_SLOT_SCK_ = "DEMOTION_SLOT_SCK_";

    private RedisKeyConstant() {}
    public static String getActTypeAndNameKey(String actType ) {
        return PREFIX + ACT_AND_NAME_KEY + actType;
    }

    public static String getAllActTypeAndNameKey() {
        return PREFIX + ALL_ACT_AND_NAME_KEY;
    }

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

    /**
     * Example: slotId 42 gives "TSW_K06_42".
     */
    public static String getSlotKey(long slotId){
        return PREFIX+SLOT_KEY+slotId;
    }

    /**
     * Boxed arguments concatenate as the text "null" when null, so (null, 1) yields
     * "TSW_K07_null-1" instead of throwing; the same holds for every Long or Integer parameter in
     * this class.
     */
    public static String getActivityDirectAppKey(Long activityId,Integer activityType){
        return PREFIX+ACTIVITY_DIRECT_APP_KEY+activityId+"-"+activityType;
    }

    public static String getActivityDirectSlotKey(Long activityId,Integer activityType){
        return PREFIX+ACTIVITY_DIRECT_SLOT_KEY+activityId+"-"+activityType;
    }
    /**
     * The same numbers as the type-based variant give a different key because K08_ differs from
     * K07_: (3, 2) gives "TSW_K08_3-2" versus "TSW_K07_3-2".
     */
    public static String getActivityDirectAppKeyBySource(Long activityId,Integer source){
        return PREFIX+ACTIVITY_SOURCE_DIRECT_APP_KEY+activityId+"-"+source;
    }
    public static String getActivityDirectSlotKeyBySource(Long activityId,Integer source){
        return PREFIX+ACTIVITY_SOURCE_DIRECT_SLOT_KEY+activityId+"-"+source;
    }


    public static String getMediaStatusKey(long mediaId){
        return PREFIX+ MEDIA_STATUS_KEY+mediaId;
    }

    public static String getMediaAppKey(long mediaAppId){
        return PREFIX +MEDIA_APP_KEY+mediaAppId;
    }

    public static String getMediaAccountByKey(Long mediaId) {
        return PREFIX + MEDIA_ACOUNT_KEY + mediaId;

    }

    /**
     * The char '-' is appended as text by String concatenation: userId 5 and token "ab" give
     * "TSW_K13_5-ab".
     */
    public static String getReplaceEmailKey(Long userId, String token){
        return PREFIX+REPLACE_EMAIL_KEY+userId+'-'+token;
    }

    public static String getResetPwEmailKey(String userEmail){
        return PREFIX+RESETPD_EMAIL_KEY+userEmail;
    }

    /**
     * Keyed by phone and SMS type, so one phone number gets a separate entry for each type, such
     * as 1 and 2.
     */
    public static String getSmsKey(String phone,int smsType){
        return PREFIX+SMS_KEY+phone+"-"+smsType;
    }

    public static String getActivityByKey(String activityKey){
        return PREFIX+ACTIVITY_KEY+activityKey;
    }

    public static String getActivityAdvertByKey(Long activityId,Integer activityType){
        return PREFIX+ACTIVITY_ADVERT_KEY+activityId+"-"+activityType;
    }

    public static String getActivityAdvertByKeyAndSource(Long activityId,Integer source){
        return PREFIX+ACTIVITY_SOURCE_ADVERT_KEY+activityId+"-"+source;
    }

    public static String getSlotShieldStrategyKey(){
        return SLOT_SHIELD_STRATEGY_KEY;
    }

    public static String getSlotAdvertSelectTag(){
        return SLOT_ADVERT_SELECT_TAG;
    }

    public static String getSendTemplateMessageTag(){
        return SEND_TEMPLATE_MESSAGE_TAG;
    }

    public static String getSendAutoNoticeTemplateMessageTag(){
        return SEND_AUTO_NOTICE_TEMPLATE_MESSAGE_TAG;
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

    public static String getAdminGroupKey(){
        return ADMIN_GROUP_KEY;
    }

    public static String getPayPreRiskMarkKey(){
        return PAY_PRE_RISK_MARK_KEY;
    }

    /**
     * Appends no identifier, so every call yields the same key "TSW_INTER_FLOW_APPLY_KEY_".
     */
    public static String getInterFlowOneValByKey(){
        return PREFIX+INTER_FLOW_APPLY_KEY;
    }

    /**
     * Nests under the app code K02_; the letters after it keep these keys apart from numeric appId
     * keys. mediaId 7 gives "TSW_K02_TEMPORARY_APP_KEY_7" when appId is null, and
     * "TSW_K02_TEMPORARY_APP_KEY_7-9" for appId 9.
     */
    public static String getTemporaryAppByKey(Long mediaId,Long appId){
        // A null appId drops the "-appId" suffix instead of appending "null".
        if( Objects.isNull(appId)){
            return PREFIX+ APPID_AND_NAME_KEY + TEMPORARY_APP_KEY+ mediaId;
        }
        return PREFIX+ APPID_AND_NAME_KEY + TEMPORARY_APP_KEY+ mediaId+"-"+appId;
    }

    /**
     * Same layout under the slot code K03_ with TEMPORARY_SLOT_KEY_, dropping the "-slotId" suffix
     * when slotId is null.
     */
    public static String getTemporarySlotByKey(Long mediaId,Long slotId){
        if( Objects.isNull(slotId)){
            return PREFIX+ SOLTID_AND_NAME_KEY + TEMPORARY_SLOT_KEY+ mediaId;
        }
        return PREFIX+ SOLTID_AND_NAME_KEY + TEMPORARY_SLOT_KEY+ mediaId+"-"+slotId;
    }

    public static String getMediumMessageNoticeKey(Long mediaId){
        return PREFIX+MEDIUM_MESSAGE_NOTICE_KEY+mediaId;
    }

    public static String getMediumMessageHistoryInfoKey(Long mediaId){
        return PREFIX+MEDIUM_MESSAGE_HISTORY_INFO_KEY+mediaId;
    }
    /**
     * curDate is appended as passed, so one activity and slot get one key per date string: (1, 2,
     * "d") gives "SSP_K19_1-2-d".
     */
    public static String getActivityTestPlanInfoKey(Long activityId, Long slotId, String curDate) {
        return KEY_PREFIX + ACTIVITY_TEST_PLAN_INFO_KEY + activityId + "-" + slotId + "-" + curDate;
    }

    /**
     * No namespace prefix: the key is "ACTIVATE_EMAIL_KEY_" followed directly by the email.
     */
    public static String getActivateEmailKey(String email){
        return ACTIVATE_EMAIL_KEY+email;
    }

    public static String getOpenWechatCodeKey(String code){
        return OPEN_WECHAT_CODE_KEY+code;
    }

    /**
     * Joins with "_" rather than "-" and has no TSW_ prefix: slotId 4 and sckId 6 give
     * "DEMOTION_SLOT_SCK_4_6".
     */
    public static String getDemotionSlotSckKey(Long slotId, Long sckId){
        return DEMOTION_SLOT_SCK_ + slotId + "_" + sckId;
    }

}
