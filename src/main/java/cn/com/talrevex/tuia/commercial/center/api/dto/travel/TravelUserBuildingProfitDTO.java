/*
 * Describes one building's profit schedule for a user: the building code, the next output time in
 * seconds, the profit type, the interval between outputs, and a map of profit already received.
 * Fields are set independently, and nothing here derives the next output time from the interval.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

public class TravelUserBuildingProfitDTO implements Serializable {

    private static final long serialVersionUID = 5346977256627407784L;

    @ApiModelProperty("建筑code")
    private String buildCode;

    @ApiModelProperty("下次产出收益时间 秒级时间戳")
    private Long nextOutPutTimeStamp;

    /**
     * Keyed by Integer and valued by Long. The setter keeps the caller's map and the getter
     * returns it, so entries added later appear here. A null map means the field was never set,
     * which differs from an empty map.
     */
    @ApiModelProperty("用户已领取的收益信息")
    private Map<Integer, Long> receivedProfitInfo;

    @ApiModelProperty("收益类型")
    private Integer profitType;

    @ApiModelProperty("产出间隔时间")
    private Long intervalSecond;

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

    public Long getIntervalSecond() {
        return intervalSecond;
    }

    public void setIntervalSecond(Long intervalSecond) {
        this.intervalSecond = intervalSecond;
    }
}
