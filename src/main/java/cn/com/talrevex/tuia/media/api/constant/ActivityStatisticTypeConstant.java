/*
 * Codes for the level an activity statistic is grouped at; MaterialSpecificationConstant repeats
 * these three values as STAT_TYPE_*.
 */
package cn.com.talrevex.tuia.media.api.constant;

public class ActivityStatisticTypeConstant{
	
	private ActivityStatisticTypeConstant() {}

	/**
	 * 广告位统计
	 */
	public static final int TYPE_SLOT = 1;
	/**
	 * 媒体统计
	 */
	public static final int TYPE_APP = 2;
	/**
	 * 总数统计
	 */
	public static final int TYPE_OVERALL = 3;
}
