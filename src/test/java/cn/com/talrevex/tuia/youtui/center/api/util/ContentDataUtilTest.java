/*
 * Checks ContentDataUtil.getSharedMenNumber: counts below the floor are replaced by a random value
 * from 500 to 999, and larger counts pass through unchanged.
 */
package cn.com.talrevex.tuia.youtui.center.api.util;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Shown share counts never drop below a floor drawn from 500 to 999.
 */
class ContentDataUtilTest {

    @Test
    void smallCountsAreRaisedToTheFloorAndLargeOnesKept() {
        // The floor is drawn at random, so the check repeats 100 times to cover many draws.
        for (int i = 0; i < 100; i++) {
            assertThat(ContentDataUtil.getSharedMenNumber(3L)).isBetween(500L, 999L);
        }
        assertThat(ContentDataUtil.getSharedMenNumber(1000L)).isEqualTo(1000L);
    }
}
