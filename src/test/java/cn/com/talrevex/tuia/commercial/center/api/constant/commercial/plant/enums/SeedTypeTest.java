/*
 * SeedType.countMatureTime gives a maturing time chosen at random within a range, so the tests
 * check bounds, not exact values. The range depends on the seed and on the count passed in. Tomato
 * has several bands: 3 gives 2–3, both 4 and 6 give 5–10, 10 gives 60–600 and 11 gives
 * 43200–54000. Corn and pumpkin get a short range only for 1, pitaya gets a long range even for 0,
 * and IPHONE always gives 0.
 */
package cn.com.talrevex.tuia.commercial.center.api.constant.commercial.plant.enums;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class SeedTypeTest {

    @Test
    void tomatoRipensSlowerWithEveryStageOfPlanting() {
        assertThat(SeedType.TOMATO.countMatureTime(3)).isBetween(2, 3);
        assertThat(SeedType.TOMATO.countMatureTime(4)).isBetween(5, 10);
        assertThat(SeedType.TOMATO.countMatureTime(6)).isBetween(5, 10);
        assertThat(SeedType.TOMATO.countMatureTime(10)).isBetween(60, 600);
        assertThat(SeedType.TOMATO.countMatureTime(11)).isBetween(43200, 54000);
    }

    @Test
    void cornAndPumpkinAreQuickOnlyTheFirstTime() {
        assertThat(SeedType.CORN.countMatureTime(1)).isBetween(5, 10);
        assertThat(SeedType.CORN.countMatureTime(2)).isBetween(60, 600);
        assertThat(SeedType.PUMPKIN.countMatureTime(1)).isBetween(10, 15);
        assertThat(SeedType.PUMPKIN.countMatureTime(2)).isBetween(3600, 7200);
    }

    @Test
    void pitayaIsAlwaysSlowAndThePhonePrizeNeverRipens() {
        assertThat(SeedType.PITAYA.countMatureTime(0)).isBetween(3600, 7200);
        assertThat(SeedType.IPHONE.countMatureTime(1)).isZero();
    }

    @Test
    void typeCodeFindsTheSeedAndItsCashShare() {
        // Lookup is by type code: 3 gives PUMPKIN and an unknown code gives null. The cash share
        // lookup also gives null for an unknown code instead of 0.
        assertThat(SeedType.valueOf(3)).isEqualTo(SeedType.PUMPKIN);
        assertThat(SeedType.valueOf(9)).isNull();
        assertThat(SeedType.getCashPercent(2)).isEqualTo(30);
        assertThat(SeedType.getCashPercent(9)).isNull();
    }
}
