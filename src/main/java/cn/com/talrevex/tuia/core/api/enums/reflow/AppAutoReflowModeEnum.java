/*
 * Defines the two reflow modes, by clicks and by conversions, each holding a mode code and a
 * Chinese label; no code-to-constant lookup exists here.
 */
package cn.com.talrevex.tuia.core.api.enums.reflow;

/**
 * @desc 应用自动回流  回流模式
 */
public enum AppAutoReflowModeEnum {
    BY_CPC("ByCpc","按照点击回流"),
    BY_CPA("ByCpA","按照转化回流"),
    ;
    private String reflowMode;

    private String desc;

    AppAutoReflowModeEnum(String reflowMode, String desc) {
        this.reflowMode = reflowMode;
        this.desc = desc;
    }

    public String getReflowMode() {
        return reflowMode;
    }

    public String getDesc() {
        return desc;
    }
}
