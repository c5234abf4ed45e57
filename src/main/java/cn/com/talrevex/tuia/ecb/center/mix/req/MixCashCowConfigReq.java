/*
 * Mutable, serializable request object for a coin configuration: a maturing time, a guide reward,
 * four tiered condition and range lists, and rates and count limits for doubling, interaction and
 * video rewards. Callers fill it through setters and read it through getters. No method validates,
 * defaults or links one field to another.
 */
package cn.com.talrevex.tuia.ecb.center.mix.req;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so Java serialization can write and read instances. Every field is a
 * boxed type or a List, so any of them may be null when unset.
 */
public class MixCashCowConfigReq implements Serializable {
    /**
     * Fixed version id. Java serialization rejects a stream whose id differs, so changing it stops
     * previously serialized instances from being read.
     */
    private static final long serialVersionUID = -44975824246569508L;

    /**
     * 小金币转大金币所需要的时间，单位：分钟
     */
    private Integer matureTime;

    /**
     * 新手指导获取的金币数量
     */
    private Integer gainAtGuide;

    /**
     * 阶梯设置1
     */
    private List<Integer> condition1;
    /**
     * The four condition lists and four range lists are separate fields with independent
     * accessors. Nothing in this class checks that a condition list and its range list match in
     * size or order.
     */
    private List<Integer> range1;
    private List<Integer> condition2;
    private List<Integer> range2;
    private List<Integer> condition3;
    private List<Integer> range3;
    private List<Integer> condition4;
    private List<Integer> range4;

    /**
     * 翻倍得金币比例
     */
    private Integer doubleRate;
    /**
     * 翻倍次数上限
     */
    private Integer doubleTimesLimit;

    /**
     * 每日互动得额外奖励
     */
    private Integer interactionRate;

    /**
     * 每日互动得额外奖励次数
     */
    private Integer interactionTimes;

    /**
     * 瀑布流视频倍率
     */
    private Integer videoRate;

    /**
     * 瀑布视频可翻倍次数
     */
    private Integer videoRateTimes;

    /**
     * 广告言谈完可翻倍次数
     */
    private Integer doubleTimes;

    /**
     * Returns the boxed value as set, or null if it was never set. A caller that unboxes the null
     * into an int gets a NullPointerException.
     */
    public Integer getMatureTime() {
        return matureTime;
    }

    public void setMatureTime(Integer matureTime) {
        this.matureTime = matureTime;
    }

    public Integer getGainAtGuide() {
        return gainAtGuide;
    }

    public void setGainAtGuide(Integer gainAtGuide) {
        this.gainAtGuide = gainAtGuide;
    }

    public List<Integer> getCondition1() {
        return condition1;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through getCondition1. The same holds for every list setter here.
     */
    public void setCondition1(List<Integer> condition1) {
        this.condition1 = condition1;
    }

    public List<Integer> getRange1() {
        return range1;
    }

    public void setRange1(List<Integer> range1) {
        this.range1 = range1;
    }

    public List<Integer> getCondition2() {
        return condition2;
    }

    public void setCondition2(List<Integer> condition2) {
        this.condition2 = condition2;
    }

    public List<Integer> getRange2() {
        return range2;
    }

    public void setRange2(List<Integer> range2) {
        this.range2 = range2;
    }

    public List<Integer> getCondition3() {
        return condition3;
    }

    public void setCondition3(List<Integer> condition3) {
        this.condition3 = condition3;
    }

    public List<Integer> getRange3() {
        return range3;
    }

    public void setRange3(List<Integer> range3) {
        this.range3 = range3;
    }

    public List<Integer> getCondition4() {
        return condition4;
    }

    public void setCondition4(List<Integer> condition4) {
        this.condition4 = condition4;
    }

    public List<Integer> getRange4() {
        return range4;
    }

    public void setRange4(List<Integer> range4) {
        this.range4 = range4;
    }

    /**
     * Like the other Integer getters, gives no default: an unset rate reads as null rather than
     * zero.
     */
    public Integer getDoubleRate() {
        return doubleRate;
    }

    public void setDoubleRate(Integer doubleRate) {
        this.doubleRate = doubleRate;
    }

    public Integer getDoubleTimesLimit() {
        return doubleTimesLimit;
    }

    public void setDoubleTimesLimit(Integer doubleTimesLimit) {
        this.doubleTimesLimit = doubleTimesLimit;
    }

    public Integer getInteractionRate() {
        return interactionRate;
    }

    public void setInteractionRate(Integer interactionRate) {
        this.interactionRate = interactionRate;
    }

    public Integer getInteractionTimes() {
        return interactionTimes;
    }

    public void setInteractionTimes(Integer interactionTimes) {
        this.interactionTimes = interactionTimes;
    }

    public Integer getVideoRate() {
        return videoRate;
    }

    public void setVideoRate(Integer videoRate) {
        this.videoRate = videoRate;
    }

    public Integer getVideoRateTimes() {
        return videoRateTimes;
    }

    public void setVideoRateTimes(Integer videoRateTimes) {
        this.videoRateTimes = videoRateTimes;
    }

    public Integer getDoubleTimes() {
        return doubleTimes;
    }

    /**
     * Accepts any Integer, including null or negative values; no range is enforced here.
     */
    public void setDoubleTimes(Integer doubleTimes) {
        this.doubleTimes = doubleTimes;
    }
}
