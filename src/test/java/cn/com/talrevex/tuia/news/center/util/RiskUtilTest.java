/*
 * Checks the timestamp character shift in both directions and that a round trip restores the
 * input; null and blank input give an empty string rather than throwing.
 */
package cn.com.talrevex.tuia.news.center.util;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The risk timestamp is sent with every character shifted up 17 code points ('0' becomes 'A').
 */
class RiskUtilTest {

    @Test
    void digitsShiftToLettersAndBack() {
        assertThat(RiskUtil.asciiEncodeTime("0123456789")).isEqualTo("ABCDEFGHIJ");
        assertThat(RiskUtil.asciiDecodeTime("ABCDEFGHIJ")).isEqualTo("0123456789");
        // A longer digit string must survive encoding and decoding unchanged.
        assertThat(RiskUtil.asciiDecodeTime(RiskUtil.asciiEncodeTime("1718000000123"))).isEqualTo("1718000000123");
    }

    @Test
    void blankOrNullGivesEmptyText() {
        assertThat(RiskUtil.asciiEncodeTime(null)).isEmpty();
        assertThat(RiskUtil.asciiDecodeTime("  ")).isEmpty();
    }
}
