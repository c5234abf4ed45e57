/*
 * Checks the material statistics count and paging services and the app statistics service against
 * seeded daily rows. Each test writes its rows on a day derived from the per-instance base, so
 * that other data on that date cannot change the counts, and then queries only that day. The app
 * test calls the same query twice, first with a short id list and then with a list of 1501 ids,
 * and expects the same matching rows either way.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertAppStatisticsService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertMaterialStatisticsService;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertMaterialStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.LongStream;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class MaterialAndAppStatisticsRemoteServicesTest {

    @Autowired
    private RemoteAdvertMaterialStatisticsService remoteAdvertMaterialStatisticsService;
    @Autowired
    private RemoteAdvertAppStatisticsService remoteAdvertAppStatisticsService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * The day below is derived from this value. For example, a base of 7890123450 gives 7890123450
     * % 30000 = 3450, so the day falls 3450 days after 2000-01-01.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;
    // a day of this run's own, so that no other rows of that day take part
    private final String day = LocalDate.of(2000, 1, 1).plusDays(base % 30000).toString();

    @Test
    void materialDataOfADayIsCountedAndPagedWithItsBillingPriceAsAveragePrice() {
        // Three rows on the same day for three adverts, one of them with a NULL billing price,
        // which lets the mapping of a missing price be checked.
        jdbcTemplate.update("INSERT INTO tb_advert_material_statistics (cur_date, advert_id, billing_price) VALUES (?, ?, 12), (?, ?, NULL), (?, ?, 30)",
                day, base, day, base + 1, day, base + 2);
        GetAdvertMaterialStatisticsReq query = new GetAdvertMaterialStatisticsReq();
        query.setStartDate(day);
        query.setEndDate(day);
        query.setRowStart(0);
        query.setPageSize(2);

        // The count is expected to ignore paging and report all three rows, even though the page
        // size is two.
        assertThat(remoteAdvertMaterialStatisticsService.countAdvertMaterialData(query).getResult()).isEqualTo(3);
        // With rowStart 0 and page size 2, only the first two adverts are returned. Each
        // averagePrice equals that row's billing_price, and the NULL price stays null instead of
        // becoming zero.
        assertThat(remoteAdvertMaterialStatisticsService.selectAdvertMaterialData(query).getResult())
                .extracting("advertId", "averagePrice").containsExactly(org.assertj.core.groups.Tuple.tuple(base, 12), org.assertj.core.groups.Tuple.tuple(base + 1, null));
    }

    @Test
    void appDataIsReadDirectlyForFewAppsAndInParallelBlocksForMoreThanAThousand() {
        jdbcTemplate.update("INSERT INTO tb_dws_advert_app_fee_day (cur_date, app_id, consume_total) VALUES (?, ?, 1), (?, ?, 2), (?, ?, 3)",
                day, base, day, base + 500, day, base + 1500);
        GetAppDataReq query = new GetAppDataReq();
        query.setStartDate(day);
        query.setEndDate(day);

        // A two-id list is expected to return only the seeded apps base and base + 1500. base +
        // 500 exists but is not requested, so it must be left out.
        query.setAppIds(Arrays.asList(base, base + 1500));
        assertThat(remoteAdvertAppStatisticsService.getAppData(query).getResult()).extracting("appId").containsExactlyInAnyOrder(base, base + 1500);

        // rangeClosed includes both ends and gives 1501 ids, more than a thousand. All three
        // seeded apps must still be found, including base + 1500, which lies past the first
        // thousand ids.
        List<Long> apps = LongStream.rangeClosed(base, base + 1500).boxed().collect(Collectors.toList());
        query.setAppIds(apps);
        assertThat(remoteAdvertAppStatisticsService.getAppData(query).getResult()).extracting("appId").containsExactlyInAnyOrder(base, base + 500, base + 1500);
    }
}
