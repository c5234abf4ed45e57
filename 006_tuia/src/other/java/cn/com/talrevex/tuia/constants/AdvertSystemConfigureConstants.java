/*
 * Holds string keys for system configuration entries, plus two static fields that are not final
 * and can be reassigned while the program runs.
 */
package cn.com.talrevex.tuia.constants;

/**
 * 系统配置表相关的常量
 *
 */
public class AdvertSystemConfigureConstants {

	/*********ES相关*********/
	public static final String ADVERT_REPEAT_RECORD_KEEP_DAYS = "advert.repeat.record.keep.days";
	
	/** VIP推广投放广告 **/
	public static final String TUIA_VIP_ADVERT_ID = "tuia.vip.advert.id";
	
	/** 官网服务推广投放广告 **/
	public static final String TUIA_PROMOTE_TAOBAO_ADVERT_ID = "tuia.promote.taobao.advert.id";
	
	/** 开关状态-关闭 **/
	public static final String CLOSE_STATUS = "0";
	
	/**
	 * 0:关闭，1:打开
	 */
	public static final String TUIA_LIMITING_OPEN_STATUS = "tuia.limiting.open.status";
	
	/**
	 * This field is not final, so any code can overwrite the 0.94 default, and readers see
	 * whatever value was last assigned.
	 */
	public static double talrevexCpcBidRate = 0.94d;
	
	/**
	 * Starts as an empty string and can be replaced at runtime.
	 */
	public static String esclusterServer = "";
}
