/*
 * Builds Redis key strings by concatenation. Most getters join the TSW_ prefix, a K-numbered
 * segment and the ids, with '-' between ids; a few return a fixed key as-is, and a few use SSP_ or
 * no prefix. Java string concatenation turns a null boxed id into the text null rather than
 * failing, while getters taking a primitive long need a non-null value. Writer and reader of a
 * cache entry must call the same getter with the same arguments, since the key is the only link
 * between them.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

import java.util.Objects;

/**
 * Only static members; the private constructor below blocks both instances and subclasses.
 */
public class RedisKeyConstant {
    /**
     * Prepended by most getters; the SSP_CENTER_ keys, the tags and a few others are returned
     * without it.
     */
    private final static String PREFIX = "TSW_";
    /**
     * Used only by getActivityTestPlanInfoKey, so its K19_ key differs from any TSW_ key.
     */
    private final static String KEY_PREFIX = "SSP_";
    /**
     * 活动信息缓存key
     */
    private final static String ACT_AND_NAME_KEY = "K00_";
    /**
     * 所有活动缓存key
     */
    private final static String ALL_ACT_AND_NAME_KEY = "K01_";
    /**
     * 应用缓存key
     */
    private final static String APPID_AND_NAME_KEY = "K02_";
    /**
     * 广告位缓存key
     */
    private final static String SOLTID_AND_NAME_KEY = "K03_";
    /**
     * 投放策略缓存key
     */
    private final static String STRATEGY_KEY = "K04_";
    /**
     * 媒体缓存key
     */
    private final static String MEDIA_APP_BY_KEY = "K05_";

    /**
     * 广告位缓存key
     */
    private final static String SLOT_KEY = "K06_";
    /**
     * 直投流量实时生效缓存key
     */
    private final static String ACTIVITY_DIRECT_APP_KEY = "K07_";
    /**
     * 直投流量实时生效缓存key
     */
    private final static String ACTIVITY_SOURCE_DIRECT_APP_KEY = "K08_";
    /**
     * 媒体状态缓存key
     */
    private final static String MEDIA_STATUS_KEY = "K09_";
    /**
     * APP重复验证缓存key
     */
    private final static String MEDIA_APP_KEY = "K10_";
    /**
     * 媒体账户缓存key
     */
    private final static String MEDIA_ACOUNT_KEY = "K11_";
    /**
     * 修改邮箱缓存key
     */
    private final static String REPLACE_EMAIL_KEY = "K13_";
    /**
     * 找回密码邮箱缓存key
     */
    private final static String RESETPD_EMAIL_KEY = "K14_";
    /**
     * 短信验证码缓存key
     */
    private final static String SMS_KEY = "K15_";
    /**
     * 活动缓存key
     */
    private final static String ACTIVITY_KEY = "K16_";

    /**
     * 媒体暂停活动缓存
     */
    private final static String ACTIVITY_ADVERT_KEY = "K17_";

    /**
     * 来源策略暂停活动的缓存
     */
    private final static String ACTIVITY_SOURCE_ADVERT_KEY = "K18_";

    /**
     * 活动测试计划信息缓存key
     */
    private final static String ACTIVITY_TEST_PLAN_INFO_KEY = "K19_";

    /**
     * 活动直投广告位缓存key
     */
    private final static String ACTIVITY_DIRECT_SLOT_KEY = "K20_";
    /**
     * 流量来源活动直投广告位缓存key
     */
    private final static String ACTIVITY_SOURCE_DIRECT_SLOT_KEY = "K21_";

    /************* SSP_CENTER_  ******************/
    private final static String SLOT_SHIELD_STRATEGY_KEY = "SSP_CENTER_K19_";

    /**
     * SSP_CENTER_K20_ and the direct-slot segment TSW_K20_ share a number but not a full prefix,
     * so their keys do not collide.
     */
    private final static String ACTIVITY_DIRECT_ADVERT_KEY = "SSP_CENTER_K20_";

    private final static String TAG_RELATION_KEY = "SSP_CENTER_K21_";
    /************* SSP_CENTER_END  ******************/

    private final static String ACTIVITY_SOURCE_KEY = "-ACTIVITY-SOURCE-";

    private final static String REWARDSTRATEGY_COPY_MONTH_KEY = "REWARDSTRATEGY-COPY-";

    /**
     * all admin group
     */
    private final static String ADMIN_GROUP_KEY = "ADMIN_GROUP_KEY";


    /**
     * 预充值风险标记
     */
    private final static String PAY_PRE_RISK_MARK_KEY = "PAY-PRE-RISK-MARK-KEY-";


    /**
     * Private constructor; the class is used only through its static getters.
     */
    private RedisKeyConstant() {
    }

    /**
     * 流量策略缓存key
     */
    private final static String INTER_FLOW_APPLY_KEY = "INTER_FLOW_APPLY_KEY_";

    /**
     * 临时应用记录缓存key
     */
    private final static String TEMPORARY_APP_KEY = "TEMPORARY_APP_KEY_";


    /**
     * 临时广告位记录缓存key
     */
    private final static String TEMPORARY_SLOT_KEY = "TEMPORARY_SLOT_KEY_";

    /**
     * 媒体公告通知缓存key
     */
    private final static String MEDIUM_MESSAGE_NOTICE_KEY = "MEDIUM_MESSAGE_NOTICE_KEY_";

    /**
     * 媒体最新的公告消息缓存key
     */
    private final static String MEDIUM_MESSAGE_HISTORY_INFO_KEY = "MEDIUM_MESSAGE_LATEST_HISTORY_INFO_KEY_";

    /**
     * 激活邮箱缓存key
     */
    private final static String ACTIVATE_EMAIL_KEY = "ACTIVATE_EMAIL_KEY_";

    private final static String SLOT_ADVERT_SELECT_TAG = "SLOT_ADVERT_SELECT_TAG";

    private final static String SEND_TEMPLATE_MESSAGE_TAG = "SSP_CENTER_SEND_TEMPLATE_MESSAGE";

    private final static String SEND_AUTO_NOTICE_TEMPLATE_MESSAGE_TAG = "SSP_CENTER_SEND_AUTO_NOTICE_TEMPLATE_MESSAGE";
    private final static String OPEN_WECHAT_CODE_KEY = "open_wechat_code_key_";

    /**
     * 获取活动缓存key
     *
     * @param actType
     * @return
     */
    public static String getActTypeAndNameKey(String actType) {
        // Example: actType game gives TSW_K00_game; a null actType gives TSW_K00_null.
        return PREFIX + ACT_AND_NAME_KEY + actType;
    }

    /**
     * 获取所有活动的缓存key
     *
     * @return
     */
    public static String getAllActTypeAndNameKey() {
        // No id is appended, so this is one key for all activities, next to the per-type keys of
        // K00_.
        return PREFIX + ALL_ACT_AND_NAME_KEY;
    }

    /**
     * 获取应用缓存key
     *
     * @param appId
     * @return
     */
    public static String getAppIdAndNameKey(long appId) {
        // The parameter is a primitive long, so passing a null Long unboxes and throws
        // NullPointerException before the key is built. Example: 42 gives TSW_K02_42.
        return PREFIX + APPID_AND_NAME_KEY + appId;
    }

    /**
     * 获取广告位缓存key
     *
     * @param slotId
     * @return
     */
    public static String getSlotIdAndNameKey(long slotId) {
        // Shares the K03_ segment with getTemporarySlotByKey, so a TSW_K03_* pattern matches both
        // kinds of key.
        return PREFIX + SOLTID_AND_NAME_KEY + slotId;
    }

    /**
     * 获取投放策略缓存key
     *
     * @param strategyId
     * @return
     */
    public static String getStrategyKey(long strategyId) {
        return PREFIX + STRATEGY_KEY + strategyId;
    }

    /**
     * 获取媒体缓存key
     *
     * @param appKey
     * @return
     */
    public static String getMediaAppByKey(String appKey) {
        return PREFIX + MEDIA_APP_BY_KEY + appKey;
    }

    /**
     * 获取广告位缓存key
     *
     * @param slotId
     * @return
     */
    public static String getSlotKey(long slotId) {
        // Separate from getSlotIdAndNameKey: slot id 5 gives TSW_K06_5 here and TSW_K03_5 there.
        return PREFIX + SLOT_KEY + slotId;
    }

    /**
     * 获取活动直投应用缓存key
     *
     * @param activityId
     * @param activityType
     * @return
     */
    public static String getActivityDirectAppKey(Long activityId, Integer activityType) {
        // Example: activityId 12 and type 3 give TSW_K07_12-3; null arguments appear as the text
        // null.
        return PREFIX + ACTIVITY_DIRECT_APP_KEY + activityId + "-" + activityType;
    }

    /**
     * 获取活动直投广告位的缓存key
     *
     * @param activityId
     * @param activityType
     * @return
     */
    public static String getActivityDirectSlotKey(Long activityId, Integer activityType) {
        return PREFIX + ACTIVITY_DIRECT_SLOT_KEY + activityId + "-" + activityType;
    }

    /**
     * 获取流量来源活动应用的key
     *
     * @param activityId
     * @param source
     * @return
     */
    public static String getActivityDirectAppKeyBySource(Long activityId, Integer source) {
        // Same shape as getActivityDirectAppKey but under K08_ and keyed by source instead of
        // activity type, so the two sets never overlap.
        return PREFIX + ACTIVITY_SOURCE_DIRECT_APP_KEY + activityId + "-" + source;
    }

    /**
     * 获取流量来源广告位的key
     *
     * @param activityId
     * @param source
     * @return
     */
    public static String getActivityDirectSlotKeyBySource(Long activityId, Integer source) {
        return PREFIX + ACTIVITY_SOURCE_DIRECT_SLOT_KEY + activityId + "-" + source;
    }

    /**
     * 获取媒体状态缓存key
     *
     * @param mediaId
     * @return
     */
    public static String getMediaStatusKey(long mediaId) {
        return PREFIX + MEDIA_STATUS_KEY + mediaId;
    }

    /**
     * 获取app重复验证
     *
     * @param mediaAppId
     * @return
     */
    public static String getMediaAppKey(long mediaAppId) {
        return PREFIX + MEDIA_APP_KEY + mediaAppId;
    }

    /**
     * 获取媒体账户缓存key
     *
     * @param mediaId
     * @return
     */
    public static String getMediaAccountByKey(Long mediaId) {
        return PREFIX + MEDIA_ACOUNT_KEY + mediaId;
    }

    /**
     * 修改邮箱redis key
     *
     * @param userId
     * @param token
     * @return
     */
    public static String getReplaceEmailKey(Long userId, String token) {
        // The char '-' is appended as text because the left side is already a String; userId 5 and
        // token t give TSW_K13_5-t.
        return PREFIX + REPLACE_EMAIL_KEY + userId + '-' + token;
    }

    /**
     * 获取找回密码邮箱redis key
     *
     * @param userEmail
     * @return
     */
    public static String getResetPwEmailKey(String userEmail) {
        // The email is used as given, so differing case or spaces yield different keys.
        return PREFIX + RESETPD_EMAIL_KEY + userEmail;
    }

    /**
     * 常规短信验证码key
     *
     * @param phone
     * @param type
     * @return
     */
    public static String getSmsKey(String phone, int type) {
        // Example: phone p and type 1 give TSW_K15_p-1; each type gets its own key for the same
        // phone.
        return PREFIX + SMS_KEY + phone + "-" + type;
    }

    /**
     * 获取活动的缓存key
     *
     * @param activityKey
     * @return
     */
    public static String getActivityByKey(String activityKey) {
        return PREFIX + ACTIVITY_KEY + activityKey;
    }

    /**
     * 媒体暂停活动唯一key
     *
     * @param activityId
     * @param activityType
     * @return
     */
    public static String getActivityAdvertByKey(Long activityId, Integer activityType) {
        // Example: activity 12 and type 3 give TSW_K17_12-3; the source variant below uses K18_.
        return PREFIX + ACTIVITY_ADVERT_KEY + activityId + "-" + activityType;
    }

    /**
     * 根据来源策略暂停活动，获取redis key
     *
     * @param activityId
     * @param source
     * @return
     */
    public static String getActivityAdvertByKeyAndSource(Long activityId, Integer source) {
        return PREFIX + ACTIVITY_SOURCE_ADVERT_KEY + activityId + "-" + source;
    }

    /**
     * 获取广告位屏蔽策略的缓存key
     *
     * @return
     */
    public static String getSlotShieldStrategyKey() {
        // Returned without TSW_, so this key is SSP_CENTER_K19_ and distinct from the SSP_K19_
        // test-plan key.
        return SLOT_SHIELD_STRATEGY_KEY;
    }

    /**
     * 获取广告选择tag
     *
     * @return
     */
    public static String getSlotAdvertSelectTag() {
        // A fixed tag string with no prefix or id.
        return SLOT_ADVERT_SELECT_TAG;
    }

    /**
     * 发送消息tag
     *
     * @return
     */
    public static String getSendTemplateMessageTag() {
        return SEND_TEMPLATE_MESSAGE_TAG;
    }


    public static String getSendAutoNoticeTemplateMessageTag() {
        // Like the template-message tag, a fixed string starting with SSP_CENTER_ and taking no
        // id.
        return SEND_AUTO_NOTICE_TEMPLATE_MESSAGE_TAG;
    }

    /**
     * 获取活动直投广告的缓存key
     *
     * @return
     */
    public static String getActivityDirectAdvertKey() {
        return ACTIVITY_DIRECT_ADVERT_KEY;
    }

    /**
     * 获取标签关联关系的缓存Key
     *
     * @return
     */
    public static String getTagRelationKey() {
        return TAG_RELATION_KEY;
    }

    public static String getActivitySourceKey() {
        // Returned unprefixed; the value begins and ends with '-'.
        return ACTIVITY_SOURCE_KEY;
    }

    public static String getRewardStrategyCopyKey() {
        return REWARDSTRATEGY_COPY_MONTH_KEY;
    }

    public static String getAdminGroupKey() {
        return ADMIN_GROUP_KEY;
    }

    public static String getPayPreRiskMarkKey() {
        // Ends with '-' and has no id appended here, so this returns the bare prefix text.
        return PAY_PRE_RISK_MARK_KEY;
    }

    public static String getInterFlowOneValByKey() {
        // Unlike most TSW_ getters this appends no id, giving the single key
        // TSW_INTER_FLOW_APPLY_KEY_.
        return PREFIX + INTER_FLOW_APPLY_KEY;
    }

    /**
     * 临时应用记录缓存key
     *
     * @param mediaId, appId
     * @return
     */
    public static String getTemporaryAppByKey(Long mediaId, Long appId) {
        // A null appId selects the media-wide form without a trailing -appId: media 7 gives
        // TSW_K02_TEMPORARY_APP_KEY_7, and appId 9 gives TSW_K02_TEMPORARY_APP_KEY_7-9.
        if (Objects.isNull(appId)) {
            // Sits under the K02_ segment of getAppIdAndNameKey, so a TSW_K02_* pattern matches
            // temporary and regular app keys alike.
            return PREFIX + APPID_AND_NAME_KEY + TEMPORARY_APP_KEY + mediaId;
        } else {
            return PREFIX + APPID_AND_NAME_KEY + TEMPORARY_APP_KEY + mediaId+"-"+appId;
        }
    }

    /**
     * 临时广告位记录缓存key
     *
     * @param mediaId, slotId
     * @return
     */
    public static String getTemporarySlotByKey(Long mediaId, Long slotId) {
        // Mirrors getTemporaryAppByKey under K03_: media 7 with a null slotId gives
        // TSW_K03_TEMPORARY_SLOT_KEY_7, and slotId 4 gives TSW_K03_TEMPORARY_SLOT_KEY_7-4.
        if (Objects.isNull(slotId)) {
            return PREFIX + SOLTID_AND_NAME_KEY + TEMPORARY_SLOT_KEY + mediaId;
        } else {
            return PREFIX + SOLTID_AND_NAME_KEY + TEMPORARY_SLOT_KEY + mediaId+"-"+slotId;
        }
    }

    /**
     * 媒体公告通知缓存key
     *
     * @param mediaId
     * @return
     */
    public static String getMediumMessageNoticeKey(Long mediaId) {
        // Example: media 3 gives TSW_MEDIUM_MESSAGE_NOTICE_KEY_3; the history key below uses
        // different text, so the two never clash.
        return PREFIX + MEDIUM_MESSAGE_NOTICE_KEY + mediaId;
    }

    public static String getMediumMessageHistoryInfoKey(Long mediaId) {
        return PREFIX + MEDIUM_MESSAGE_HISTORY_INFO_KEY + mediaId;
    }

    public static String getActivityTestPlanInfoKey(Long activityId, Long slotId,String curDate) {
        // Uses SSP_ rather than TSW_: activity 1, slot 2 and curDate d give SSP_K19_1-2-d. Because
        // curDate is appended verbatim, every caller must format it the same way.
        return KEY_PREFIX + ACTIVITY_TEST_PLAN_INFO_KEY + activityId + "-" + slotId + "-" + curDate;
    }

    /**
     * 激活邮箱redis key
     *
     * @param email
     * @return
     */
    public static String getActivateEmailKey(String email) {
        // No prefix at all: email e gives ACTIVATE_EMAIL_KEY_e.
        return ACTIVATE_EMAIL_KEY + email;
    }

    public static String getOpenWechatCodeKey(String code) {
        // Lowercase and unprefixed: code c gives open_wechat_code_key_c.
        return OPEN_WECHAT_CODE_KEY + code;
    }
}
