/*
 * Shared constant values: switch states, test-plan material flags, a default test visitor ratio,
 * sort keywords, one dotted key name, and enable/pause flags. Several switch "open" values are 0
 * while BACK_SWITCH_OPEN and ENABLE are 1, so compare against the named constant rather than
 * assuming 1 means on.
 */
package cn.com.talrevex.tuia.pangea.manager.common.constants;

public class StatusConstant {

    /**
     * 浮标开关打开
     */
    public static final Integer BUOY_SWITCH_OPEN = 0;
    /**
     * 下拉开关打开
     */
    public static final Integer PULL_SWITCH_OPEN = 0;
    /**
     * 后置铺开始需要关闭弹层
     */
    public static final Integer BACK_SWITCH_OPEN = 1;

    /**
     * 响应式插件的总开关打开
     */
    public static final Integer RESPONSIVE_PLUGIN_SWITCH_OPEN = 0;

    /**
     * 测试计划推广素材配比
     */
    /**
     * 此值代表该素材为活动入口素材，且在控制页面和测试页面均同时显示
     */
    public static final Integer TEST_ACTIVITY_ALL_TRUE = 1;
    /**
     * 此值代表该素材既不是活动入口素材，也不在控制页面和测试页面中显示
     */
    public static final Integer TEST_ACTIVITY_ALL_FALSE = 0;
    /**
     * 默认的 测试计划访问页值
     */
    public static final Integer DEFAULT_TEST_VISITOR_RATIO = 50;

    /**
     * 配置 暂时统一写成1 定制版
     */
    public static final Integer CONFIG_CUSTOM_MADE = 1;

    /**
     * 排序
     */
    public static final String DESC = "desc";
    /**
     * Lowercase sort direction keyword, paired with DESC above.
     */
    public static final String ASC = "asc";

    /**
     * Dotted key name kept as a constant so every lookup shares one spelling.
     */
    public static final String REMOTE_BUOY_SERVICE_SELECT_PROB = "remoteBuoyService.selectProb";

    /**
     * 启用
     */
    public static final Integer ENABLE = 1;
    /**
     * 暂停
     */
    public static final Integer DISABLE = 0;

}
