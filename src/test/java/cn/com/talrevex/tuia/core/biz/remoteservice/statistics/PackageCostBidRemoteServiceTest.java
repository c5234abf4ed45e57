/*
 * Seeds package cost rows for today, yesterday and two days back, then checks that
 * getCPACostBidRate builds one entry per package of the advert. Each entry holds a cost per
 * conversion and a bid rate for today and for yesterday.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.statistics.PackageCostBidDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemotePackageCostBidService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class PackageCostBidRemoteServiceTest {

    @Autowired
    private RemotePackageCostBidService remotePackageCostBidService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void eachPackageGetsTodaysAndYesterdaysCpaCostAndBidRate() {
        // Package base + 1 has rows for today and yesterday, base + 2 only for yesterday, and base
        // + 3 only for two days back.
        jdbcTemplate.update("INSERT INTO tb_package_cost_bid (advert_id, package_id, consume_total, change_pv, launch_count, accord_package_uv, cur_date) VALUES "
                        + "(?, ?, 1000, 3, 1, 3, CURDATE()), (?, ?, 0, 5, 0, 7, CURDATE() - INTERVAL 1 DAY), (?, ?, 90, 9, 2, 4, CURDATE() - INTERVAL 1 DAY), "
                        + "(?, ?, 50, 1, 1, 1, CURDATE() - INTERVAL 2 DAY)",
                base, base + 1, base, base + 1, base, base + 2, base, base + 3);

        Map<Long, PackageCostBidDto> costs = remotePackageCostBidService.getCPACostBidRate(base);
        // Rows two days old give no entry, so base + 3 is absent.
        assertThat(costs).containsOnlyKeys(base + 1, base + 2);
        PackageCostBidDto both = costs.get(base + 1);
        // Cost is consume_total / change_pv, rounded up to two places: 1000 / 3 = 333.333...
        // becomes 333.34, and yesterday's 90 / 9 gives 10.0.
        assertThat(both.getTodayCPACost()).isEqualTo(333.34);
        // Bid rate is launch_count / accord_package_uv as a four-place string, rounded up: 1 / 3
        // gives "0.3334" and 2 / 4 gives "0.5000", while zero launches give "0.0".
        assertThat(both.getTodayBidRate()).isEqualTo("0.3334");
        assertThat(both.getYesterdayCPACost()).isEqualTo(0.0);
        assertThat(both.getYesterdayBidRate()).isEqualTo("0.0");
        PackageCostBidDto yesterdayOnly = costs.get(base + 2);
        // A day with no row leaves that day's fields null.
        assertThat(yesterdayOnly.getTodayCPACost()).isNull();
        assertThat(yesterdayOnly.getYesterdayCPACost()).isEqualTo(10.0);
        assertThat(yesterdayOnly.getYesterdayBidRate()).isEqualTo("0.5000");
    }
}
