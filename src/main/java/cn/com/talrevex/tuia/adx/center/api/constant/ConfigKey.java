/*
 * Names configuration entries: each constant pairs a stored key string with a description, and
 * getConfigKey turns a key string back into its constant. Key strings are compared whole with
 * equals, so the lookup finds only exactly matching keys. A key ending in an underscore or in
 * appId is matched literally, never by prefix. The description plays no part in the lookup.
 */
package cn.com.talrevex.tuia.adx.center.api.constant;

/**
 * config项的数据汇总
 */
public enum ConfigKey {

    /**
     * Key strings need not resemble the constant name; for example, BROB uses a key beginning
     * tuia_buoy_rate. The stored string is what must match.
     */
    DEFAULT_DIRECT_PAGE("default_direct_page", "默认直投页id"),
    MENGMA_QPS_LIMIT_TIMES("mengma_qps_limit_times", "猛犸直投页限流"),
    BROB("tuia_buoy_rate_new20171202", "推啊活动浮标配置跳转去向比率新"),
    BACK_AGAIN("tuia_return_rate_new20180523", "推啊二次返回拦截配置跳转去向比率新"),
    BACK_THIRD("tuia_return_rate__third_new20190728", "推啊三次返回拦截配置跳转去向比率新"),
    BROB_CONFIG("tuia_buoy_config_rate_new20180601", "浮标配置"),
    PEOPLE_TAG("tuia_people_tag_rate_new20180704", "浮标人群包"),
    BACK_CONFIG("tuia_back_config_rate_new20180704", "返回配置"),
    SLOT_BACK_CONFIG("tuia_slot_back_new20181025", "返回拦截定向到广告位"),
    BROB_PULL_DOWN_CONFIG("tuia_buoy_pull_config_rate_new20190918", "下拉定制配置"),
    BROB_PULL_DOWN_PEOPLE("tuia_buoy_pull_people_rate_new20190918", "下拉人群包"),
    BROB_PULL_DOWN("tuia_buoy_pull_rate_new20180625", "下拉"),
    BACK("tuia_return_rate_new20171202", "推啊返回拦截配置跳转去向比率新"),
    IP_WHITE_LIST("ip_white_list", "ip白名单"),
    PRIZERECOMMEDN("tuia_prize_recommend_rate", "推啊推荐弹层福利按钮转去比率"),
    TEST("tuia_game_login_bg_url", "tuia游戏登陆背景图"),
    LAYER_AD_TEXT_VISIBLE("layer_ad_text_visible", "弹层广告字样是否显示"),
    PLANT_CASH_STOCK("tuia_activity_plant_cash_stock_appId","[种红包]提现库存"),
    PLANT_PRIZE_CONFIG("tuia_activity_plant_prize_config_appId","[种红包]奖励配置"),
    PLANT_V2_CASH_STOCK("tuia_activity_plant_v2_cash_stock_appId","[种红包V2]提现库存"),
    PLANT_V2_PRIZE_CONFIG("tuia_activity_plant_v2_prize_config_appId","[种红包V2]奖励配置"),
    PLANT_V2_PRIZE_CONFIG_DEFAULT("tuia_activity_plant_v2_prize_config_default","[种红包V2]默认奖励配置"),
    PLANT_V2_MISSION_CONFIG("tuia_activity_plant_v2_mission_config_appId","[种红包V2]奖励配置"),
    PLANT_V2_MISSION_CONFIG_DEFAULT("tuia_activity_plant_v2_mission_config_default","[种红包V2]默认任务配置"),
    ENCOURAGE_TEST_ADVERT_IDS("tuia_encourage_test_advert_ids","激励活动用于分流测试的广告ID列表"),
    /**
     * Ends in an underscore, as COMMERCIAL_PLANT_CONFIG does. getConfigKey recognises only this
     * exact string, so a longer string built from it returns null.
     */
    REWARDED_VIDEO_REPORT_CONFIG("tuia_rewarded_video_report_config_","[激励视频]任务上报配置"),
    COMMERCIAL_PLANT_CONFIG_DEFAULT("tuia_activity_commercial_plant_config_default","[商业化活动]种红包默认配置"),
    COMMERCIAL_PLANT_CONFIG("tuia_activity_commercial_plant_config_","[商业化活动]种红包活动维度配置"),
    COMMERCIAL_WITHDRAW_PLUGIN_CONFIG("tuia_activity_commercial_withdraw_plugin_ids","[商业化活动]深度互动提现插件配置"),
    COMMERCIAL_PLANT_DEDUCT_SCORE_CONFIG("tuia_activity_commercial_plant_deduct_score_config_appId","[商业化活动]种红包积分消耗配置"),
    GLOBAL_TOKEN_SLOT_ID_LIST("tuia_global_token_slot_id_list","推啊全局token接入广告位列表"),
    STORY_PLUGIN_SELLOUT_REMIND_PHONE("tuia_activity_story_plugin_sellout_remind_phones","[深度互动故事完整性]支付宝插件不足提醒号码"),
    DIG_V1_NODE_PRIZE_CONFIG("tuia_activity_dig_v1_node_prize_config_appId","[挖矿V1]节点奖励配置"),
    DIG_V1_NODE_PRIZE_CONFIG_DEFAULT("tuia_activity_dig_v1_node_prize_config_default","[挖矿V1]节点默认奖励配置"),
    DIG_V1_STEPS_CONFIG_DEFAULT("tuia_activity_dig_v1_steps_config_default","[挖矿V1]体力恢复配置"),
    DIG_V1_LAYER_CONFIG_DEFAULT("tuia_activity_dig_v1_layer_config_default","[挖矿V1]节点默认奖励配置"),
    /**
     * Shares its key string with STORY_PLUGIN_SELLOUT_REMIND_PHONE. A getConfigKey call on that
     * string therefore always returns STORY_PLUGIN_SELLOUT_REMIND_PHONE, the constant declared
     * earlier.
     */
    PLUGIN_SELLOUT_REMIND_PHONES_KEY("tuia_activity_story_plugin_sellout_remind_phones","[种红包V5]支付宝插件不足提醒号码"),
    NATIVE_CLOCK_IN_RATE_MAP_KEY("tuia_native_config_rate_map_new20190806","原生活动打卡奖品概率配置"),
    NATIVE_TWICE_JOIN_CONFIG_KEY("tuia_native_config_lottery_intervals_new20190927","原生活动二次参与奖励区间配置"),
    NATIVE_TWICE_JOIN_TASK_CONFIG_KEY("tuia_native_delete_user_task_new20190930","原生活动二次参与定时任务配置"),
    RSP_PLUGIN("tuia_rsp_plugin", "响应式插件默认"),
    RSP_PLUGIN_CONFIG("tuia_rsp_plugin_config", "响应式插件广告位定制"),
    SANSUMG_VIRTUAL_RECHARGE_HEADER("sansumg_virtual_recharge_header", "三星虚拟奖品媒体定制header"),
    KD100_APPINFO("kd100_appinfo", "快递100APP信息"),
    RECOMMEND_BANNER("tuia_recommend_banner", "推荐弹层位投放配置"),

    ;

    /**
     * Stored key string. It is non-null for every constant declared here, which lets the lookup
     * call equals on it directly.
     */
    private String key;
    private String desc;

    ConfigKey(String key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }


    /**
     * Scans values() in declaration order and returns the first constant whose key equals the
     * argument. A null or unknown key returns null, so callers must check the result before use.
     */
    public static ConfigKey getConfigKey(String key) {
        for (ConfigKey temp : ConfigKey.values()) {
            if (temp.getKey().equals(key)) {
                return temp;
            }
        }
        return null;
    }
}
