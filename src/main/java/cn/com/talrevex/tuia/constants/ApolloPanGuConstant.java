/*
 * Groups public static string key constants in one place for shared use.
 */
package cn.com.talrevex.tuia.constants;

public class ApolloPanGuConstant {

    /**
     * iqiyi回流买量广告开关
     */
    public static final String IQIYI_SWITCH = "tuia-engine.iqiyi.switch";
    /**
     * Unlike the key above, this value has no tuia-engine prefix.
     */
    public static final String IP_BEACON_REPLACE_SWITCH = "ip.beacon.replace.switch";
    
}
