/*
 * One rank reward row: for an app and a period type, it gives propAmount units of propType to the
 * player at position rankNum. For example, rankNum 3 with propAmount 50 grants 50 units of
 * propType to third place.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the derived one shifts whenever the fields change.
 */
public class HappyClearRankConfigDTO implements Serializable{

    @ApiModelProperty(value = "APPID")
    private Long appId;

    /**
     * Only the value 1 is documented, and other codes are accepted unchecked.
     */
    @ApiModelProperty(value = "1 每日排行")
    private Integer periodType;

    @ApiModelProperty(value = "排名")
    private Integer rankNum;

    @ApiModelProperty(value = "道具类型")
    private Integer propType;

    @ApiModelProperty(value = "道具数量")
    private Integer propAmount;

    public Long getAppId() {
        return appId;
    }

    public Integer getPeriodType() {
        return periodType;
    }

    public Integer getRankNum() {
        return rankNum;
    }

    public Integer getPropType() {
        return propType;
    }

    public Integer getPropAmount() {
        return propAmount;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setPeriodType(Integer periodType) {
        this.periodType = periodType;
    }

    public void setRankNum(Integer rankNum) {
        this.rankNum = rankNum;
    }

    public void setPropType(Integer propType) {
        this.propType = propType;
    }

    public void setPropAmount(Integer propAmount) {
        this.propAmount = propAmount;
    }
}
