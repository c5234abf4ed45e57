/*
 * Integer codes for trusteeship settings; MANUAL_PACKAGE and NOT_LIMIT both equal 1, so compare a
 * value only with codes of the same kind.
 */
package cn.com.talrevex.tuia.constants;

public class TrusteeshipConstants {
	/**
	 * 不限次数
	 */
	public static final int NOT_LIMIT = 1;

	/**
	 * 自动托管模式
	 */
	public static final int AUTO_MODE = 2;

	/**
	 * 最优托管模式
	 */
	public static final int OPTIMAL_MODE = 3;

	/**
	 * 手动投放
	 */
	public static final int MANUAL_PACKAGE = 1;
	/**
	 * 托管投放
	 */
	public static final int TRUSTEESHIP_PACKAGE = 2;
}
