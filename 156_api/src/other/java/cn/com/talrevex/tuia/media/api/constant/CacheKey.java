/*
 * Prefix strings for Redis keys, declared in an interface so each field is implicitly public
 * static final.
 */
package cn.com.talrevex.tuia.media.api.constant;

public interface CacheKey {

	String SMS_KEY = "-TUIA-MEDIA-SMS-";
	
	String RESETPD_EMAIL_KEY = "-TUIA-MEDIA-RESETPASSWD-EMAIL-";
	
	String STRATEGY_KEY = "-TUIA-MEDIA-STRATEGY-";
	
	String MEDIA_STATUS_KEY = "-TUIA-MEDIA-MEDIA-STATUS-";
	
	/**
	 * This text is itself the start of MEDIA_APP_BY_KEY, so a key pattern built on this prefix
	 * alone would also match app-by-key entries.
	 */
	String MEDIA_APP_KEY = "-TUIA-MEDIA-APP-";
	
	/** by AppKey */
	String MEDIA_APP_BY_KEY = "-TUIA-MEDIA-APP-BY-KEY-";
	
	String SLOT_KEY = "-TUIA-MEDIA-SLOT-";

	String REPLACE_EMAIL_KEY= "-TUIA-MEDIA-REPLACE-EMAIL-";

	String APPID_AND_NAME_KEY = "-APPID_AND_NAME-";

	String SOLTID_AND_NAME_KEY = "-SOLTID_AND_NAME-";

	String ACT_AND_NAME_KEY = "-ACTTYPE_AND_NAME-";

	String ALL_ACT_AND_NAME_KEY = "-ALL-ACTTYPE_AND_NAME-";
	
	String ACTIVITY_KEY = "-ACTIVITY-";
	
	String ACTIVITY_ADVERT_KEY = "-ACTIVITY-ADVERT-";
		
	String MEDIA_ACOUNT_KEY = "-MEDIA_ACOUNT-";
}
