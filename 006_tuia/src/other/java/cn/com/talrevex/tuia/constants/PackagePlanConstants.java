/*
 * Constants for advert plan packages: two type codes as strings and two activity type codes as
 * ints.
 */
package cn.com.talrevex.tuia.constants;

public final class PackagePlanConstants {
	/**
	 * 广告计划包默认类型（默认用户信息）
	 */
	public static final String PACKAGE_PLAN_DEFAULT_TYPE="-1";
	/**
     * 交互类型
     */
    public static final String INTERACTION_TYPE = "0";
    
    /** 扩量插件活动类型 */
	public static final  int TALREVEX_PLUGIN_ACTIVITY_TYPE=50;

	/** 推啊插件活动类型 */
	public static final int TUIA_PLUGIN_ACTIVITY_TYPE=2000;

}
