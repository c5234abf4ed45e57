/*
 * Carries a cash-cow configuration as plain serializable fields: two scalar settings, four
 * condition/range list pairs, and three groups of rate and count settings for doubling, swipe
 * interaction and video rewards. Every field is a boxed Integer or a List of Integer, so each can
 * be null when the caller leaves it unset. Nothing here checks values or ties a condition list to
 * its range list. Setters store the given reference and getters return it, so a list changed after
 * being set also changes what this request holds.
 */
package cn.com.talrevex.tuia.ecb.center.mix.req;

import java.io.Serializable;
import java.util.List;

public class MixCashCowConfigReq implements Serializable {

    /**
     * A fixed serialVersionUID means the ID is not recomputed when fields change, so serialized
     * forms written before a compatible field change still deserialize.
     */
    private static final long serialVersionUID = -44975824246569508L;

    private Integer matureTime;

    private Integer gainAtGuide;


    /**
     * The four conditionN/rangeN pairs share only a numeric suffix; the class never checks that
     * paired lists are non-null or the same size, so any rule linking them lives in the code that
     * reads this request.
     */
    private List<Integer> condition1;

    private List<Integer> range1;

    private List<Integer> condition2;

    private List<Integer> range2;

    private List<Integer> condition3;

    private List<Integer> range3;

    private List<Integer> condition4;

    private List<Integer> range4;

    /**
     * 翻倍相关----start
     */
    private Integer doubleRate;
    /**
     * Like the other Integer fields, doubleRate and doubleTimesLimit are null when not supplied,
     * which is distinct from zero; no bounds are enforced here.
     */
    private Integer doubleTimesLimit;
    /**
     * 翻倍相关---end
     */

    /**
     * 上下滑可"赚"奖配置--start
     */
    private Integer interactionRate;
    // 一天次数限制
    private Integer interactionTimes;
    /**
     * 上下滑可"赚"奖配置--end
     */

    /**
     * 视频可"赚"奖配置--start
     */
    private Integer videoRate;
    /**
     * videoRateTimes sits beside videoRate as interactionTimes sits beside interactionRate; both
     * are nullable Integers with no range checked in this class.
     */
    private Integer videoRateTimes;
    /**
     * 视频可"赚"奖配置--end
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
     * Keeps the caller's list itself rather than a copy, so later edits to that list are visible
     * through getCondition1; every other list setter here behaves the same.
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
}
