/*
 * Holds two string config-key constants; the private constructor prevents instantiation.
 */
package cn.com.talrevex.tuia.risk.center.common.constant;

public class ConfigKey {
    public static final String TUIA_BUOY_RATE = "tuia_buoy_rate";
    public static final String TUIA_RETURN_RATE = "tuia_return_rate";

    private ConfigKey(){}
}
