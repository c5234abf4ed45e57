/*
 * A fixed seven-day table in which each constant maps a day number to a COIN fee. getByDay looks a
 * day up in a map built once from values(). A day outside 1 to 7 gives a RuntimeException rather
 * than null, and getTopReward goes through the same lookup.
 */
package cn.com.talrevex.tuia.news.center.enums;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;
import java.util.Optional;

/**
 * Old-user table of the V2 sign-in, all in COIN, from 10 on day 1 to 40 on day 7. Each fee is
 * fixed, so it is also the day's top reward.
 */
public enum OldUserSignInRewardV2 implements SignInReward {
    DAY_ONE(1, 10L, RewardUnit.COIN),
    DAY_TWO(2, 15L, RewardUnit.COIN),
    DAY_THREE(3, 20L, RewardUnit.COIN),
    DAY_FOUR(4, 25L, RewardUnit.COIN),
    DAY_FIVE(5, 30L, RewardUnit.COIN),
    DAY_SIX(6, 35L, RewardUnit.COIN),
    DAY_SEVEN(7, 40L, RewardUnit.COIN);

    private Integer day;
    private Long rewardFee;
    private RewardUnit rewardUnit;

    /**
     * An enum's static fields are initialised after its constants, so values() is complete here.
     * uniqueIndex fails class loading if two constants share a day, so every day must stay unique.
     */
    private static final Map<Integer, OldUserSignInRewardV2> CACHE = Maps.uniqueIndex(Arrays.asList(values()), OldUserSignInRewardV2::getDay);

    OldUserSignInRewardV2(Integer day, Long rewardFee, RewardUnit rewardUnit) {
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

    public static OldUserSignInRewardV2 getByDay(Integer day) {
        // For example, getByDay(3) returns DAY_THREE with a fee of 20, while getByDay(8) finds no
        // entry and throws.
        return Optional.ofNullable(CACHE.get(day)).orElseThrow(() -> new RuntimeException("签到异常"));
    }

    public static Long getTopReward(Integer day) {
        return getByDay(day).getTopRewardNew();
    }
}
