/*
 * Builds row keys with HbaseUtil's builders and reads segments back with its parsers. Expected
 * strings take the day segment from DateUtils.getDayNumber, so they agree with whatever number
 * that method gives for the date. Segments are joined by dashes and the advert id is always
 * written reversed.
 */
package cn.com.talrevex.tuia.core.util;

import cn.com.talrevex.wolf.utils.DateUtils;

import org.junit.jupiter.api.Test;

import java.util.Date;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Row keys start with the reversed advert id; the parsers read back the segments that the builders wrote.
 */
class HbaseUtilTest {

    /**
     * A fixed instant keeps the day segment the same on every run.
     */
    private final Date date = new Date(1765700000000L);
    private final int day = DateUtils.getDayNumber(date);

    @Test
    void advertAppKeyParsesBackToAdvertAndApp() {
        String rowKey = HbaseUtil.buildRowKey(123L, 45L, 2, date);

        // 123 reversed is "321", then type 2, the day number and app 45.
        assertThat(rowKey).isEqualTo("321-2-" + day + "-45");
        assertThat(HbaseUtil.getAdvertIdByRowKey(rowKey)).isEqualTo(123L);
        assertThat(HbaseUtil.getAppIdByRowKey(rowKey)).isEqualTo(45L);
    }

    @Test
    void negativeTypeShiftsTheAppSegment() {
        // A negative type changes the key's layout, yet the app parser still finds 45.
        assertThat(HbaseUtil.getAppIdByRowKey(HbaseUtil.buildRowKey(123L, 45L, -1, date))).isEqualTo(45L);
    }

    @Test
    void hourSlotAndMinuteKeysParseBack() {
        String hourKey = HbaseUtil.buildHourRowKey(120L, 45L, "2025-12-14", "09");
        // 120 reversed keeps its zero as "021", and the parser turns "021" back into 120; hour
        // keys put the app before the day and keep the hour text "09" as given.
        assertThat(hourKey).isEqualTo("021-45-" + DateUtils.getDayNumber(DateUtils.getDayDate("2025-12-14")) + "-09");
        assertThat(HbaseUtil.getCurHourByRowKey(hourKey)).isEqualTo("09");
        assertThat(HbaseUtil.getAdvertIdByRowKey(hourKey)).isEqualTo(120L);

        assertThat(HbaseUtil.getSlotIdByRowKey(HbaseUtil.buildSlotRowKey(123L, 7L))).isEqualTo(7L);
        assertThat(HbaseUtil.getAppIdByEveryMinuteRowKey(HbaseUtil.buildEveryMinuteRowKey(123L, 45L, "202512140930")))
                .isEqualTo(45L);
    }

    @Test
    void advertDayKeyHasNoAppSegment() {
        // The two-argument form writes only the reversed advert and the day.
        assertThat(HbaseUtil.buildRowKey(123L, date)).isEqualTo("321-" + day);
    }
}
