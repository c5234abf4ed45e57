/*
 * Runs five scheduled advert jobs against a live Spring context, its database and Redis, and
 * checks what each job leaves behind. Every test writes its own rows under ids counted up from
 * `base`, so lists and counts are read only over those ids or as differences from a first run.
 * Outside services are swapped for `outside` proxies with `ReflectionTestUtils`, on the target
 * that `AopTestUtils` unwraps where needed, and put back in `finally` blocks so that later tests
 * see the real ones. The two welfare tests share `launchingAdverts` and `welfare`, whose five
 * statuses line up with adverts a to e.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.reports.biz.api.remoteservice.RemoteDruidService;
import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.thirdparty.api.RemoteAlarmService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.talrevex.tuia.ssp.center.api.dto.NewMediaTestDto;
import cn.com.talrevex.tuia.ssp.center.api.constant.NewMediaTestEnum;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteNewMediaTestService;
import cn.com.tuia.advert.cache.CacheKeyTool;

import com.alibaba.fastjson.JSON;

import io.elasticjob.lite.api.ShardingContext;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The welfare-flow switches at nine and at midnight, the hourly audit reminder, the new-media trial check and the
 * support-end report.
 */
@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AdvertWelfareAndNoticeJobsTest {

    /**
     * Redis key of the comma-separated advert ids that the nine o'clock job opened. The midnight
     * test seeds it with e alone, and the nine o'clock test splits its value on commas.
     */
    private static final String NINE_LIST = "YESTERDAY_NINE_OPEN_WELFARE_FLOW_ADVERT_LIST";
    /**
     * Columns shared by every row of `launchingAdverts`. The first four values are always 1, 1, 1,
     * 0, so only budget, age, account and the starting welfare-flow status tell the adverts apart.
     */
    private static final String LAUNCHING = "valid_status, enable_status, check_status, is_deleted, welfare_flow_status";

    @Autowired
    private AdvertAutoOpenWelfareFlowToNine advertAutoOpenWelfareFlowToNine;
    @Autowired
    private AdvertAutoOpenWelfareFlowToZero advertAutoOpenWelfareFlowToZero;
    @Autowired
    private AdvertCheckDingJob advertCheckDingJob;
    @Autowired
    private NewAppTestStopTradeJob newAppTestStopTradeJob;
    @Autowired
    private AdvertSupportEndJob advertSupportEndJob;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * nanoTime modulo 1,000,000,000, times ten, gives a multiple of ten below 10,000,000,000:
     * 123,456,789 becomes 1,234,567,890. This leaves ids base to base + 9 to one instance, and
     * JUnit by default builds a new instance for each test.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    /**
     * Context for one run of the named job, passed to each job's `execute`.
     */
    private static ShardingContext context(String job) {
        return new ShardingContext(job, 1, 0);
    }

    /** An outside service answering each call with the given function of its method name and arguments. */
    @SuppressWarnings("unchecked")
    private static <T> T outside(Class<T> type, Function<Object[], Object> answer) {
        // Methods of Object run on the Class object `type`, so toString or hashCode never reach
        // `answer`. Every other call hands `answer` a pair of the method name and the argument
        // array, and that array is null for a method without arguments.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) ->
                method.getDeclaringClass() == Object.class ? method.invoke(type, args) : answer.apply(new Object[]{method.getName(), args}));
    }

    /** Adverts a, b, c, d: a big old budget, a small budget, a new one, and one of the special agent 139. */
    private void launchingAdverts() {
        // The account of agent 139, which advert d points to through its account_id.
        jdbcTemplate.update("INSERT INTO tb_account (id, agent_id) VALUES (?, 139)", base);
        // Rows a to e get ids base to base + 4 in that order. The sixth parameter, `base` again,
        // is d's account_id, and e starts with its welfare flow already open.
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, budget_per_day, gmt_create, account_id, " + LAUNCHING + ") VALUES "
                        + "(?, 'a', 200000, NOW() - INTERVAL 5 DAY, NULL, 1, 1, 1, 0, 0), (?, 'b', 50000, NOW() - INTERVAL 5 DAY, NULL, 1, 1, 1, 0, 0), "
                        + "(?, 'c', NULL, NOW(), NULL, 1, 1, 1, 0, 0), (?, 'd', 200000, NOW(), ?, 1, 1, 1, 0, 0), (?, 'e', 50000, NOW(), NULL, 1, 1, 1, 0, 1)",
                base, base + 1, base + 2, base + 3, base, base + 4);
    }

    /**
     * Welfare-flow statuses of base to base + 4 in id order, so position i belongs to advert base
     * + i.
     */
    private List<Integer> welfare() {
        return jdbcTemplate.queryForList("SELECT welfare_flow_status FROM tb_advert WHERE id BETWEEN ? AND ? ORDER BY id", Integer.class, base, base + 4);
    }

    @Test
    void atMidnightYesterdaysNineOClockAdvertsCloseAndOnlyOldAdvertsWithAFullBudgetOpen() {
        launchingAdverts();
        // Only e is listed as opened at nine, so the midnight run must close e while it judges a
        // to d on budget and age.
        stringRedisTemplate.opsForValue().set(NINE_LIST, String.valueOf(base + 4));

        advertAutoOpenWelfareFlowToZero.execute(context("AdvertAutoOpenWelfareFlowToZero"));

        // a opens; b's budget is below the limit, c and d are new (d is also the special agent's), e was opened at nine
        assertThat(welfare()).containsExactly(1, 0, 0, 0, 0);
    }

    @Test
    void atNineSmallBudgetsAndNewAdvertsOpenButNotTheSpecialAgents() {
        launchingAdverts();

        advertAutoOpenWelfareFlowToNine.execute(context("AdvertAutoOpenWelfareFlowToNine"));

        // b and c open and e stays open; a, with its full budget, and d, of agent 139, stay
        // closed.
        assertThat(welfare()).containsExactly(0, 1, 1, 0, 1);
        // The list may also hold other tests' adverts, so only these five ids are checked.
        assertThat(Arrays.asList(stringRedisTemplate.opsForValue().get(NINE_LIST).split(",")))
                .contains(String.valueOf(base + 1), String.valueOf(base + 2), String.valueOf(base + 4))
                .doesNotContain(String.valueOf(base), String.valueOf(base + 3));
    }

    @Test
    void theAuditReminderCountsAdvertsAndBothKindsOfMaterialAwaitingAudit() {
        List<String> sent = new ArrayList<>();
        Object alarm = ReflectionTestUtils.getField(advertCheckDingJob, "remoteAlarmService");
        ReflectionTestUtils.setField(advertCheckDingJob, "remoteAlarmService", outside(RemoteAlarmService.class, call -> sent.add((String) ((Object[]) call[1])[1])));
        // Forced on for these two runs and set back to false in the finally block.
        ReflectionTestUtils.setField(advertCheckDingJob, "jobSwitch", true);
        int first;
        try {
            advertCheckDingJob.execute(context("AdvertCheckDingJob"));
            // The first run shows how many of other tests' rows already await audit; only the rise
            // in the second run is asserted.
            first = sent.size();
            // z has abate 1 and must not be counted, so the advert reminder rises by two: x and y.
            jdbcTemplate.update("INSERT INTO tb_advert (id, name, check_status, abate) VALUES (?, 'x', 0, 0), (?, 'y', 0, 0), (?, 'z', 0, 1)", base, base + 1, base + 2);
            // This material and the encourage material below are one pending item of each kind,
            // both on advert x, so the material reminder rises by two.
            jdbcTemplate.update("INSERT INTO tb_advert_material (id, advert_id, check_status, is_deleted) VALUES (?, ?, 2, 0)", base, base);
            jdbcTemplate.update("INSERT INTO tb_encourage_material (id, advert_id, check_status) VALUES (?, ?, 2)", base, base);
            advertCheckDingJob.execute(context("AdvertCheckDingJob"));
        } finally {
            ReflectionTestUtils.setField(advertCheckDingJob, "remoteAlarmService", alarm);
            ReflectionTestUtils.setField(advertCheckDingJob, "jobSwitch", false);
            // Removes this test's rows so that later runs of the reminder count only their own.
            jdbcTemplate.update("DELETE FROM tb_advert WHERE id BETWEEN ? AND ?", base, base + 2);
            jdbcTemplate.update("DELETE FROM tb_advert_material WHERE id = ?", base);
            jdbcTemplate.update("DELETE FROM tb_encourage_material WHERE id = ?", base);
        }

        // The first `first` messages come from the baseline run and the rest from the second run.
        Map<String, Integer> before = waiting(sent.subList(0, first));
        Map<String, Integer> after = waiting(sent.subList(first, sent.size()));
        assertThat(after.get("广告计划审核提醒") - before.getOrDefault("广告计划审核提醒", 0)).isEqualTo(2);
        assertThat(after.get("广告素材审核提醒") - before.getOrDefault("广告素材审核提醒", 0)).isEqualTo(2);
    }

    /** The number each reminder gives, by its title. */
    private static Map<String, Integer> waiting(List<String> messages) {
        Map<String, Integer> counts = new HashMap<>();
        // Each message's first line is its title, and its second line holds the count after the
        // prefix, which is stripped before parsing.
        messages.forEach(m -> counts.put(m.split("\n")[0], Integer.valueOf(m.split("\n")[1].replace("待审数量：", ""))));
        return counts;
    }

    @Test
    void aNewMediaPassesWithFiveTradesOfThreeBigAdvertsAndOneOverFiveDaysFinishes() {
        long passing = base, overdue = base + 1;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int trade = 0; trade < 6; trade++) {
            for (int advert = 0; advert < 3; advert++) {
                // advertId = base + 10 + trade × 3 + advert. Trade 0 uses base + 10 to base + 12,
                // and trade 5 uses base + 25 to base + 27.
                long advertId = base + 10 + trade * 3 + advert;
                // Each trade name carries `base`, so the trades of this run differ from any other
                // run's.
                jdbcTemplate.update("INSERT INTO tb_advert_new_trade (advert_id, new_trade) VALUES (?, ?)", advertId, "t" + trade + "." + base);
                Map<String, Object> row = new HashMap<>();
                // All eighteen report rows belong to the passing app.
                row.put("app_id", passing);
                row.put("advert_id", advertId);
                // the sixth trade's adverts stay below the 5000 launches a trade needs
                row.put("launch_pv", trade < 5 ? 5000 : 4999);
                rows.add(row);
            }
        }
        List<Object[]> modified = new ArrayList<>();
        // young's test started two days ago and old's eight days ago.
        NewMediaTestDto young = media(passing, 2), old = media(overdue, 8);
        // modifyStatus calls are recorded and answered with 1. Every other call, such as the
        // lookup of media under test, gets both DTOs.
        RemoteNewMediaTestService media = outside(RemoteNewMediaTestService.class, call -> {
            if ("modifyStatus".equals(call[0])) {
                modified.add((Object[]) call[1]);
                return 1;
            }
            return Arrays.asList(young, old);
        });
        Object target = AopTestUtils.getTargetObject(newAppTestStopTradeJob);
        Object mediaService = ReflectionTestUtils.getField(target, "remoteNewMediaTestService");
        Object druid = ReflectionTestUtils.getField(target, "remoteDruidService");
        ReflectionTestUtils.setField(target, "remoteNewMediaTestService", media);
        // The report service answers any query with the same eighteen rows as JSON.
        ReflectionTestUtils.setField(target, "remoteDruidService", outside(RemoteDruidService.class, call -> JSON.toJSONString(rows)));
        try {
            newAppTestStopTradeJob.execute(context("NewAppTestStopTradeJob"));
        } finally {
            ReflectionTestUtils.setField(target, "remoteNewMediaTestService", mediaService);
            ReflectionTestUtils.setField(target, "remoteDruidService", druid);
        }

        // Each recorded call is shown as its second argument, the status, then its first argument,
        // a list printed as [id]. There is exactly one call per media, in any order.
        assertThat(modified).extracting(args -> args[1] + ":" + args[0])
                .containsExactlyInAnyOrder(NewMediaTestEnum.StatusEnum.TEST_FINISHED + ":[" + overdue + "]", NewMediaTestEnum.StatusEnum.TEST_SUCCESS + ":[" + passing + "]");
        // Trades t0 to t4 each reached 5000 launches on three adverts; t5 did not.
        assertThat(stringRedisTemplate.opsForSet().members(CacheKeyTool.getCacheKey("EW_APP_CANNOT_TEST_TRADE", passing)))
                .containsExactlyInAnyOrder("t0." + base, "t1." + base, "t2." + base, "t3." + base, "t4." + base);
        assertThat(stringRedisTemplate.opsForSet().isMember("NEW_APP_CANNOT_TEST", String.valueOf(passing))).isTrue();
        assertThat(stringRedisTemplate.opsForSet().isMember("NEW_APP_CANNOT_TEST", String.valueOf(overdue))).isTrue();
        // Takes both ids out of the shared set so that they don't stay in it for later runs.
        stringRedisTemplate.opsForSet().remove("NEW_APP_CANNOT_TEST", String.valueOf(passing), String.valueOf(overdue));
    }

    @Test
    void theSupportEndReportGoesToTheAesOfPackagesWhoseSupportEndedYesterday() {
        jdbcTemplate.update("INSERT INTO tb_advert (id, name) VALUES (?, 'ended'), (?, 'running')", base, base + 1);
        // p's support ended at noon yesterday, twelve hours before today's midnight. q's ends a
        // minute after midnight today, so only p ended yesterday.
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, package_name, is_default, support_time, support_end_time) VALUES "
                + "(?, ?, 'p', 0, NOW() - INTERVAL 3 DAY, CURDATE() - INTERVAL 12 HOUR), (?, ?, 'q', 0, NOW() - INTERVAL 3 DAY, CURDATE() + INTERVAL 1 MINUTE)",
                base, base, base + 1, base + 1);
        // Each advert's AE id equals the advert's own id, so the ids asked of the admin service
        // show whose AE was looked up.
        jdbcTemplate.update("INSERT INTO tb_data_permission (source_id, source_type, ae_id) VALUES (?, 'advert', ?), (?, 'advert', ?)", base, base, base + 1, base + 1);
        // a day of the ended support's reflow, so that the report is built through
        jdbcTemplate.update("INSERT INTO tb_advert_support_advert (advert_id, orient_package_id, cur_date, launch_count, consume, effect_click, effect_pv, consume_loss, nezha_launch_count, request_count) "
                + "VALUES (?, ?, CURDATE() - INTERVAL 2 DAY, 200, 50000, 30, 20, 10000, 45, 60)", base, base);
        List<Object> askedFor = new ArrayList<>();
        AdminDto ae = new AdminDto();
        ae.setId(base);
        ae.setEmail("ae@mail.example");
        Object target = AopTestUtils.getTargetObject(advertSupportEndJob);
        Object admins = ReflectionTestUtils.getField(target, "remoteAdminService");
        // Records the first argument, a list of ids, and answers with the one AE whatever is
        // asked.
        ReflectionTestUtils.setField(target, "remoteAdminService", outside(RemoteAdminService.class, call -> {
            askedFor.addAll((List<?>) ((Object[]) call[1])[0]);
            return Collections.singletonList(ae);
        }));
        try {
            advertSupportEndJob.execute(context("AdvertSupportEndJob"));
        } finally {
            ReflectionTestUtils.setField(target, "remoteAdminService", admins);
        }

        // `contains` rather than an exact match, since other tests' ended packages may add ids.
        assertThat(askedFor).contains(base).doesNotContain(base + 1);
    }

    private static NewMediaTestDto media(long appId, int daysAgo) {
        NewMediaTestDto dto = new NewMediaTestDto();
        dto.setAppId(appId);
        dto.setTesStatus(0);
        dto.setAppMark(1);
        // 86,400,000 ms is one day, and the long literal keeps the product in long arithmetic: 8
        // days is 691,200,000 ms.
        dto.setCurDate(new Date(System.currentTimeMillis() - daysAgo * 86_400_000L));
        return dto;
    }
}
