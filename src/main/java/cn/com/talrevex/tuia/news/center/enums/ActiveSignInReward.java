/*
 * Gives the coin reward for an active sign-in. The amount is random, and the day is fixed at 0.
 */
package cn.com.talrevex.tuia.news.center.enums;

import org.apache.commons.lang.math.RandomUtils;

public class ActiveSignInReward implements SignInReward {

    @Override
    public Long getRewardFee() {
        // nextInt(10) is below 2 for 0 or 1, so this branch runs 2 times in 10. It returns 18 to
        // 22 coins; otherwise the result is 8 to 12.
        if(RandomUtils.nextInt(10) < 2){
            return 18L + RandomUtils.nextInt(5);
        }
        return 8L + RandomUtils.nextInt(5);
    }


    @Override
    public Long getTopRewardNew() {
        // 22 equals the highest amount getRewardFee can return, 18 + 4.
        return 22L;
    }

    @Override
    public Integer getDay() {
        return 0;
    }

    @Override
    public RewardUnit getRewardUnit() {
        return RewardUnit.COIN;
    }
}
