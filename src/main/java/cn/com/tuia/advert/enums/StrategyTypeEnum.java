/*
 * White list strategy types with string codes, "1" for default and "2" for flow. Compare them as
 * strings, not as numbers.
 */
package cn.com.tuia.advert.enums;

/**
 * Type of an app or slot strategy that a white list belongs to.
 */
public enum StrategyTypeEnum {
    STRATEGY_TYEP_DEFAULT("1", "默认策略"),
    STRATEGY_TYEP_FLOW("2", "流量策略");

    private final String code;
    private final String desc;

    StrategyTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }
}
