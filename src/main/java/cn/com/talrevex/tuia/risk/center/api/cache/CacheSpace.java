/*
 * Defines cache namespaces, each pairing a short key segment with an expiry amount and a TimeUnit.
 * Callers read getTime and getUnit together as one duration. They call generatorKey to build keys
 * of the form TAC-segment-param1-param2, so the segment keeps one namespace's keys apart from
 * another's even when the parameters match.
 */
package cn.com.talrevex.tuia.risk.center.api.cache;

import java.util.concurrent.TimeUnit;

//each time append don't change the index
public enum CacheSpace {

	/**
	 * 'activityId&skinId&type'
	 */
	ACTIVITY_SKIN("02", 1, TimeUnit.HOURS),
	
	/**
	 * 'type&id'
	 */
	SKINTEMPLATE_TYPE("030", 1, TimeUnit.HOURS),
	
	SKINTEMPLATE_ID("040", 1, TimeUnit.HOURS),
	
	ACTIVITY_JOIN("05", 1, TimeUnit.DAYS), 

	/**
	 * 'guidePageId&consumerId&activityType'
	 */
	GUIDEPAGE("060", 1, TimeUnit.MINUTES),

	/**
	 * 'appId&type&gameType'
	 */
	GUIDEPAGE_SKIN("07", 10, TimeUnit.MINUTES),
	
	/**
	 * 'userId&activityType&platform'
	 */
	ACTIVITY_DETAIL("08", 30, TimeUnit.SECONDS),
	
	/**
	 * 'appId&id'
	 */
	LAND_DETAIL("09", 10, TimeUnit.MINUTES),
	
	GUIDEPAGE_RECENT("10", 5, TimeUnit.MINUTES),
	
	/**
	 * 'consumerId&activityType&platform'
	 */
	BUOY("11", 5, TimeUnit.MINUTES),

	BUOY_ALL("12", 5, TimeUnit.MINUTES),

	/**
	 * 'spaceType&platform'
	 */
	ENTRANCE_PROB("013", 5, TimeUnit.MINUTES),

	/**
	 * 'activityType&skinType'
	 */
	PLUGIN_SKIN("14", 30, TimeUnit.MINUTES),
	
	PLUGIN_OPTION("15", 10, TimeUnit.MINUTES),

	PLUGIN("16", 10, TimeUnit.MINUTES),

	PRIZE("17", 8, TimeUnit.MINUTES),

	OPTIONS("018", 3, TimeUnit.MINUTES),

	OPTION("0019", 3, TimeUnit.MINUTES),
	
	ALIPAY_ORDER("20", 150, TimeUnit.MINUTES),

	SYSTEM_CONFIG("22", 5, TimeUnit.MINUTES),

    GUIDE_PAGE_BLOCK("23",5, TimeUnit.MINUTES),

    RESPONSIVE_PLUGIN_BLOCK("024",1,TimeUnit.MINUTES),
    
    TIMING_PLUGIN_BLOCK ("25",-1, TimeUnit.MINUTES),

    VIRTUAL_COUPON("26",-1,TimeUnit.DAYS),

    VIRTUAL_LOCK_KEY("27",30,TimeUnit.SECONDS),

    VIRTUAL_BATCH("28",-1,TimeUnit.DAYS),

    VIRTUAL_LOCK_BATCH("29",30,TimeUnit.SECONDS),
    
    CONTACT_PLATE("30", 5, TimeUnit.MINUTES),
    
    //余额
    ALI_ACCOUNT("31", 1, TimeUnit.DAYS),
    
    //余额
    REAL_BALANCE("32", 1, TimeUnit.DAYS),
    
    //余额预警set
    ALI_WARN_SET("33", 1, TimeUnit.DAYS),
    
    //余额重复下单拦截set
    ALI_DUPLICATE_ORDER_SET("34", 1, TimeUnit.DAYS),

    //小鹅通广告主接口线上预消耗同步数据缓存
    FISH_AMOUNT_CHANGE("35",1000, TimeUnit.DAYS),
    //小鹅通广告主接口线上预消耗同步数据配置信息缓存
    FISH_AMOUNT_CHANGE_CONFIG_INFO("36",1000, TimeUnit.DAYS),
	//小鹅通广告主接口线上预消耗同步数据开始缓存
    FISH_AMOUNT_START("37",1000, TimeUnit.DAYS),

    //通用缓存空间
    SIMPLE("n++", 1, TimeUnit.DAYS);

	/**
	 * Fixed prefix written at the start of every key that generatorKey builds.
	 */
	private static final String SPACE = "TAC";

	/**
	 * Segment placed after the prefix. The constants use distinct strings such as 02, 030 and
	 * 0019, and the hyphen ends each segment, so no two constants produce the same TAC-segment-
	 * start.
	 */
	private String key;

	/**
	 * Expiry amount, read together with unit and returned unchanged; a few entries carry -1 here
	 * instead of a positive amount.
	 */
	private int time;

	private TimeUnit unit;

	private CacheSpace(String key, int time, TimeUnit unit) {
		this.key = key;
		this.time = time;
		this.unit = unit;
	}

	public String getKey() {
		return key;
	}

	public int getTime() {
		return time;
	}

	public TimeUnit getUnit() {
		return unit;
	}

	/**
	 * 生成规则TAC-CacheSpaceKey-params1-params2-.....
	 */
	public String generatorKey(Object... params) {
		// Example: ACTIVITY_SKIN.generatorKey(7, 3, "a") gives TAC-02-7-3-a. Each parameter goes
		// in through its string form, so a null element appears as the text null.
		StringBuilder sb = new StringBuilder(SPACE).append("-").append(key);
		// A null array, as from generatorKey((Object[]) null), yields just TAC-02 for
		// ACTIVITY_SKIN, the same as a call with no arguments.
		if (params != null) {
			for (Object temp : params) {
				sb.append("-").append(temp);
			}
		}
		return sb.toString();
	}

}
