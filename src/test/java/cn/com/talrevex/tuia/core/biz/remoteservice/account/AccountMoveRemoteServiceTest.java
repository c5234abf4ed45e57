/*
 * Integration tests for RemoteAccountDataService, run against the application's database. The
 * first test seeds two accounts whose level strings put them under agent 777. It then reads the
 * fix data that getMoveNeedFixData builds from move records already in the database, and checks
 * that both maps of the result point to one FixAccount. The second test clears today's daily
 * statistics rows, seeds one account with finance and statistics rows, and checks the cash-back
 * figure that webDataQuery returns for today.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.account;

import cn.com.talrevex.tuia.core.api.dto.account.query.WebDataQueryDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AccountFinanceStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.move.FixAccount;
import cn.com.talrevex.tuia.core.api.dto.move.MoveFixData;
import cn.com.talrevex.tuia.core.api.remoteservice.account.RemoteAccountDataService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AccountMoveRemoteServiceTest {

    @Autowired
    private RemoteAccountDataService remoteAccountDataService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void movedAccountsAreFixedFromTheDayBeforeTheMoveUnderTheTopOfTheirNewLevel() {
        // the two moved accounts the move records name, now under agent 777
        jdbcTemplate.update("INSERT INTO tb_account (id, account_level_num, company_owner, pre_company_owner, current_main_status) "
                + "VALUES (9637, '777.9637', 1, 1, 1), (10444, '777.10444', 1, 1, 1) ON DUPLICATE KEY UPDATE account_level_num = VALUES(account_level_num)");

        // The accounts above use fixed ids, so ON DUPLICATE KEY UPDATE lets a rerun reset the
        // level string instead of failing on the existing key.
        MoveFixData fixData = remoteAccountDataService.getMoveNeedFixData();

        // Keyed by 365. The assertions expect the two accounts in id order, a new agent equal to
        // the first segment of their level strings, and a fix date at midnight in the JVM's
        // default zone.
        FixAccount fix = fixData.getFixAccountMap().get(365L);
        assertThat(fix.getFixAccountIds()).containsExactly(9637L, 10444L);
        assertThat(fix.getNewAgentId()).isEqualTo(777L);
        assertThat(fix.getFixDate()).isEqualTo(Date.from(LocalDate.of(2018, 11, 21).atStartOfDay(ZoneId.systemDefault()).toInstant()));
        // isSameAs: the map keyed by new top agent holds the very object found above, not an equal
        // copy.
        assertThat(fixData.getNewTopAgentAccountMap().get(777L)).isSameAs(fix);
    }

    @Test
    void todaysConsumptionIsSplitIntoCashAndCashBackAsTheDaysRowIs() throws Exception {
        // the query builds today from every account's rows of today, so the rows of today are this test's own
        jdbcTemplate.update("DELETE FROM tb_account_finance_statistics_day WHERE cur_date >= CURDATE()");
        // Same seed formula as the other tests, so the id ends in 0 and differs from run to run.
        long id = System.nanoTime() % 1_000_000_000L * 10;
        jdbcTemplate.update("INSERT INTO tb_account (id, email, company_name, user_type, company_owner, current_main_status) VALUES (?, ?, 'c', 0, 1, 1)", id, "a" + id);
        // cash back rate 1500000000 is 15%
        jdbcTemplate.update("INSERT INTO tb_account_finance (account_id, balance, cash_back_rate) VALUES (?, 1000, 1500000000)", id);
        // balance_out 100 with cash_back_out 15 agrees with the 15% rate given above.
        jdbcTemplate.update("INSERT INTO tb_account_finance_statistics_day (account_id, record_type, effective_main_type, balance_out, cash_back_out, cur_date) VALUES (?, 20, 1, 100, 15, CURDATE())", id);
        WebDataQueryDto query = new WebDataQueryDto();
        query.setStartDate(LocalDate.now().toString());
        query.setEndDate(LocalDate.now().toString());
        query.setUserType(0);
        query.setAccountId(id);
        // Start and end are both today's ISO date string, so only today's rows, rebuilt after the
        // delete above, feed the result.
        query.setType(2);

        // containsOnly fails on an empty result, so at least one row must come back, and every
        // row's cash-back-out must equal the 15 stored in the day's row.
        assertThat(remoteAccountDataService.webDataQuery(query)).extracting(AccountFinanceStatisticsDayDto::getCashBackOut).containsOnly(15L);
    }
}
