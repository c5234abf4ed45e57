/*
 * Builds string keys by joining the shared "TSW_" prefix, a segment code fixed per key kind, and
 * the caller's identifiers. Each static method does only this concatenation and keeps no state
 * beyond the private constants. Keys made from two values put a hyphen between them, and no input
 * is checked or escaped.
 */
package cn.com.talrevex.tuia.media.api.constant;

public class RedisKeyConstant {
    /**
     * Every getter starts with this prefix, so changing it moves every key family at once.
     */
    private static final String PREFIX = "TSW_";
    /**
     * Each segment code is distinct, which keeps equal IDs apart: app ID 5 gives "TSW_K02_5" while
     * slot ID 5 gives "TSW_K03_5".
     */
    private static final String ACT_AND_NAME_KEY ="K00_";
    private static final String ALL_ACT_AND_NAME_KEY ="K01_";
    private static final String APPID_AND_NAME_KEY="K02_";
    private static final String SOLTID_AND_NAME_KEY="K03_";
    private static final String STRATEGY_KEY="K04_";
    private static final String MEDIA_APP_BY_KEY="K05_";
    private static final String SLOT_KEY="K06_";
    private static final String ACTIVITY_DIRECT_APP_KEY = "K07_";
    private static final String ACTIVITY_SOURCE_DIRECT_APP_KEY = "K08_";
    private static final String MEDIA_STATUS_KEY="K09_";
    private static final String MEDIA_APP_KEY = "K10_";
    private static final String MEDIA_ACOUNT_KEY = "K11_";
    private static final String REPLACE_EMAIL_KEY = "K13_";
    private static final String RESETPD_EMAIL_KEY = "K14_";
    private static final String SMS_KEY = "K15_";
    private static final String ACTIVITY_ADVERT_KEY = "K16_";
    private static final String ACTIVITY_SOURCE_ADVERT_KEY = "K17_";
    private static final String ACTIVITY_KEY="K18_";

    public static String getActTypeAndNameKey(String actType){
        return PREFIX+ACT_AND_NAME_KEY+actType;
    }

    /**
     * Has no variable part, so every caller gets the same key, "TSW_K01_".
     */
    public static String getAllActTypeAndNameKey(){
        return PREFIX+ALL_ACT_AND_NAME_KEY;
    }

    public static String getAppIdAndNameKey(long appId){
        return PREFIX+APPID_AND_NAME_KEY+appId;
    }
    public static String getSlotIdAndNameKey(long slotId){
        return PREFIX+SOLTID_AND_NAME_KEY+slotId;
    }
    public static String getStrategyKey(long strategyId){
        return PREFIX+STRATEGY_KEY+strategyId;
    }

    public static String getMediaAppByKey(String appKey){
        return PREFIX+MEDIA_APP_BY_KEY+appKey;
    }
    public static String getSlotKey(long slotId){
        return PREFIX+SLOT_KEY+slotId;
    }
    /**
     * Example: activityId 12 and activityType 3 give "TSW_K07_12-3". A null Long or Integer is
     * appended as the text "null" rather than throwing.
     */
    public static String getActivity_direct_app_key(Long activityId,Integer activityType) { return PREFIX+ACTIVITY_DIRECT_APP_KEY+activityId+"-"+activityType; }
    /**
     * Uses K08_ instead of K07_, so activity 12 with source 3 cannot collide with activity 12 of
     * type 3.
     */
    public static String getActivityDirectAppKeyBySource(Long activityId, Integer source) {return PREFIX+ACTIVITY_SOURCE_DIRECT_APP_KEY+activityId+"-"+source;}
    public static String getMediaStatusKey(long mediaId){
        return PREFIX+MEDIA_STATUS_KEY+mediaId;
    }
    public static String getMediaAppKey(long mediaAppId){
        return PREFIX+MEDIA_APP_KEY+mediaAppId;
    }
    public static String getMediaAccountByKey(Long mediaId) {
        return PREFIX+MEDIA_ACOUNT_KEY+mediaId;
    }
    /**
     * The left side is already a String, so the char '-' is appended as text, giving e.g.
     * "TSW_K13_7-abc".
     */
    public static String  getReplaceEmailKey(Long userId,String token){
        return PREFIX+REPLACE_EMAIL_KEY+userId+'-'+token;
    }
    public static String  getResetPwEmailKey(String  userEmail){
        return PREFIX+RESETPD_EMAIL_KEY+userEmail;
    }

    /**
     * Type 2 for a given phone gives "TSW_K15_<phone>-2", so each type gets its own key per phone.
     */
    public static String getSmsKey(String phone, int type){
        return PREFIX+SMS_KEY+phone+"-"+type;
    }

    public static String getActivityAdvertByKey(Long activityId,Integer activityType) { return PREFIX+ACTIVITY_ADVERT_KEY+activityId+"-"+activityType; }
    public static String getActivityAdvertByKeyAndSource(Long activityId, Integer source) {return PREFIX+ACTIVITY_SOURCE_ADVERT_KEY+activityId+"-"+source;}
    /**
     * The activityKey is appended unchanged, so a null becomes "TSW_K18_null".
     */
    public static String getActivityByKey(String activityKey) {return PREFIX+ACTIVITY_KEY+activityKey;}
}
