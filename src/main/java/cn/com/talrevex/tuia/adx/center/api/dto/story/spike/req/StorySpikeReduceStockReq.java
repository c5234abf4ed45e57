/*
 * Serializable request to reduce spike stock. It bundles the plugin id, the app name and the
 * user's callback request, which carries the order and record ids. The three-argument constructor
 * is the only one declared.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.story.spike.req;

import java.io.Serializable;

public class StorySpikeReduceStockReq implements Serializable{

    private static final long serialVersionUID = -5017539397814312654L;

    private Long pluginId;

    private StoryUserSpikeCallBackReq req;

    private String appName;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Long getPluginId() {
        return pluginId;
    }

    public void setPluginId(Long pluginId) {
        this.pluginId = pluginId;
    }

    public StoryUserSpikeCallBackReq getReq() {
        return req;
    }

    public void setReq(StoryUserSpikeCallBackReq req) {
        this.req = req;
    }

    public StorySpikeReduceStockReq(Long pluginId, StoryUserSpikeCallBackReq req, String appName) {
        this.pluginId = pluginId;
        this.req = req;
        this.appName = appName;
    }

    @Override
    public String toString() {
        // Embeds req through its own toString, so the nested user request, order id and record id
        // appear inline, and a null req prints as null.
        return "StorySpikeReduceStockReq{" +
                "pluginId=" + pluginId +
                ", req=" + req +
                ", appName='" + appName + '\'' +
                '}';
    }
}
