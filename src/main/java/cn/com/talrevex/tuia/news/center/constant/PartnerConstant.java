/*
 * Holds fixed partner-application head-count thresholds and rate factors as compile-time constants
 * that callers read directly.
 */
package cn.com.talrevex.tuia.news.center.constant;

public class PartnerConstant {

    /**
     * Throwing here, rather than leaving the constructor empty, makes reflective construction fail
     * too.
     */
    private PartnerConstant(){throw new UnsupportedOperationException();}

    /**
     * 首次申请需要人数
     */
    public static final int PARTNER_APPLY_FIRST_THRESHOLD = 3;

    /**
     * 非首次申请需要人数
     */
    public static final int PARTNER_APPLY_NOT_FIRST_THRESHOLD = 5;

    /**
     * 金币贡献率的百分比
     */
    public static final double coinTributeRate = 0.3;

    /**
     * 阅读文章换算成金币的比例
     */
    public static final double changeTributeRate = 0.3;

    /**
     * 当天结算成功 地推团新增成员和金币数量增长率的比例
     */
    public static final double settleGrowRate = 1.1;

}
