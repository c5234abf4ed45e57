/*
 * Integer codes 1 to 3 for slot, app and overall activity statistics. The class cannot be
 * instantiated.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

/**
 * 活动统计类型
 */
public class ActivityStatisticTypeConstant {

	/** 广告位统计 **/
	public static final int TYPE_SLOT = 1;

	/** app统计 **/
	public static final int TYPE_APP = 2;

	/** 全场统计 **/
	public static final int TYPE_OVERALL = 3;
		
	private ActivityStatisticTypeConstant(){}
	
}
