/*
 * Seven-day sign-in table for other users: each day pays a fixed coin amount rising by 5, so day d
 * pays 5d + 5, for example 20 on day 3. With no random days, getRewardFee and getTopRewardNew
 * return the same value.
 */
package cn.com.talrevex.tuia.news.center.enums;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;
import java.util.Optional;

public enum OldUserSignInReward implements SignInReward {
    DAY_ONE(1, 10L, RewardUnit.COIN),
    DAY_TWO(2, 15L, RewardUnit.COIN),
    DAY_THREE(3, 20L, RewardUnit.COIN),
    DAY_FOUR(4, 25L, RewardUnit.COIN),
    DAY_FIVE(5, 30L, RewardUnit.COIN),
    DAY_SIX(6, 35L, RewardUnit.COIN),
    DAY_SEVEN(7, 40L, RewardUnit.COIN),
    ;

    private Integer day;
    private Long rewardFee;
    private RewardUnit rewardUnit;

    /**
     * uniqueIndex throws on a repeated day, so each day must appear once or the class fails to
     * load.
     */
    private static final Map<Integer, OldUserSignInReward> CACHE = Maps.uniqueIndex(Arrays.asList(values()), OldUserSignInReward::getDay);

    OldUserSignInReward(Integer day, Long rewardFee, RewardUnit rewardUnit) {
        this.day = day;
        this.rewardFee = rewardFee;
        this.rewardUnit = rewardUnit;
    }

    @Override
    public Integer getDay() {
        return day;
    }

    @Override
    public Long getRewardFee() {
        return rewardFee;
    }

    @Override
    public Long getTopRewardNew() {
        return rewardFee;
    }

    @Override
    public RewardUnit getRewardUnit() {
        return rewardUnit;
    }

    public static OldUserSignInReward getByDay(Integer day) {
        // Days outside 1 to 7 have no entry and throw RuntimeException.
        return Optional.ofNullable(CACHE.get(day)).orElseThrow(() -> new RuntimeException("签到异常"));
    }
}
