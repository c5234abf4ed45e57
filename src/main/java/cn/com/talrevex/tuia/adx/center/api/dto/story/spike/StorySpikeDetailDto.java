/*
 * Bundles a media app's flash-sale setup for transfer. It holds ids for the app, a plugin, a slot
 * and a creator, plus the creator's name, a coin name and the list of configuration items. The
 * class has no Swagger annotations, so no field descriptions are published from it. Its accessors
 * only store and return values, including the list reference itself.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.story.spike;

import java.io.Serializable;
import java.util.List;

public class StorySpikeDetailDto implements Serializable {


    private static final long serialVersionUID = 5356927208325581793L;
    private Long appId;

    private String appName;

    private Long pluginId;

    private String coinName;

    private Long creatorId;

    /**
     * The slot id is independent of appId and pluginId, and nothing here checks that they belong
     * together.
     */
    private Long slotId;

    private String creatorName;

    /**
     * Each StorySpikeConfigItemDto carries its own coinName, so the top-level coinName and the
     * item values can differ. Nothing here checks them against each other.
     */
    private List<StorySpikeConfigItemDto> spikes;

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public Long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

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

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }


    public List<StorySpikeConfigItemDto> getSpikes() {
        return spikes;
    }

    public void setSpikes(List<StorySpikeConfigItemDto> spikes) {
        this.spikes = spikes;
    }

    /**
     * Prints the spikes list through List.toString, which calls each item's toString, so the
     * output grows with the number of items.
     */
    @Override
    public String toString() {
        return "StorySpikeDetailDto{" +
                "appId=" + appId +
                ", appName='" + appName + '\'' +
                ", pluginId=" + pluginId +
                ", coinName='" + coinName + '\'' +
                ", creatorId=" + creatorId +
                ", slotId=" + slotId +
                ", creatorName='" + creatorName + '\'' +
                ", spikes=" + spikes +
                '}';
    }
}
