/*
 * Defines the returning user's seven-day sign-in schedule, paying fixed coin amounts that rise by
 * 5 from 10 on day one to 40 on day seven. No day is random, so getRewardFee and getTopRewardNew
 * return the same value. getByDay looks a constant up by day through CACHE.
 */
package cn.com.talrevex.tuia.news.center.enums;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;
import java.util.Optional;

public enum OldUserSignInRewardV0 implements SignInReward {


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

    OldUserSignInRewardV0(Integer day, Long rewardFee,RewardUnit rewardUnit) {
        this.day = day;
        this.rewardFee = rewardFee;
        this.rewardUnit = rewardUnit;
    }

    public Integer getDay() {
        return day;
    }

    public Long getRewardFee() {
        return rewardFee;
    }

    @Override
    public Long getTopRewardNew() {
        return rewardFee;
    }

    public RewardUnit getRewardUnit() {
        return rewardUnit;
    }

    private static final Map<Integer, OldUserSignInRewardV0> CACHE = Maps.uniqueIndex(Arrays.asList(OldUserSignInRewardV0.values()), OldUserSignInRewardV0::getDay);

    /**
     * A day with no constant, such as 0 or 8, gives null from CACHE and so throws a
     * RuntimeException instead of returning null.
     */
    public static OldUserSignInRewardV0 getByDay(Integer day) {
        return Optional.ofNullable(CACHE.get(day))
                .orElseThrow(() -> new RuntimeException("签到异常"));
    }
}
