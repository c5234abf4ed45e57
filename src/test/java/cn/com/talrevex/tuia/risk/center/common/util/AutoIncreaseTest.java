/*
 * Tests AutoIncrease, which hands out ids from a segment of fixed size and asks the loader for a
 * new start when the segment runs out.
 */
package cn.com.talrevex.tuia.risk.center.common.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Id segments: ids run through a loaded segment of the given size, then the loader gives the next start.
 */
class AutoIncreaseTest {

    @Test
    void idsRunThroughEachSegmentThenReload() {
        // The loader gives 1000 first, then 5000 when the first segment is used up.
        Iterator<Long> starts = Arrays.asList(1000L, 5000L).iterator();
        AutoIncrease.StartLoader<Long> loader = starts::next;
        AutoIncrease ids = new AutoIncrease(3);

        List<Long> got = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            got.add(ids.getNext(loader));
        }

        // Size 3 gives 1000 to 1002; the fourth call loads 5000, and the fifth goes on to 5001.
        assertThat(got).containsExactly(1000L, 1001L, 1002L, 5000L, 5001L);
    }
}
