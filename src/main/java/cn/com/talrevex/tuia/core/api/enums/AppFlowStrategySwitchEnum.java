/*
 * Three switch kinds, each code naming its bit: LUCKYBAG's mask is 1 << 1 = 2, so a switches value
 * of 5 (binary 101) has strategy and proxy on and lucky bag off.
 */
package cn.com.talrevex.tuia.core.api.enums;

/**
 * 媒体流量策略开关, code 为开关在 switches 中的 bit 位
 */
public enum AppFlowStrategySwitchEnum {
    STRATEGY_TYEP_STRATEGY(0, "流量策略开关"),
    STRATEGY_TYEP_LUCKYBAG(1, "福袋开关"),
    STRATEGY_TYEP_PROXY(2, "代理开关");

    private int code;

    private String desc;

    AppFlowStrategySwitchEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
