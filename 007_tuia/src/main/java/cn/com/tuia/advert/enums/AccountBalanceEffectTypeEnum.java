package cn.com.tuia.advert.enums;

public enum AccountBalanceEffectTypeEnum {
    ADVERTISE_CONSUME,
    ADVERTISE_ZERO_BALANCE,
    PRIMARY_AGENT_SWITCH_SELLER;
}
