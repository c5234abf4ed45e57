/*
 * Holds the string codes that name statistics report types, time granularities and metric fields.
 * Report types cover activity type, app category and ad slot, and granularity is hourly or daily.
 * The class keeps no state and cannot be instantiated.
 */
package cn.com.talrevex.tuia.media.api.constant;

/**
 * 统计类型
 *
 */
public final class StatisticsConstant {

    /**
     * Private and empty, so the class is never instantiated and its constants are reached
     * statically.
     */
    private StatisticsConstant() {
    }

    /**
     * 统计报表类型:活动类型
     */
    public static final String ACT_STATISTICS = "act_type_statistics";

    /**
     * 统计报表类型:分类
     */
    public static final String APP_STATISTICS = "app_type_statistics";

    /**
     * 统计报表类型:广告栏位
     */
    public static final String SLOT_STATISTICS = "slot_type_statistics";

    /**
     * 统计粒度类型:小时
     */
    public static final String HOURLY_STATISTICS = "hourly";

    /**
     * 统计粒度类型:天
     */
    public static final String DAILY_STATISTICS = "daily";


    /**
     * 曝光点击率
     */
    public static final String ACT_CLICK_RATE = "actClickRate";

    /**
     * 参与人数
     */
    public static final String RPT_PARTICIPATE_COUNT = "rptParticipateCount";
    /**
     * 参与率
     */
    public static final String ACT_PARTICIPATE_RATE = "actParticipateRate";

    /**
     * 千次曝光均价
     */
    public static final String SPM = "spm";

    /**
     * 千次展示收益
     */
    public static final String ECPM = "ecpm";

}
