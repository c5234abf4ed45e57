/*
 * Integration tests for several small remote services. Each test writes its own rows, keyed by ids
 * or names built from base, then calls one service. It checks the answer either through that
 * service or by querying the table with JdbcTemplate. No rows are removed afterwards, so the tests
 * rely on base to tell their rows from any others already there.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.others;

import cn.com.talrevex.tuia.core.api.dto.OperateLogDto;
import cn.com.talrevex.tuia.core.api.dto.PhoneLibraryDto;
import cn.com.talrevex.tuia.core.api.dto.mail.MailDto;
import cn.com.talrevex.tuia.core.api.dto.req.tagUserCount.TagUserCountReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.tagUserCount.SocietyTagUserCountDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.tagUserCount.TagUserCountDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteExecuteRecordService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteOperateLogService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemotePhoneLibraryService;
import cn.com.talrevex.tuia.core.api.remoteservice.mail.RemoteSendMailService;
import cn.com.talrevex.tuia.core.api.remoteservice.partner.RemotePartnerService;
import cn.com.talrevex.tuia.core.api.remoteservice.tagUserCount.RemoteSocietyTagUserCountService;
import cn.com.talrevex.tuia.core.api.remoteservice.tagUserCount.RemoteTagUserCountService;
import cn.com.talrevex.tuia.core.api.remoteservice.tradeTagRule.RemoteTradeTagRuleService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class OtherRemoteServicesTest {

    @Autowired
    private RemoteExecuteRecordService remoteExecuteRecordService;
    @Autowired
    private RemotePartnerService remotePartnerService;
    @Autowired
    private RemotePhoneLibraryService remotePhoneLibraryService;
    @Autowired
    private cn.com.talrevex.tuia.core.biz.dao.impl.PhoneLibraryDAOImpl oldPhoneLibraryDAO;
    @Autowired
    private RemoteOperateLogService remoteOperateLogService;
    @Autowired
    private RemoteSendMailService remoteSendMailService;
    @Autowired
    private RemoteTagUserCountService remoteTagUserCountService;
    @Autowired
    private RemoteSocietyTagUserCountService remoteSocietyTagUserCountService;
    @Autowired
    private RemoteTradeTagRuleService remoteTradeTagRuleService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Low nine digits of nanoTime times ten. With one instance per test, each test owns ids base
     * to base + 9.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void theLastRunOfAnEventIsKnownOnlyForItsResult() {
        // base / 10 is at most 999,999,999, so the cast to int never overflows; for example, base
        // 1234567890 gives event 123456789.
        int event = (int) (base / 10);
        remoteExecuteRecordService.insert(event, 1, "done");

        // The record stored with second argument 1 is found with 1 but not with 0, so the lookup
        // matches on that argument as well as on the event.
        assertThat(remoteExecuteRecordService.selectLastTimesRecord(event, 1).getResult()).isNotNull();
        assertThat(remoteExecuteRecordService.selectLastTimesRecord(event, 0).getResult()).isNull();
    }

    @Test
    void aPartnersAccountIsFound() {
        jdbcTemplate.update("INSERT INTO tb_partner (id, account_id, secret) VALUES (?, ?, 's')", base, base + 1);

        // The service maps the partner row id base to its account_id column, base + 1.
        assertThat(remotePartnerService.getAccountIdById(base)).isEqualTo(base + 1);
    }

    @Test
    void phonesAreListedPageByPage() {
        jdbcTemplate.update("INSERT INTO tb_phone_library (phone_name, phone_level, brand_name) VALUES (?, 'A', ?), (?, 'A', ?)", "p" + base, "b" + base, "q" + base, "b" + base);

        // Both rows share the brand, yet the call with 2 and 1 returns only the p row, so those
        // leading arguments limit the result to one row.
        assertThat(remotePhoneLibraryService.getPhoneByConditionNew(2, 1, null, null, "b" + base).getList())
                .extracting(PhoneLibraryDto::getPhoneName).containsExactly("p" + base);
        // The older DAO, given the same leading arguments and no brand, also returns a single row.
        assertThat(oldPhoneLibraryDAO.selectByNameAndLevel(2, 1, null, null)).hasSize(1);
    }

    @Test
    void anOperationIsLogged() {
        // The empty DTO gives no key to find the new row by, so the test compares the table's
        // total count before and after the insert.
        Integer before = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_operate_log", Integer.class);

        assertThat(remoteOperateLogService.insert(new OperateLogDto()).getResult()).isEqualTo(1);
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_operate_log", Integer.class)).isEqualTo(before + 1);
    }

    @Test
    void aMailWithoutSubjectIsRefused() {
        MailDto mail = new MailDto();
        mail.setTo(new String[]{"someone@localhost"});
        mail.setContentText("text");

        // Recipient and text are set, so the missing subject alone makes the send report failure.
        assertThat(remoteSendMailService.sendMail(mail).isSuccess()).isFalse();
    }

    @Test
    void tagUserCountsAreListed() {
        jdbcTemplate.update("INSERT INTO tb_tag_user_count (tag_num, uv, cur_date) VALUES (?, 7, CURDATE())", "n" + base);
        jdbcTemplate.update("INSERT INTO tb_society_tag_user_count (tag, uv, cur_date) VALUES (?, 8, CURDATE())", "s" + base);

        // An empty request lists rows of every tag, so this run's rows are picked out by tag, and
        // their uv values come back as Long 7 and 8.
        assertThat(remoteTagUserCountService.selectTagUserCount(new TagUserCountReq()))
                .filteredOn(count -> ("n" + base).equals(count.getTagNum())).extracting(TagUserCountDto::getUv).containsExactly(7L);
        assertThat(remoteSocietyTagUserCountService.selectTagSocietyUserCount(new TagUserCountReq()))
                .filteredOn(count -> ("s" + base).equals(count.getTag())).extracting(SocietyTagUserCountDto::getUv).containsExactly(8L);
    }

    @Test
    void aTagHasATradeRuleOnlyWhenItsScopeIsStored() {
        jdbcTemplate.update("INSERT INTO tb_trade_tag_rule_scope (tag_id, tag_level) VALUES (?, 1)", base);

        // A scope row with tag_id base is enough for the lookup by that number as a string. base +
        // 1 has no scope row and yields null.
        assertThat(remoteTradeTagRuleService.selectTagExistByTagNum(String.valueOf(base)).getTagNum()).isEqualTo(String.valueOf(base));
        assertThat(remoteTradeTagRuleService.selectTagExistByTagNum(String.valueOf(base + 1))).isNull();
    }
}
