/*
 * Serializable bean holding one building's earnings state for a user: its code, the next time
 * output is produced, the earnings already received and the earnings type. TravelReceiveProfitDTO
 * and TravelUserUpgradeBuildDTO each nest it as the current building profit.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

public class TravelUserBuildingProfitDTO implements Serializable {

    private static final long serialVersionUID = 5346977256627407784L;

    @ApiModelProperty("建筑code")
    private String buildCode;

    /**
     * Seconds timestamp, the same unit as unlockTimeStamp in TravelUserBuildingLevelDTO.
     */
    @ApiModelProperty("下次产出收益时间 秒级时间戳")
    private Long nextOutPutTimeStamp;

    /**
     * Keys are Integer and values Long; the setter keeps the caller's map reference, so later
     * changes to that map show through this DTO.
     */
    @ApiModelProperty("用户已领取的收益信息")
    private Map<Integer, Long> receivedProfitInfo;

    @ApiModelProperty("收益类型")
    private Integer profitType;


    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public Long getNextOutPutTimeStamp() {
        return nextOutPutTimeStamp;
    }

    public void setNextOutPutTimeStamp(Long nextOutPutTimeStamp) {
        this.nextOutPutTimeStamp = nextOutPutTimeStamp;
    }

    public Map<Integer, Long> getReceivedProfitInfo() {
        return receivedProfitInfo;
    }

    public void setReceivedProfitInfo(Map<Integer, Long> receivedProfitInfo) {
        this.receivedProfitInfo = receivedProfitInfo;
    }

    public Integer getProfitType() {
        return profitType;
    }

    public void setProfitType(Integer profitType) {
        this.profitType = profitType;
    }
}
