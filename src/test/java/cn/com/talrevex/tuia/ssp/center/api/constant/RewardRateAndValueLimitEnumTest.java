/*
 * Checks RewardRateAndValueLimitEnum.checkRateRange, which takes a prize value and a rate given as
 * decimal text.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * A prize's reward rate must lie strictly inside the band of the first value above the prize.
 */
class RewardRateAndValueLimitEnumTest {

    @Test
    void rateInsideTheBandPassesAndOutsideFails() {
        // For a prize of 5, a rate of 0.000004 falls inside the band and 0.000007 falls outside
        // it.
        assertThat(RewardRateAndValueLimitEnum.checkRateRange(5, "0.000004")).isTrue();
        assertThat(RewardRateAndValueLimitEnum.checkRateRange(5, "0.000007")).isFalse();
    }
}
