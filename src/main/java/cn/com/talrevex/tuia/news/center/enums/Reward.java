/*
 * The version-aware fee falls back to the plain fee unless an implementor overrides it.
 */
package cn.com.talrevex.tuia.news.center.enums;

public interface Reward {

    Long getRewardFee();

    default Long getRewardFee(Integer version) {
        return getRewardFee();
    }

    RewardUnit getRewardUnit();
}
