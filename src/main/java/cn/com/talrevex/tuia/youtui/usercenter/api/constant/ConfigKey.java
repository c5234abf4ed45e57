/*
 * Pairs configuration key strings with labels, and resolves a key string back to its constant.
 * BROB and BACK use the same key strings as the EntranceType constants of the same names.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.constant;

public enum ConfigKey {

    DEFAULT_DIRECT_PAGE("default_direct_page", "默认直投页id"),

    MENGMA_QPS_LIMIT_TIMES("mengma_qps_limit_times", "猛犸直投页限流"),

    BROB("tuia_buoy_rate_new20171202", "推啊活动浮标配置跳转去向比率新"),

    BACK("tuia_return_rate_new20171202", "推啊返回拦截配置跳转去向比率新"),

    IP_WHITE_LIST("ip_white_list", "ip白名单"),

    PRIZERECOMMEDN("tuia_prize_recommend_rate", "推啊推荐弹层福利按钮转去比率"),

    TEST("tuia_game_login_bg_url", "tuia游戏登陆背景图")
    ;

    private String key;

    private String desc;

    ConfigKey(String key, String desc){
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
     * Exact, case-sensitive match on the key string; a null or unknown key returns null.
     */
    public static ConfigKey getConfigKey(String key){
        for(ConfigKey temp : ConfigKey.values()){
            if(temp.getKey().equals(key)){
                return temp;
            }
        }
        return null;
    }
}
