/*
 * Holds the coin-growth settings of the cash-cow activity: a maturing time, a gainAtGuide value,
 * four numbered pairs of Integer lists named condition and range, and rates and limits for
 * doubling, interaction and video. No field has a default, so each starts null, and the lists are
 * stored and returned by reference.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto.tree;

import java.io.Serializable;
import java.util.List;

public class MixCashCowConfigDto implements Serializable {

    private static final long serialVersionUID = -5671857493933673103L;

    /**
     * Unlike matureTime in MixCashCowBoxConfigDTO, which defaults to 600, this one has no default
     * and reads null until set.
     */
    private Integer matureTime;

    private Integer gainAtGuide;

    /**
     * The four condition and range lists are related only by their numeric suffix; nothing here
     * checks that a pair has matching lengths or that any list is non-null.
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
     * doubleRate, doubleTimesLimit and doubleTimes are separate Integers; no setter relates a rate
     * to its limit or to the multiplier.
     */
    private Integer doubleRate;

    private Integer doubleTimesLimit;

    private Integer interactionRate;

    private Integer interactionTimes;

    /**
     * The video pair and the interaction pair each hold a rate and a count with no bounds check.
     */
    private Integer videoRate;

    private Integer videoRateTimes;

    private Integer doubleTimes;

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

    public void setCondition1(List<Integer> condition1) {
        this.condition1 = condition1;
    }

    /**
     * Returns the list as stored, so a caller that edits it edits this config.
     */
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

    /**
     * Returns null when unset; unboxing it into an int multiplier throws NullPointerException.
     */
    public Integer getDoubleTimes() {
        return doubleTimes;
    }

    public void setDoubleTimes(Integer doubleTimes) {
        this.doubleTimes = doubleTimes;
    }
}
