/*
 * Checks VersionChannel's lookups from channel text. getByString maps a channel string to its
 * number: blank gives the raw channel and an unknown string throws. isNeedCdkey tells whether a
 * channel needs a cdkey.
 */
package cn.com.talrevex.tuia.youtui.center.api.constant.youtui;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * App download channels: the channel string maps to its number, and content-centre channels need a cdkey.
 */
class VersionChannelTest {

    @Test
    void channelStringMapsToItsNumberAndBlankMeansRaw() {
        assertThat(VersionChannel.getByString("yysc-hw")).isEqualTo(2);
        // Blank text falls back to YYSC_RAW rather than throwing.
        assertThat(VersionChannel.getByString(" ")).isEqualTo(VersionChannel.YYSC_RAW.getChannel());
        // The error message names the unknown channel, which helps trace bad input.
        assertThatThrownBy(() -> VersionChannel.getByString("yysc-unknown")).hasMessageContaining("yysc-unknown");
    }

    @Test
    void contentCentreChannelsNeedACdkey() {
        assertThat(VersionChannel.isNeedCdkey("yysc-cc")).isTrue();
        // The "yysc-cc" prefix family, including the "-ansa" variant, needs a cdkey.
        assertThat(VersionChannel.isNeedCdkey("yysc-cc-ansa")).isTrue();
        assertThat(VersionChannel.isNeedCdkey("yysc-raw")).isFalse();
        // Null is answered with false rather than an exception.
        assertThat(VersionChannel.isNeedCdkey(null)).isFalse();
    }
}
