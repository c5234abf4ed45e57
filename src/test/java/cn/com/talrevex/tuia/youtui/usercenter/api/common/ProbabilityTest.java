/*
 * Tests Probability through its two factories and its constructor. Parsing, range checks,
 * equality, percent and decimal formatting and random draws are each checked on hand-picked
 * values. Probability itself is exercised only through these public calls, so each assertion fixes
 * a result that callers may depend on.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.common;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * A probability is a checked fraction: parsed from decimal text, compared by value, drawn with random().
 */
class ProbabilityTest {

    @Test
    void decimalTextBecomesTheSmallestPowerOfTenFraction() {
        // The trailing zero of "0.250" adds no power of ten, so the result is 25/100 rather than
        // 250/1000.
        Probability quarter = Probability.getProbability("0.250");
        assertThat(quarter.getNumerator()).isEqualTo(25);
        assertThat(quarter.getDenominator()).isEqualTo(100);

        // "0.05" stays 5/100 and is not reduced to 1/20, so the fraction keeps its decimal
        // denominator.
        Probability small = Probability.getProbability("0.05");
        assertThat(small.getNumerator()).isEqualTo(5);
        assertThat(small.getDenominator()).isEqualTo(100);

        assertThat(Probability.getProbability("1").intPercentValue()).isEqualTo(100);
        assertThat(Probability.getProbability("0").intPercentValue()).isZero();
    }

    @Test
    void textOutsideZeroToOneOrNullIsRejected() {
        // The range is checked on the parsed value, and null text fails with
        // IllegalArgumentException, not NullPointerException.
        assertThatThrownBy(() -> Probability.getProbability("1.5")).isInstanceOf(IllegalArgumentException.class);
        assertThatThrownBy(() -> Probability.getProbability("-0.1")).isInstanceOf(IllegalArgumentException.class);
        assertThatThrownBy(() -> Probability.getProbability((String) null)).isInstanceOf(IllegalArgumentException.class);
    }

    @Test
    void constructorRejectsNegativeAboveOneAndZeroDenominator() {
        // These match fragments of the exception messages, so rewording those messages breaks this
        // test.
        assertThatThrownBy(() -> new Probability(-1, 100)).hasMessageContaining("less than 0");
        assertThatThrownBy(() -> new Probability(101, 100)).hasMessageContaining("greater than 1");
        assertThatThrownBy(() -> new Probability(0, 0)).hasMessageContaining("Denominator");
        // A null Integer is not rejected and counts as zero; equality is by value, so this proves
        // only a zero value, not the denominator 100.
        assertThat(Probability.getProbability((Integer) null)).isEqualTo(new Probability(0, 100));
    }

    @Test
    void valueIsComparedAcrossDenominatorsAndShownAsPercent() {
        assertThat(new Probability(1, 2)).isEqualTo(new Probability(50, 100)).isNotEqualTo(new Probability(51, 100));
        assertThat(new Probability(1, 3).toPercentString()).isEqualTo("33.33%");
        assertThat(new Probability(1, 3).intPercentValue()).isEqualTo(33);
        // 1/8 is 0.125, and a tie at the second decimal gives "0.13", so ties round up rather than
        // to even.
        assertThat(new Probability(1, 8).stringValue(2)).isEqualTo("0.13");
    }

    @Test
    void drawNeverHitsAtZeroAndAlwaysHitsAtOne() {
        // The draw varies, so it is repeated; only 0 and 1 have fixed outcomes, and 7 shows a
        // denominator that is not a power of ten.
        for (int i = 0; i < 200; i++) {
            assertThat(new Probability(0, 7).random()).isFalse();
            assertThat(new Probability(7, 7).random()).isTrue();
        }
    }
}
