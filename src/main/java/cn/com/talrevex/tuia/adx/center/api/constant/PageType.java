/*
 * Enumerates page kinds by numeric code from 0 to 9, a Chinese label and a key string, which is
 * camel-case except for URL. equalsCode compares a constant's code with a given value.
 */
package cn.com.talrevex.tuia.adx.center.api.constant;

/**
 * 页面类型
 *
 */
public enum PageType {
    ACTIVITY(0, "活动", "activity"),
    MAINMEET(1, "主会场", "mainMeet"),
    ACTCENTER(2, "活动中心", "actCenter"),
    DIRECT(3, "直投页", "directPage"),
    URL(4, "URL", "URL"),
    GAME(5, "游戏", "game"),
    ADVERT(6, "广告", "advert"),
    PLUGIN(7, "插件", "plugin"),
    LANDING_PAGE(8, "落地页", "landingPage"),
    RETURN_AGLO(9, "返回拦截算法", "returnAglo"),

    ;

    private Integer code;

    private String desc;

    private String key;
    

    PageType(Integer code, String desc, String key) {
        this.code = code;
        this.desc = desc;
        this.key = key;
    }


    public Integer getCode() {
        return code;
    }


    public String getDesc() {
        return desc;
    }

    public String getKey() {
        return key;
    }

    public boolean equalsCode(Integer code){
        return this.code == code;
    }
}
