/*
 * String codes for back-office statistics: three type keys for activity, media and slot
 * statistics, hourly and daily modes, metric parameter names, and two report statistics keys.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

public final class StatisticsConstant {

	private StatisticsConstant() {
	}

	/**
	 * 兑吧后台统计类型
	 */
	public static final String ACT_STATISTICS = "act_type_statistics"; // 活动统计
	public static final String APP_STATISTICS = "app_type_statistics"; // 媒体统计
	public static final String SLOT_STATISTICS = "slot_type_statistics"; // 广告位统计
	
	/**
	 * 兑吧后台常用业务
	 */
	public static final String HOURLY_STATISTICS = "hourly"; // 当日客流统计
	public static final String DAILY_STATISTICS = "daily"; // 历史客流统计
	
	/*
	 * 兑吧后台统计参数
	 */
	public static final String ACT_CLICK_RATE = "actClickRate";
	/**
	 * Metric names are camelCase and type keys are snake_case. These static final String literals
	 * are inlined into callers at compile time, so changing one requires rebuilding those callers.
	 */
	public static final String RPT_PARTICIPATE_COUNT = "rptParticipateCount";
	public static final String ACT_PARTICIPATE_RATE = "actParticipateRate";
	public static final String SPM = "spm";
	public static final String ECPM = "ecpm";
	public static final String ACT_PER_UV_CLICK_COUNT = "actPerUvClickCount";
	public static final String PER_UV_CLICK_COUNT = "perUvClickCount";

	/*
	 * 报表相关数据，包含流量的一些指标
	 */
	public static final String SLOT_FLOW_DAILY_STATISTICS = "slot_flow_statistics"; //媒体流量统计里面的媒体详细统计
	public static final String SLOT_MEDIA_DAILY_STATISTICS = "slot_media_daily_statistics"; //广告位流量统计里面的广告位维度统计

}
