/*
 * Int codes for budget limit, delivery mode, package hosting and auto-match switches. Values
 * repeat across groups (1 means both NOT_LIMIT and MANUAL_PACKAGE), so compare only within one
 * group.
 */
package cn.com.talrevex.tuia.constants;

public class TrusteeshipConstants {
    /**
     * 不限预算
     */
    public static final int NOT_LIMIT = 1;
    /**
     * 自动匹配标签（程序化投放）
     */
    public static final int AUTO_MODE = 2;
    /**
     * 流量优选（优选流量包投放）
     */
    public static final int OPTIMAL_MODE = 3;
    /**
     * 非自动托管
     */
    public static final int MANUAL_PACKAGE = 1;
    /**
     * 自动托管
     */
    public static final int TRUSTEESHIP_PACKAGE = 2;
    /**
     * 开启点击自动匹配
     */
    public static final int ENABLE_AUTO_MATCH = 1;
    /**
     * 关闭点击自动匹配
     */
    public static final int DISABLE_AUTO_MATCH = 0;
}
