/*
 * Checks SortUtils.sort, which reorders a list in place by the field named in a string, in the
 * direction "asc" or "desc". It compares Long and Float fields with null placed lowest, and an
 * unknown field name leaves the list as it was.
 */
package cn.com.talrevex.tuia.ssp.center.api.tool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Report rows are sorted by a named Long or Float field, nulls first ascending, reversed by "desc".
 */
class SortUtilsTest {

    /**
     * Row has private fields and no getters, so the sort has to reach the fields by name.
     */
    static class Row {
        private final Long count;
        private final Float rate;

        Row(Long count, Float rate) {
            this.count = count;
            this.rate = rate;
        }
    }

    private final Row a = new Row(5L, 0.5f);
    private final Row b = new Row(null, 0.1f);
    private final Row c = new Row(2L, 0.9f);

    @Test
    void sortsByTheNamedFieldWithNullsFirstAndDescReversing() {
        List<Row> rows = new ArrayList<>(Arrays.asList(a, b, c));

        // Ascending by count: b (null) first, then c (2), then a (5).
        SortUtils.sort(rows, "count", "asc");
        assertThat(rows).containsExactly(b, c, a);

        // Descending by rate: c (0.9), a (0.5), b (0.1).
        SortUtils.sort(rows, "rate", "desc");
        assertThat(rows).containsExactly(c, a, b);
    }

    @Test
    void unknownFieldLeavesTheOrder() {
        List<Row> rows = new ArrayList<>(Arrays.asList(a, b, c));

        // An unknown field name throws nothing and leaves the order unchanged.
        SortUtils.sort(rows, "missing", "asc");

        assertThat(rows).containsExactly(a, b, c);
    }
}
