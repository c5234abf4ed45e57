/*
 * Keeps the current deployment environment name in one static field and reports, ignoring case,
 * whether it equals online, pre, daily or dev.
 */
package cn.com.talrevex.tuia.core.util;

/**
 * 配置工具<br> 
 * 判断环境
 *
 */
public class EnvironmentTool {

	public static final String ONLINE = "online";
	public static final String PREPUB = "pre";
	public static final String DAILY = "daily";
	public static final String DEV    = "dev";
	/**
	 * Shared by every caller and null until setEnv runs, so every isX check returns false before
	 * then.
	 */
	private static String env ;


	public static boolean isDaily(){
		if (DAILY.equalsIgnoreCase(env)) {
			return true;
		}
		return false;
	}

	public static boolean isDev(){
		if (DEV.equalsIgnoreCase(env)) {
			return true;
		}
		return false;
	}

	public static boolean isPrepub(){
		if (PREPUB.equalsIgnoreCase(env)) {
			return true;
		}
		return false;
	}

	public static boolean isOnline(){
		if (ONLINE.equalsIgnoreCase(env)) {
			return true;
		}
		return false;
	}

	public static String getEnv() {
		return env;
	}

	public static void setEnv(String env) {
		EnvironmentTool.env = env;
	}
}
