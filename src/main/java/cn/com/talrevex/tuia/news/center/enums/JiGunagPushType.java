/*
 * Defines three push types, each holding a type code equal to its constant name, a title, an alert
 * text and a map of extra values.
 */
package cn.com.talrevex.tuia.news.center.enums;

import java.util.HashMap;
import java.util.Map;

public enum JiGunagPushType {
    /**
     * Each constant builds its own map, so extra values belong to one type but are shared by every
     * use of that constant.
     */
    TODAYREAD("TODAYREAD","title","alert",new HashMap<String,String>()),

    TODAYSIGN("TODAYSIGN","title","alert",new HashMap<String,String>()),


    RECALL("RECALL", "title", "alert", new HashMap<String, String>());

    JiGunagPushType(String type, String title, String alert, Map<String, String> extra) {
        this.type = type;
        this.title = title;
        this.alert = alert;
        this.extra = extra;
    }

    private String type;
    private String title;
    private String alert;
    private Map<String,String> extra;
}
