/*
 * Request body for changing a lucky draw configuration. It carries the new coin cost of one draw
 * together with the app, slot and plugin ids. Every field is a nullable wrapper, and nothing in
 * the class checks or requires any of them.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.lucky.req;

import java.io.Serializable;

public class StoryLuckyDrawConfigUpdateReq implements Serializable {

    /**
     * Fixed so that serialized requests stay compatible between sender and receiver while the
     * fields are unchanged.
     */
    private static final long serialVersionUID = 5119550387231324904L;

    private Long appId;
    private Long slotId;
    /**
     * 抽奖消耗金币
     */
    private Integer costCoin;
    /**
     * 插件id
     */
    private Long pluginId;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public Integer getCostCoin() {
        return costCoin;
    }

    public void setCostCoin(Integer costCoin) {
        this.costCoin = costCoin;
    }

    public Long getPluginId() {
        return pluginId;
    }

    public void setPluginId(Long pluginId) {
        this.pluginId = pluginId;
    }

    @Override
    public String toString() {
        // Prints all four fields, and an unset field appears as null, for example "costCoin=null".
        return "StoryLuckyDrawConfigUpdateReq{" +
                "appId=" + appId +
                ", slotId=" + slotId +
                ", costCoin=" + costCoin +
                ", pluginId=" + pluginId +
                '}';
    }
}
