/*
 * Mixin for rewards paid in change: supplies getRewardUnit returning CHANGE.
 */
package cn.com.talrevex.tuia.news.center.enums;

public interface ChangeReward extends Reward {
    @Override
    default RewardUnit getRewardUnit() {
        return RewardUnit.CHANGE;
    }
}
