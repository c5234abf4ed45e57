/*
 * Serializable bean describing one withdraw mission and the requesting user's progress towards it.
 * Fields above the divider hold the mission's setup: the level it requires, its cost in the
 * premium currency, the plugin, the prize text and image, and the media id. Fields after the
 * divider hold per-user values such as the currency held, the level reached, redemption status,
 * prize type and jump link. The class only stores values, and nothing here checks that the user
 * meets the level or the cost.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class HappyClearWithdrawMissionDTO implements Serializable {

    /**
     * Fixed version id, so serialized instances stay readable after recompiling as long as field
     * changes remain compatible.
     */
    private static final long serialVersionUID = -4566113483236126424L;

    @ApiModelProperty(value = "需要的关卡")
    private Integer conditionValue;

    @ApiModelProperty(value = "任务内容描述")
    private String missionDesc;


    /**
     * Pairs with currentAmount below, since both count the same premium currency, but no code here
     * subtracts or compares them.
     */
    @ApiModelProperty(value = "兑换需要的高级货币")
    private Integer costAmount;

    @ApiModelProperty(value = " 插件id")
    private Long pluginId;

    //奖励
    @ApiModelProperty(value = "奖励内容描述")
    private String prizeDesc;

    @ApiModelProperty(value = "奖品图片")
    private String prizePic;

    @ApiModelProperty(value = "媒体id")
    private Long appId;

    /******************************************************个性化字段***************************************************************/

    @ApiModelProperty(value = "当前拥有的高级货币")
    private Integer currentAmount;

    /**
     * Measured in the same levels as conditionValue; comparing the two is left to whoever fills
     * this object.
     */
    @ApiModelProperty(value = "当前的关卡")
    private Integer currentLevelNum;

    /**
     * Integer rather than an enum, so any value can be stored, though the annotation gives a
     * meaning only to 0 and 1.
     */
    @ApiModelProperty(value = "状态 0未兑换 1已兑换")
    private Integer status;

    @ApiModelProperty(value = "奖励类型")
    private Integer prizeType;

    @ApiModelProperty(value = "跳转链接")
    private String prizeUrl;


    public Integer getConditionValue() {
        return conditionValue;
    }

    public String getMissionDesc() {
        return missionDesc;
    }

    public Integer getCostAmount() {
        return costAmount;
    }

    public Long getPluginId() {
        return pluginId;
    }

    public String getPrizeDesc() {
        return prizeDesc;
    }

    public String getPrizePic() {
        return prizePic;
    }

    public Long getAppId() {
        return appId;
    }

    public Integer getCurrentAmount() {
        return currentAmount;
    }

    public Integer getCurrentLevelNum() {
        return currentLevelNum;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getPrizeType() {
        return prizeType;
    }

    public String getPrizeUrl() {
        return prizeUrl;
    }

    public void setConditionValue(Integer conditionValue) {
        this.conditionValue = conditionValue;
    }

    public void setMissionDesc(String missionDesc) {
        this.missionDesc = missionDesc;
    }

    public void setCostAmount(Integer costAmount) {
        this.costAmount = costAmount;
    }

    public void setPluginId(Long pluginId) {
        this.pluginId = pluginId;
    }

    public void setPrizeDesc(String prizeDesc) {
        this.prizeDesc = prizeDesc;
    }

    public void setPrizePic(String prizePic) {
        this.prizePic = prizePic;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setCurrentAmount(Integer currentAmount) {
        this.currentAmount = currentAmount;
    }

    public void setCurrentLevelNum(Integer currentLevelNum) {
        this.currentLevelNum = currentLevelNum;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setPrizeType(Integer prizeType) {
        this.prizeType = prizeType;
    }

    public void setPrizeUrl(String prizeUrl) {
        this.prizeUrl = prizeUrl;
    }
}
