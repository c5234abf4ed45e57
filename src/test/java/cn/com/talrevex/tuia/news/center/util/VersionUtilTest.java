/*
 * Checks how version strings map to a 40-bit number and back: each segment takes eight bits
 * starting from the highest, missing trailing segments count as zero, and empty segments are
 * skipped. Because earlier segments sit in higher bits, the numbers sort in version order.
 */
package cn.com.talrevex.tuia.news.center.util;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * App versions a.b.c.d.e are packed into 40 bits, 8 per segment from the left, and read back.
 */
class VersionUtilTest {

    @Test
    void segmentsFillEightBitsEachFromTheLeft() {
        assertThat(VersionUtil.toVersionNumber("0.0.0.0.1")).isEqualTo(1L);
        // 1 shifted 32 is 4294967296, 4 shifted 24 is 67108864, 5 shifted 16 is 327680; their sum
        // is 4362403840.
        assertThat(VersionUtil.toVersionNumber("1.4.5")).isEqualTo(4362403840L);
        assertThat(VersionUtil.toVersionNumber("255.255.255.255.255")).isEqualTo(VersionUtil.LAST);
        // The empty segment between the dots is dropped, so 1..2 reads as 1.2 rather than 1.0.2.
        assertThat(VersionUtil.toVersionNumber("1..2")).isEqualTo(VersionUtil.toVersionNumber("1.2"));
    }

    @Test
    void numberReadsBackAsFiveSegments() {
        assertThat(VersionUtil.toVersionCode(VersionUtil.toVersionNumber("1.2.3.4.5"))).isEqualTo("1.2.3.4.5");
        assertThat(VersionUtil.toVersionCode(VersionUtil.toVersionNumber("1.4.5"))).isEqualTo("1.4.5.0.0");
        assertThat(VersionUtil.toVersionCode(VersionUtil.FIRST)).isEqualTo("0.0.0.0.0");
    }

    @Test
    void laterVersionsGiveLargerNumbers() {
        // 10 in the second segment outweighs any value in the third, because each segment sits
        // eight bits above the next.
        assertThat(VersionUtil.toVersionNumber("1.10")).isGreaterThan(VersionUtil.toVersionNumber("1.9.255"));
    }

    @Test
    void blankOrNullOrNonNumericInputFails() {
        // Blank input throws IllegalArgumentException, while a non-numeric segment surfaces the
        // number parse error.
        assertThatThrownBy(() -> VersionUtil.toVersionNumber(" ")).isInstanceOf(IllegalArgumentException.class);
        assertThatThrownBy(() -> VersionUtil.toVersionNumber("1.a")).isInstanceOf(NumberFormatException.class);
        assertThatThrownBy(() -> VersionUtil.toVersionCode(null)).isInstanceOf(IllegalArgumentException.class);
    }
}
