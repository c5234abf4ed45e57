/*
 * Serializable carrier for three Long values about a first-reading reward: a maximum coin amount,
 * a new-user reading-task plan and a new-user read count.
 */
package cn.com.talrevex.tuia.news.center.dto.rsp;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the JVM computes one from the class shape, so adding or
 * removing fields changes it.
 */
public class FristReadingRewardDto implements Serializable {


    /**
     * Each field is a Long wrapper that stays null until set; unboxing it to long while it is null
     * throws NullPointerException.
     */
    private Long maxCoin;


    private Long newUserReadTaskPlan;


    private Long newUserReadCount;

    public Long getMaxCoin() {
        return maxCoin;
    }

    public void setMaxCoin(Long maxCoin) {
        this.maxCoin = maxCoin;
    }

    public Long getNewUserReadTaskPlan() {
        return newUserReadTaskPlan;
    }

    public void setNewUserReadTaskPlan(Long newUserReadTaskPlan) {
        this.newUserReadTaskPlan = newUserReadTaskPlan;
    }

    public Long getNewUserReadCount() {
        return newUserReadCount;
    }

    public void setNewUserReadCount(Long newUserReadCount) {
        this.newUserReadCount = newUserReadCount;
    }

}
