/*
 * Enumerates three reporting strategies, each an Integer id from 1 to 3 plus a Chinese
 * description, exposed read-only through getters. Mapping an id back to a constant requires
 * scanning values().
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.ocpx;

public enum StrategyReportTypeEnum {
    MULTIPLE_O_PROBABILITY_REPORT(1,"多O概率上报"),
    SINGLE_RESOURCE_PROBABILITY_REPORTING(2,"单资源概率上报"),
    REPORT_DIRECTLY(3,"直接上报");

    private Integer strategyId;
    private String desc;

    StrategyReportTypeEnum(Integer strategyId, String desc) {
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
