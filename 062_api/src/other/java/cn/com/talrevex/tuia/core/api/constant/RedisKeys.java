/*
 * Builds Redis key names: each constant's toString returns "TC_" plus its name, so K03 prints as
 * "TC_K03".
 */
package cn.com.talrevex.tuia.core.api.constant;

public enum RedisKeys {
    K03, K04, K05, K06, K07, K08, K09, K10, K11, K12, K13, K14, K15, K16, K62, K63;
    private static final String APPNAME = "TC";

    @Override
    public String toString() {
        return APPNAME + "_" + super.toString();
    }
}
