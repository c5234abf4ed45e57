/*
 * Serializable mutable bean for one reward level, with a no-argument constructor and an all-fields
 * constructor taking id, grid, reward, timeLimit and rate in that order.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.game;

import java.io.Serializable;

/**
 * 极限手速奖励设置：关卡id、格子规格（如"3*3"）、奖励、限时（秒）、比例
 */
public class ExtremeHandSpeedSetting implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    /**
     * Kept as text such as 3*3; nothing here parses or checks it.
     */
    private String grid;

    /**
     * A Double, so summed rewards carry binary rounding: 0.1 plus 0.2 gives 0.30000000000000004.
     */
    private Double reward;

    private Integer timeLimit;

    private Integer rate;

    public ExtremeHandSpeedSetting() {
    }

    /**
     * id, timeLimit and rate are all Integer, so passing them in the wrong order still compiles
     * and silently swaps values.
     */
    public ExtremeHandSpeedSetting(Integer id, String grid, Double reward, Integer timeLimit, Integer rate) {
        this.id = id;
        this.grid = grid;
        this.reward = reward;
        this.timeLimit = timeLimit;
        this.rate = rate;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getGrid() {
        return grid;
    }

    public void setGrid(String grid) {
        this.grid = grid;
    }

    public Double getReward() {
        return reward;
    }

    public void setReward(Double reward) {
        this.reward = reward;
    }

    public Integer getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(Integer timeLimit) {
        this.timeLimit = timeLimit;
    }

    public Integer getRate() {
        return rate;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }
}
