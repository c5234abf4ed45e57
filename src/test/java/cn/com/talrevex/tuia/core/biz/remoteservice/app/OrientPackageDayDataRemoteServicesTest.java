/*
 * Integration tests that boot the core application on its configured database, seed rows through
 * JdbcTemplate and check three remote services: one orientation package's daily figures, an
 * advert's package totals for a day, and the advertiser and agent ids a manager may see. Every id
 * is an offset from a per-instance base, so rows left in the same tables by other runs do not
 * match these queries. Each test seeds its rows first, then calls the service and asserts on the
 * returned DTOs.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.app;

import cn.com.talrevex.tuia.core.api.dto.AdvertSupportReqDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.OrientPackageDayDataReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.AdvertPackageDayData;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertOrientationInfoService;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteOrientPackageDayDataService;
import cn.com.talrevex.tuia.core.api.remoteservice.permisson.RemoteDataPermissonBackendService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.sql.Date;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class OrientPackageDayDataRemoteServicesTest {

    @Autowired
    private RemoteOrientPackageDayDataService remoteOrientPackageDayDataService;
    @Autowired
    private RemoteAdvertOrientationInfoService remoteAdvertOrientationInfoService;
    @Autowired
    private RemoteDataPermissonBackendService remoteDataPermissonBackendService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Keeps the last nine digits of the nanosecond clock and multiplies by 10, so offsets base+1
     * to base+9 stay in this run's decade; a clock of 123_456_789_012 gives 4_567_890_120.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    /**
     * The dated rows are the first and last day only on app base+2, plus the middle day on both
     * apps and for advert base+5; the sums asserted below depend on exactly these five rows.
     */
    private void packageDays() {
        // advert base: package base+1 on apps base+2 and base+3; advert base+5: package base+6
        jdbcTemplate.update("INSERT INTO tb_advert_package_day (advert_id, package_id, app_id, cur_date, registe_pv, start_pv, package_budget) VALUES "
                        + "(?, ?, ?, '2020-05-01', 1, 2, 0), (?, ?, ?, '2020-05-02', 3, 4, 0), (?, ?, ?, '2020-05-02', 5, 6, 0), "
                        + "(?, ?, ?, '2020-05-03', 7, 8, 0), (?, ?, ?, '2020-05-02', 9, 10, 0)",
                base, base + 1, base + 2, base, base + 1, base + 2, base, base + 1, base + 3,
                base, base + 1, base + 2, base + 5, base + 6, base + 2);
    }

    @Test
    void theDaysOfAPackageUpToTheEndDateComeNewestFirstAndARequestWithoutItsKeysGetsNone() {
        packageDays();
        OrientPackageDayDataReq req = new OrientPackageDayDataReq();
        req.setAdvertId(base);
        req.setPackageId(base + 1);
        req.setAppIds(Collections.singletonList(base + 2));
        req.setEndDate("2020-05-02");

        // The end date is inclusive, so the last-day row is dropped, and app base+3's middle-day
        // row is dropped by the app filter; of the two rows left, the middle day comes before the
        // first.
        assertThat(remoteOrientPackageDayDataService.pageQueryOrientPackageDayData(req))
                .extracting(AdvertPackageDayData::getCurDate, AdvertPackageDayData::getRegistePv, AdvertPackageDayData::getStartPv)
                .containsExactly(tuple(Date.valueOf("2020-05-02"), 3L, 4L), tuple(Date.valueOf("2020-05-01"), 1L, 2L));
        // With no end date, or no package id, the query returns an empty list rather than every
        // row, so both keys must be set.
        req.setEndDate(null);
        assertThat(remoteOrientPackageDayDataService.pageQueryOrientPackageDayData(req)).isEmpty();
        req.setEndDate("2020-05-02");
        req.setPackageId(null);
        assertThat(remoteOrientPackageDayDataService.pageQueryOrientPackageDayData(req)).isEmpty();
    }

    @Test
    void theAdvertsPackagesAreSummedOverTheDayAndTheAppsOfOnePackageListed() {
        packageDays();
        AdvertSupportReqDto req = new AdvertSupportReqDto();
        req.setAdvertIds(Arrays.asList(base, base + 5));
        req.setStartDate(Date.valueOf("2020-05-02"));

        // With the middle day as start date, advert base's two rows that day add up across apps to
        // 3+5=8 and 4+6=10, its first- and last-day rows are not counted, and advert base+5 keeps
        // its single row of 9 and 10.
        assertThat(remoteAdvertOrientationInfoService.getAdvertOrientationDayInfo(req))
                .extracting(AdvertPackageDayData::getAdvertId, AdvertPackageDayData::getPackageId, AdvertPackageDayData::getRegistePv, AdvertPackageDayData::getStartPv)
                .containsExactlyInAnyOrder(tuple(base, base + 1, 8L, 10L), tuple(base + 5, base + 6, 9L, 10L));

        // Narrowing to advert base, package base+1 and app base+3 leaves only that app's
        // middle-day row, with registe_pv 5.
        req.setAdvertId(base);
        req.setOrientId(base + 1);
        req.setAppIds(Collections.singletonList(base + 3));
        assertThat(remoteAdvertOrientationInfoService.getAdvertOrientationAppDayInfo(req))
                .extracting(AdvertPackageDayData::getRegistePv).containsExactly(5L);
        // A null request yields null, not an empty list.
        assertThat(remoteAdvertOrientationInfoService.getAdvertOrientationDayInfo(null)).isNull();
    }

    @Test
    void theAdvertsOfAManagerGiveTheirAdvertisersOnceAndThenTheirAgents() {
        long manager = base;
        jdbcTemplate.update("INSERT INTO tb_data_permission (source_id, source_type, ae_id, sell_id) VALUES (?, 'advert', ?, 0), (?, 'advert', ?, 0), (?, 'advert', 0, ?), (?, 'account', ?, 0)",
                base + 1, manager, base + 2, manager, base + 3, manager, base + 4, manager);
        jdbcTemplate.update("INSERT INTO tb_advert (id, account_id, is_deleted) VALUES (?, ?, 0), (?, ?, 0), (?, ?, 0), (?, ?, 0)",
                base + 1, base + 11, base + 2, base + 11, base + 3, base + 12, base + 4, base + 13);
        jdbcTemplate.update("INSERT INTO tb_account (id, agent_id) VALUES (?, ?), (?, 0), (?, ?)",
                base + 11, base + 21, base + 12, base + 13, base + 23);

        // Adverts base+1 and base+2 share account base+11, which is returned once; base+3 counts
        // through sell_id as well as ae_id; base+4 is an account-type permission, so its account
        // base+13 is left out.
        assertThat(remoteDataPermissonBackendService.getAdvertiserIds(manager, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT).getResult())
                .containsExactlyInAnyOrder(base + 11, base + 12);
        // Agents are added only for the accounts found above: base+21 joins, base+12's agent 0
        // does not, and base+23 stays out with base+13.
        assertThat(remoteDataPermissonBackendService.getAgentAndAdvertiserIds(manager, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT).getResult())
                .containsExactlyInAnyOrder(base + 11, base + 12, base + 21);
        // A manager id with no permission rows gets an empty result.
        assertThat(remoteDataPermissonBackendService.getAgentAndAdvertiserIds(base + 9, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT).getResult())
                .isEmpty();
    }
}
