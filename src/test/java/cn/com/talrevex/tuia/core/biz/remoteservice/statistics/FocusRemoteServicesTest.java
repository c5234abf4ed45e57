/*
 * Exercises the focus-app convert cost, advertiser focus and home page statistics services against
 * a live database started from the core application's Spring context. Each test seeds or reads
 * rows through JdbcTemplate under ids derived from the per-instance base value, calls a remote
 * service, and then checks the service's return value or the rows it left behind. Because the rows
 * are never removed, every check filters on this run's ids instead of relying on empty tables.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.advert.OrientationFocusAppConvertCostDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqHomePageAdvertDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.AeLeaderDataReqDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteHomePageService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteOrientationFocusAppDataService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class FocusRemoteServicesTest {

    @Autowired
    private RemoteOrientationFocusAppDataService remoteOrientationFocusAppDataService;
    @Autowired
    private RemoteHomePageService remoteHomePageService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Taking nanoTime modulo one billion and then multiplying by ten makes every base a multiple
     * of ten, so base + 1 through base + 9 stay free as related ids of the same run. For example,
     * a nanoTime ending in 789012345 gives a base of 7890123450.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    private OrientationFocusAppConvertCostDto cost(long convertCost) {
        OrientationFocusAppConvertCostDto dto = new OrientationFocusAppConvertCostDto();
        // Both DTOs share this orientation id, so the queries below can find exactly the rows this
        // test inserted.
        dto.setOrientationId(base);
        dto.setSubtype(1);
        dto.setConvertCost(convertCost);
        dto.setAppSource(5);
        return dto;
    }

    @Test
    void convertCostsAreInsertedAsOwnSourceAndUpdatedById() {
        assertThat(remoteOrientationFocusAppDataService.batchInsertFocusAppConvertCost(Arrays.asList(cost(100), cost(200)))).isEqualTo(2);
        // An empty batch is expected to write nothing and to report zero rows.
        assertThat(remoteOrientationFocusAppDataService.batchInsertFocusAppConvertCost(Collections.emptyList())).isZero();
        // The DTOs carried app source 5, yet both stored rows are expected to hold 0, so the
        // insert writes its own value and ignores the DTO's.
        assertThat(jdbcTemplate.queryForList("SELECT app_source FROM tb_orientation_focus_app_convert_cost WHERE orientation_id = ?", Integer.class, base))
                .containsExactly(0, 0);

        // MIN(id) picks the row inserted first, the one with cost 100. Only that row should change
        // to 300, while the second keeps 200, as the id-ordered read checks.
        Long id = jdbcTemplate.queryForObject("SELECT MIN(id) FROM tb_orientation_focus_app_convert_cost WHERE orientation_id = ?", Long.class, base);
        OrientationFocusAppConvertCostDto change = cost(300);
        change.setId(id);
        assertThat(remoteOrientationFocusAppDataService.batchUpdateFocusAppConvertCost(Collections.singletonList(change))).isEqualTo(1);
        assertThat(jdbcTemplate.queryForList("SELECT convert_cost FROM tb_orientation_focus_app_convert_cost WHERE orientation_id = ? ORDER BY id", Long.class, base))
                .containsExactly(300L, 200L);
    }

    @Test
    void anAdvertiserFocusedByAnAdminIsKeptUntilItIsCancelled() {
        String focus = "SELECT COUNT(*) FROM tb_ae_focus_account WHERE sso_admin_id = ? AND account_id = ?";
        // The count query binds base + 1 as sso_admin_id and base as account_id, so the first
        // argument is the advertiser account and the third is the admin. Type 1 adds the focus
        // row.
        assertThat(remoteHomePageService.focusAdvertiser(base, 1, base + 1)).isTrue();
        // Type 3 is expected to return false and to leave the count at one, so it neither adds a
        // duplicate nor removes the existing row.
        assertThat(remoteHomePageService.focusAdvertiser(base, 3, base + 1)).isFalse();
        assertThat(jdbcTemplate.queryForObject(focus, Integer.class, base + 1, base)).isEqualTo(1);

        // Type 2 is expected to delete the focus row, bringing the count for this admin and
        // account back to zero.
        assertThat(remoteHomePageService.focusAdvertiser(base, 2, base + 1)).isTrue();
        assertThat(jdbcTemplate.queryForObject(focus, Integer.class, base + 1, base)).isZero();
    }

    @Test
    void aPagePastTheLastOfTheHomePageAdvertsIsEmpty() {
        jdbcTemplate.update("INSERT INTO tb_account (id, company_name, freeze_status, check_status) VALUES (?, 'home', 1, 1)", base);
        jdbcTemplate.update("INSERT INTO tb_advert (id, account_id, advert_type, name, valid_status, enable_status, check_status, start_date, end_date) VALUES (?, ?, 1, 'one', 1, 1, 1, '2020-01-01', '2099-12-31'), (?, ?, 1, 'two', 1, 1, 1, '2020-01-01', '2099-12-31')",
                base + 1, base, base + 2, base);
        // Both daily rows use CURDATE(), and the request's start time is now, so both adverts fall
        // inside the queried day.
        jdbcTemplate.update("INSERT INTO tb_dws_advert_times_day (advert_id, cur_date, consume_total, launch_count, ef_click_count, exposure_count) VALUES (?, CURDATE(), 500, 10, 5, 20), (?, CURDATE(), 300, 6, 3, 12)",
                base + 1, base + 2);
        ReqHomePageAdvertDataDto req = new ReqHomePageAdvertDataDto();
        req.setAdvertIds(Arrays.asList(base + 1, base + 2));
        req.setStartTime(new Date());
        req.setCurrentPage(1);
        req.setPageSize(10);
        // Two adverts fit within a page size of ten, so the first page holds both and a second
        // page must come back as an empty list rather than repeating rows.
        assertThat(remoteHomePageService.queryHomePageAdvertData(req).getList()).hasSize(2);

        req.setCurrentPage(2);
        assertThat(remoteHomePageService.queryHomePageAdvertData(req).getList()).isEmpty();
    }

    @Test
    void anAeLeaderSeesAnAdvertiserWhoseFinanceIsOnlyInItsNewMainType() {
        // The account's only finance row is in the new-main-type table, with main type 3 matching
        // company_owner and a balance of 0, and tb_data_permission ties it to AE id base. The
        // expected count of one shows that the balance check reads this table.
        jdbcTemplate.update("INSERT INTO tb_account (id, check_status, freeze_status, company_owner, current_main_status) VALUES (?, 1, 0, 3, 1)", base);
        jdbcTemplate.update("INSERT INTO tb_account_new_main_type_finance (account_id, new_effective_main_type, balance) VALUES (?, 3, 0)", base);
        jdbcTemplate.update("INSERT INTO tb_data_permission (source_id, source_type, ae_id) VALUES (?, 'account', ?)", base, base);
        AeLeaderDataReqDto req = new AeLeaderDataReqDto();
        req.setSsoAdminIds(Arrays.asList(base));
        req.setCurrentPage(1);
        req.setPageSize(10);

        assertThat(remoteHomePageService.statisticAeDataByAdminIds(req).getAdvertiserCount().getBalanceNotEnoughNum()).isEqualTo(1);
    }
}
