/*
 * Describes one prize set up for a spread activity: its media and activity, the prize and the
 * plugin that issues it, its stock figures, and its display text and picture. It travels in
 * SpreadConfigReq as one element of the prize list. The two text setters trim, but the
 * all-arguments constructor stores the same text unchanged, so the way an object is built decides
 * whether padding survives. The stock values are separate Integers, and nothing here keeps current
 * or daily stock within total stock.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spread;

import cn.tuia.mango.core.domain.BaseDomain;

import io.swagger.annotations.ApiModelProperty;

public class SpreadPrizeConfigDto extends BaseDomain {

    @ApiModelProperty("媒体id")
    private Long appId;

    @ApiModelProperty("活动id")
    private Long activityId;

    @ApiModelProperty("奖品id")
    private Long prizeId;

    /**
     * Per its label, a null plugin id marks a prize that needs no issuing, so callers must check
     * for null before using it.
     */
    @ApiModelProperty("总插件id  为空代表不需要发奖")
    private Long pluginId;

    @ApiModelProperty("总库存")
    private Integer totalStock;

    @ApiModelProperty("每日库存")
    private Integer dailyStock;

    @ApiModelProperty("当前剩余库存")
    private Integer currentStock;

    @ApiModelProperty("奖励描述")
    private String prizeDesc;

    @ApiModelProperty("奖励图片")
    private String prizePic;

    /**
     * Extra stock to append, held apart from totalStock; this class never adds it into any other
     * stock field.
     */
    @ApiModelProperty("追加的库存")
    private Integer addStock;

    public void setPrizeDesc(String prizeDesc) {
        this.prizeDesc = prizeDesc == null ? null : prizeDesc.trim();
    }

    /**
     * Trims the picture reference, so " a.png " is stored as "a.png"; null passes through
     * unchanged.
     */
    public void setPrizePic(String prizePic) {
        this.prizePic = prizePic == null ? null : prizePic.trim();
    }

    public Long getAppId() {
        return appId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public Long getPrizeId() {
        return prizeId;
    }

    public Long getPluginId() {
        return pluginId;
    }

    public Integer getTotalStock() {
        return totalStock;
    }

    public Integer getDailyStock() {
        return dailyStock;
    }

    public Integer getCurrentStock() {
        return currentStock;
    }

    public String getPrizeDesc() {
        return prizeDesc;
    }

    public String getPrizePic() {
        return prizePic;
    }

    public Integer getAddStock() {
        return addStock;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setPrizeId(Long prizeId) {
        this.prizeId = prizeId;
    }

    public void setPluginId(Long pluginId) {
        this.pluginId = pluginId;
    }

    public void setTotalStock(Integer totalStock) {
        this.totalStock = totalStock;
    }

    public void setDailyStock(Integer dailyStock) {
        this.dailyStock = dailyStock;
    }

    public void setCurrentStock(Integer currentStock) {
        this.currentStock = currentStock;
    }

    public void setAddStock(Integer addStock) {
        this.addStock = addStock;
    }

    /**
     * Assigns every field directly with no trimming, unlike setPrizeDesc and setPrizePic, so "
     * gift " passed here stays " gift ".
     */
    public SpreadPrizeConfigDto(Long appId, Long activityId, Long prizeId, Long pluginId, Integer totalStock, Integer dailyStock, Integer currentStock, String prizeDesc, String prizePic, Integer addStock) {
        this.appId = appId;
        this.activityId = activityId;
        this.prizeId = prizeId;
        this.pluginId = pluginId;
        this.totalStock = totalStock;
        this.dailyStock = dailyStock;
        this.currentStock = currentStock;
        this.prizeDesc = prizeDesc;
        this.prizePic = prizePic;
        this.addStock = addStock;
    }

    /**
     * Needed because declaring the full constructor removes the implicit default one; it lets an
     * instance start empty and be filled through setters.
     */
    public SpreadPrizeConfigDto() {
    }
}
