package cn.com.talrevex.tuia.ssp.center.api.constant;

/**
 * Declares cache key fragments as interface fields, which makes them implicitly public static
 * final. Each value begins and ends with a hyphen, so text joined on either side stays separated.
 * The interface has no methods, only values. Several kinds match those in RedisKeyConstant but use
 * descriptive text instead of short codes.
 */
public interface CacheKey {


    public final static String SMS_KEY = "-TUIA-MEDIA-SMS-";

    /** 重置密码邮箱缓存key **/
    public final static String RESETPD_EMAIL_KEY = "-TUIA-MEDIA-RESETPASSWD-EMAIL-";

    /** 投放策略ID **/
    public final static String STRATEGY_KEY = "-TUIA-MEDIA-STRATEGY-";

    /** 媒体状态key**/
    public final static String MEDIA_STATUS_KEY = "-TUIA-MEDIA-MEDIA-STATUS-";

    /** 媒体APPkey**/
    public final static String MEDIA_APP_KEY = "-TUIA-MEDIA-APP-";

    /** 媒体APPkey**/
    public final static String MEDIA_APP_BY_KEY = "-TUIA-MEDIA-APP-BY-KEY-";

    /** 广告位缓存key **/
    public final static String SLOT_KEY = "-TUIA-MEDIA-SLOT-";

    /** 替换邮箱  **/
    public final static String REPLACE_EMAIL_KEY = "-TUIA-MEDIA-REPLACE-EMAIL-";

    public final static String APPID_AND_NAME_KEY = "-APPID_AND_NAME-";
    public final static String SOLTID_AND_NAME_KEY = "-SOLTID_AND_NAME-";
    public final static String ACT_AND_NAME_KEY = "-ACTTYPE_AND_NAME-";
    public final static String ALL_ACT_AND_NAME_KEY = "-ALL-ACTTYPE_AND_NAME-";
    /**
     * The other activity fragments below start with this text, so a prefix match on it also covers
     * their keys.
     */
    public final static String ACTIVITY_KEY = "-ACTIVITY-";
    public final static String ACTIVITY_ADVERT_KEY = "-ACTIVITY-ADVERT-";
    public final static String ACTIVITY_SOURCE_ADVERT_KEY = "-ACTIVITY-SOURCE-ADVERT-";
    public static final String MEDIA_ACOUNT_KEY = "-MEDIA_ACOUNT-";
    public final static String ACTIVITY_DIRECT_APP_KEY = "-ACTIVITY-DIRECT-APP-";
    public final static String ACTIVITY_SOURCE_DIRECT_APP_KEY = "-ACTIVITY-SOURCE-DIRECT-APP-";
    public static final String ACTIVITY_SOURCE_KEY = "-ACTIVITY-SOURCE-";
}
