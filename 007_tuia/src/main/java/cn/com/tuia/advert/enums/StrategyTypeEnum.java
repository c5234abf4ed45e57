package cn.com.tuia.advert.enums;

public enum StrategyTypeEnum {
    STRATEGY_TYEP_DEFAULT,
    STRATEGY_TYEP_FLOW;
}
