/*
 * Builds cache key strings from one shared static prefix, a fixed tag and the given identifiers,
 * joined by hyphens. Every builder reads the prefix through getPrefix, so setPrefix must run
 * before keys are built; if it is unset, Java string concatenation writes it as "null". Changing
 * the prefix changes every key built afterward.
 */
package cn.com.talrevex.tuia.media.api.utils;

public class CacheKeyUtils {

    private CacheKeyUtils cu;

    public CacheKeyUtils getCacheKeyUtils() {
        if (cu == null) {
            cu = new CacheKeyUtils();
        }
        return cu;
    }

    public static String getPrefix() {
        return prefix;
    }

    public static void setPrefix(String prefix) {
        CacheKeyUtils.prefix = prefix;
    }

    /**
     * This static field is shared by all instances, so only one prefix applies to every key at a
     * time.
     */
    private static String prefix;

    /**
     * With prefix "dev", phone "138" and type 2 this yields "dev-TUIA-MEDIA-SMS-138-2", so the
     * same phone gets a separate key for each type.
     */
    public static String getSmsKey(String phone,int type){
        return getPrefix()+"-TUIA-MEDIA-SMS-"+phone+"-"+type;
    }

    public static String getResetPwEmailKey(String userEmail){
        return getPrefix()+"-TUIA-MEDIA-RESETPASSWD-EMAIL-"+userEmail;
    }

    public static String getReplaceEmailKey(Long userId,String token){
        // The char '-' is appended as a hyphen because the left side is already a String.
        return getPrefix()+"-TUIA-MEDIA-REPLACE-EMAIL-"+userId+'-'+token;
    }

    public static String getStrategyKey(long strategyId){
        return getPrefix()+"-TUIA-MEDIA-STRATEGY-"+strategyId;
    }

    public static String getMediaStatusKey(long mediaId){
        return getPrefix()+"-TUIA-MEDIA-MEDIA-STATUS-"+mediaId;
    }

    public static String getSlotKey(long slotId){
        return getPrefix()+"-TUIA-MEDIA-SLOT-"+slotId;
    }

    public static String getMediaAppKey(long mediaAppId){
        return getPrefix()+"-TUIA-MEDIA-APP-"+mediaAppId;
    }

    public static String getMediaAppByKey(String appKey){
        return getPrefix()+"-TUIA-MEDIA-APP-BY-KEY-"+appKey;
    }

    public static String getAppIdAndNameKey(long appId){
        return getPrefix()+"-APPID_AND_NAME-"+appId;
    }

    public static String getSlotIdAndNameKey(long slotId){
        return getPrefix()+"-SOLTID_AND_NAME-"+slotId;
    }

    public static String getActTypeAndNameKey(String actType){
        return getPrefix() + "-ACTTYPE_AND_NAME-" + actType;
    }
    public static String getAllActTypeAndNameKey(){
        // It takes no argument, so it gives one key per prefix.
        return getPrefix() + "-ALL-ACTTYPE_AND_NAME-";
    }

    public static String getActivityByKey(String activityKey) {
        return getPrefix() + "-ACTIVITY-" + activityKey;
    }

    public static String getActivityAdvertByKey(Long activityId,Integer activityType) {
        return getPrefix() + "-ACTIVITY-ADVERT-" + activityId + "-"+activityType;
    }

    public static String getMediaAccountByKey(Long mediaId) {
        return getPrefix() + "-MEDIA_ACOUNT-" + mediaId;
    }
}
