/*
 * Holds string names for the activity, app and slot statistics categories, for hourly and daily
 * granularity, and for metric fields such as click rate, participation count, spm and ecpm. The
 * private constructor blocks instantiation.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

/**
 * 
 * 统计常量类
 */
public final class StatisticsConstant {

	public static final String ACT_STATISTICS = "act_type_statistics";

	public static final String APP_STATISTICS = "app_type_statistics";

	public static final String SLOT_STATISTICS = "slot_type_statistics";

	public static final String HOURLY_STATISTICS = "hourly";

	public static final String DAILY_STATISTICS = "daily";

	public static final String ACT_CLICK_RATE = "actClickRate";

	public static final String RPT_PARTICIPATE_COUNT = "rptParticipateCount";

	/** 完成任务率RPT **/
	public static final String ACT_PARTICIPATE_RATE = "actParticipateRate";

	public static final String SPM = "spm";

	public static final String ECPM = "ecpm";

	private StatisticsConstant() {}
}
