/*
 * Checks the static calculateYesterdayExpectMediaIncomeUtil. Its first argument selects the charge
 * type, and the other seven are counts, of which each type reads its own. Each type has its own
 * divisor and result scale, rounds half up, and returns zero, never null, for a null or unknown
 * type or for null counts.
 */
package cn.com.talrevex.tuia.ssp.center.api.tool;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

import static cn.com.talrevex.tuia.ssp.center.api.tool.CalculateYesterdayExpectMediaIncomeUtil.calculateYesterdayExpectMediaIncomeUtil;
import static org.assertj.core.api.Assertions.assertThat;

/**
 * Yesterday's expected media income: one formula per charge type, and zero (never null) for bad input.
 */
class CalculateYesterdayExpectMediaIncomeUtilTest {

    @Test
    void eachChargeTypeUsesItsOwnCountAndDivisor() {
        // Type 0 uses the second and third arguments: 3000 × 5000 / 10000 = 1500.00. Type 2 uses
        // the fourth and sixth: 8 × 5000 / 1000 = 40.00. Type 4 returns the fourth argument at
        // scale 2.
        assertThat(calculateYesterdayExpectMediaIncomeUtil(0, 3000, 5000L, 9, 1L, 1L, 1L, 1L)).isEqualByComparingTo("1500.00");
        assertThat(calculateYesterdayExpectMediaIncomeUtil(1, 9, 9L, 15, 200L, 1L, 1L, 1L)).isEqualByComparingTo("300.000");
        assertThat(calculateYesterdayExpectMediaIncomeUtil(2, 9, 9L, 8, 1L, 5000L, 1L, 1L)).isEqualByComparingTo("40.00");
        assertThat(calculateYesterdayExpectMediaIncomeUtil(3, 9, 9L, 3, 1L, 1L, 7L, 1L)).isEqualByComparingTo("2.100");
        assertThat(calculateYesterdayExpectMediaIncomeUtil(4, 9, 9L, 66, 1L, 1L, 1L, 1L)).isEqualByComparingTo("66.00");
        assertThat(calculateYesterdayExpectMediaIncomeUtil(5, 9, 9L, 3, 1L, 1L, 1L, 11L)).isEqualByComparingTo("3.300");
    }

    @Test
    void resultsRoundHalfUpAtTheirScale() {
        // 1 × 5 / 10000 = 0.0005 rounds to 0.00, and 1 × 50 / 10000 = 0.005 rounds up to 0.01.
        // isEqualTo also checks the scale of 2.
        assertThat(calculateYesterdayExpectMediaIncomeUtil(0, 1, 5L, 0, 0L, 0L, 0L, 0L)).isEqualTo(new BigDecimal("0.00"));
        assertThat(calculateYesterdayExpectMediaIncomeUtil(0, 1, 50L, 0, 0L, 0L, 0L, 0L)).isEqualTo(new BigDecimal("0.01"));
        // Type 2: 1 × 5 / 1000 = 0.005 rounds half up to 0.01.
        assertThat(calculateYesterdayExpectMediaIncomeUtil(2, 0, 0L, 1, 0L, 5L, 0L, 0L)).isEqualTo(new BigDecimal("0.01"));
    }

    @Test
    void missingOrUnknownChargeTypeAndNullCountsGiveZero() {
        assertThat(calculateYesterdayExpectMediaIncomeUtil(null, 1, 1L, 1, 1L, 1L, 1L, 1L)).isEqualByComparingTo("0");
        assertThat(calculateYesterdayExpectMediaIncomeUtil(9, 1, 1L, 1, 1L, 1L, 1L, 1L)).isEqualByComparingTo("0");
        // Type 1 with its counts null gives zero rather than throwing.
        assertThat(calculateYesterdayExpectMediaIncomeUtil(1, null, null, 15, null, null, null, null)).isEqualByComparingTo("0");
        // isNotNull guards the zero-not-null rule for type 4.
        assertThat(calculateYesterdayExpectMediaIncomeUtil(4, null, null, null, null, null, null, null)).isNotNull().isZero();
    }
}
