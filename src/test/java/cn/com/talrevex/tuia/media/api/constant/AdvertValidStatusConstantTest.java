/*
 * Checks that getValidStatusText maps each known advert status constant to its own display text
 * and gives the unknown-status text for any other value, such as 11 or -1.
 */
package cn.com.talrevex.tuia.media.api.constant;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The status text that the resource pages show for an advert's valid status.
 */
class AdvertValidStatusConstantTest {

    @Test
    void everyKnownStatusHasItsOwnTextAndOthersAreUnknown() {
        assertThat(AdvertValidStatusConstant.getValidStatusText(AdvertValidStatusConstant.VALID_STATUS)).isEqualTo("有效");
        assertThat(AdvertValidStatusConstant.getValidStatusText(AdvertValidStatusConstant.INVALID_TALREVEX)).isEqualTo("无效");
        assertThat(AdvertValidStatusConstant.getValidStatusText(AdvertValidStatusConstant.INVALID)).isEqualTo("优惠码失效");
        // Values outside the known constants, positive or negative, all fall back to the same
        // unknown-status text.
        assertThat(AdvertValidStatusConstant.getValidStatusText(11)).isEqualTo("未知状态");
        assertThat(AdvertValidStatusConstant.getValidStatusText(-1)).isEqualTo("未知状态");
    }
}
