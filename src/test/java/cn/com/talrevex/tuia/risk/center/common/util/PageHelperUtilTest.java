/*
 * Tests PageHelperUtil.subList, which cuts one page out of a list in memory and treats a page past
 * the end as the last page. Empty and null lists come back as they are, and a page size of 0 fails
 * on division.
 */
package cn.com.talrevex.tuia.risk.center.common.util;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * In-memory paging: a page past the end shows the last page.
 */
class PageHelperUtilTest {

    /**
     * The integers 0 to count minus 1, so each element equals its index.
     */
    private static List<Integer> rows(int count) {
        return IntStream.range(0, count).boxed().collect(Collectors.toList());
    }

    @Test
    void fullAndPartialPages() {
        // Page 2 of size 10 is indices 10 to 19; page 3 of 25 rows holds only the 5 left over.
        assertThat(PageHelperUtil.subList(2, 10, rows(25))).containsExactlyElementsOf(rows(20).subList(10, 20));
        assertThat(PageHelperUtil.subList(3, 10, rows(25))).containsExactly(20, 21, 22, 23, 24);
    }

    @Test
    void pagePastTheEndShowsTheLastPage() {
        // 25 rows make 3 pages, so page 5 gives page 3.
        assertThat(PageHelperUtil.subList(5, 10, rows(25))).containsExactly(20, 21, 22, 23, 24);
        // 20 rows fill exactly 2 pages, so page 5 gives page 2, not an empty page.
        assertThat(PageHelperUtil.subList(5, 10, rows(20))).containsExactlyElementsOf(rows(20).subList(10, 20));
    }

    @Test
    void emptyInputIsReturnedAndZeroPageSizeFails() {
        assertThat(PageHelperUtil.subList(1, 10, Collections.<Integer>emptyList())).isEmpty();
        assertThat(PageHelperUtil.<Integer>subList(1, 10, null)).isNull();
        // A page size of 0 divides by zero.
        assertThatThrownBy(() -> PageHelperUtil.subList(1, 0, rows(3))).isInstanceOf(ArithmeticException.class);
    }
}
