/*
 * Checks both ways TableHelper derives a shard table suffix. getTableSuffix takes either a numeric
 * key or an order id string, and getTbSuffixParamsMap wraps the same suffix in a map under the
 * TB_SUFFIX key for query parameters.
 */
package cn.com.talrevex.tuia.risk.center.common.util;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * Sharded tables: the suffix is key % 1024 padded to four digits, or the last four characters of an order id.
 */
class TableHelperTest {

    @Test
    void numericKeyGivesItsPaddedBucket() {
        // 2055 = 2 × 1024 + 7, so the bucket is 7, zero-padded to "0007".
        assertThat(TableHelper.getTableSuffix(2055L)).isEqualTo("0007");
        assertThat(TableHelper.getTableSuffix(99L)).isEqualTo("0099");
        assertThat(TableHelper.getTableSuffix(100L)).isEqualTo("0100");
        assertThat(TableHelper.getTableSuffix(1023L)).isEqualTo("1023");
        // A key of exactly 1024 wraps back to bucket 0.
        assertThat(TableHelper.getTableSuffix(1024L)).isEqualTo("0000");
        assertThat(TableHelper.getTbSuffixParamsMap(2055L)).containsEntry(TableHelper.TB_SUFFIX, "0007");
    }

    @Test
    void orderIdGivesItsLastFourCharacters() {
        assertThat(TableHelper.getTableSuffix("20240101000123")).isEqualTo("0123");
        assertThat(TableHelper.getTbSuffixParamsMap("ab1023")).containsEntry(TableHelper.TB_SUFFIX, "1023");
        // An id shorter than four characters is not padded; it throws, so callers must pass order
        // ids of at least four characters.
        assertThatThrownBy(() -> TableHelper.getTableSuffix("123")).isInstanceOf(StringIndexOutOfBoundsException.class);
    }
}
