/*
 * Enum whose constants each carry a camelCase string returned by getCode, which differs from
 * name(), e.g. KEY_ACCOUNT_ID gives "accountId" and BAICHUAN_GAME_TAG_TYPE gives "gameTag"; there
 * is no lookup from string back to constant.
 */
package cn.com.tuia.advert.enums;

/**
 * Keys of the advert order json ext map (logExtMap).
 */
public enum AdvertOrderJsonKeyEnum {
    KEY_ACCOUNT_ID("accountId"),
    KEY_AGENT_ID("agentId"),
    KEY_ACTIVITY_ID("activityId"),
    KEY_ACTIVITY_SOURCE("activitySource"),
    KEY_ACTIVITY_TYPE("activityType"),
    KEY_APP_FLOW_TYPE("appFlowType"),
    KEY_APP_ID("appId"),
    KEY_CHARGE_TYPE("chargeType"),
    KEY_EFFECTIVE_MAIN_TYPE("effectiveMainType"),
    KEY_EXPS("exps"),
    KEY_FEE("fee"),
    KEY_PACKAGE_TYPE("packageType"),
    KEY_PRIVILEGE("privilege"),
    KEY_STRATEGY_TYPE("strategyType"),
    KEY_TIMES("times"),
    KEY_TYPE("type"),
    FLOW_TAG("flowTag"),
    BAICHUAN_GAME_TAG_TYPE("gameTag");

    private final String code;

    AdvertOrderJsonKeyEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
