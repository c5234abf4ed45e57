/*
 * Tests PageUtil.getFromAndTo, which turns a 1-based page and a size into a pair of from and to
 * row bounds. A null or non-positive size means 10, and a page below 1 is treated as page 1.
 */
package cn.com.talrevex.tuia.risk.center.common.util;

import org.javatuples.Pair;
import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Page bounds [from, to) with a default size of 10 and pages below 1 treated as the first.
 */
class PageUtilTest {

    /**
     * Returns Object so the result is compared to the expected Pair by equals alone.
     */
    private static Object range(int pageIndex, Integer pageSize) {
        return PageUtil.getFromAndTo(pageIndex, pageSize);
    }

    @Test
    void pageGivesItsRowRange() {
        // Page 3 of size 20: from is (3 - 1) × 20 = 40, and to is 40 + 20 = 60.
        assertThat(range(3, 20)).isEqualTo(Pair.with(40, 60));
    }

    @Test
    void missingOrNonPositiveSizeDefaultsToTen() {
        assertThat(range(3, null)).isEqualTo(Pair.with(20, 30));
        // Size 0 also falls back to 10, so page 2 is 10 to 20.
        assertThat(range(2, 0)).isEqualTo(Pair.with(10, 20));
    }

    @Test
    void pageZeroOrBelowStartsAtTheFirstRow() {
        assertThat(range(0, 5)).isEqualTo(Pair.with(0, 5));
        // A negative page is treated as page 1, like page 0.
        assertThat(range(-3, 5)).isEqualTo(Pair.with(0, 5));
    }
}
