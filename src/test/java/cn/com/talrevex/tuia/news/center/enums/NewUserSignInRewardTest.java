/*
 * Checks the seven-day new-user sign-in table: fixed days return a fixed fee and unit, random days
 * resolve to the only weighted band, the version-two table gives a top reward per day, and days
 * outside the week or null throw with one message.
 */
package cn.com.talrevex.tuia.news.center.enums;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * New users' seven-day sign-in: fixed fees, and days marked -1 drawn from the weighted LoginReward bands.
 */
class NewUserSignInRewardTest {

    @Test
    void fixedDaysPayTheirFeeInTheirUnit() {
        assertThat(NewUserSignInReward.getByDay(2).getRewardFee()).isEqualTo(15L);
        assertThat(NewUserSignInReward.getByDay(2).getRewardUnit()).isEqualTo(RewardUnit.COIN);
        assertThat(NewUserSignInReward.getByDay(1).getRewardUnit()).isEqualTo(RewardUnit.CHANGE);
    }

    @Test
    void randomDaysDrawOnlyFromWeightedBands() {
        // Only the 66..66 band carries weight.
        assertThat(NewUserSignInReward.getByDay(3).getRewardFee()).isEqualTo(66L);
        // Because only one band carries weight, every random day returns the same fee, so the draw
        // is checkable without seeding.
        assertThat(NewUserSignInReward.getByDay(7).getRewardFee()).isEqualTo(66L);
    }

    @Test
    void versionTwoTopRewardFollowsTheDaysSelectorCode() {
        assertThat(NewUserSignInRewardV2.getTopReward(1)).isEqualTo(30L);
        assertThat(NewUserSignInRewardV2.getTopReward(7)).isEqualTo(20000L);
    }

    @Test
    void dayOutsideTheWeekFails() {
        assertThatThrownBy(() -> NewUserSignInReward.getByDay(8)).hasMessage("签到异常");
        // A null day takes the same failure path as an unknown day, with the same message, rather
        // than a NullPointerException.
        assertThatThrownBy(() -> NewUserSignInReward.getByDay(null)).hasMessage("签到异常");
    }
}
