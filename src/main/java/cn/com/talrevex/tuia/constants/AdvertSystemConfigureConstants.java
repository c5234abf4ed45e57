package cn.com.talrevex.tuia.constants;

/**
 * The non-final statics here are mutable defaults. They are not volatile, so updates made on one
 * thread have no visibility guarantee on others.
 */
public class AdvertSystemConfigureConstants {
    /**
     * This is the name of a config entry, not its value.
     */
    public final static String ADVERT_REPEAT_RECORD_KEEP_DAYS = "advert.repeat.record.keep.days";

    /**
     * 消耗标签--多少分钟走一次
     */
    public static int consumerTagsCycle = 0;
    /**
     * app特权 --- 开启全部开启 default 0
     */
    @Deprecated
    public static int appPrivilegeAllSwitch = 0;
    /**
     * ocpc点击的最小出价 分
     */
    @Deprecated
    public static long adxOCPCClickMinPrice = 10;
    /**
     * material 过滤 元素 消耗数量的
     */
    @Deprecated
    public static int materialFilterConsumerCount = 3;
    /**
     * 当前ocpc最小点击 分 10-99
     */
    @Deprecated
    public static long specialAgentOCPCMinPrice = 0;
    /**
     * 想要从青果拿到的流量数
     */
    @Deprecated
    public static long thksPartakeCount = 10;

    /**
     * convert rate
     */
    @Deprecated
    public static double talrevexCpcBidRate = 0.94;

    /**
     * flowDistributionRate
     */
    @Deprecated
    public static double flowDistributionRate = 0.5;

    /**
     * 标准dmp人群包开关 (global config tuia.dmp.switch)
     */
    public static Boolean dmpSwitch = false;

    /**
     * 过风控接口的流量百分比 0-100
     */
    public static int riskPercent = 0;

    /**
     * 活动特殊领取类型: its limit is the activity.receive.special.count config
     */
    public static int activityReceiveSpecialType = 1;

}
