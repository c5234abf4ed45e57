/*
 * Request that pairs a plugin id with a StoryUserSpikeCallBackReq; its only constructor takes
 * three arguments, so it cannot be created empty.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.spike.req;

import java.io.Serializable;

public class StorySpikeReduceStockReq implements Serializable {

    private static final long serialVersionUID = -5017539397814312654L;

    private Long pluginId;

    private StoryUserSpikeCallBackReq req;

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

    public StorySpikeReduceStockReq(Long pluginId, StoryUserSpikeCallBackReq req, String appName){
        this.pluginId = pluginId;
        this.req = req;
    }

    @Override
    public String toString() {
        // The text form lists pluginId and then the nested req, whose own toString supplies the
        // second part.
        return "StorySpikeReduceStockReq{" +
                "pluginId=" + pluginId +
                ", req=" + req +
                '}';
    }
}
