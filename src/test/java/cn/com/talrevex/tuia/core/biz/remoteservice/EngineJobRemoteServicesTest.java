/*
 * Calls the core's remote-service beans in-process, as the engine's jobs would, with rows and keys
 * derived from base. Results are checked through the same services or plain SQL. Order matters in
 * two places: the plans must be saved before closeSupportPlan runs, and a flowback plan must be
 * switched before doRefreshStatus recomputes statuses.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSupportConfigFormDTO;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSupportConfigQueryDTO;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSupportPlanDto;
import cn.com.talrevex.tuia.core.api.dto.flowback.DataFlowbackPlanDTO;
import cn.com.talrevex.tuia.core.api.dto.flowback.PlanPageQueryConditionsDTO;
import cn.com.talrevex.tuia.core.api.param.AdvertSupportPlanParam;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertSupportConfigService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertSupportPlanService;
import cn.com.talrevex.tuia.core.api.remoteservice.flowback.RemoteAutoFlowbackPlanService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteDwAdvertStatisticsDayService;
import cn.com.talrevex.tuia.core.api.vo.DataFlowbackPlanVO;
import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

/**
 * The core's side of the engine's AdvertSupportPlanCreateJob / AdvertSupportPlanCloseJob,
 * AutoFlowbackStatusCalJob and CompanyInfoJob.
 */
@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class EngineJobRemoteServicesTest {

    @Autowired
    private RemoteAdvertSupportConfigService remoteAdvertSupportConfigService;
    @Autowired
    private RemoteAdvertSupportPlanService remoteAdvertSupportPlanService;
    @Autowired
    private RemoteAutoFlowbackPlanService remoteAutoFlowbackPlanService;
    @Autowired
    private RemoteDwAdvertStatisticsDayService remoteDwAdvertStatisticsDayService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void aSupportConfigIsListedUnderItsNewTrade() {
        AdvertSupportConfigFormDTO config = new AdvertSupportConfigFormDTO();
        config.setNewTrade("trade-" + base);
        config.setUpperDaySum(500);
        config.setPriceStart(new BigDecimal("0.5"));
        // add returns the new config's id, which is then matched against the listed row.
        Long id = remoteAdvertSupportConfigService.add(config);

        AdvertSupportConfigQueryDTO query = new AdvertSupportConfigQueryDTO();
        query.setNewTrade("trade-" + base);
        assertThat(remoteAdvertSupportConfigService.queryList(query)).extracting("id", "upperDaySum").containsExactly(tuple(id, 500));
    }

    @Test
    void aSavedSupportPlanIsCountedAndClosedOnceItsLastDayIsOver() {
        Date now = new Date();
        // current runs from today to six days ahead; ended runs from eight days back to yesterday,
        // under account base+1.
        Long current = savePlan(base, now, DateUtils.daysAddOrSub(now, 6));
        Long ended = savePlan(base + 1, DateUtils.daysAddOrSub(now, -8), DateUtils.daysAddOrSub(now, -1));
        AdvertSupportPlanParam ofAccount = new AdvertSupportPlanParam();
        ofAccount.setAccountId(base);
        // Only the current plan belongs to account base, so the count is 1 before any closing.
        assertThat(remoteAdvertSupportPlanService.countByQuery(ofAccount)).isEqualTo(1);

        remoteAdvertSupportPlanService.closeSupportPlan();

        assertThat(remoteAdvertSupportPlanService.getById(current).getPlanState()).isEqualTo(AdvertSupportPlanDto.STATE_ENABLE);
        // Only the plan whose last day is past turns finished; the current one stays enabled, so
        // the enabled count for base is still 1.
        assertThat(remoteAdvertSupportPlanService.getById(ended).getPlanState()).isEqualTo(AdvertSupportPlanDto.STATE_FINISHED);
        ofAccount.setPlanState(AdvertSupportPlanDto.STATE_ENABLE);
        assertThat(remoteAdvertSupportPlanService.countByQuery(ofAccount)).isEqualTo(1);
    }

    /**
     * Saves an enabled plan whose advert id equals its account id, stretched from the start day's
     * start to the end day's end. saveOrUpdate returns only a success flag, so the generated id is
     * read back by advert id.
     */
    private Long savePlan(long accountId, Date start, Date end) {
        AdvertSupportPlanDto plan = new AdvertSupportPlanDto();
        plan.setAccountId(accountId);
        plan.setAdvertId(accountId);
        plan.setPlanState(AdvertSupportPlanDto.STATE_ENABLE);
        plan.setDateStart(DateUtils.getDayStartTime(start));
        plan.setDateEnd(DateUtils.getDayEndTime(end));
        assertThat(remoteAdvertSupportPlanService.saveOrUpdate(plan)).isTrue();
        return remoteAdvertSupportPlanService.getByAdvertId(accountId).getId();
    }

    @Test
    void flowbackPlanStatusFollowsItsDayAndKeepsASwitchedStatus() throws Exception {
        Date today = new Date();
        // Four plans, one per day from yesterday to two days ahead, with slot ids base-1 to base+2
        // so each day can be told apart.
        for (int day = -1; day <= 2; day++) {
            DataFlowbackPlanDTO plan = new DataFlowbackPlanDTO();
            plan.setSlotId(base + day);
            plan.setDate(DateUtils.daysAddOrSub(today, day));
            plan.setAdvertId(base);
            remoteAutoFlowbackPlanService.addOrUpdPlan(plan);
        }
        Long switched = jdbcTemplate.queryForObject("SELECT id FROM tb_data_flowback_plan WHERE slot_id = ?", Long.class, base + 2);
        // The plan two days ahead is closed before the refresh, and the refresh must keep that
        // status rather than set it to waiting.
        remoteAutoFlowbackPlanService.switchStatus(switched, "closed");

        assertThat(remoteAutoFlowbackPlanService.doRefreshStatus()).isTrue();

        // An empty condition returns plans from every run, so only slots within 2 of base are
        // kept; toMap would throw on a repeated slot id.
        Map<Long, String> statusBySlot = remoteAutoFlowbackPlanService.queryByConditions(new PlanPageQueryConditionsDTO()).stream()
                .filter(plan -> plan.getSlotId() != null && Math.abs(plan.getSlotId() - base) <= 2)
                .collect(Collectors.toMap(DataFlowbackPlanVO::getSlotId, DataFlowbackPlanVO::getStatus));
        assertThat(statusBySlot).containsEntry(base - 1, "finished").containsEntry(base, "running")
                .containsEntry(base + 1, "waiting").containsEntry(base + 2, "closed");
    }

    @Test
    void advertisersAndAgentsReachTheConsumeTotalOnlyWithinTheRange() {
        jdbcTemplate.update("INSERT INTO tb_account (id, agent_id) VALUES (?, ?), (?, ?)", base, base + 9, base + 1, base + 9);
        // Account base has 60000 on 01-01 and 50000 on 01-15. Account base+1 has 40000 on 01-10
        // and 500000 on 01-16. Both accounts belong to agent base+9.
        jdbcTemplate.update("INSERT INTO tb_dw_advert_statistics_day (account_id, consume_total, cur_date) VALUES "
                + "(?, 60000, '2020-01-01'), (?, 50000, '2020-01-15'), (?, 40000, '2020-01-10'), (?, 500000, '2020-01-16')",
                base, base, base + 1, base + 1);

        // Both date ends are inclusive. Account base sums to 110000 and reaches 100000, while
        // base+1 has only 40000 in range because its 500000 falls on 01-16.
        assertThat(remoteDwAdvertStatisticsDayService.getAdvertiserIdConsumeTotalRangeByDate("2020-01-01", "2020-01-15", 100000L))
                .contains(base).doesNotContain(base + 1);
        // The agent's total in range is 110000 + 40000 = 150000. A minimum of 150000 includes it
        // and 150001 does not, so the total only has to reach the threshold.
        assertThat(remoteDwAdvertStatisticsDayService.getAgentIdConsumeTotalRangeByDate("2020-01-01", "2020-01-15", 150000L))
                .contains(base + 9);
        assertThat(remoteDwAdvertStatisticsDayService.getAgentIdConsumeTotalRangeByDate("2020-01-01", "2020-01-15", 150001L))
                .doesNotContain(base + 9);
    }
}
