/*
 * Holds the read and watch reward plan figures plus an unlimited-claim flag as a Serializable bean
 * with plain accessors. The Integer fields start as null, while the boolean flag starts as false.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;

public class ReadWatchRewardDetailDto implements Serializable{
    /**
     * 完整浏览阅读任务一次的总奖励
     */
    private Integer readAllPlan;
    /**
     * 阅读完整分组完成一次，每次create-count-1累计
     */
    private Integer readPresentPlan;
    /**
     * 完整播放观看任务一次的总奖励
     */
    private Integer watchAllPlan;
    /**
     * 观看完整分组完成一次，每次create-count-1累计
     */
    private Integer watchPresentPlan;
    /**
     * 是否无限领取
     */
    private boolean infiniteReward;

    /**
     * Returns an Integer that stays null until set. Unboxing it into an int before it is set
     * throws NullPointerException, and the same holds for the other three plan getters.
     */
    public Integer getReadAllPlan() {
        return readAllPlan;
    }

    public void setReadAllPlan(Integer readAllPlan) {
        this.readAllPlan = readAllPlan;
    }

    public Integer getReadPresentPlan() {
        return readPresentPlan;
    }

    public void setReadPresentPlan(Integer readPresentPlan) {
        this.readPresentPlan = readPresentPlan;
    }

    public Integer getWatchAllPlan() {
        return watchAllPlan;
    }

    public void setWatchAllPlan(Integer watchAllPlan) {
        this.watchAllPlan = watchAllPlan;
    }

    public Integer getWatchPresentPlan() {
        return watchPresentPlan;
    }

    public void setWatchPresentPlan(Integer watchPresentPlan) {
        this.watchPresentPlan = watchPresentPlan;
    }

    /**
     * Returns false for an object that was never configured, because the field is a primitive
     * boolean.
     */
    public boolean isInfiniteReward() {
        return infiniteReward;
    }

    public void setInfiniteReward(boolean infiniteReward) {
        this.infiniteReward = infiniteReward;
    }
}
