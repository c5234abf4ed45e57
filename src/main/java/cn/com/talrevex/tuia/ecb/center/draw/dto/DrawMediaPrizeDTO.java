/*
 * Holds a media-level prize setting for a draw activity as a mutable bean. It adds four nullable
 * fields to the inherited fragment, each set and read through plain accessors with no validation,
 * so any null or range checks are left to callers.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto;

import io.swagger.annotations.ApiModelProperty;

public class DrawMediaPrizeDTO extends DrawActivityFragmentDTO{

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setFrozenNumber(Integer frozenNumber) {
        this.frozenNumber = frozenNumber;
    }

    public void setAwardProbability(Integer awardProbability) {
        this.awardProbability = awardProbability;
    }

    public void setPluginId(Long pluginId) {
        this.pluginId = pluginId;
    }

    @ApiModelProperty("媒体id")
    private Long appId;

    @ApiModelProperty("冻结库存数量")
    private Integer frozenNumber;

    /**
     * Stored as a plain Integer with no bounds enforced here, and its scale is not fixed by this
     * class.
     */
    @ApiModelProperty("中奖概率")
    private Integer awardProbability;

    @ApiModelProperty("兑奖插件id")
    private Long pluginId;

    public Long getAppId() {
        return appId;
    }

    public Integer getFrozenNumber() {
        return frozenNumber;
    }

    public Integer getAwardProbability() {
        return awardProbability;
    }

    public Long getPluginId() {
        return pluginId;
    }

    @Override
    public String toString() {
        // Prints only the four fields declared in this class, not the inherited ones, and reads
        // them through the getters, so unset fields appear as "null".
        return "DrawMediaPrizeDTO(appId=" + this.getAppId() + ", frozenNumber=" + this.getFrozenNumber() + ", awardProbability=" + this.getAwardProbability() + ", pluginId=" + this.getPluginId() + ")";
    }
}
