/*
 * Serializable view of one app's spike setup. It holds the app, its plugin and slot ids, the coin
 * unit, the creator, and a list of StorySpikeConfigItemDto entries that each describe one spike.
 * Every field is a reference type that defaults to null, and toString prints them all, including
 * each entry's own toString.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.spike;

import java.io.Serializable;
import java.util.List;

public class StorySpikeDetailDto implements Serializable {

    private static final long serialVersionUID = 5356927208325581793L;

    /**
     * 应用ID
     */
    private Long appId;
    /**
     * 应用名称
     */
    private String appName;
    /**
     * 积分插件ID
     */
    private Long pluginId;
    /**
     * 货币单位
     */
    private String coinName;

    /**
     * 创建人ID
     */
    private Long creatorId;

    /**
     * 广告位ID
     */
    private Long slotId;
    /**
     * 创建人昵称
     */
    private String creatorName;

    /**
     * 秒杀设置
     */
    private List<StorySpikeConfigItemDto> spikes;

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId( Long slotId ) {
        this.slotId = slotId;
    }

    public Long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId( Long creatorId ) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName( String creatorName ) {
        this.creatorName = creatorName;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId( Long appId ) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName( String appName ) {
        this.appName = appName;
    }

    public Long getPluginId() {
        return pluginId;
    }

    public void setPluginId( Long pluginId ) {
        this.pluginId = pluginId;
    }

    /**
     * App-level coin unit. Each StorySpikeConfigItemDto also carries its own coinName, and nothing
     * here keeps the two equal.
     */
    public String getCoinName() {
        return coinName;
    }

    public void setCoinName( String coinName ) {
        this.coinName = coinName;
    }

    /**
     * Returns the stored list reference, so edits through it change this object. It is null when
     * never set.
     */
    public List<StorySpikeConfigItemDto> getSpikes() {
        return spikes;
    }

    /**
     * Stores the caller's list without copying.
     */
    public void setSpikes( List<StorySpikeConfigItemDto> spikes ) {
        this.spikes = spikes;
    }

    @Override
    public String toString() {
        // A null list prints as spikes=null, and an empty one as spikes=[].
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
