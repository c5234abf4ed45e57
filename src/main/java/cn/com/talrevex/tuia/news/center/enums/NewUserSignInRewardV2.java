/*
 * Sign-in rewards for new users over a seven-day cycle. The rewardFee stored on each day is a tier
 * selector from 0 to 3, not an amount. getRewardFee turns the tier into an amount, some tiers with
 * a random draw, and getTopRewardNew gives a fixed top figure per tier. getByDay and getTopReward
 * look days up through a day-keyed index and reject unknown days.
 */
package cn.com.talrevex.tuia.news.center.enums;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;
import java.util.Optional;
import java.util.Random;

public enum  NewUserSignInRewardV2 implements SignInReward{
    //第几天
    DAY_ONE(1,0L,RewardUnit.CHANGE),
    DAY_TWO(2,2L,RewardUnit.CHANGE),
    DAY_THREE(3,1L,RewardUnit.CHANGE),
    DAY_FOUR(4,1L,RewardUnit.CHANGE),
    DAY_FIVE(5, 2L, RewardUnit.CHANGE),
    DAY_SIX(6,1L,RewardUnit.CHANGE),
    DAY_SEVEN(7, 3L, RewardUnit.CHANGE);

    private Integer day;
    /**
     * Tier, not coins. Several days share a tier, e.g. DAY_TWO and DAY_FIVE are both tier 2.
     */
    private Long rewardFee;
    private RewardUnit rewardUnit;

    NewUserSignInRewardV2(Integer day, Long rewardFee,RewardUnit rewardUnit){
        this.day = day;
        this.rewardFee = rewardFee;
        this.rewardUnit = rewardUnit;
    }

    @Override
    public Long getRewardFee() {

        // Tier 0 is a fixed 108. Tier 1 is nextInt(20) + 1, giving 1 to 20. Tier 2 delegates to
        // RandomReward.getReward over LoginRewardSignInReward. Tier 3 is nextInt(30) + 20, giving
        // 20 to 49. Any other tier gives 0.
        switch (this.rewardFee.intValue()){
            case 0:
                Integer reward0 = 108;
                return reward0.longValue();
            case 1:
                Integer reward1 = new Random().nextInt(20)+1;
                return reward1.longValue();
            case 2:
                RandomReward loginRewardSignInReward = RandomReward.getReward(LoginRewardSignInReward.values());
                return loginRewardSignInReward.getRewardFee();
            case 3:
                Integer reward3 = new Random().nextInt(30)+20;
                return reward3.longValue();
            default:
                return 0L;
        }
    }

    /**
     * Matches the no-argument version except for tier 0. It pays 1588 when version is non-null and
     * at least AppVersionEnum.CASH_PACKET's version, and 108 otherwise, null included.
     */
    @Override
    public Long getRewardFee(Integer version) {

        switch (this.rewardFee.intValue()){
            case 0:
                Integer reward0 = 108;
                if(version != null && version>= AppVersionEnum.CASH_PACKET.getVersion()){
                    reward0 = 1588;
                }
                return reward0.longValue();
            case 1:
                Integer reward1 = new Random().nextInt(20)+1;
                return reward1.longValue();
            case 2:
                RandomReward loginRewardSignInReward = RandomReward.getReward(LoginRewardSignInReward.values());
                return loginRewardSignInReward.getRewardFee();
            case 3:
                Integer reward3 = new Random().nextInt(30)+20;
                return reward3.longValue();
            default:
                return 0L;
        }
    }

    /**
     * Reads the same tier as getRewardFee but returns a fixed figure with no draw. For DAY_SEVEN,
     * tier 3, this is 20000, while the drawn fee lies between 20 and 49.
     */
    @Override
    public Long getTopRewardNew() {

        switch (this.rewardFee.intValue()){
            case 0:
                return 30L;
            case 1:
                return 20L;
            case 2:
                return 50L;
            case 3:
                return 20000L;
            default:
                return 0L;
        }

    }


    /**
     * Keyed by day 1 to 7. uniqueIndex rejects a repeated day at class initialization.
     */
    private static final Map<Integer, NewUserSignInRewardV2> CACHE = Maps.uniqueIndex(Arrays.asList(NewUserSignInRewardV2.values()), NewUserSignInRewardV2::getDay);

    @Override
    public Integer getDay() {
        return day;
    }

    @Override
    public RewardUnit getRewardUnit() {
        return this.rewardUnit;
    }

    /**
     * A day outside 1 to 7, or null, finds nothing and throws RuntimeException, so callers get no
     * null to check.
     */
    public static NewUserSignInRewardV2 getByDay(Integer day) {
        return Optional.ofNullable(CACHE.get(day)).orElseThrow(() -> new RuntimeException("签到异常"));
    }

    public static Long getTopReward(Integer day) {
        return getByDay(day).getTopRewardNew();
    }
}
