/*
 * Builds cache key strings by joining a fixed prefix, a short per-kind code and the caller's ids,
 * so each kind of cached object gets its own key space. The id-based getters are static string
 * builders. The last five getters return a fixed key with no prefix and no id. Code that writes an
 * entry and code that reads it must use the same getter with the same argument values, because the
 * key text is the only link between them.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

public class RedisKeyConstant {

	/**
	 * Shared lead-in of every id-based key below; for example, getSlotKey(42) gives "TSW_K06_42".
	 */
	private final static String PREFIX="TSW_";
	
	private final static String ACT_AND_NAME_KEY="K00_";
	private final static String ALL_ACT_AND_NAME_KEY="K01_";
	private final static String APPID_AND_NAME_KEY="K02_";
	private final static String SOLTID_AND_NAME_KEY="K03_";
	private final static String STRATEGY_KEY="K04_";
	private final static String MEDIA_APP_BY_KEY="K05_";
	private final static String SLOT_KEY="K06_";
	private final static String ACTIVITY_DIRECT_APP_KEY = "K07_";
	private final static String ACTIVITY_SOURCE_DIRECT_APP_KEY = "K08_";
	private final static String MEDIA_STATUS_KEY="K09_";
	private final static String MEDIA_APP_KEY="K10_";
	private final static String MEDIA_ACOUNT_KEY="K11_";
	
	private final static String REPLACE_EMAIL_KEY = "K13_";
	private final static String RESETPD_EMAIL_KEY = "K14_";
	private final static String SMS_KEY = "K15_";
	private final static String ACTIVITY_KEY = "K16_";
	private final static String ACTIVITY_ADVERT_KEY = "K17_";
	private final static String ACTIVITY_SOURCE_ADVERT_KEY = "K18_";
	
	/**
	 * These three carry their own lead-in instead of PREFIX, and their getters return them
	 * unchanged.
	 */
	private final static String SLOT_SHIELD_STRATEGY_KEY = "SSP_CENTER_K19_";
	private final static String ACTIVITY_DIRECT_ADVERT_KEY = "SSP_CENTER_K20_";
	private final static String TAG_RELATION_KEY = "SSP_CENTER_K21_";
	
	/**
	 * Returned bare by getActivitySourceKey and getRewardStrategyCopyKey, without PREFIX.
	 */
	private final static String ACTIVITY_SOURCE_KEY = "-ACTIVITY-SOURCE-";
	private final static String REWARDSTRATEGY_COPY_MONTH_KEY = "REWARDSTRATEGY-COPY-";
	private RedisKeyConstant() {
	}
	
	
	public static String getActTypeAndNameKey(String actType){
		return PREFIX+ACT_AND_NAME_KEY+actType;
	}
	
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
	
    public static String getMediaAppByKey(String appKey) {
        return PREFIX+MEDIA_APP_BY_KEY+appKey;
    }


	/**
	 * 通过slotId获取slot
	 * @param slotId
     * @return
	 */
	public static String getSlotKey(long slotId) {
		return PREFIX+SLOT_KEY+slotId;
    }

	public static String getActivityDirectAppKey(Long activityId ,Integer activityType){
		// The two ids are joined with "-": activityId 5 and type 2 give "TSW_K07_5-2". A null Long
		// or Integer is concatenated as the text "null". The by-source variant uses K08_, so the
		// same pair of numbers yields different keys for type and source.
		return PREFIX+ACTIVITY_DIRECT_APP_KEY+activityId+"-"+activityType;
	}
	
	public static String getActivityDirectAppKeyBySource(Long activityId, Integer source){
		return PREFIX+ACTIVITY_SOURCE_DIRECT_APP_KEY+activityId+"-"+source;
	}
	
    /**
     * 通过mediaId获取status
     * @param mediaId
     * @return
     */
    public static String getMediaStatusKey(long mediaId) {
        return PREFIX+MEDIA_STATUS_KEY+mediaId;
    }
    
    /**
     * 通过mediaAppId获取mediaApp
     * @param mediaAppId
     * @return
     */
    public static String getMediaAppKey(long mediaAppId) {
        return PREFIX+MEDIA_APP_KEY+mediaAppId;
    }

	public static String getMediaAccountByKey(Long mediaId) {
		return PREFIX+MEDIA_ACOUNT_KEY+mediaId;
	}
	
	public static String getReplaceEmailKey(Long userId, String token){
		// The char '-' is appended as a character because the left side is already a String, so
		// userId 7 and token "t" give "TSW_K13_7-t".
		return PREFIX+REPLACE_EMAIL_KEY+userId+'-'+token;
	}
	
	public static String getResetPwEmailKey(String userEmail){
		return PREFIX+RESETPD_EMAIL_KEY+userEmail;
	}
	
	public static String getSmsKey(String phone, int type){
		// Phone and numeric type are joined with "-", so one phone gets a separate key per type;
		// for example, type 1 gives "TSW_K15_<phone>-1".
		return PREFIX+SMS_KEY+phone+"-"+type;
	}
	
	public static String getActivityByKey(String activityKey){
		return PREFIX+ACTIVITY_KEY+activityKey;
	}
	
	public static String getActivityAdvertByKey(Long activityId, Integer activityType){
		return PREFIX+ACTIVITY_ADVERT_KEY+activityId+"-"+activityType;
	}
	
	public static String getActivityAdvertByKeyAndSource(Long activityId, Integer source){
		return PREFIX+ACTIVITY_SOURCE_ADVERT_KEY+activityId+"-"+source;
	}
	
	public static String getSlotShieldStrategyKey(){
		return SLOT_SHIELD_STRATEGY_KEY;
	}
	
	public static String getActivityDirectAdvertKey(){
		return ACTIVITY_DIRECT_ADVERT_KEY;
	}

	public static String getTagRelationKey(){
		return TAG_RELATION_KEY;
	}

	public static String getActivitySourceKey(){
		return   ACTIVITY_SOURCE_KEY;
	};

	public static String getRewardStrategyCopyKey(){
		return REWARDSTRATEGY_COPY_MONTH_KEY;
	}

}
