/*
 * Text templates and key names shared by the story activities, plus the fallback city, province
 * and coin unit for the lottery.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.story;

public class StoryConstants {

    /**
     * Filled with String.format using three values; the template below needs five.
     */
    public static final String PLUGIN_SELLOUT_REMIND_TEXT_TEMPLATE = "%s+%s的提现插件%s库存不足，请立即补充！";

    public static final String PLUGIN_UNIT_CONFIG_REMIND_TEXT_TEMPLATE = "%s+%s的提现金额为%s与提现插件%s的提现金额%s不符，请检查插件配置";

    public static final String FIRST_SHOW_LAYER_TIME_KEY = "firstShowLayerTime";

    public static final String FIRST_CHANGE_FAILED_TIME_KEY = "firstChangeFailedTime";

    /**
     * 露西抽奖 默认城市
     */
    public static final String LUCY_DRAW_DEFAULT_CITY = "杭州";
    /**
     * 露西抽奖 默认省会
     */
    public static final String LUCY_DRAW_DEFAULT_PROVINCE = "浙江";
    /**
     * 露西抽奖 默认金币单位
     */
    public static final String DEFAULT_COIN_NAME = "元";

    public static final String STORY_SPIKE_VERSION = "2";

}
