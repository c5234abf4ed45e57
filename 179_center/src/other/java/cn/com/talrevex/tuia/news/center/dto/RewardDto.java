/*
 * Pairs a reward amount with the RewardUnit it is measured in; both fields start as null until
 * set.
 */
package cn.com.talrevex.tuia.news.center.dto;

import cn.com.talrevex.tuia.news.center.enums.RewardUnit;

import java.io.Serializable;

public class RewardDto implements Serializable {
    /**
     * 奖励单位
     */
    private RewardUnit rewardUnit;

    /**
     * 奖励金额
     */
    private Long rewardFee;

    public RewardUnit getRewardUnit() {
        return rewardUnit;
    }

    public void setRewardUnit(RewardUnit rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public Long getRewardFee() {
        return rewardFee;
    }

    /**
     * No conversion happens here; the fee keeps whatever unit the caller records in rewardUnit.
     */
    public void setRewardFee(Long rewardFee) {
        this.rewardFee = rewardFee;
    }
}
