/*
 * Describes one reward: its unit, its amount and whether a reward exists at all. The amount is a
 * nullable Long, while the flag is a primitive that starts false.
 */
package cn.com.talrevex.tuia.news.center.dto;

import cn.com.talrevex.tuia.news.center.enums.RewardUnit;

import java.io.Serializable;

/**
 * 奖励
 */
public class RewardDto implements Serializable {

    /**
     * 奖励类型
     */
    private RewardUnit rewardUnit;

    /**
     * 奖励数目
     */
    private Long rewardFee;

    /**
     * 是否有奖励
     */
    private boolean hasReward;

    public RewardUnit getRewardUnit() {
        return rewardUnit;
    }

    public void setRewardUnit(RewardUnit rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public Long getRewardFee() {
        return rewardFee;
    }

    public void setRewardFee(Long rewardFee) {
        this.rewardFee = rewardFee;
    }

    /**
     * Returns false until setHasReward(true) is called, whatever rewardFee holds. A non-null fee
     * therefore does not by itself mark the reward as present.
     */
    public boolean isHasReward() {
        return hasReward;
    }

    public void setHasReward(boolean hasReward) {
        this.hasReward = hasReward;
    }
}
