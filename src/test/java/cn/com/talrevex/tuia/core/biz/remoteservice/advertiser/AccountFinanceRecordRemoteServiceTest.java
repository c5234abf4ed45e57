/*
 * Writes one account finance record through the remote backend service and reads the row back with
 * plain SQL, checking that the fields given are the fields stored.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advertiser;

import cn.com.talrevex.tuia.core.api.dto.advertiser.AccountFinanceRecordDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advertiser.RemoteAccountFinanceRecordBackendService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AccountFinanceRecordRemoteServiceTest {

    @Autowired
    private RemoteAccountFinanceRecordBackendService remoteAccountFinanceRecordBackendService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * A multiple of 10 taken from the clock, so base and base + 1 stay apart from the ids used by
     * any other test instance.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void aFinanceRecordIsWrittenForTheAccount() {
        AccountFinanceRecordDto record = new AccountFinanceRecordDto();
        record.setAccountId(base);
        record.setFinanceId(base + 1);
        record.setBalance(500L);
        record.setBalanceIn(200L);
        record.setRecordType(1);

        // The service reports success as a Boolean result.
        assertThat(remoteAccountFinanceRecordBackendService.addAccountFinanceRecord(record).getResult()).isTrue();

        // containsEntry compares with equals, so these columns must come back as Long values; an
        // Integer 500 would not match 500L.
        assertThat(jdbcTemplate.queryForMap("SELECT finance_id, balance, balance_in FROM tb_account_finance_record WHERE account_id = ?", base))
                .containsEntry("finance_id", base + 1).containsEntry("balance", 500L).containsEntry("balance_in", 200L);
    }
}
