/*
 * isPureDigit accepts only digit strings that form a positive integer with no leading zero. "0",
 * "012", signs, letters and the empty string are all refused.
 */
package cn.com.talrevex.tuia.adx.center.api.util;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class NumberUtilsTest {

    @Test
    void onlyPositiveNumbersWithoutLeadingZeroArePureDigits() {
        assertThat(NumberUtils.isPureDigit("1024")).isTrue();
        assertThat(NumberUtils.isPureDigit("0")).isFalse();
        assertThat(NumberUtils.isPureDigit("012")).isFalse();
        assertThat(NumberUtils.isPureDigit("-5")).isFalse();
        assertThat(NumberUtils.isPureDigit("12a")).isFalse();
        assertThat(NumberUtils.isPureDigit("")).isFalse();
    }
}
