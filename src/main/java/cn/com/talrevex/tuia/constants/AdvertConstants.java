/*
 * Numeric codes for advert settings, mostly int flags where 0 and 1 form pairs. PACING_BUDGET_ONLY
 * is a boxed Double, so comparing with == tests object identity, not the value -1.0.
 */
package cn.com.talrevex.tuia.constants;

public final class AdvertConstants {
    /**
     * 广告全天无上限预算
     */
    public static final int ADVERT_ALL_DAY_DAILY_BUDGET = 0;
    /**
     * 广告是否开启 no
     */
    public static final int ENABLE_STATUS_NO = 0;
    /**
     * 广告是否开启 yes
     */
    public static final int ENABLE_STATUS_YES = 1;
    /**
     * 性别限制 1男，2女，0不限
     */
    public static final int SEX_NO_LIMITED = 0;
    /**
     * 默认方向包
     */
    public static final int DEFAULT_ORIENTATION = 1;
    /**
     * Counterpart of DEFAULT_ORIENTATION: 1 marks the default orientation package, 0 any other.
     */
    public static final int NOT_DEFAULT_ORIENTATION = 0;
    /**
     * 默认素材
     */
    public static final int ADVERT_DEFAULT_MATERIAL = 1;

    /**
     * 广告类型定向推广
     */
    public final static int DIRECT_ADVERT_TYPE = 2;
    /**
     * pcodes, pacing_budget 预算类型
     */
    public final static Double PACING_BUDGET_ONLY = -1.0;
    /**
     * duiba默认被定向包id
     */
    public final static long DEFAULT_ORIENTATION_ID = 0l;

    /**
     * 默认CPC出价比例
     */
    public final static double DEFAULT_TALREVEX_CPC_RATE = 1;

    /**
     * 安装应用数量
     */
    public final static int INSTALL_APPS_COUNT = 10; // 设备上app个数

    /**
     * Private constructor blocks instantiation.
     */
    private AdvertConstants() {
    }
}
