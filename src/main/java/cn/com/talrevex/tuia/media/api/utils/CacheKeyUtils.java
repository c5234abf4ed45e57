/*
 * Builds cache key strings. Each key starts with a process-wide prefix set through setPrefix,
 * followed by a fixed segment naming the cached item and then the caller's identifiers. Because
 * the prefix is static, all keys share it, and writers and readers get matching keys only when
 * they run with the same prefix.
 */
package cn.com.talrevex.tuia.media.api.utils;

/**
 * @Description CacheKey集合
 */
public class CacheKeyUtils {

    /**
     * Null until setPrefix is called, in which case string concatenation makes every key begin
     * with the literal text null.
     */
    private static String prefix;

    private CacheKeyUtils instance;

    public CacheKeyUtils getCacheKeyUtils() {
        if (instance == null) {
            instance = new CacheKeyUtils();
        }
        return instance;
    }

    public static String getPrefix() {
        return prefix;
    }

    public static void setPrefix(String prefix) {
        CacheKeyUtils.prefix = prefix;
    }

//======================= 别瞎注释下面这行以上内容 =======================//

    /**
     * 获取短信Key
     * @param phone
     * @param type
     * @return
     */
    public static String getSmsKey(String phone, int type) {
        // Example: with prefix dev, phone 123 and type 2 this returns dev-TUIA-MEDIA-SMS-123-2.
        return getPrefix()+"-TUIA-MEDIA-SMS-"+phone+"-"+type;
    }

    /**
     * 获取重置密码Key
     * @param userEmail
     * @return
     */
    public static String getResetPwEmailKey(String userEmail){
        return getPrefix()+"-TUIA-MEDIA-RESETPASSWD-EMAIL-"+userEmail;
    }

    /**
     * 获取更换邮箱Key
     * @param userId
     * @param token
     * @return
     */
    public static String getReplaceEmailKey(Long userId,String token){
        // The char '-' appends a hyphen because the left operand is already a String, giving for
        // example dev-TUIA-MEDIA-REPLACE-EMAIL-7-abc.
        return getPrefix()+"-TUIA-MEDIA-REPLACE-EMAIL-"+userId+'-'+token;
    }

    /**
     * 获取策略Key
     * @param strategyId
     * @return
     */
    public static String getStrategyKey(long strategyId) {
        return getPrefix() + "-TUIA-MEDIA-STRATEGY-" + strategyId;
    }

    /**
     * 获取联盟账户状态Key
     * @param mediaId
     * @return
     */
    public static String getMediaStatusKey(long mediaId) {
        return getPrefix() + "-TUIA-MEDIA-MEDIA-STATUS-" + mediaId;
    }

    /**
     * 获取广告位状态Key
     * @param slotId
     * @return
     */
    public static String getSlotKey(long slotId) {
        return getPrefix() + "-TUIA-MEDIA-SLOT-" + slotId;
    }

    /**
     * 获取媒体应用状态Key
     * @param mediaAppId
     * @return
     */
    public static String getMediaAppKey(long mediaAppId) {
        return getPrefix() + "-TUIA-MEDIA-APP-" + mediaAppId;
    }

    /**
     * 通过appKey获取媒体应用
     * @param appKey
     * @return
     */
    public static String getMediaAppByKey(String appKey) {
        // The -BY-KEY- segment keeps these keys apart from the numeric id keys built by
        // getMediaAppKey.
        return getPrefix() + "-TUIA-MEDIA-APP-BY-KEY-" + appKey;
    }

    public static String getAppIdAndNameKey(long appId){
        return getPrefix()+"-APPID_AND_NAME-"+appId;
    }


    /**
     * 获取活动Key
     * @param activityKey
     * @return
     */
    public static String getActivityByKey(String activityKey) {
        return getPrefix() + "-TUIA-MEDIA-ACTIVITY-" + activityKey;
    }

    /**
     * 通过活动获取媒体推可见的推广计划
     * @param activityId
     * @param activityType
     * @return
     */
    public static String getActivityAdvertByKey(Long activityId, Integer activityType) {
        // A null activityId or activityType appears as the text null, and the key ends with a
        // trailing hyphen, so readers must build it through this method to match.
        return getPrefix() + "-TUIA-MEDIA-ACTIVITY-ADVERT-" + activityId + "-" + activityType + "-";
    }

    public static String getMediaAccountByKey(Long mediaId) {
        return getPrefix() + "-MEDIA_ACOUNT-" + mediaId;
    }


}
