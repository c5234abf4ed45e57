/*
 * Pins the exact text of news-centre Redis keys built by RedisKeyUtil, since any change in
 * separator, order or padding would point code at different keys. It covers plain joined keys, a
 * null value, mission keys whose parameter order differs from key order, two share keys that must
 * not collide, and the per-day action set bucketed by user id.
 */
package cn.com.talrevex.tuia.news.center.util;

import cn.com.talrevex.tuia.news.center.enums.RedisKey;

import java.time.LocalDate;
import java.util.Date;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * News-centre Redis keys: prefix, constant and values joined by "_", with a table bucket padded to four digits.
 */
class RedisKeyUtilTest {

    @Test
    void keysJoinPrefixConstantAndValuesInOrder() {
        assertThat(RedisKeyUtil.uniqueRewardTaskKey(7L, 9L, LocalDate.of(2024, 3, 5)))
                .isEqualTo("NC_K50_7_9_2024-03-05");
        assertThat(RedisKeyUtil.getCityListKey()).isEqualTo("NC_K250");
        assertThat(RedisKeyUtil.getLoginSubRewardKey(7L)).isEqualTo("NC_K428_7");
        // Not every key follows the NC pattern: this one is a fixed string with no prefix or
        // joined values.
        assertThat(RedisKeyUtil.dynamicSourceSwitch()).isEqualTo("QW_KEY02");
    }

    @Test
    void nullValueKeepsItsPlaceAsText() {
        assertThat(RedisKeyUtil.getKey(RedisKey.K175, null, 3L)).isEqualTo("NC_K175_null_3");
    }

    @Test
    void missionKeysPutMissionBeforeUserWhateverTheParameterOrder() {
        assertThat(RedisKeyUtil.missionProgress(1L, 2L)).startsWith("NC_K266_1_2_");
        // Parameters passed in the opposite order from missionProgress still yield 1 then 2, so
        // both keys share one segment order.
        assertThat(RedisKeyUtil.missionProgressStatus(2L, 1L)).startsWith("NC_K272_1_2_");
    }

    @Test
    void shareRewardStatusKeyIsKeptApartFromTheShareCountKey() {
        assertThat(RedisKeyUtil.getXcxUserShareRewardStatusKey("o")).startsWith("NC_K420_r_o_");
        // Both keys use K420; the extra r segment is what separates the status key from the count
        // key for the same user.
        assertThat(RedisKeyUtil.getXcxUserShareCount("o")).startsWith("NC_K420_o_");
    }

    @Test
    void actionSetBucketIsUserIdModulo1024PaddedToFourDigits() {
        Date day = new Date();
        // Splitting on the underscore gives NC, K229, 1, the date, then the bucket, so index 3 is
        // the date text as the builder formats it.
        String dayStr = RedisKeyUtil.getUserActionUpdateSetKey(1, day, 0L).split("_")[3];

        // 2053 mod 1024 is 5, printed as 0005.
        assertThat(RedisKeyUtil.getUserActionUpdateSetKey(1, day, 2053L)).isEqualTo("NC_K229_1_" + dayStr + "_0005");
        assertThat(RedisKeyUtil.getUserActionUpdateSetKey(1, day, 1024L + 42)).endsWith("_0042");
        assertThat(RedisKeyUtil.getUserActionUpdateSetKey(1, day, 999L)).endsWith("_0999");
        // The largest bucket, 1023, already has four digits and gets no padding.
        assertThat(RedisKeyUtil.getUserActionUpdateSetKey(1, day, 1023L)).endsWith("_1023");
        // A null user id fails with NullPointerException instead of falling into some bucket.
        assertThatThrownBy(() -> RedisKeyUtil.getUserActionUpdateSetKey(1, day, null)).isInstanceOf(NullPointerException.class);
    }
}
