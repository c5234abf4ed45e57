/*
 * Integration tests for invoice history and agent invoice statistics: history is filtered by
 * account, status and apply-date range and joined with the account's company name, and receiving
 * an invoice takes it out of the status-1 results. Statistics are checked as a change in count,
 * since the table may already hold rows.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.finance;

import cn.com.talrevex.tuia.core.api.dto.finance.AccountFinanceInvoiceDto;
import cn.com.talrevex.tuia.core.api.dto.finance.InvoiceHistoryReq;
import cn.com.talrevex.tuia.core.api.remoteservice.finance.RemoteInvoiceService;
import cn.com.talrevex.tuia.core.api.statistics.domain.InvoiceStatisticsDataReq;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.sql.Date;
import java.time.LocalDate;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class InvoiceRemoteServiceTest {

    @Autowired
    private RemoteInvoiceService remoteInvoiceService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void anAccountsInvoiceHistoryIsFilteredAndAReceivedInvoiceLeavesTheApplied() {
        jdbcTemplate.update("INSERT INTO tb_account (id, company_name) VALUES (?, ?)", base, "invoice-company-" + base);
        // Of the four invoices only the first matches: the 400 one falls in another month, the 500
        // one has status 2 and the 600 one belongs to account base+1.
        jdbcTemplate.update("INSERT INTO tb_account_finance_invoice (account_id, invoice_status, invoice_amount, apply_date) VALUES "
                        + "(?, 1, 300, '2020-10-05'), (?, 1, 400, '2020-11-05'), (?, 2, 500, '2020-10-06'), (?, 1, 600, '2020-10-07')",
                base, base, base, base + 1);
        InvoiceHistoryReq req = new InvoiceHistoryReq();
        req.setAccountId(base);
        req.setInvoiceStatus(1);
        req.setStartDate("2020-10-01");
        req.setEndDate("2020-10-31");

        assertThat(remoteInvoiceService.countInvoiceHistory(req)).isEqualTo(1);
        List<AccountFinanceInvoiceDto> history = remoteInvoiceService.queryInvoiceHistory(req);
        assertThat(history).extracting(AccountFinanceInvoiceDto::getInvoiceAmount).containsExactly(300L);
        // The company name comes from tb_account, not from the invoice row.
        assertThat(history.get(0).getCompanyName()).isEqualTo("invoice-company-" + base);

        assertThat(remoteInvoiceService.confirmReceiveInvoice(history.get(0).getId())).isTrue();
        // Once received, the invoice no longer has status 1, so the same filter counts none.
        assertThat(remoteInvoiceService.countInvoiceHistory(req)).isZero();
        // An id matching no invoice returns false.
        assertThat(remoteInvoiceService.confirmReceiveInvoice(-base)).isFalse();
    }

    @Test
    void theAgentsInvoiceStatisticsCountTheWholeFirstDayOfLastMonth() {
        InvoiceStatisticsDataReq req = new InvoiceStatisticsDataReq();
        // The count is taken before inserting, because rows of other runs in the same table also
        // count.
        int before = remoteInvoiceService.countAgentInvoiceStatisticsData(req);
        // The row is dated the first day of the previous month, relative to today, so the test
        // holds whatever day it runs.
        jdbcTemplate.update("INSERT INTO tb_account_finance_statistics_day (account_id, record_type, balance_out, cur_date) VALUES (?, 20, 10, ?)",
                base, Date.valueOf(LocalDate.now().minusMonths(1).withDayOfMonth(1)));

        assertThat(remoteInvoiceService.countAgentInvoiceStatisticsData(req)).isEqualTo(before + 1);
    }
}
