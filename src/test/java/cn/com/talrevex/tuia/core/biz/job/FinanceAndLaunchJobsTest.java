/*
 * Runs four finance and launch jobs against a live context and database and checks the rows they
 * write: yesterday's balance snapshot, balance reminders, cheat-slot limits and launch-window
 * statuses. These jobs scan whole tables, so each test first fills null fields in other tests'
 * rows, then inserts its own rows under ids counted from `base` and reads back only those. Results
 * are shifted by base so that the expected strings stay short. The launch-window job changes
 * statuses on a thread of its own, so its test polls through `waitForStatuses`, both after the
 * scheduled run and after the remote trigger.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.api.remoteservice.RemoteLaunchBackendService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import io.elasticjob.lite.api.ShardingContext;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The account jobs scan every account, and the launch and cheat-flow jobs every advert of the database: rows of
 * other tests that carry no main type, launch dates or grades are given the values that the code reads as none.
 */
@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class FinanceAndLaunchJobsTest {

    @Autowired
    private FinanceBalanceRecordTaskJob financeBalanceRecordTaskJob;
    @Autowired
    private AdvertiserBalanceJob advertiserBalanceJob;
    @Autowired
    private SlotCheatFlowHandleJob slotCheatFlowHandleJob;
    @Autowired
    private LaunchDateAuthTaskJob launchDateAuthTaskJob;
    @Autowired
    private RemoteLaunchBackendService remoteLaunchBackendService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * A multiple of ten below 10,000,000,000, drawn anew for each test instance, that offsets
     * every id the test inserts.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    private static ShardingContext context(String job) {
        return new ShardingContext(job, 1, 0);
    }

    /**
     * Only null fields are set to 0, so values already set on other rows stay as they are.
     */
    private void giveOtherAccountsNoMainType() {
        jdbcTemplate.update("UPDATE tb_account SET company_owner = IFNULL(company_owner, 0), pre_company_owner = IFNULL(pre_company_owner, 0), "
                + "current_main_status = IFNULL(current_main_status, 0) WHERE company_owner IS NULL OR pre_company_owner IS NULL OR current_main_status IS NULL");
        jdbcTemplate.update("UPDATE tb_account_recharge_record SET payee_id = 0 WHERE payee_id IS NULL");
    }

    @Test
    void theSnapshotOfYesterdayBacksOutAllOfTodaysMovesAndTakesEachMainTypeOfAChangingAccount() {
        giveOtherAccountsNoMainType();
        // the first account settles with main type 1; the second is changing from 1 to 2
        jdbcTemplate.update("INSERT INTO tb_account (id, company_owner, pre_company_owner, current_main_status) VALUES (?, 1, 0, 1), (?, 2, 1, 2)", base, base + 1);
        // rate 1000000000 is 10%
        jdbcTemplate.update("INSERT INTO tb_account_finance (account_id, balance, cash_back_rate, hoergos_balance, hoergos_cash_back_rate) VALUES (?, 1000, 1000000000, 0, 0), (?, 400, 0, 600, 2000000000)",
                base, base + 1);
        // today 500 came in and 300 went out, in two rows: the balance at midnight was 800
        jdbcTemplate.update("INSERT INTO tb_account_finance_statistics_day (account_id, effective_main_type, balance_in, balance_out, cur_date) VALUES (?, 1, 500, 0, CURDATE()), (?, 1, 0, 300, CURDATE())",
                base, base);
        // today's rate change: 20% held before it
        jdbcTemplate.update("INSERT INTO tb_account_recharge_record (payee_id, effective_main_type, before_rate) VALUES (?, 1, 2000000000)", base);

        financeBalanceRecordTaskJob.execute(context("FinanceBalanceRecordTaskJob"));

        // Account 0: its midnight balance of 800, at the 20% held before today's change, gives 800
        // × 2,000,000,000 / 10,000,000,000 = 160. The changing account 1 gets one row per main
        // type: 400 at 0%, and 600 at 20%, which is 120.
        assertThat(jdbcTemplate.queryForList("SELECT CONCAT(account_id - ?, ':', effective_main_type, ':', total_balance, ':', back_balance) FROM tb_account_finance_balance_record "
                        + "WHERE account_id IN (?, ?) AND cur_date = CURDATE() - INTERVAL 1 DAY ORDER BY account_id, effective_main_type", String.class, base, base, base + 1))
                .containsExactly("0:1:800:160", "1:1:400:0", "1:2:600:120");
    }

    @Test
    void advertisersWhoseBalanceCannotCarryTheirRecentConsumptionAreReminded() {
        giveOtherAccountsNoMainType();
        jdbcTemplate.update("INSERT INTO tb_account (id, company_name, user_type, freeze_status, check_status, company_owner, pre_company_owner, current_main_status) VALUES "
                + "(?, 'a', 0, 0, 1, 1, 0, 1), (?, 'b', 0, 0, 1, 1, 0, 1), (?, 'c', 0, 0, 1, 1, 0, 1), (?, 'd', 0, 0, 1, 1, 0, 1)", base, base + 1, base + 2, base + 3);
        // d's finance row last changed eight days ago.
        jdbcTemplate.update("INSERT INTO tb_account_finance (account_id, balance, gmt_modified) VALUES (?, 900, NOW()), (?, 2000, NOW()), (?, 5000, NOW()), (?, 50, NOW() - INTERVAL 8 DAY)",
                base, base + 1, base + 2, base + 3);
        // a: 1000 in the window; b: 600 in the window, but 500 yesterday is 2500 in five days; c: 100; d: under 100 and unmoved for a week
        jdbcTemplate.update("INSERT INTO tb_advertiser_consume (account_id, cur_date, total_consume) VALUES (?, CURDATE() - INTERVAL 3 DAY, 300), (?, CURDATE() - INTERVAL 2 DAY, 400), "
                        + "(?, CURDATE() - INTERVAL 1 DAY, 300), (?, CURDATE() - INTERVAL 2 DAY, 100), (?, CURDATE() - INTERVAL 1 DAY, 500), (?, CURDATE() - INTERVAL 1 DAY, 100), (?, CURDATE() - INTERVAL 1 DAY, 100)",
                base, base, base, base + 1, base + 1, base + 2, base + 3);
        // Only a has an AE; b's reminder gets -1 for none.
        jdbcTemplate.update("INSERT INTO tb_data_permission (source_id, source_type, ae_id) VALUES (?, 'account', 77)", base);

        advertiserBalanceJob.execute(context("AdvertiserBalanceJob"));

        // a's 900 is below its 1000 in the window and b's 2000 is below 2500, while c's 5000 far
        // exceeds 100 and d is left out, so exactly a and b are reminded.
        assertThat(jdbcTemplate.queryForList("SELECT CONCAT(account_id - ?, ':', ae_id) FROM tb_account_balance_remind WHERE account_id BETWEEN ? AND ? AND cur_date = CURDATE() ORDER BY account_id",
                String.class, base, base, base + 3)).containsExactly("0:77", "1:-1");
    }

    @Test
    void aCheatingSlotOfThisHourIsLimitedOnTheValidAdvertsPackagesAndAStaleAutoLimitIsDropped() {
        long app = base;
        // Null flags on other rows become 0, so that those rows read as not default and not
        // cheating.
        jdbcTemplate.update("UPDATE tb_advert_orientation_package SET is_default = 0 WHERE is_default IS NULL");
        jdbcTemplate.update("UPDATE tb_slot_cheat_flow_grade SET cheat_grade = 0 WHERE cheat_grade IS NULL");
        // Only advert base is valid, so only its package may be limited.
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, valid_status, is_deleted) VALUES (?, 'valid', 1, 0), (?, 'invalid', 0, 0)", base, base + 1);
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, is_default, enable_status) VALUES (?, ?, 0, 1), (?, ?, 0, 1)", base, base, base + 1, base + 1);
        jdbcTemplate.update("INSERT INTO tb_app (app_id, app_name) VALUES (?, 'cheat'), (?, 'white'), (?, 'stale')", app, app + 1, app + 2);
        // app + 1 is on the white list, so its grade 5 is ignored.
        jdbcTemplate.update("INSERT INTO tb_slot_cheat_white_app (all_white_app_id) VALUES (?)", app + 1);
        // grade 6 counts, a white app's grade 5 and a grade 3 do not
        jdbcTemplate.update("INSERT INTO tb_slot_cheat_flow_grade (app_id, slot_id, cheat_grade) VALUES (?, ?, 6), (?, ?, 5), (?, ?, 3)",
                app, base, app + 1, base + 1, app, base + 2);
        // an earlier hour's automatic limit of a slot that no longer cheats
        jdbcTemplate.update("INSERT INTO tb_orientation_app_slot (advert_id, orientation_package_id, app_id, slot_id, bind_type, add_type) VALUES (?, ?, ?, ?, 2, 2)",
                base, base, app + 2, base + 3);
        jdbcTemplate.update("INSERT INTO tb_advert_limiting (advert_id, orient_pkg_id, app_id, is_slot_all, if_app_package) VALUES (?, ?, ?, 0, 0)", base, base, app + 2);
        try {
            slotCheatFlowHandleJob.execute(context("SlotCheatFlowHandleJob"));

            // Across both packages only one bound slot remains: app's slot base on the valid
            // advert's package. The invalid advert's package gets nothing, the grade-3 slot and
            // the white app's slot are not added, and the stale bind of app + 2 is gone.
            assertThat(jdbcTemplate.queryForList("SELECT CONCAT(advert_id - ?, ':', app_id - ?, ':', slot_id - ?) FROM tb_orientation_app_slot WHERE orientation_package_id IN (?, ?) ORDER BY id",
                    String.class, base, app, base, base, base + 1)).containsExactly("0:0:0");
            // The valid advert's limit on app covers single slots, with is_slot_all 0, and the
            // stale limit of app + 2 is gone.
            assertThat(jdbcTemplate.queryForList("SELECT CONCAT(advert_id - ?, ':', app_id - ?, ':', is_slot_all) FROM tb_advert_limiting WHERE orient_pkg_id IN (?, ?)",
                    String.class, base, app, base, base + 1)).containsExactly("0:0:0");
        } finally {
            // this hour's grades would limit every valid advert that later tests put in
            jdbcTemplate.update("DELETE FROM tb_slot_cheat_flow_grade WHERE app_id IN (?, ?)", app, app + 1);
            // Removes the bind and the limit on app that the job added, so that they do not stay
            // for later tests.
            jdbcTemplate.update("DELETE FROM tb_orientation_app_slot WHERE app_id = ?", app);
            jdbcTemplate.update("DELETE FROM tb_advert_limiting WHERE app_id = ?", app);
        }
    }

    @Test
    void atMidnightAdvertsLeaveOrReenterTheirLaunchWindowAndTheRemoteTriggerRunsTheSameCheck() throws InterruptedException {
        // other tests' adverts carry no launch dates: an open window keeps them as they are
        jdbcTemplate.update("UPDATE tb_advert SET start_date = IFNULL(start_date, '2000-01-01'), end_date = IFNULL(end_date, '2999-12-31') "
                + "WHERE valid_status IN (1, 6, 7, 9) AND (start_date IS NULL OR end_date IS NULL)");
        // No other advert is left in status 6 or 7 for the job to act on.
        jdbcTemplate.update("UPDATE tb_advert SET valid_status = 0 WHERE valid_status IN (6, 7)");
        // ended yesterday; ends today; back in its window; in its window but not enabled
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, advert_type, valid_status, enable_status, start_date, end_date, is_deleted) VALUES "
                        + "(?, 'a', 1, 1, 1, CURDATE() - INTERVAL 5 DAY, CURDATE() - INTERVAL 1 DAY, 0), (?, 'b', 1, 1, 1, CURDATE() - INTERVAL 5 DAY, CURDATE(), 0), "
                        + "(?, 'c', 1, 9, 1, CURDATE(), CURDATE() + INTERVAL 5 DAY, 0), (?, 'd', 1, 9, 0, CURDATE(), CURDATE() + INTERVAL 5 DAY, 0)",
                base, base + 1, base + 2, base + 3);

        launchDateAuthTaskJob.execute(context("LaunchDateAuthTaskJob"));

        // a drops to 9, out of its window; b stays 1, since today is still inside its window; c
        // returns to 1; d stays 9 because it is not enabled.
        assertThat(waitForStatuses(base, 4, "9,1,1,9")).containsExactly(9, 1, 1, 9);

        // e starts and ends today, so the check must bring it back to 1.
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, advert_type, valid_status, enable_status, start_date, end_date, is_deleted) VALUES (?, 'e', 1, 9, 1, CURDATE(), CURDATE(), 0)", base + 4);
        // The remote call reports success at once, and its effect is awaited just like the
        // scheduled run's.
        assertThat(remoteLaunchBackendService.launchDateAuthTask().getResult()).isTrue();
        assertThat(waitForStatuses(base + 4, 1, "1")).containsExactly(1);
    }

    /** The check runs on a timer thread of its own: waits up to a minute for the statuses. */
    private List<Integer> waitForStatuses(long from, int count, String expected) throws InterruptedException {
        List<Integer> statuses = null;
        // Up to 60 reads, one second apart.
        for (int i = 0; i < 60; i++) {
            statuses = jdbcTemplate.queryForList("SELECT valid_status FROM tb_advert WHERE id BETWEEN ? AND ? ORDER BY id", Integer.class, from, from + count - 1);
            // Joins the statuses with commas, or gives "" when there are none, and compares the
            // result with `expected`.
            if (expected.equals(statuses.stream().map(String::valueOf).reduce((a, b) -> a + "," + b).orElse(""))) {
                break;
            }
            Thread.sleep(1000);
        }
        // Returns the last read even when it never matched, so that the assertion shows the actual
        // statuses.
        return statuses;
    }
}
