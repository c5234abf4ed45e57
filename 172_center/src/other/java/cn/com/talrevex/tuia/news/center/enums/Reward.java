/*
 * Contract pairing a reward amount with its unit; read both together.
 */
package cn.com.talrevex.tuia.news.center.enums;

public interface Reward {

    Long getRewardFee();

    RewardUnit getRewardUnit();

}
