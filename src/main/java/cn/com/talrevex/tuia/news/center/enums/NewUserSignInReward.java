/*
 * Seven-day sign-in table for new users: each day has a fee and unit, and days 3, 5 and 7 hold -1,
 * meaning the fee comes from LoginReward at call time. getByDay finds a day through CACHE, and
 * getTopRewardNew gives the highest amount a day can pay.
 */
package cn.com.talrevex.tuia.news.center.enums;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;
import java.util.Optional;

public enum NewUserSignInReward implements SignInReward {
    DAY_ONE(1, 12L, RewardUnit.CHANGE),
    DAY_TWO(2, 15L, RewardUnit.COIN),
    DAY_THREE(3, -1L, RewardUnit.CHANGE),
    DAY_FOUR(4, 25L, RewardUnit.COIN),
    DAY_FIVE(5, -1L, RewardUnit.CHANGE),
    DAY_SIX(6, 35L, RewardUnit.COIN),
    DAY_SEVEN(7, -1L, RewardUnit.CHANGE),
    ;

    private Integer day;
    private Long rewardFee;
    private RewardUnit rewardUnit;

    /**
     * Built after the constants exist; uniqueIndex throws IllegalArgumentException on a repeated
     * day, so a duplicate entry fails class loading.
     */
    private static final Map<Integer, NewUserSignInReward> CACHE = Maps.uniqueIndex(Arrays.asList(values()), NewUserSignInReward::getDay);

    NewUserSignInReward(Integer day, Long rewardFee, RewardUnit rewardUnit) {
        this.day = day;
        this.rewardFee = rewardFee;
        this.rewardUnit = rewardUnit;
    }

    @Override
    public Long getRewardFee() {
        // -1 marks a day whose reward is drawn at random from LoginReward
        if (rewardFee.equals(-1L)) {
            // getReward is called on every call and nothing is stored, so keep the returned value
            // if it must be reused.
            RandomReward loginReward = RandomReward.getReward(LoginReward.values());
            return loginReward.getRewardFee();
        }
        return rewardFee;
    }

    @Override
    public Long getTopRewardNew() {
        // A -1 day pays at most the highest LoginReward band
        if (rewardFee.equals(-1L)) {
            // Takes the largest max across LoginReward: max(50, 30, 40, 20) = 50.
            return Arrays.stream(LoginReward.values()).map(LoginReward::getMax).max(Long::compare).get();
        }
        return rewardFee;
    }

    @Override
    public Integer getDay() {
        return day;
    }

    @Override
    public RewardUnit getRewardUnit() {
        return rewardUnit;
    }

    public static NewUserSignInReward getByDay(Integer day) {
        // Days outside 1 to 7 have no entry and throw RuntimeException.
        return Optional.ofNullable(CACHE.get(day)).orElseThrow(() -> new RuntimeException("签到异常"));
    }
}
