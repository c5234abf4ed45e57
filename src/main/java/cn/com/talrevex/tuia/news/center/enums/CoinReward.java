/*
 * Mixin for rewards paid in coins: supplies getRewardUnit returning COIN.
 */
package cn.com.talrevex.tuia.news.center.enums;

public interface CoinReward extends Reward {
    @Override
    default RewardUnit getRewardUnit() {
        return RewardUnit.COIN;
    }
}
