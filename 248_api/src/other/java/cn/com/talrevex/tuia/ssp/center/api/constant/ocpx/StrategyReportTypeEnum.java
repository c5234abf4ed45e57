/*
 * Maps report strategy ids 1 to 11 to their descriptions and offers one reverse lookup from id to
 * description.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.ocpx;

/**
 * 上报策略id与名称对应关系
 */
public enum StrategyReportTypeEnum {

    MULTIPLE_O_PROBABILITY_REPORT(1,"多O概率上报"),
    SINGLE_RESOURCE_PROBABILITY_REPORTING(2,"单资源概率上报"),
    REPORT_DIRECTLY(3,"直接上报"),
    FIXED_INCOME(4,"固定收益上报"),
    FIXED_INCOME_CUSTOMIZE(5,"固定收益-自定义上报"),
    PROBABILITY_ACCURATE_REPORT(6,"多O概率上报2.0"),
    THEORETICAL_INCOME_REPORT(7,"固定理论收益上报"),
    THEORETICAL_INCOME_CUSTOM_REPORT(8,"固定理论收益-自定义上报"),
    FIXED_INCOME_INDUSTRY(9,"固定收益-行业上报"),
    FIXED_INCOME_INDUSTRY_ALG(10,"固定收益-行业算法上报"),
    HIGH_ANT_SCORE_REPORT(11,"高质量分上报");

    private Integer strategyId;
    private String desc;

    StrategyReportTypeEnum(Integer strategyId, String desc) {
        this.strategyId = strategyId;
        this.desc = desc;
    }

    /**
     * Scans the constants in order and compares ids with equals. An unknown or null id yields an
     * empty string rather than null. For example, 11 gives the last constant's description and 12
     * gives an empty string.
     */
    public static String getDescByStrategyId(Integer strategyId){
        for (StrategyReportTypeEnum strategyReportTypeEnum:values()){
            if (strategyReportTypeEnum.getStrategyId().equals(strategyId)){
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
