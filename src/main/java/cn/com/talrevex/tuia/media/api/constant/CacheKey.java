/*
 * Constant prefixes naming cache entries for SMS codes, password-reset and replacement emails,
 * strategies, media status, media apps, slots, activities and activity adverts. As interface
 * fields, each is implicitly public, static and final.
 */
package cn.com.talrevex.tuia.media.api.constant;

public interface CacheKey {
    String SMS_KEY = "-TUIA-MEDIA-SMS-";
    String RESETPD_EMAIL_KEY = "-TUIA-MEDIA-RESETPASSWD-EMAIL-";
    String STRATEGY_KEY = "-TUIA-MEDIA-STRATEGY-";

    /**
     * 媒体状态
     */
    String MEDIA_STATUS_KEY = "-TUIA-MEDIA-MEDIA-STATUS-";
    /**
     * 媒体app
     */
    String MEDIA_APP_KEY = "-TUIA-MEDIA-APP-";
    /**
     * 媒体appDto by key
     */
    String MEDIA_APP_BY_KEY = "-TUIA-MEDIA-APP-BY-KEY-";
    /**
     * 广告位缓存信息
     */
    String SLOT_KEY = "-TUIA-MEDIA-SLOT-";

    String REPLACE_EMAIL_KEY = "-TUIA-MEDIA-REPLACE-EMAIL-";

    /**
     * 活动信息缓存
     */
    String ACTIVITY_KEY = "-TUIA-MEDIA-ACTIVITY-";

    /**
     * 活动广告信息缓存
     */
    String ACTIVITY_ADVERT_KEY = "-TUIA-MEDIA-ACTIVITY-ADVERT-";
}
