/*
 * Fixed codes for default and interaction package plans and for plugin, page, float, show and
 * video ad types. Some are Strings and some ints, so a caller must compare each against a value of
 * the same type.
 */
package cn.com.talrevex.tuia.constants;

/**
 * No instances are needed; all members are static. Codes from different groups overlap, e.g.
 * FLOAT_ACTIVITY_TYPE is 5 but DELIVERY_TYPE_FLOAT is 3.
 */
public final class PackagePlanConstants {
    /**
     * 默认定向包为"-1"
     */
    public static final String PACKAGE_PLAN_DEFAULT_TYPE = "-1";
    /**
     * 互动封装类型为0
     */
    public static final String INTERACTION_TYPE = "0";
    /**
     * 一、插件类广告
     * 插件类：1-应用拉活插件，2-应用下载插件，3-消息推送插件
     */
    public static final int PLUGIN_ACTIVITY_TYPE = 1;

    /**
     * 2.打开页面插件类广告
     * appType设置为2
     */
    public static final int ACT_ACTIVITY_TYPE = 2;
    /**
     *直投页面类,appType设置为3，自有平台
     */
    public static final String DIRECT_PAGE_ACTIVITY_TYPE = "3";
    /**
     * 3.浮层插件类广告
     */
    public static final int FLOAT_ACTIVITY_TYPE = 5;

    /**
     * 浮层投放类型
     */
    public static final int DELIVERY_TYPE_FLOAT = 3;

    /**
     * 4.展示类广告
     * 展示类：4-开发者展示类,2-展示类
     */
    public static final int SHOW_ACTIVITY_TYPE = 4;
    /**
     * 2.兑吧类型的插件类广告
     * 当前设定兑吧的插件类广告activityType=50
     */
    public static final int TALREVEX_PLUGIN_ACTIVITY_TYPE = 50;

    /**
     * 5.推啊类别的商品
     */
    public static final int TUIA_PLUGIN_ACTIVITY_TYPE = 2000;
    
    /**
     * 视频广告类型 2
     */
    public static final String VEDIO_AD_TYPE = "2";
}
