/*
 * Holds one period's figures for display: period number, pool total, participant count, the user's
 * clock-in state, prize amount and whether the row is a past record. It is a plain serializable
 * bean in which every field has a getter and a setter, with no validation or derived values, and
 * the @ApiModelProperty labels describe each field in the generated Swagger API docs.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto.clock;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 组合合约期每天的数据DTO
 */
public class MixClockPeriodDTO implements Serializable {

    /**
     * Kept fixed so that serialized instances stay readable; changing it makes earlier serialized
     * forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each number field is a boxed Integer, so it reads as null until its setter runs.
     */
    @ApiModelProperty("期号")
    private Integer periodNo;

    @ApiModelProperty("奖池总金额")
    private Integer poolAmount;

    @ApiModelProperty("参与人数")
    private Integer partNum;

    /**
     * Stored as a raw Integer; nothing here checks it against the listed codes, so any value, null
     * included, passes through.
     */
    @ApiModelProperty("状态 -1:未报名 0:已报名 1:已打卡 2:已领奖 4:已错过打卡")
    private Integer clockState;

    @ApiModelProperty("奖励金额")
    private Integer prizeAmount;

    /**
     * The getter and setter keep the isHistory name, so bean tools see a property called
     * isHistory, and the boxed Boolean stays null if never set.
     */
    @ApiModelProperty("是否往期记录")
    private Boolean isHistory;

    public Integer getPeriodNo() {
        return periodNo;
    }

    public Integer getPoolAmount() {
        return poolAmount;
    }

    public Integer getPartNum() {
        return partNum;
    }

    public Integer getClockState() {
        return clockState;
    }

    public Integer getPrizeAmount() {
        return prizeAmount;
    }

    public Boolean getIsHistory() {
        return isHistory;
    }

    public void setPeriodNo(Integer periodNo) {
        this.periodNo = periodNo;
    }

    public void setPoolAmount(Integer poolAmount) {
        this.poolAmount = poolAmount;
    }

    public void setPartNum(Integer partNum) {
        this.partNum = partNum;
    }

    public void setClockState(Integer clockState) {
        this.clockState = clockState;
    }

    public void setPrizeAmount(Integer prizeAmount) {
        this.prizeAmount = prizeAmount;
    }

    public void setIsHistory(Boolean isHistory) {
        this.isHistory = isHistory;
    }


}
