/*
 * Covers several remote services on one database. They handle sent records of shielded URLs,
 * removing an advert from welfare flow rows, earnest money balances, the global flow config,
 * anonymous land page URLs, third-party recharge orders and slot cheat flow grades. Each test
 * seeds rows with JdbcTemplate or calls a save method. It then checks through the service, and
 * with SQL where the service returns nothing to check.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.others;

import cn.com.talrevex.tuia.core.api.dto.advert.SlotCheatFlowGradeDto;
import cn.com.talrevex.tuia.core.api.dto.GlobalFlowConfigDto;
import cn.com.talrevex.tuia.core.api.dto.earnestMoney.EarnestMoneyRechargeRecordQueryDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteGlobalFlowConfigService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteLandPageService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteThirdPaymentService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteWeChatUrlCheckService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteWelfareFlowAdvertService;
import cn.com.talrevex.tuia.core.api.remoteservice.earnestMoney.RemoteEarnestMoneyService;
import cn.com.talrevex.tuia.core.api.remoteservice.slot.RemoteSlotCheatFlowService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class FlowAndPaymentRemoteServicesTest {

    @Autowired
    private RemoteWeChatUrlCheckService remoteWeChatUrlCheckService;
    @Autowired
    private RemoteWelfareFlowAdvertService remoteWelfareFlowAdvertService;
    @Autowired
    private RemoteEarnestMoneyService remoteEarnestMoneyService;
    @Autowired
    private RemoteGlobalFlowConfigService remoteGlobalFlowConfigService;
    @Autowired
    private RemoteLandPageService remoteLandPageService;
    @Autowired
    private RemoteThirdPaymentService remoteThirdPaymentService;
    @Autowired
    private RemoteSlotCheatFlowService remoteSlotCheatFlowService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * A multiple of ten, new for each test instance, so base to base+9 serve as this test's ids.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void aShieldedUrlIsSentOnce() {
        String url = "https://shielded.example/" + base;
        // Id base has no record for this URL yet.
        assertThat(remoteWeChatUrlCheckService.doesSent(base, url)).isFalse();

        assertThat(remoteWeChatUrlCheckService.insertSentRecord(base, url)).isTrue();
        // The same URL under base+1 is a separate record and is also accepted.
        assertThat(remoteWeChatUrlCheckService.insertSentRecord(base + 1, url)).isTrue();
        assertThat(remoteWeChatUrlCheckService.doesSent(base, url)).isTrue();
        // Records are kept per id and URL, and both pairs now read as sent.
        assertThat(remoteWeChatUrlCheckService.doesSent(base + 1, url)).isTrue();
    }

    @Test
    void anAdvertLeavesTheLatestWelfareFlowBatch() {
        // Adverts base and base+1 share one far-future day and hour, and both are live (is_delete
        // 0).
        jdbcTemplate.update("INSERT INTO tb_advert_app_welfare_flow (advert_id, cur_date, cur_hour, is_delete) VALUES (?, '2030-01-01', '23', 0), (?, '2030-01-01', '23', 0)", base, base + 1);

        // One row is affected, the row for advert base.
        assertThat(remoteWelfareFlowAdvertService.deleteAdvertAppWelfareFlow(base)).isEqualTo(1);
        // Advert base+1 is untouched.
        assertThat(jdbcTemplate.queryForList("SELECT advert_id FROM tb_advert_app_welfare_flow WHERE cur_date = '2030-01-01' AND is_delete = 0", Long.class))
                .contains(base + 1).doesNotContain(base);
        // The day is fixed rather than derived from base, so its rows are cleared to keep them
        // from mixing into the next run.
        jdbcTemplate.update("DELETE FROM tb_advert_app_welfare_flow WHERE cur_date = '2030-01-01'");
    }

    @Test
    void earnestMoneyIsTheLatestBalanceOfEachAccount() {
        // Account base has balance 100 and then 300 the next day. Account base+1 has 50.
        jdbcTemplate.update("INSERT INTO tb_earnest_money_recharge_record (account_id, effective_main_type, amount_after_recharge, cur_date) VALUES (?, 1, 100, '2020-01-01'), (?, 1, 300, '2020-01-02'), (?, 1, 50, '2020-01-01')",
                base, base, base + 1);
        EarnestMoneyRechargeRecordQueryDto query = new EarnestMoneyRechargeRecordQueryDto();
        query.setAccountIds(Arrays.asList(base, base + 1));

        Map<Long, Long> amounts = remoteEarnestMoneyService.getAmount(query);
        // The latest day's balance is kept: 300, not 100 or the sum 400.
        assertThat(amounts).containsEntry(base, 300L).containsEntry(base + 1, 50L);
        // The total adds each account's latest balance: 300 + 50 = 350.
        assertThat(remoteEarnestMoneyService.getTotalAmount(query)).isEqualTo(350L);
    }

    @Test
    void aGlobalFlowConfigIsSavedAndDeleted() {
        GlobalFlowConfigDto config = new GlobalFlowConfigDto();
        config.setConfigItem(1);
        config.setConfigItemValue("item-" + base);
        // No id is set, so this save inserts a new row.
        remoteGlobalFlowConfigService.save(config);
        // The new row's id is found by its unique value.
        Long id = jdbcTemplate.queryForObject("SELECT id FROM tb_global_flow_config WHERE config_item_value = ?", Long.class, "item-" + base);
        config.setId(id);
        config.setConfigItemValue("changed-" + base);
        // With the id set, the same save updates that row.
        remoteGlobalFlowConfigService.save(config);

        assertThat(remoteGlobalFlowConfigService.queryGlobalFlowConfigById(id).getConfigItemValue()).isEqualTo("changed-" + base);
        assertThat(remoteGlobalFlowConfigService.delete(config)).isEqualTo(1);
        // After delete reports one row, looking up the id returns null.
        assertThat(remoteGlobalFlowConfigService.queryGlobalFlowConfigById(id)).isNull();
    }

    @Test
    void anAnonymousLandPageUrlLeadsToItsLandPage() {
        // Land page 4321 is reached through the anonymous id anon-<base>.
        jdbcTemplate.update("INSERT INTO tb_land_mapping (land_id, anonymous_id) VALUES (?, ?)", 4321, "anon-" + base);

        String real = remoteLandPageService.getRealPromoteUrl("https://land.example/page?id=anon-" + base + "&tuia=1");
        // The land id sits between id= and &tuia in the returned URL.
        String landId = real.substring(real.indexOf("id=") + 3, real.indexOf("&tuia"));
        // The segment is URL-safe Base64 of the text "4321", so decoding it gives the land id
        // back.
        assertThat(new String(Base64.getUrlDecoder().decode(landId))).isEqualTo("4321");
        // An anonymous id with no mapping gives null.
        assertThat(remoteLandPageService.getRealPromoteUrl("https://land.example/page?id=missing&tuia=1")).isNull();
    }

    @Test
    void aLandPageUrlWithoutAnIdHasNoRealOrAnonymousUrl() {
        // A URL without an id parameter has nothing to map, so both conversions return null.
        assertThat(remoteLandPageService.getRealPromoteUrl("https://land.example/page?x=1&tuia=1")).isNull();
        assertThat(remoteLandPageService.getAnonymousUrl("https://land.example/page?x=1&tuia=1")).isNull();
    }

    @Test
    void aRechargeOrderIsRecordedForTheAccountsMainType() {
        // The account row and its zero-balance finance row are seeded before the order is
        // generated.
        jdbcTemplate.update("INSERT INTO tb_account (id, company_name, company_owner) VALUES (?, 'payer', 1)", base);
        jdbcTemplate.update("INSERT INTO tb_account_finance (account_id, balance) VALUES (?, 0)", base);

        String orderNumber = remoteThirdPaymentService.generateRechargeInfo(base, 12.34, 1, 1).getResult();
        // The returned order number contains -<base>, the account id.
        assertThat(orderNumber).contains("-" + base);
        // 12.34 is stored as 1234, the amount times 100 as a whole number.
        assertThat(jdbcTemplate.queryForObject("SELECT amount FROM tb_third_recharge_record WHERE order_number = ?", Long.class, orderNumber)).isEqualTo(1234L);
    }

    @Test
    void cheatFlowGradesAreListedBySlot() {
        // Slot base has grade 2 and slot base+2 has grade 3.
        jdbcTemplate.update("INSERT INTO tb_slot_cheat_flow_grade (slot_id, app_id, cheat_grade) VALUES (?, 1, 2), (?, 1, 3)", base, base + 2);

        assertThat(remoteSlotCheatFlowService.getSlotCheatFlowGradeList(Arrays.asList(base, base + 2)))
                .extracting(SlotCheatFlowGradeDto::getSlotId, SlotCheatFlowGradeDto::getCheatGrade).containsExactlyInAnyOrder(tuple(base, 2), tuple(base + 2, 3));
        // A slot with no grade row gives an empty list, not a default grade.
        assertThat(remoteSlotCheatFlowService.getSlotCheatFlowGradeList(Collections.singletonList(base + 1))).isEmpty();
    }
}
