/*
 * Groups the int codes used for orientation-package settings: auto-bid on/off, manual or smart
 * strategy, data source and bid method. It also holds the list of platform labels. Nothing here
 * converts or checks these values; callers compare raw ints against them.
 */
package cn.com.talrevex.tuia.core.api.constant;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * @Description 定向包常量
 */
public class AdOrientPkgConstant {

    /**
     * The private constructor stops the class from being instantiated, so it is used only through
     * its static members.
     */
    private AdOrientPkgConstant(){
        //工具类
    }

    /**
     * 自动出价状态，1开启，0暂停
     *
     */
    public static final int SMART_STRATEGY_OPEN= 1;

    /**
     * 自动出价状态，0 暂停，1 开始
     *
     */
    public static final int SMART_STRATEGY_PAUSE= 0;
    /**
     * 投放策略，2 智能投放
     *
     */
    public static final int STRATEGY_TYPE_SMART = 2;
    /**
     * 投放策略，1人工投放
     *
     */
    public static final int STRATEGY_TYPE_ARTIFICIAL = 1;
    /**
     * 数据来源，1广告
     *
     */
    public static final int DATA_SOURCE_ADVERT = 1;
    /**
     * 数据来源，2交易包
     *
     */
    public static final int DATA_SOURCE_TRADE = 2;

    /**
     * 定向出价方式，1 目标成本
     */
    public static final int BID_OF_TARGET_COST = 1;

    /**
     * 定向出价方式，2 CPC
     */
    public static final int BID_OF_CPC = 2;

    /**
     * 定向平台，Android，IOS，其他
     */

    public static final List<String> PLATFORMS = Lists.newArrayList("Android", "IOS", "其他");
}
