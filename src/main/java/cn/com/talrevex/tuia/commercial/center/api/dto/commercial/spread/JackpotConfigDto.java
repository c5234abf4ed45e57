/*
 * Carries the jackpot settings of a spread activity as a mutable serializable bean, reached
 * through SpreadActivityConfigDto.getJackpotConfig. No constructor is declared, so the implicit
 * no-arg one leaves every field null until its setter runs. Nothing here computes with the ratio
 * fields or checks that initRation stays within maxRation.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spread;

import java.io.Serializable;
import java.util.Map;

/**
 * 积分提现活动和剩余道具配置
 */
public class JackpotConfigDto implements Serializable{
    /**
     * 初始衍生比例(每元生成次数 初始配置)
     */
    private Integer initRation;
    /**
     * 起始时间
     */
    private Integer startHour;

    /**
     * 衍生比例增长比例(每元生成次数)
     */
    private Integer growRation;
    /**
     * 衍生比例最大值
     */
    private Integer maxRation;
    /**
     *  兑换的 币种名称
     */
    private String coinName;

    /**
     * 兑换比率(多少次道具可兑换一币)
     */
    private Integer coinRation;

    /**
     * 抽奖剩余次数对应的可领取人民币
     */
    private Map<Long,Integer> actualConfig;

    /**
     * 抽奖奖品配置总数
     */
    private Integer totalMission;

    /**
     * Integer getters such as this one may return null, so unboxing the result into an int throws
     * NullPointerException.
     */
    public Integer getInitRation() {
        return initRation;
    }

    public Integer getStartHour() {
        return startHour;
    }

    public Integer getGrowRation() {
        return growRation;
    }

    public Integer getMaxRation() {
        return maxRation;
    }

    public String getCoinName() {
        return coinName;
    }

    public Integer getCoinRation() {
        return coinRation;
    }

    /**
     * Returns the stored map itself rather than a copy, so edits made by the caller change this
     * object's configuration.
     */
    public Map<Long, Integer> getActualConfig() {
        return actualConfig;
    }

    public Integer getTotalMission() {
        return totalMission;
    }

    public void setInitRation(Integer initRation) {
        this.initRation = initRation;
    }

    public void setStartHour(Integer startHour) {
        this.startHour = startHour;
    }

    public void setGrowRation(Integer growRation) {
        this.growRation = growRation;
    }

    public void setMaxRation(Integer maxRation) {
        this.maxRation = maxRation;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setCoinRation(Integer coinRation) {
        this.coinRation = coinRation;
    }

    /**
     * Keeps the caller's map reference, so later changes to that map show through getActualConfig.
     */
    public void setActualConfig(Map<Long, Integer> actualConfig) {
        this.actualConfig = actualConfig;
    }

    public void setTotalMission(Integer totalMission) {
        this.totalMission = totalMission;
    }
}
