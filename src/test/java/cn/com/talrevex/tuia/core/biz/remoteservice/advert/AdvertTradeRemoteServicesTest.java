/*
 * Integration tests that start the whole core application against its real database and drive the
 * trade-tag, OCPA cost-suggestion and popularize-plan remote services. Each test seeds rows
 * straight through JdbcTemplate, calls a service, then checks either its return value or the rows
 * it left behind. The tables are shared and never cleared between tests, so every key is offset
 * from the per-instance base to keep one run's rows apart from earlier runs and from the other
 * tests.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertNewTradeDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertOCPACostSuggestDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPopularizePlanDto;
import cn.com.talrevex.tuia.core.api.dto.advert.TagNewTradeDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetCreateAdvertDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertOCPACostSuggestService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertPopularizePlanService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteTagNewTradeService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AdvertTradeRemoteServicesTest {

    @Autowired
    private RemoteTagNewTradeService remoteTagNewTradeService;
    @Autowired
    private RemoteAdvertOCPACostSuggestService remoteAdvertOCPACostSuggestService;
    @Autowired
    private RemoteAdvertPopularizePlanService remoteAdvertPopularizePlanService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * JUnit Jupiter builds a fresh instance for each test method, so each test gets its own base.
     * nanoTime may be negative, so the remainder lies between -99,999,999 and 99,999,999 and base
     * between 900,000,001 and 1,099,999,999, well inside int range even with the +1 offsets; a
     * remainder of 42 gives base 1,000,000,042.
     */
    private final int base = (int) (System.nanoTime() % 100_000_000L) + 1_000_000_000;

    @Test
    void tagTradesAreReadByTagAndTradeTag() {
        // Two rows are seeded so the lookup below has to pick the second tag rather than return
        // the only row there is.
        jdbcTemplate.update("INSERT INTO tb_tag_new_trade (trade_tag_id, tag_num, new_trade) VALUES (?, ?, ?), (?, ?, ?)",
                base, "t" + base, "trade-" + base, base + 1, "t" + (base + 1), "trade-" + (base + 1));

        assertThat(remoteTagNewTradeService.selectByTagNum("t" + (base + 1))).isEqualTo("trade-" + (base + 1));
        // Only a lower bound can hold, since rows left by other runs may carry larger ids.
        assertThat(remoteTagNewTradeService.getMaxTradeTagId()).isGreaterThanOrEqualTo(base + 1);
        // other tests' rows share the table; a row whose selected columns are all empty is read as null
        List<Integer> tradeTagIds = remoteTagNewTradeService.getAllTagNewTrade().stream().filter(Objects::nonNull)
                .map(TagNewTradeDto::getTradeTagId).collect(Collectors.toList());
        // contains, not containsExactly, because getAllTagNewTrade returns every row in the shared
        // table.
        assertThat(tradeTagIds).contains(base, base + 1);
    }

    @Test
    void anAdvertsNewTradeIsWrittenThenChangedByItsId() {
        AdvertNewTradeDto trade = new AdvertNewTradeDto();
        trade.setAdvertId((long) base);
        trade.setAdvertName("advert-" + base);
        trade.setNewTrade("first-" + base);
        // The first save of this advert id inserts and reports one affected row.
        assertThat(remoteTagNewTradeService.saveOrUpdateAdvertNewTrade(trade)).isEqualTo(1);
        AdvertNewTradeDto other = new AdvertNewTradeDto();
        other.setAdvertId(base + 1L);
        other.setNewTrade("other-" + base);
        // A second advert, never given a name, so the batch read below must return both rows and
        // keep their values apart; its name reads back as null.
        remoteTagNewTradeService.saveOrUpdateAdvertNewTrade(other);

        // with its id the row is changed, not added; what is left out stays
        trade.setAdvertName(null);
        trade.setNewTrade("second-" + base);
        assertThat(remoteTagNewTradeService.saveOrUpdateAdvertNewTrade(trade)).isEqualTo(1);

        // Joining id, name and trade into one string lets a single assertion cover every field of
        // both rows.
        assertThat(remoteTagNewTradeService.getAdvertNewTradeByAdvertIds(Arrays.asList((long) base, base + 1L)))
                .extracting(t -> t.getAdvertId() + ":" + t.getAdvertName() + ":" + t.getNewTrade())
                .containsExactlyInAnyOrder(base + ":advert-" + base + ":second-" + base, (base + 1) + ":null:other-" + base);
    }

    @Test
    void costSuggestionsAreTheAdvertsOwn() {
        // The second row belongs to advert base+1 with costs 9 and 9, so the read must filter by
        // advert id; containsExactly then proves only the 120 and 180 pair of advert base comes
        // back, as Long values.
        jdbcTemplate.update("INSERT INTO tb_advert_ocpa_cost_suggest (advert_id, min_cost, max_cost, subtype, cur_date) VALUES (?, 120, 180, 2, CURDATE()), (?, 9, 9, 2, CURDATE())",
                base, base + 1);

        List<AdvertOCPACostSuggestDto> suggestions = remoteAdvertOCPACostSuggestService.selectAdvertOCPACostSuggest((long) base);
        assertThat(suggestions).extracting(AdvertOCPACostSuggestDto::getMinCost, AdvertOCPACostSuggestDto::getMaxCost)
                .containsExactly(org.assertj.core.groups.Tuple.tuple(120L, 180L));
    }

    @Test
    void plansAreListedWithTheirAdvertsStatusBesideAPlanWithoutAdverts() {
        // Both plans share account base; only plan base gets an advert below, so plan base+1 has
        // none.
        jdbcTemplate.update("INSERT INTO tb_advert_popularize_plan (id, account_id) VALUES (?, ?), (?, ?)", base, base, base + 1, base);
        jdbcTemplate.update("INSERT INTO tb_advert (id, account_id, advert_plan_id, advert_type, valid_status) VALUES (?, ?, ?, 1, 1)", base, base, base);

        // The assertion requires plan base+1 to be listed even though no advert points at it.
        List<AdvertPopularizePlanDto> plans = remoteAdvertPopularizePlanService.selectAdvertPopularizePlanDtosAdvertPlanIds(Arrays.asList((long) base, (long) base + 1));
        assertThat(plans).extracting(AdvertPopularizePlanDto::getAdvertPlanId).containsExactlyInAnyOrder((long) base, (long) base + 1);
        // The plan with an advert must show valid status 1, the value seeded in tb_advert.
        assertThat(plans).filteredOn(plan -> plan.getAdvertPlanId() == base).extracting(AdvertPopularizePlanDto::getValidStatus).containsExactly(1);
    }

    @Test
    void aPlanWhoseAdvertCannotBeCreatedIsRolledBack() {
        // Only plan fields are set on the request; the test expects createAdvertPlan to throw.
        ReqGetCreateAdvertDto plan = new ReqGetCreateAdvertDto();
        plan.setAdvertiserId((long) base);
        plan.setName("plan" + base);
        plan.setBudgetPerDay(1000L);
        plan.setStartDate("2020-01-01");
        plan.setEndDate("2020-01-31");

        // The failure must not be NoTransactionException, so a transaction was open when the call
        // failed.
        assertThatThrownBy(() -> remoteAdvertPopularizePlanService.createAdvertPlan(plan))
                .isNotInstanceOf(org.springframework.transaction.NoTransactionException.class);
        // No plan row may remain for the account, showing the plan insert was undone together with
        // the failed advert.
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_advert_popularize_plan WHERE account_id = ?", Integer.class, base)).isZero();
    }
}
