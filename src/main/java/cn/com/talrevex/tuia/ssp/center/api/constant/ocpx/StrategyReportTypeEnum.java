/*
 * Lists the report types tied to bidding strategies, each pairing an integer strategy id from 1 to
 * 20 with a Chinese display label. The constructor fixes both values for each constant.
 * getDescByStrategyId maps an id back to its label by a linear scan over values(). Only the label
 * comes back from that lookup; no method here returns the constant itself for a given id.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.ocpx;

/**
 * 出价方式的上报类型
 */
public enum StrategyReportTypeEnum {

    /**
     * 策略类型上报类型映射
     *
     */
    MULTIPLE_O_PROBABILITY_REPORT(1, "多O概率上报"),

    SINGLE_RESOURCE_PROBABILITY_REPORTING(2, "单资源概率上报"),

    REPORT_DIRECTLY(3, "直接上报"),
    /**
     * 固定收益上报
     */
    FIXED_INCOME(4, "固定收益上报"),
    /**
     * 固定收益自定义上报
     */
    FIXED_INCOME_CUSTOMIZE(5, "固定收益-自定义上报"),
    /**
     * 多O概率准确上报
     */
    PROBABILITY_ACCURATE_REPORT(6, "多O概率上报2.0"),
    /**
     * 固定理论收益上报
     */
    THEORETICAL_INCOME_REPORT(7, "固定理论收益上报"),
    /**
     * 固定理论收益自定义上报
     */
    THEORETICAL_INCOME_CUSTOM_REPORT(8, "固定理论收益-自定义上报"),
    /**
     * 固定收益行业上报
     */
    FIXED_INCOME_INDUSTRY(9, "固定收益-行业上报"),
    /**
     * 固定收益行业算法上报
     */
    FIXED_INCOME_INDUSTRY_ALG(10, "固定收益-行业算法上报"),
    /**
     * 高质量分上报
     */
    HIGH_ANT_SCORE_REPORT(11, "高质量分上报"),
    /**
     * 高质量分上报(补量)
     */
    HIGH_ANT_SCORE_REPORT_FIX(12, "高质量分上报(补量)"),
    /**
     * 固定收益-省份上报
     */
    PROVINCE_REPORT(13, "固定收益-省份上报"),
    /**
     * 省份固定收益
     */
    PROVINCE_FIX_INCOME_REPORT(14, "省份固定收益"),

    /**
     * 固定收益-行业分层上报
     */
    DCVR_INCOME_REPORT(15, "固定收益-行业分层上报"),

    /**
     * 货到签收分层
     */
    SIGN_REATE_INCOME_REPORT(16, "固定收益-货到签收分层上报"),

    /**
     * 蚂蚁支付分
     */
    ANT_HIGH_ANT_SCORE_REPORT(17, "高质量分上报（蚂蚁支付分）"),

    /**
     * 省份网络运营商自定义
     */
    PROVINCE_CARRIER_FIX_INCOME_REPORT(18, "固定收益-省份网络运营商自定义上报"),
    /**
     * 省份网络运营商
     */
    PROVINCE_CARRIER_INCOME_REPORT(19, "固定收益-省份网络运营商上报"),
    /**
     * 高核单高签收单独上报方式
     */
    HIGH_VERIFICATION_SIGN_REPORT(20, "固定收益-货到高核单高签收上报")
    ;


    /**
     * Each constant has a distinct id, numbered 1 through 20 in declaration order. A new constant
     * needs an unused id, since the lookup below stops at the first match.
     */
    private Integer strategyId;

    private String desc;

    StrategyReportTypeEnum(Integer strategyId, String desc) {
        this.strategyId = strategyId;
        this.desc = desc;
    }

    /**
     * Integer.equals compares numeric values rather than object identity, so ids outside the
     * small-Integer cache still match; for example, 13 returns the label of PROVINCE_REPORT. A
     * null or unknown id, such as 21, matches nothing, and the method returns an empty string
     * rather than null, unlike ProvinceAreaCodeEnum.getDescByCode.
     */
    public static String getDescByStrategyId(Integer strategyId) {
        for (StrategyReportTypeEnum strategyReportTypeEnum : StrategyReportTypeEnum.values()) {
            if (strategyReportTypeEnum.getStrategyId().equals(strategyId)) {
                return strategyReportTypeEnum.getDesc();
            }
        }
        return "";
    }

    public Integer getStrategyId() {
        return strategyId;
    }

    public String getDesc() {
        return desc;
    }
}
