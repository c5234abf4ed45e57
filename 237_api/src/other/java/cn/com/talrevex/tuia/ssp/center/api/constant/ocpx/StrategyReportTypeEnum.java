/*
 * Enumerates strategy report types, each with an integer id from 1 to 8 in declaration order and a
 * Chinese description, and maps an id back to its description.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.ocpx;

/**
 * 策略类型，上报方式
 *
 */
public enum StrategyReportTypeEnum {
    MULTIPLE_O_PROBABILITY_REPORT(1,"多O概率上报"),
    SINGLE_RESOURCE_PROBABILITY_REPORTING(2,"单资源概率上报"),
    REPORT_DIRECTLY(3,"直接上报"),
    FIXED_INCOME(4,"固定收益上报"),
    FIXED_INCOME_CUSTOMIZE(5,"固定收益-自定义上报"),
    PROBABILITY_ACCURATE_REPORT(6,"多O概率上报2.0"),
    THEORETICAL_INCOME_REPORT(7,"固定理论收益上报"),
    THEORETICAL_INCOME_CUSTOM_REPORT(8,"固定理论收益-自定义上报"),;

    /**
     * Scans values() for a matching id. Unlike the other lookups here, it returns an empty string
     * rather than null when nothing matches, including for a null id.
     */
    public static String getDescByStrategyId(Integer strategyId){
        for(StrategyReportTypeEnum strategyReportTypeEnum : StrategyReportTypeEnum.values()) {
            if(strategyReportTypeEnum.getStrategyId().equals(strategyId)) {
                return strategyReportTypeEnum.getDesc();
            }
        }
        return "";
    }

    private Integer strategyId;

    private String desc;

    private StrategyReportTypeEnum(Integer strategyId, String desc) {
        this.strategyId = strategyId;
        this.desc = desc;
    }

    public Integer getStrategyId() {
        return strategyId;
    }

    public String getDesc() {
        return desc;
    }
}
