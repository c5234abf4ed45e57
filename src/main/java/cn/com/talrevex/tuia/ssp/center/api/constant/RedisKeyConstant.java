package cn.com.talrevex.tuia.ssp.center.api.constant;

import java.util.Objects;

/**
 * These static builders produce Redis key strings. Most keys join the "TSW_" prefix, a numbered
 * tag and the ids, but several below skip the prefix. Changing any literal or separator leaves
 * keys already written under the old text unreachable.
 */
public class RedisKeyConstant {

    //统一的前缀
    private static final String PREFIX = "TSW_";
    /**
     * Only the activity test plan key uses this prefix, so it never shares a namespace with the
     * "TSW_" keys.
     */
    private static final String KEY_PREFIX = "SSP_";

    //K00 goldsys工具，根据活动类型key获取对应的缓存
    private static final String ACT_AND_NAME_KEY = "K00_";
    //K01 goldsys工具，获取所有活动类型缓存
    private static final String ALL_ACT_AND_NAME_KEY = "K01_";
    //K02 应用name类缓存
    private static final String APPID_AND_NAME_KEY = "K02_";
    //K03 广告位类cache
    private static final String SOLTID_AND_NAME_KEY = "K03_";
    //K04 策略类cache  goldsys工具，根据策略key获取对应的缓存
    private static final String STRATEGY_KEY = "K04_";
    //K05 媒体、对应appid的cacheKey
    private static final String MEDIA_APP_BY_KEY = "K05_";
    //K06 媒体、对应slot的cacheKey
    private static final String SLOT_KEY = "K06_";
    //K07 根据活动id取对应直投应用的缓存key
    private static final String ACTIVITY_DIRECT_APP_KEY = "K07_";
    //K08 根据活动id及媒体渠道取对应直投应用的缓存key
    private static final String ACTIVITY_SOURCE_DIRECT_APP_KEY = "K08_";
    //K09 媒体状态缓存
    private static final String MEDIA_STATUS_KEY = "K09_";
    //K010 媒体应用缓存
    private static final String MEDIA_APP_KEY = "K10_";
    //K011 媒体账户缓存
    private static final String MEDIA_ACOUNT_KEY = "K11_";
    //广告主验证邮箱相关
    //K13 广告主替换邮箱/首次邮箱验证
    private static final String REPLACE_EMAIL_KEY = "K13_";
    //K14 广告主重设密码
    private static final String RESETPD_EMAIL_KEY = "K14_";
    //K15 广告主登录、注册信息短信验证
    private static final String SMS_KEY = "K15_";
    //K16 仅记录活动本身的信息
    private static final String ACTIVITY_KEY = "K16_";
    //K17 活动-广告，所有直投活动对应广告位
    private static final String ACTIVITY_ADVERT_KEY = "K17_";
    //K18 活动id-来源-广告，新建活动关联关系列表
    private static final String ACTIVITY_SOURCE_ADVERT_KEY = "K18_";
    //K19,新建活动实验方案信息缓存
    private static final String ACTIVITY_TEST_PLAN_INFO_KEY = "K19_";
    //K20 根据活动id取对应直投广告位的缓存key
    private static final String ACTIVITY_DIRECT_SLOT_KEY = "K20_";
    //K21 根据活动id及媒体渠道取对应直投广告位的缓存key
    private static final String ACTIVITY_SOURCE_DIRECT_SLOT_KEY = "K21_";


    //打标频道返回的adx保量位冲量key
    private static final String SLOT_SHIELD_STRATEGY_KEY = "SSP_CENTER_K19_";
    //活动投放时间定时任务key
    private static final String ACTIVITY_DIRECT_ADVERT_KEY = "SSP_CENTER_K20_";
    //活动策略配置标签关联关系key
    private static final String TAG_RELATION_KEY = "SSP_CENTER_K21_";
    //根据来源查询
    private static final String ACTIVITY_SOURCE_KEY = "-ACTIVITY-SOURCE-";
    //复制更新，奖品更新导出关联缓存
    private static final String REWARDSTRATEGY_COPY_MONTH_KEY = "REWARDSTRATEGY-COPY-";
    //在线广告位权限配置缓存
    private static final String ADMIN_GROUP_KEY = "ADMIN_GROUP_KEY";
    //前置风控 - 媒体标记缓存 key
    private static final String PAY_PRE_RISK_MARK_KEY = "PAY-PRE-RISK-MARK-KEY-";
    //队列集合
    private static final String INTER_FLOW_APPLY_KEY = "INTER_FLOW_APPLY_KEY_";
    //保留应用的缓存key
    private static final String TEMPORARY_APP_KEY = "TEMPORARY_APP_KEY_";
    //保留广告位的缓存key
    private static final String TEMPORARY_SLOT_KEY = "TEMPORARY_SLOT_KEY_";
    //媒体中心消息推送key
    private static final String MEDIUM_MESSAGE_NOTICE_KEY = "MEDIUM_MESSAGE_NOTICE_KEY_";
    //媒体中心最新一条历史信息key
    private static final String MEDIUM_MESSAGE_HISTORY_INFO_KEY = "MEDIUM_MESSAGE_LATEST_HISTORY_INFO_KEY_";
    //激活国际站账户邮箱缓存
    private static final String ACTIVATE_EMAIL_KEY = "ACTIVATE_EMAIL_KEY_";
    //slot 频道标签对于广告
    private static final String SLOT_ADVERT_SELECT_TAG = "SLOT_ADVERT_SELECT_TAG";
    //发送推送广告通知队列
    private static final String SEND_TEMPLATE_MESSAGE_TAG = "SSP_CENTER_SEND_TEMPLATE_MESSAGE";
    //自动发送推送添加推广码广告通知队列
    private static final String SEND_AUTO_NOTICE_TEMPLATE_MESSAGE_TAG = "SSP_CENTER_SEND_AUTO_NOTICE_TEMPLATE_MESSAGE";


    //公众号授权
    private static final String OPEN_WECHAT_CODE_KEY = "open_wechat_code_key_";

    //广告位降级缓存
    private static final String DEMOTION_SLOT_SCK_ = "DEMOTION_SLOT_SCK_";

    //每日收益昨天明细缓存
    private static final String YESTERDAY = "YESTERDAY";

    //每日收益前天明细缓存
    private static final String BEFORE_YESTERDAY = "BEFORE_YESTERDAY";

    //上周同日缓存key
    private static final String LAST_WEEK_DAY = "LAST_WEEK_DAY";
    //最近时间段缓存key
    private static final String LATEST_RANGE_DAY = "LATEST_RANGE_DAY";

    //谁玩红包，惯性用户id
    private static final String MEDIA_USER_INFO = "MEDIA_USER_INFO_";
    //媒体优先级自动检测，写锁标记
    public static final String MEDIA_PRIORITY_TEST_WRITE_LOCK_KEY = "MEDIA_PRIORITY_TEST_WRITE_LOCK_KEY";

    /**
     * The class holds only static members, so instantiation is blocked.
     */
    private RedisKeyConstant() {
    }

    /**
     * 每日收益-昨日收益明细key
     *
     * @param time   查询的时间
     * @param slotId 查询的广告位id
     * @return
     */
    public static String getYesterdayKey(String time, Long slotId) {
        // This key has no "TSW_" prefix, with the slot id first and the period name last. Slot 12
        // and time "d1" give "12_d1_YESTERDAY". A null slotId is written as the text "null".
        return slotId + "_" + time + "_" + YESTERDAY;
    }

    /**
     * 每日收益-前日收益明细key
     *
     * @param time
     * @param slotId
     * @return
     */
    public static String getBeforeYesterdayKey(String time, Long slotId) {
        // This has the same shape as the yesterday key, so only the suffix keeps the two periods
        // apart.
        return slotId + "_" + time + "_" + BEFORE_YESTERDAY;
    }

    /**
     * 上周同日缓存key
     *
     * @param time
     * @param slotId
     * @return
     */
    public static String getLastWeekDayKey(String time, Long slotId) {
        return slotId + "_" + time + "_" + LAST_WEEK_DAY;
    }

    /**
     * 最近一段时间缓存key
     *
     * @param time
     * @param slotId
     * @return
     */
    public static String getLatestRangeDayKey(String time, Long slotId, Integer timeType) {
        // timeType sits between time and suffix, so ranges of different types stay apart. Slot 12,
        // time "d1" and type 3 give "12_d1_3_LATEST_RANGE_DAY".
        return slotId + "_" + time + "_" + timeType + "_" + LATEST_RANGE_DAY;
    }

    /**
     * 前缀+活动类型
     *
     * @param actType
     * @return
     */
    public static String getActTypeAndNameKey(String actType) {
        return PREFIX + ACT_AND_NAME_KEY + actType;
    }

    /**
     * 前缀
     *
     * @return
     */
    public static String getAllActTypeAndNameKey() {
        // The key ends at "K01_" with no id, so one key covers the whole activity type set.
        return PREFIX + ALL_ACT_AND_NAME_KEY;
    }

    /**
     * 应用key
     *
     * @param appId 应用id
     * @return
     */
    public static String getAppIdAndNameKey(long appId) {
        return PREFIX + APPID_AND_NAME_KEY + appId;
    }

    /**
     * 广告位key
     *
     * @param slotId 广告位id
     * @return
     */
    public static String getSlotIdAndNameKey(long slotId) {
        return PREFIX + SOLTID_AND_NAME_KEY + slotId;
    }

    /**
     * 策略key
     *
     * @param strategyId 策略id
     * @return
     */
    public static String getStrategyKey(long strategyId) {
        return PREFIX + STRATEGY_KEY + strategyId;
    }

    /**
     * 媒体 key
     *
     * @param appKey 应用key
     * @return
     */
    public static String getMediaAppByKey(String appKey) {
        return PREFIX + MEDIA_APP_BY_KEY + appKey;
    }
    /**
     * 每个媒体的slot key
     *
     * @param slotId 广告位id
     * @return
     */
    public static String getSlotKey(long slotId) {
        return PREFIX + SLOT_KEY + slotId;
    }

    /**
     * 活动直投应用key
     *
     * @param activityId   活动id
     * @param activityType 活动类型
     * @return
     */
    public static String getActivityDirectAppKey(Long activityId, Integer activityType) {
        // The id and type are joined by "-": activity 5 and type 2 give "TSW_K07_5-2". The K08 key
        // has the same shape, so only the tag separates by-type entries from by-source entries.
        return PREFIX + ACTIVITY_DIRECT_APP_KEY + activityId + "-" + activityType;
    }

    /**
     * 活动直投广告位key
     *
     * @param activityId   活动id
     * @param activityType 活动类型
     * @return
     */
    public static String getActivityDirectSlotKey(Long activityId, Integer activityType) {
        return PREFIX + ACTIVITY_DIRECT_SLOT_KEY + activityId + "-" + activityType;
    }

    /**
     * 根据来源活动直投应用key
     *
     * @param activityId 活动id
     * @param source     来源
     * @return
     */
    public static String getActivityDirectAppKeyBySource(Long activityId, Integer source) {
        // Same shape as the K07 key: activity 5 and source 2 give "TSW_K08_5-2".
        return PREFIX + ACTIVITY_SOURCE_DIRECT_APP_KEY + activityId + "-" + source;
    }

    /**
     * 根据来源活动直投广告位key
     *
     * @param activityId 活动id
     * @param source     来源
     * @return
     */
    public static String getActivityDirectSlotKeyBySource(Long activityId, Integer source) {
        return PREFIX + ACTIVITY_SOURCE_DIRECT_SLOT_KEY + activityId + "-" + source;
    }

    /**
     * 根据媒体id查询媒体状态缓存
     *
     * @param mediaId 媒体id
     * @return
     */
    public static String getMediaStatusKey(long mediaId) {
        return PREFIX + MEDIA_STATUS_KEY + mediaId;
    }

    /**
     * @param mediaAppId 媒体应用缓存
     * @return
     */
    public static String getMediaAppKey(long mediaAppId) {
        return PREFIX + MEDIA_APP_KEY + mediaAppId;
    }

    /**
     * 媒体id查询对应媒体账户
     *
     * @param mediaId
     * @return
     */
    public static String getMediaAccountByKey(Long mediaId) {
        return PREFIX + MEDIA_ACOUNT_KEY + mediaId;
    }

    /**
     * 广告主替换邮箱
     *
     * @param userId
     * @param token
     * @return
     */
    public static String getReplaceEmailKey(Long userId, String token) {
        // '-' is a char that is appended as text only because a String already sits to its left;
        // placed after the Long alone, it would add its numeric value instead.
        return PREFIX + REPLACE_EMAIL_KEY + userId + '-' + token;
    }

    /**
     * 广告主重设密码
     *
     * @param userEmail
     * @return
     */
    public static String getResetPwEmailKey(String userEmail) {
        // The email is used exactly as given, so case or spacing variants give different keys.
        return PREFIX + RESETPD_EMAIL_KEY + userEmail;
    }

    /**
     * 广告主登录、注册信息短信验证
     *
     * @param phone
     * @param type
     * @return
     */
    public static String getSmsKey(String phone, int type) {
        // type is appended so that codes sent to one phone for different purposes do not overwrite
        // each other.
        return PREFIX + SMS_KEY + phone + "-" + type;
    }

    /**
     * 仅记录活动本身的信息
     *
     * @param activityKey
     * @return
     */
    public static String getActivityByKey(String activityKey) {
        return PREFIX + ACTIVITY_KEY + activityKey;
    }

    /**
     * 所有直投活动对应广告位
     *
     * @param activityId   活动id
     * @param activityType 活动类型
     * @return
     */
    public static String getActivityAdvertByKey(Long activityId, Integer activityType) {
        return PREFIX + ACTIVITY_ADVERT_KEY + activityId + "-" + activityType;
    }

    /**
     * 新建活动关联关系列表
     *
     * @param activityId 活动id
     * @param source     来源
     * @return
     */
    public static String getActivityAdvertByKeyAndSource(Long activityId, Integer source) {
        return PREFIX + ACTIVITY_SOURCE_ADVERT_KEY + activityId + "-" + source;
    }

    /**
     * 打标频道返回的adx保量位冲量key
     *
     * @return
     */
    public static String getSlotShieldStrategyKey() {
        // The getters from here through getPayPreRiskMarkKey return fixed keys with no "TSW_"
        // prefix and no id.
        return SLOT_SHIELD_STRATEGY_KEY;
    }

    /**
     * slot对应tag标签的广告位缓存
     *
     * @return
     */
    public static String getSlotAdvertSelectTag() {
        return SLOT_ADVERT_SELECT_TAG;
    }

    /**
     * 通知推送信息队列
     *
     * @return
     */
    public static String getSendTemplateMessageTag() {
        return SEND_TEMPLATE_MESSAGE_TAG;
    }

    /**
     * 自动通知推送信息队列
     *
     * @return
     */
    public static String getSendAutoNoticeTemplateMessageTag() {
        return SEND_AUTO_NOTICE_TEMPLATE_MESSAGE_TAG;
    }

    /**
     * 活动投放时间定时任务key
     *
     * @return
     */
    public static String getActivityDirectAdvertKey() {
        return ACTIVITY_DIRECT_ADVERT_KEY;
    }

    /**
     * 标签关联关系key
     *
     * @return
     */
    public static String getTagRelationKey() {
        return TAG_RELATION_KEY;
    }

    /**
     * 根据活动id，来源获取媒体的线上广告位
     *
     * @return
     */
    public static String getActivitySourceKey() {
        // This key starts and ends with "-", unlike the other fixed keys.
        return ACTIVITY_SOURCE_KEY;
    }

    /**
     * 复制更新，奖品更新导出关联缓存
     *
     * @return
     */
    public static String getRewardStrategyCopyKey() {
        return REWARDSTRATEGY_COPY_MONTH_KEY;
    }

    /**
     * java 在线广告用户组权限配置
     *
     * @return
     */
    public static String getAdminGroupKey() {
        return ADMIN_GROUP_KEY;
    }

    /**
     * 前置风控 - 标记媒体 缓存
     *
     * @return
     */
    public static String getPayPreRiskMarkKey() {
        return PAY_PRE_RISK_MARK_KEY;
    }

    /**
     * 队列集合
     *
     * @return
     */
    public static String getInterFlowOneValByKey() {
        // The key ends with "_" and takes no argument, so every caller gets the same key.
        return PREFIX + INTER_FLOW_APPLY_KEY;
    }

    /**
     * 根据媒体id获取保留的应用id
     *
     * @return
     */
    public static String getTemporaryAppByKey(Long mediaId, Long appId) {
        // This reuses the "K02_" tag of the app name key, but the "TEMPORARY_APP_KEY_" text keeps
        // it apart from "TSW_K02_<appId>". A null appId yields the media-level key: media 3 gives
        // "TSW_K02_TEMPORARY_APP_KEY_3", and media 3 with app 8 gives
        // "TSW_K02_TEMPORARY_APP_KEY_3-8".
        if(Objects.isNull(appId)){
            return PREFIX + "K02_" + TEMPORARY_APP_KEY + mediaId;
        }
        return PREFIX + "K02_" + TEMPORARY_APP_KEY + mediaId + "-" + appId;
    }

    /**
     * 媒体保留广告位上
     *
     * @return
     */
    public static String getTemporarySlotByKey(Long mediaId, Long slotId) {
        // This uses the same scheme as the app version under the "K03_" tag: media 3 alone gives
        // "TSW_K03_TEMPORARY_SLOT_KEY_3", and with slot 4 it gives
        // "TSW_K03_TEMPORARY_SLOT_KEY_3-4".
        if(Objects.isNull(slotId)){
            return PREFIX + "K03_"+ TEMPORARY_SLOT_KEY +mediaId;
        }
        return PREFIX + "K03_"+ TEMPORARY_SLOT_KEY +mediaId + "-" + slotId;
    }

    /**
     * 媒体中心的消息推送
     *
     * @return
     */
    public static String getMediumMessageNoticeKey(Long mediaId) {
        // There is one notice key per media, and a null mediaId becomes the text "null".
        return PREFIX + MEDIUM_MESSAGE_NOTICE_KEY + mediaId;
    }

    /**
     * 媒体中心的历史最新的一条信息
     *
     * @return
     */
    public static String getMediumMessageHistoryInfoKey(Long mediaId) {
        return PREFIX + MEDIUM_MESSAGE_HISTORY_INFO_KEY + mediaId;
    }

    /**
     * 新建活动实验方案信息缓存
     *
     * @param activityId   活动id
     * @param slotId 广告位id
     * @param curDate 方案日期，如210512
     * @return
     */
    public static String getActivityTestPlanInfoKey(Long activityId, Long slotId, String curDate) {
        // This uses "SSP_" instead of "TSW_": activity 7, slot 9 and date "210512" give
        // "SSP_K19_7-9-210512". It stays distinct from the "SSP_CENTER_K19_" slot shield key
        // despite the shared tag.
        return KEY_PREFIX + ACTIVITY_TEST_PLAN_INFO_KEY + activityId + "-" + slotId + "-" + curDate;
    }

    /**
     * 激活国际站账户邮箱
     *
     * @param email 邮箱
     * @return
     */
    public static String getActivateEmailKey(String email) {
        // This key has no prefix, and the email is appended as given.
        return ACTIVATE_EMAIL_KEY + email;
    }

    /**
     * This key has no prefix, and the code is appended as given.
     */
    public static String getOpenWechatCodeKey(String code) {
        return OPEN_WECHAT_CODE_KEY + code;
    }

    /**
     * The slot and sck ids are joined by "_": slot 2 and sck 6 give "DEMOTION_SLOT_SCK_2_6".
     */
    public static String getDemotionSlotSckKey(Long slotId,Long sckId){
        return DEMOTION_SLOT_SCK_ + slotId + "_" + sckId;
    }

    /**
     * appId and userId are joined by "_": app 1 and user "u9" give "MEDIA_USER_INFO_1_u9".
     */
    public static String getMediaUserInfoKey(Long appId,String userId){
        return MEDIA_USER_INFO + appId + "_" + userId;
    }
}
