/*
 * Plain serializable holder. Every field is a nullable wrapper type with a getter and a setter,
 * and nothing checks values on the way in.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto;

import java.io.Serializable;

/**
 * One level of ExtremeHandSpeedConfigDto: level id, grid size such as "3*3", reward in yuan, time
 * limit in seconds and rate.
 */
public class RewardSetting implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 关卡id */
    private Integer id;

    /** 格子 */
    private String grid;

    /** 奖励, 单位元 */
    private Double reward;

    /** 限时, 单位秒 */
    private Integer timeLimit;

    /** 比例 */
    private Integer rate;

    /**
     * Leaves every field null until the setters are called.
     */
    public RewardSetting() {
    }

    /**
     * Arguments follow field order: id, grid, reward, timeLimit, rate. For example, new
     * RewardSetting(1, "3*3", 0.5, 30, 10) sets a reward of 0.5 yuan and a 30-second limit.
     */
    public RewardSetting(Integer id, String grid, Double reward, Integer timeLimit, Integer rate) {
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
