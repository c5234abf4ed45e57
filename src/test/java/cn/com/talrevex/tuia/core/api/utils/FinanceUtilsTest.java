/*
 * Checks FinanceUtils' fixed-point arithmetic. Rates are stored as longs scaled by 10^10, and an
 * amount taken at a rate is rounded half up to whole units. The ratio and change helpers return
 * zero instead of dividing by zero or reading null.
 */
package cn.com.talrevex.tuia.core.api.utils;

import org.junit.jupiter.api.Test;

import java.math.BigDecimal;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Stored rates are fixed-point over 10^10; amounts are whole units rounded half up; ratios guard zero.
 */
class FinanceUtilsTest {

    @Test
    void storedRateAndDecimalRateConvertBothWays() {
        // 1500000000 over 10^10 is 0.15, and 0.15 times 10^10 gives the same long back.
        assertThat(FinanceUtils.getRate(1500000000L)).isEqualByComparingTo("0.15");
        assertThat(FinanceUtils.getRate(new BigDecimal("0.15"))).isEqualTo(1500000000L);
        // 25000000000 over 10^10 is 2.5, which rounds half up to 3.
        assertThat(FinanceUtils.cashBackTransfer(25000000000L)).isEqualTo(3L);
    }

    @Test
    void amountAtRateRoundsHalfUp() {
        assertThat(FinanceUtils.calculate(1000L, 1500000000L)).isEqualTo(150L);
        // 5 at rate 0.5 is 2.5, which rounds half up to 3 rather than down to 2.
        assertThat(FinanceUtils.calculate(5L, 5000000000L)).isEqualTo(3L);
    }

    @Test
    void rateOfTwoAmountsIsZeroWhenEitherIsZero() {
        // The ratio of two amounts keeps ten decimal places, the same as the rate scale, while
        // divide below keeps four.
        assertThat(FinanceUtils.getRate(1L, 3L)).isEqualByComparingTo("0.3333333333");
        assertThat(FinanceUtils.getRate(0L, 3L)).isEqualByComparingTo("0");
        assertThat(FinanceUtils.getRate(1L, 0L)).isEqualByComparingTo("0");
    }

    @Test
    void ratiosKeepFourPlacesAndReturnZeroForZeroOperands() {
        assertThat(FinanceUtils.divide(1L, 3L)).isEqualByComparingTo("0.3333");
        assertThat(FinanceUtils.divide(1L, 0L)).isEqualByComparingTo("0");
        // 5 over 2 is 2.5, so divideLong rounds half up to 3.
        assertThat(FinanceUtils.divideLong(5L, 2L)).isEqualTo(3L);
        assertThat(FinanceUtils.divideLong(0L, 2L)).isEqualTo(0L);
    }

    @Test
    void changeRatioIsRelativeToTheDivisor() {
        assertThat(FinanceUtils.floatChangeCalculate(120L, 100L)).isEqualByComparingTo("0.2");
        assertThat(FinanceUtils.floatChangeCalculate(80L, 0L)).isEqualByComparingTo("0");
        // The change is (first − second) / second: (50 − 200) / 200 = −0.75; a divisor of 0.00
        // also counts as zero even though its scale differs from BigDecimal.ZERO.
        assertThat(FinanceUtils.floatChangeCalculate(new BigDecimal("50"), new BigDecimal("200")))
                .isEqualByComparingTo("-0.75");
        assertThat(FinanceUtils.floatChangeCalculate(new BigDecimal("50"), new BigDecimal("0.00")))
                .isEqualByComparingTo("0");
        assertThat(FinanceUtils.floatChangeCalculate(null, BigDecimal.ONE)).isEqualByComparingTo("0");
    }
}
