/*
 * Classifies an environment name against four fixed names, case-insensitively; a null name matches
 * none, because equalsIgnoreCase returns false for null.
 */
package cn.com.talrevex.tuia.utils;

/**
 * 用于检查当前运行的环境
 */
public class EnvironmentUtil {

    private static final String ONLINE = "online";
    private static final String PREPUB = "prepub";
    private static final String DAILY = "daily";
    private static final String DEV = "dev";

    public static boolean isDaily(String env){
        return DAILY.equalsIgnoreCase(env);
    }

    public static boolean isDev(String env){
        return DEV.equalsIgnoreCase(env);
    }

    public static boolean isPrepub(String env){
        return PREPUB.equalsIgnoreCase(env);
    }

    /**
     * WebMvcConfig uses this check to decide whether to skip work outside the online environment.
     */
    public static boolean isOnline(String env){
        return ONLINE.equalsIgnoreCase(env);
    }

}
