/*
 * Tests an environment name against four fixed names, ignoring case, so "Online" satisfies
 * isOnline; a null name matches none because equalsIgnoreCase returns false for null.
 */
package cn.com.talrevex.tuia.risk.center.common.util;

public class EnvironmentUtil {
    private static final String ONLINE = "online";
    private static final String PREPUB = "prepub";
    private static final String DAILY = "daily";
    private static final String DEV = "dev";

    private EnvironmentUtil(){

    }
    public static boolean isDaily(String env) {
        return DAILY.equalsIgnoreCase(env);
    }

    public static boolean isDev(String env) {
        return DEV.equalsIgnoreCase(env);
    }

    public static boolean isPrepub(String env) {
        return PREPUB.equalsIgnoreCase(env);
    }

    public static boolean isOnline(String env) {
        return ONLINE.equalsIgnoreCase(env);
    }

}
