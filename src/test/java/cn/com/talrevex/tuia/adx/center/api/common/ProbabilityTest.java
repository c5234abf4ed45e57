/*
 * Probability holds a fraction with a numerator and a denominator. The tests parse decimal text
 * and percent integers into it, check the range guards in the constructor, and compare instances
 * by ratio rather than by field. They also check percent and decimal formatting with half-up
 * rounding, and the random draw at its two certain ends.
 */
package cn.com.talrevex.tuia.adx.center.api.common;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

class ProbabilityTest {

    @Test
    void decimalTextBecomesAFractionOverAPowerOfTen() {
        // Trailing zeros are dropped before scaling: "0.250" keeps two significant decimals,
        // giving 25/100 rather than 250/1000, and "0.05" gives 5/100.
        Probability quarter = Probability.getProbability("0.250");
        assertThat(quarter.getNumerator()).isEqualTo(25);
        assertThat(quarter.getDenominator()).isEqualTo(100);

        Probability small = Probability.getProbability("0.05");
        assertThat(small.getNumerator()).isEqualTo(5);
        assertThat(small.getDenominator()).isEqualTo(100);

        // The one-argument constructor with 100 equals the parsed "1", so it compares equal to
        // certainty.
        assertThat(Probability.getProbability("1")).isEqualTo(new Probability(100));
        assertThat(Probability.getProbability("0").getNumerator()).isZero();
    }

    @Test
    void valuesOutsideZeroToOneAreRefused() {
        // Text above 1, negative text and null text all throw IllegalArgumentException. The
        // two-argument constructor names which bound was broken, and it rejects a zero denominator
        // even when the numerator is 0.
        assertThatThrownBy(() -> Probability.getProbability("1.5")).isInstanceOf(IllegalArgumentException.class);
        assertThatThrownBy(() -> Probability.getProbability("-0.1")).isInstanceOf(IllegalArgumentException.class);
        assertThatThrownBy(() -> Probability.getProbability((String) null)).isInstanceOf(IllegalArgumentException.class);
        assertThatThrownBy(() -> new Probability(3, 2)).hasMessageContaining("greater than 1");
        assertThatThrownBy(() -> new Probability(-1, 2)).hasMessageContaining("less than 0");
        assertThatThrownBy(() -> new Probability(0, 0)).hasMessageContaining("Denominator cannot be 0");
    }

    @Test
    void nullPercentIsZero() {
        // A null percent is taken as 0 rather than refused, and a percent of 30 reads back as 30.
        assertThat(Probability.getProbability((Integer) null)).isEqualTo(new Probability(0));
        assertThat(Probability.getProbability(Integer.valueOf(30)).intPercentValue()).isEqualTo(30);
    }

    @Test
    void equalRatiosAreEqual() {
        // Equality compares the ratio, so 1/2 and 50/100 are equal.
        assertThat(new Probability(1, 2)).isEqualTo(new Probability(50, 100));
        assertThat(new Probability(1, 2)).isNotEqualTo(new Probability(1, 3));
    }

    @Test
    void equalRatiosShareAHashAndPaddedTextParses() {
        // hashCode agrees with that equality, so a set keeps only one of 1/2 and 50/100.
        // Surrounding spaces are trimmed, and ".5" with no leading digit parses to 5/10.
        assertThat(new HashSet<>(Arrays.asList(new Probability(1, 2), new Probability(50, 100)))).hasSize(1);
        assertThat(Probability.getProbability(" 0.25 ")).isEqualTo(new Probability(25, 100));
        assertThat(Probability.getProbability(".5")).isEqualTo(new Probability(5, 10));
    }

    @Test
    void percentTextIsRoundedHalfUp() {
        // 1/3 is 33.333…%: intPercentValue drops it to 33, and toPercentString keeps two decimals.
        Probability third = new Probability(1, 3);
        assertThat(third.intPercentValue()).isEqualTo(33);
        assertThat(third.toPercentString()).isEqualTo("33.33%");
        // 1/8 is 0.125, and half-up at two places gives "0.13".
        assertThat(new Probability(1, 8).stringValue(2)).isEqualTo("0.13");
    }

    @Test
    void drawHitsNeverAtZeroAndAlwaysAtOne() {
        // The draw is random, so it is repeated 50 times: a zero numerator must never hit and a
        // full one must always hit.
        for (int i = 0; i < 50; i++) {
            assertThat(new Probability(0, 10).random()).isFalse();
            assertThat(new Probability(10, 10).random()).isTrue();
        }
    }
}
