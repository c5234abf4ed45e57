/*
 * Checks that SwitchesUtil treats an int as 32 separate on/off flags addressed by bit position.
 * openSwitch sets one bit, closeSwitch clears one bit, and isOpen reads one bit, and each leaves
 * every other bit as it was.
 */
package cn.com.talrevex.tuia.risk.center.common.util;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Feature switches stored as bits of one int.
 */
class SwitchesUtilTest {

    @Test
    void openingSetsOnlyThatBitAndClosingClearsOnlyThatBit() {
        // 0b1001 (9) with bit 2 (value 4) opened gives 0b1101 (13), so bits 0 and 3 survive.
        int switches = SwitchesUtil.openSwitch(0b1001, 2);
        assertThat(switches).isEqualTo(0b1101);
        assertThat(SwitchesUtil.isOpen(switches, 2)).isTrue();
        assertThat(SwitchesUtil.isOpen(switches, 1)).isFalse();

        assertThat(SwitchesUtil.closeSwitch(switches, 0)).isEqualTo(0b1100);
        // Closing a bit that is already clear returns the input unchanged rather than toggling it.
        assertThat(SwitchesUtil.closeSwitch(0b1100, 0)).isEqualTo(0b1100);
    }

    @Test
    void highestBitWorksLikeTheOthers() {
        // Bit 31 is the sign bit, so the opened value is negative; the checks below show the sign
        // does not disturb reading or clearing it.
        int switches = SwitchesUtil.openSwitch(0, 31);
        assertThat(SwitchesUtil.isOpen(switches, 31)).isTrue();
        assertThat(SwitchesUtil.closeSwitch(switches, 31)).isZero();
    }
}
