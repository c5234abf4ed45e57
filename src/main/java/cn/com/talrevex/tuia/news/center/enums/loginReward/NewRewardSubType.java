/*
 * Defines new-user reward groups, each keyed by an integer code. Each group carries five per-day
 * base amounts, a lucky amount and a bonus amount. The of method resolves a code to a group,
 * getByDay picks one day's base amount, and all sums every amount as if all were opened.
 */
package cn.com.talrevex.tuia.news.center.enums.loginReward;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;

/**
 * 新人奖励
 * 分组数据
 */
public enum NewRewardSubType {

    /**
     * Both groups total 100 through all(): LOAD_1 is 30+15+5+5+5+30+10 and LOAD_2 is
     * 29+5+2+2+1+50+11.
     */
    LOAD_1(1, 30L, 15L, 5L, 5L, 5L, 30L, 10L),
    LOAD_2(2, 29L, 5L, 2L, 2L, 1L, 50L, 11L);

    /**
     * 加载项
     **/
    private Integer code;
    /**
     * 基础奖励金
     **/
    private Long day1Reward;
    private Long day2Reward;
    private Long day3Reward;
    private Long day4Reward;
    private Long day5Reward;
    /**
     * 幸运奖励金
     **/
    private Long luckyReward;
    /**
     * 奖励奖励金
     **/
    private Long bonusReward;

    /**
     * Built with Maps.uniqueIndex, so a duplicate code among the constants fails class
     * initialization.
     */
    private static final Map<Integer, NewRewardSubType> CACHE = Maps.uniqueIndex(Arrays.asList(NewRewardSubType.values()), NewRewardSubType::getCode);

    NewRewardSubType(Integer code, Long day1Reward, Long day2Reward, Long day3Reward, Long day4Reward, Long day5Reward, Long luckyReward, Long bonusReward) {
        this.code = code;
        this.day1Reward = day1Reward;
        this.day2Reward = day2Reward;
        this.day3Reward = day3Reward;
        this.day4Reward = day4Reward;
        this.day5Reward = day5Reward;
        this.luckyReward = luckyReward;
        this.bonusReward = bonusReward;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * getX1 through getX5 return the day 1 to day 5 base amounts, getY returns the lucky amount
     * and getZ the bonus amount.
     */
    public Long getX1() {
        return day1Reward;
    }

    public Long getX2() {
        return day2Reward;
    }

    public Long getX3() {
        return day3Reward;
    }

    public Long getX4() {
        return day4Reward;
    }

    public Long getX5() {
        return day5Reward;
    }

    public Long getY() {
        return luckyReward;
    }

    public Long getZ() {
        return bonusReward;
    }

    /**
     * Never returns null: an unknown code such as 3, or a null code, resolves to LOAD_1.
     */
    public static NewRewardSubType of(Integer code) {
        NewRewardSubType newRewardSubType = CACHE.get(code);
        return null == newRewardSubType ? LOAD_1 : newRewardSubType;
    }

    /**
     * 所有奖励 假设全部打开
     *
     * @return
     */
    public Long all() {
        return day1Reward + day2Reward + day3Reward + day4Reward + day5Reward + luckyReward + bonusReward;
    }

    /**
     * Only days 1 to 5 map to amounts; any other day gives 0L, and the lucky and bonus amounts are
     * never returned here. For example, LOAD_2.getByDay(3) is 2 and getByDay(6) is 0. A null day
     * throws NullPointerException when the switch unboxes it.
     */
    public Long getByDay(Integer day){
        switch (day){
            case 1 : return day1Reward;
            case 2 : return day2Reward;
            case 3 : return day3Reward;
            case 4 : return day4Reward;
            case 5 : return day5Reward;
            default: return 0L;
        }
    }

}
