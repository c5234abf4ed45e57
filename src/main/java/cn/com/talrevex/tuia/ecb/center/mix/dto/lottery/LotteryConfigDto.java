/*
 * Holds one round of lottery settings: a single count for the first prize, a minimum and maximum
 * count for the second to fourth prizes, and a reward amount and a rate for each of the four
 * tiers. None of the sixteen Integer fields has a default, so each starts null, and no setter
 * checks ranges such as minimum at or below maximum.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto.lottery;

import java.io.Serializable;

public class LotteryConfigDto implements Serializable {
    private static final long serialVersionUID = 2732465004682910487L;
    private Integer round;              // 期号
    /**
     * Only the first tier has a single count; tiers two to four each take a min and max pair
     * instead.
     */
    private Integer firstNum;           // 一等奖个数
    private Integer secondMinNum;       // 二等奖最小个数
    private Integer secondMaxNum;       // 二等奖最大个数
    private Integer thirdMinNum;        // 三等奖最小个数
    private Integer thirdMaxNum;        // 三等奖最大个数
    private Integer fouthMinNum;        // 四等奖最小个数
    private Integer fouthMaxNum;        // 四等奖最大个数
    private Integer firstReward;        // 一等奖金额
    private Integer secondReward;       // 二等奖金额
    private Integer thirdReward;        // 三等奖金额
    private Integer fouthReward;        // 四等奖金额
    /**
     * Rates are plain integers; this class neither scales them nor checks that the four add up to
     * any total.
     */
    private Integer firstRate;          // 一等奖概率
    private Integer secondRate;         // 二等奖概率
    private Integer thirdRate;          // 三等奖概率
    private Integer fouthRate;          // 四等奖概率

    /**
     * Returns null when the round was never set, so unboxing it to int throws
     * NullPointerException; the same holds for every getter here.
     */
    public Integer getRound() {
        return round;
    }

    public void setRound(Integer round) {
        this.round = round;
    }

    public Integer getFirstNum() {
        return firstNum;
    }

    public void setFirstNum(Integer firstNum) {
        this.firstNum = firstNum;
    }

    /**
     * The second-tier min and max have independent setters, so setting max 3 with min 5 is
     * accepted here.
     */
    public Integer getSecondMinNum() {
        return secondMinNum;
    }

    public void setSecondMinNum(Integer secondMinNum) {
        this.secondMinNum = secondMinNum;
    }

    public Integer getSecondMaxNum() {
        return secondMaxNum;
    }

    public void setSecondMaxNum(Integer secondMaxNum) {
        this.secondMaxNum = secondMaxNum;
    }

    public Integer getThirdMinNum() {
        return thirdMinNum;
    }

    public void setThirdMinNum(Integer thirdMinNum) {
        this.thirdMinNum = thirdMinNum;
    }

    public Integer getThirdMaxNum() {
        return thirdMaxNum;
    }

    public void setThirdMaxNum(Integer thirdMaxNum) {
        this.thirdMaxNum = thirdMaxNum;
    }

    public Integer getFouthMinNum() {
        return fouthMinNum;
    }

    public void setFouthMinNum(Integer fouthMinNum) {
        this.fouthMinNum = fouthMinNum;
    }

    public Integer getFouthMaxNum() {
        return fouthMaxNum;
    }

    public void setFouthMaxNum(Integer fouthMaxNum) {
        this.fouthMaxNum = fouthMaxNum;
    }

    /**
     * Reward values are held as given; a reward is paired with its tier only by the word in the
     * member name.
     */
    public Integer getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(Integer firstReward) {
        this.firstReward = firstReward;
    }

    public Integer getSecondReward() {
        return secondReward;
    }

    public void setSecondReward(Integer secondReward) {
        this.secondReward = secondReward;
    }

    public Integer getThirdReward() {
        return thirdReward;
    }

    public void setThirdReward(Integer thirdReward) {
        this.thirdReward = thirdReward;
    }

    public Integer getFouthReward() {
        return fouthReward;
    }

    public void setFouthReward(Integer fouthReward) {
        this.fouthReward = fouthReward;
    }

    /**
     * Like the other three rates, stored without bounds; a value of 0 or null is accepted.
     */
    public Integer getFirstRate() {
        return firstRate;
    }

    public void setFirstRate(Integer firstRate) {
        this.firstRate = firstRate;
    }

    public Integer getSecondRate() {
        return secondRate;
    }

    public void setSecondRate(Integer secondRate) {
        this.secondRate = secondRate;
    }

    public Integer getThirdRate() {
        return thirdRate;
    }

    public void setThirdRate(Integer thirdRate) {
        this.thirdRate = thirdRate;
    }

    public Integer getFouthRate() {
        return fouthRate;
    }

    public void setFouthRate(Integer fouthRate) {
        this.fouthRate = fouthRate;
    }
}
