/*
 * Defines the new user's seven-day sign-in reward schedule, alternating change and coin payouts.
 * Days stored with -1L draw a random LoginReward each time getRewardFee is called, while
 * getTopRewardNew gives their upper bound. getByDay resolves a day number through the static CACHE
 * and throws for days it does not hold.
 */
package cn.com.talrevex.tuia.news.center.enums;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;
import java.util.Optional;

public enum NewUserSignInRewardV0 implements SignInReward {


    DAY_ONE(1, 12L, RewardUnit.CHANGE),
    DAY_TWO(2, 15L, RewardUnit.COIN),
    /**
     * -1L is a marker, not an amount, so days three, five and seven may return a different fee on
     * each getRewardFee call.
     */
    DAY_THREE(3, -1L, RewardUnit.CHANGE),
    DAY_FOUR(4, 25L, RewardUnit.COIN),
    DAY_FIVE(5, -1L, RewardUnit.CHANGE),
    DAY_SIX(6, 35L, RewardUnit.COIN),
    DAY_SEVEN(7, -1L, RewardUnit.CHANGE);

    private Integer day;
    private Long rewardFee;
    private RewardUnit rewardUnit;

    NewUserSignInRewardV0(Integer day, Long rewardFee,RewardUnit rewardUnit) {
        this.day = day;
        this.rewardFee = rewardFee;
        this.rewardUnit = rewardUnit;
    }

    public Long getRewardFee() {
        if(rewardFee.equals(-1L)){
            RandomReward loginReward = RandomReward.getReward(LoginReward.values());
            return  loginReward.getRewardFee();
        }
        return rewardFee;
    }

    @Override
    public Long getTopRewardNew() {
        // A -1 day pays at most the highest LoginReward band
        if (rewardFee.equals(-1L)) {
            return Arrays.stream(LoginReward.values()).map(LoginReward::getMax).max(Long::compare).get();
        }
        return rewardFee;
    }

    public Integer getDay() {
        return day;
    }

    public RewardUnit getRewardUnit() {
        return rewardUnit;
    }

    /**
     * uniqueIndex fails class initialisation if two constants share a day, so any new constant
     * needs a distinct day.
     */
    private static final Map<Integer, NewUserSignInRewardV0> CACHE = Maps.uniqueIndex(Arrays.asList(NewUserSignInRewardV0.values()), NewUserSignInRewardV0::getDay);

    public static NewUserSignInRewardV0 getByDay(Integer day) {
        return Optional.ofNullable(CACHE.get(day))
                .orElseThrow(() -> new RuntimeException("签到异常"));
    }
}
