package cn.com.talrevex.tuia.commercial.center.api.constant.story;

/**
 * 剧情活动相关常量
 */
public class StoryConstants {

    /**
     * 提现插件剩余库存为零提醒短信模版
     */
    public static final String PLUGIN_SELLOUT_REMIND_TEXT_TEMPLATE = "%s+%s的提现插件%s库存不足，请立即补充！";

    /**
     * 提现插件提现金额匹配错误提醒短信模版
     */
    public static final String PLUGIN_UNIT_CONFIG_REMIND_TEXT_TEMPLATE = "%s+%s的提现金额为%s与提现插件%s的提现金额%s不符，请检查插件配置";

    /**
     * 第一次展示遮罩的时间戳key
     */
    public static final String FIRST_SHOW_LAYER_TIME_KEY = "firstShowLayerTime";

    /**
     * 第一次兑换失败的时间戳key
     */
    public static final String FIRST_CHANGE_FAILED_TIME_KEY = "firstChangeFailedTime";

    /**
     * lucy抽奖默认城市
     */
    public static final String LUCY_DRAW_DEFAULT_CITY = "杭州";

    /**
     * lucy抽奖默认省份
     */
    public static final String LUCY_DRAW_DEFAULT_PROVINCE = "浙江";

    /**
     * 剧情活动默认金币名称
     */
    public static final String DEFAULT_COIN_NAME = "元";



}
