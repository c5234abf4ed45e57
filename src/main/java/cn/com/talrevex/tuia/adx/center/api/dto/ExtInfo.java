/*
 * Collects optional settings for a promotion page or mini-game in one serializable object:
 * conversion caps, an output mode, follow rewards, game links, and in-game reward and relief
 * values. Every field is boxed and starts null. Each setter stores its argument as given, with no
 * range or code check, so callers must treat null as not set and validate values themselves.
 * Numeric fields mix Integer and Long, so a value must be boxed to the exact type its setter
 * takes.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

/**
 * 粉丝助手、落地页参数、前端对应字段【积分、现金、转化上限】
 *
 */
public class ExtInfo implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized instances readable after recompiling; changing
     * it makes earlier serialized forms fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5922021485325753804L;

    /**
     * 现金转化上限
     */
    private Integer cashLimit;

    /**
     * 积分转化上限
     */
    private Integer integralLimit;

    /**
     * 次数转化上限
     */
    private Integer timesLimit;

    /**
     * 出货方式 1：手动出货 ；0：自动出货；2：定时出货
     */
    private Integer outputWay;

    /**
     * 首次进入游戏产出量
     */
    private Integer normalMode;

    /**
     * 是否直接跳转到H5
     */
    private Integer superMode;

    /**
     * 最高得游戏币数量
     */
    private Integer mostMode;

    /**
     * 活动描述
     */
    private String ruleConfig;

    /**
     * 获取主页跳转链接
     */
    private Long pageId;
    /**
     * 首次关注活动产出
     */
    private Long firstGive;
    /**
     * 每日产出（关注后产出）
     */
    private Long dailyGive;
    /**
     * 每日领取上限
     */
    private Long dailyLimit;

    /**
     * 游戏体验链接。
     */
    private String gameUrl;

    /**
     * 外部游戏id。
     */
    private Long externalGameId;

    /**
     * 游戏免费血量
     */
    private Integer freeAttack;

    /**
     * 宝箱奖励概率
     */
    private Integer treasureBoxProbability;

    /**
     * 宝箱金币产出
     */
    private Integer treasureBoxAward;
    /**
     * 救济金数量
     */
    private Long almsAmount;

    /**
     * 救济时长（分钟）
     */
    private Integer almsTimes;

    /**
     * 红包包含金币数量
     */
    private Integer luckBag;

    public Integer getLuckBag() {
        return luckBag;
    }

    public void setLuckBag(Integer luckBag) {
        this.luckBag = luckBag;
    }

    /**
     * almsAmount is a Long while almsTimes below is an Integer, so the relief amount and the
     * relief duration in minutes are passed as different boxed types.
     */
    public Long getAlmsAmount() {
        return almsAmount;
    }

    public void setAlmsAmount(Long almsAmount) {
        this.almsAmount = almsAmount;
    }

    public Integer getAlmsTimes() {
        return almsTimes;
    }

    public void setAlmsTimes(Integer almsTimes) {
        this.almsTimes = almsTimes;
    }

    public Integer getTreasureBoxProbability() {
        return treasureBoxProbability;
    }

    /**
     * The value is stored without any range check, so a probability outside the scale the game
     * expects passes through unchanged.
     */
    public void setTreasureBoxProbability(Integer treasureBoxProbability) {
        this.treasureBoxProbability = treasureBoxProbability;
    }

    public Integer getTreasureBoxAward() {
        return treasureBoxAward;
    }

    public void setTreasureBoxAward(Integer treasureBoxAward) {
        this.treasureBoxAward = treasureBoxAward;
    }

    /**
     * Returns null when no cash cap was set; unboxing that into an int throws
     * NullPointerException, so check for null first.
     */
    public Integer getCashLimit() {
        return cashLimit;
    }

    public void setCashLimit(Integer cashLimit) {
        this.cashLimit = cashLimit;
    }

    public Integer getIntegralLimit() {
        return integralLimit;
    }

    public void setIntegralLimit(Integer integralLimit) {
        this.integralLimit = integralLimit;
    }

    public Integer getTimesLimit() {
        return timesLimit;
    }

    public void setTimesLimit(Integer timesLimit) {
        this.timesLimit = timesLimit;
    }

    public String getRuleConfig() {
        return ruleConfig;
    }

    public void setRuleConfig(String ruleConfig) {
        this.ruleConfig = ruleConfig;
    }

    public Long getPageId() {
        return pageId;
    }

    public void setPageId(Long pageId) {
        this.pageId = pageId;
    }

    public Integer getOutputWay() {
        return outputWay;
    }

    /**
     * Accepts any Integer; nothing here restricts the value to the documented codes 0 automatic, 1
     * manual and 2 scheduled.
     */
    public void setOutputWay(Integer outputWay) {
        this.outputWay = outputWay;
    }

    public Integer getNormalMode() {
        return normalMode;
    }

    public void setNormalMode(Integer normalMode) {
        this.normalMode = normalMode;
    }

    public Integer getSuperMode() {
        return superMode;
    }

    public void setSuperMode(Integer superMode) {
        this.superMode = superMode;
    }

    /**
     * firstGive, dailyGive and dailyLimit are Longs, unlike the Integer conversion caps above.
     * Comparing one of them with a cap via equals therefore returns false even for equal numbers,
     * because the boxed types differ.
     */
    public Long getFirstGive() {
        return firstGive;
    }

    public void setFirstGive(Long firstGive) {
        this.firstGive = firstGive;
    }

    public Long getDailyGive() {
        return dailyGive;
    }

    public void setDailyGive(Long dailyGive) {
        this.dailyGive = dailyGive;
    }

    public Long getDailyLimit() {
        return dailyLimit;
    }

    public void setDailyLimit(Long dailyLimit) {
        this.dailyLimit = dailyLimit;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public Long getExternalGameId() {
        return externalGameId;
    }

    public void setExternalGameId(Long externalGameId) {
        this.externalGameId = externalGameId;
    }

    public Integer getFreeAttack() {
        return freeAttack;
    }

    public void setFreeAttack(Integer freeAttack) {
        this.freeAttack = freeAttack;
    }

    public Integer getMostMode() {
        return mostMode;
    }

    public void setMostMode(Integer mostMode) {
        this.mostMode = mostMode;
    }
}
