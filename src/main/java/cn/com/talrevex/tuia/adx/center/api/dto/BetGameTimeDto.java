/*
 * Describes the round timing of the betting game: the last settlement time, the remaining count,
 * whether the game is in settlement, and a unit id. Wrapper fields default to null.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

/**
 * 投注游戏时间轮盘
 */
public class BetGameTimeDto implements Serializable {
    private static final long serialVersionUID = -6873318006684134026L;
    /**
     * 上轮结算时间
     */
    private Long runTime;
    /**
     * 当前剩余时间
     */
    private Integer numberOfBoard;

    /**
     * 是否结算时间：true 结算时间，false 投注时间
     */
    private boolean settleTime;

    /**
     * 单元id
     */
    private String perId;

    public Long getRunTime() {
        return runTime;
    }

    public void setRunTime(Long runTime) {
        this.runTime = runTime;
    }

    public Integer getNumberOfBoard() {
        return numberOfBoard;
    }

    public void setNumberOfBoard(Integer numberOfBoard) {
        this.numberOfBoard = numberOfBoard;
    }

    /**
     * settleTime is a primitive boolean and defaults to false. An instance that never had it set
     * therefore reports betting time, not settlement.
     */
    public boolean isSettleTime() {
        return settleTime;
    }

    public void setSettleTime(boolean settleTime) {
        this.settleTime = settleTime;
    }

    public String getPerId() {
        return perId;
    }

    public void setPerId(String perId) {
        this.perId = perId;
    }
}
