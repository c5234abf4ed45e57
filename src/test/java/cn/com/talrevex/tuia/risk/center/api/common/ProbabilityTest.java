/*
 * Tests the risk centre's Probability: parsing decimal text into a numerator over a power-of-ten
 * denominator, range checks at construction, equality by value, and integer and percent views.
 */
package cn.com.talrevex.tuia.risk.center.api.common;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * The risk centre's probability: parsed from decimal text into a checked fraction and compared by value.
 */
class ProbabilityTest {

    @Test
    void decimalTextBecomesAFractionAndEdgesReturnEarly() {
        // "0.050" keeps its three decimal places as 50 over 1000, reduced to 5 over 100 per the
        // asserts.
        Probability parsed = Probability.getProbability("0.050");
        assertThat(parsed.getNumerator()).isEqualTo(5);
        assertThat(parsed.getDenominator()).isEqualTo(100);
        assertThat(Probability.getProbability("0.125").doubleValue()).isEqualTo(0.125);
        // The one-argument constructor takes a percent, so "1.0" equals 100 percent.
        assertThat(Probability.getProbability("1.0")).isEqualTo(new Probability(100));
        assertThat(Probability.getProbability("0.0")).isEqualTo(new Probability(0));
    }

    @Test
    void outOfRangeValuesAreRejected() {
        assertThatThrownBy(() -> Probability.getProbability("2")).hasMessageContaining("greater than 1");
        assertThatThrownBy(() -> new Probability(-1, 10)).hasMessageContaining("less than 0");
        // A zero denominator with a nonzero numerator fails the upper-bound check first; only 0
        // over 0 reaches the denominator check.
        assertThatThrownBy(() -> new Probability(5, 0)).hasMessageContaining("greater than 1");
        assertThatThrownBy(() -> new Probability(0, 0)).hasMessageContaining("Denominator");
    }

    @Test
    void equalValuesMatchAndPercentIsTruncatedOrRounded() {
        // 2 over 4 equals 50 percent by value, and a string is never equal.
        assertThat(new Probability(2, 4)).isEqualTo(new Probability(50)).isNotEqualTo("50");
        // 2 over 3 truncates to 66 as an int percent, and rounds to two places as text.
        assertThat(new Probability(2, 3).intPercentValue()).isEqualTo(66);
        assertThat(new Probability(2, 3).toPercentString()).isEqualTo("66.67%");
        assertThat(new Probability(3, 3).intValue()).isEqualTo(1);
        // A null integer gives a zero probability rather than an exception.
        assertThat(Probability.getProbability((Integer) null).getNumerator()).isZero();
    }
}
