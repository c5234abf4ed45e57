/*
 * Carries the state of a cash-cow or treasure-bottle action: tree growth status, doubling flag and
 * multiplier, ad and activity triggers, coins gained, fruit list, seconds until the next coin and
 * box, order ids, income added and daily-cap flags. No field has an initializer, so each Boolean
 * reads null until set, and a bare if on its getter throws NullPointerException when unset. The
 * fruit list is stored and returned by reference.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto.tree;

import cn.com.talrevex.tuia.ecb.center.mix.dto.MixFruitDto;

import java.io.Serializable;
import java.util.List;

/**
 * 摇钱树/聚宝瓶活动-果实信息
 */
public class MixCashCowDto implements Serializable {
    private static final long serialVersionUID = -4560945864262593874L;

    /**
     * 摇钱树状态    true：成长期结束， false：成长期
     */
    private Boolean treeStatus;

    /**
     * 是否翻倍，true表示命中连续领取三次，触发该被动技能
     */
    private Boolean doubleOrNot;

    /**
     * 本次双倍倍数
     */
    private Integer doubleTimes;

    /**
     * 广告触发
     */
    private Boolean triggerAd;
    /**
     * 活动触发
     */
    private Boolean triggerActivity;
    /**
     * 触发广告类型 1：固定位置 2：浮动位置
     */
    private Integer adType;
    /**
     * 获得金币数
     */
    private Integer goldAmount;
    /**
     * 果实列表
     */
    private List<MixFruitDto> fruits;
    /**
     * 下次产生金币的时间
     */
    private Long nextGainSeconds;
    /**
     * 下次产生聚宝箱的时间
     */
    private Long nextBoxGainSeconds;
    /**
     * 鼓励金订单ID
     */
    private String encourageOrderId;
    /**
     * 添加余额
     */
    private Integer incomeAmount;
    /**
     * 金币是否超出当日上限
     */
    private Boolean upperGoldExceeded;
    /**
     * 聚宝箱是否超出当日上限
     */
    private Boolean upperBoxExceeded;
    /**
     * 结束活动获得的鼓励金id
     */
    private String closeOrderId;

    public Boolean getTreeStatus() {
        return treeStatus;
    }

    public void setTreeStatus(Boolean treeStatus) {
        this.treeStatus = treeStatus;
    }

    public Boolean getDoubleOrNot() {
        return doubleOrNot;
    }

    public void setDoubleOrNot(Boolean doubleOrNot) {
        this.doubleOrNot = doubleOrNot;
    }

    /**
     * The multiplier is independent of doubleOrNot; setting the flag does not fill in a
     * multiplier.
     */
    public Integer getDoubleTimes() {
        return doubleTimes;
    }

    public void setDoubleTimes(Integer doubleTimes) {
        this.doubleTimes = doubleTimes;
    }

    /**
     * Uses the same codes as MixLotteryAdDto, 1 for fixed and 2 for floating position, but accepts
     * any Integer.
     */
    public Integer getAdType() {
        return adType;
    }

    public void setAdType(Integer adType) {
        this.adType = adType;
    }

    public Integer getGoldAmount() {
        return goldAmount;
    }

    public void setGoldAmount(Integer goldAmount) {
        this.goldAmount = goldAmount;
    }

    /**
     * Returns the stored list itself; its MixFruitDto elements must be Serializable for Java
     * serialization of this object to succeed.
     */
    public List<MixFruitDto> getFruits() {
        return fruits;
    }

    public void setFruits(List<MixFruitDto> fruits) {
        this.fruits = fruits;
    }

    /**
     * Seconds are Long here while the config classes hold matureTime as Integer; an Integer cannot
     * be assigned to a Long directly, so convert with longValue() first.
     */
    public Long getNextGainSeconds() {
        return nextGainSeconds;
    }

    public void setNextGainSeconds(Long nextGainSeconds) {
        this.nextGainSeconds = nextGainSeconds;
    }

    /**
     * encourageOrderId and closeOrderId are separate String ids; each stays null unless its setter
     * is called.
     */
    public String getEncourageOrderId() {
        return encourageOrderId;
    }

    public void setEncourageOrderId(String encourageOrderId) {
        this.encourageOrderId = encourageOrderId;
    }

    public Integer getIncomeAmount() {
        return incomeAmount;
    }

    public void setIncomeAmount(Integer incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public Boolean getTriggerAd() {
        return triggerAd;
    }

    public void setTriggerAd(Boolean triggerAd) {
        this.triggerAd = triggerAd;
    }

    public Boolean getTriggerActivity() {
        return triggerActivity;
    }

    public void setTriggerActivity(Boolean triggerActivity) {
        this.triggerActivity = triggerActivity;
    }

    public Long getNextBoxGainSeconds() {
        return nextBoxGainSeconds;
    }

    public void setNextBoxGainSeconds(Long nextBoxGainSeconds) {
        this.nextBoxGainSeconds = nextBoxGainSeconds;
    }

    /**
     * The two cap flags are set independently, so a response can report the coin cap reached while
     * the box cap is not.
     */
    public Boolean getUpperGoldExceeded() {
        return upperGoldExceeded;
    }

    public void setUpperGoldExceeded(Boolean upperGoldExceeded) {
        this.upperGoldExceeded = upperGoldExceeded;
    }

    public Boolean getUpperBoxExceeded() {
        return upperBoxExceeded;
    }

    public void setUpperBoxExceeded(Boolean upperBoxExceeded) {
        this.upperBoxExceeded = upperBoxExceeded;
    }

    public String getCloseOrderId() {
        return closeOrderId;
    }

    public void setCloseOrderId(String closeOrderId) {
        this.closeOrderId = closeOrderId;
    }
}
