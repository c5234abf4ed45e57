/*
 * Drives four jobs that suggest trade costs, limit costly media and send notices to an advert's
 * AE. The jobs read MySQL rows and Redis counters seeded under `base`. `run` starts a job with a
 * single-shard context. `noticed` also swaps the admin lookup on the job and the alarm sender on
 * `DDNotice` for JDK proxies for one run: the lookup answers with an AE of id `base`, and the
 * sender records each message text. Because those beans are shared singletons of the context,
 * `noticed` restores the original fields in a `finally` block, even when the job throws.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.thirdparty.api.RemoteAlarmService;
import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.talrevex.tuia.core.biz.util.DDNotice;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;
import com.dangdang.ddframe.job.executor.ShardingContexts;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The trade cost suggestions of OCPA adverts, and the DingTalk notices that tell an advert's AE of its
 * recommended and costly media.
 */
@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AdvertSuggestAndNoticeJobsTest {

    @Autowired
    private AdvertOcpaCostSuggestJob advertOcpaCostSuggestJob;
    @Autowired
    private MediaCostRemindTaskJob mediaCostRemindTaskJob;
    @Autowired
    private AdvertRecommendAppNoticeJob advertRecommendAppNoticeJob;
    @Autowired
    private AdvertCostAbnormalDingNoticeJob advertCostAbnormalDingNoticeJob;
    @Autowired
    private DDNotice ddNotice;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * A fresh multiple of ten for each test instance, so `base` to `base + 9` are ids of this test
     * alone.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void theSuggestedCostOfATradeSpansItsAveragesOfThreeAndOfSevenDays() {
        // A tag, and through it a new trade, that only this test's advert belongs to, so the
        // averages come from its rows alone.
        String tag = "t" + base;
        // Makes sure the config key exists exactly once, without overwriting a value that is
        // already there.
        jdbcTemplate.update("INSERT INTO tb_system_config (tuia_key, tuia_value) SELECT 'tuia.newtrade.promote.tag', '' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM tb_system_config WHERE tuia_key = 'tuia.newtrade.promote.tag')");
        jdbcTemplate.update("INSERT INTO tb_resoure_tags (resoure_id, resoure_type, tag_nums) VALUES (?, 'ad', 'other')", base);
        jdbcTemplate.update("INSERT INTO tb_advert_tag (advert_id, match_tag_nums) VALUES (?, ?)", base, tag);
        jdbcTemplate.update("INSERT INTO tb_tag_new_trade (tag_num, new_trade) VALUES (?, ?)", tag, "trade" + base);
        // two days of one advert: the last three days hold 400 over 4 starts and 2 registers, the seven 1000 over 5 and 3
        jdbcTemplate.update("INSERT INTO tb_advert_transform_day (advert_id, cur_date, start_pv, registe_pv) VALUES (?, CURDATE() - INTERVAL 1 DAY, 4, 2), (?, CURDATE() - INTERVAL 5 DAY, 1, 1)", base, base);
        // 400 yesterday and 600 five days ago: the three-day window holds 400, and the seven-day
        // window holds 1000.
        jdbcTemplate.update("INSERT INTO tb_dws_advert_times_day (advert_id, cur_date, consume_total) VALUES (?, CURDATE() - INTERVAL 1 DAY, 400), (?, CURDATE() - INTERVAL 5 DAY, 600)", base, base);

        run(advertOcpaCostSuggestJob);

        // Subtype 2 uses starts: 400/4 = 100 and 1000/5 = 200. Subtype 3 uses registers: 400/2 =
        // 200 and 1000/3, which is kept as 333.
        assertThat(jdbcTemplate.queryForList("SELECT CONCAT(subtype, ':', min_cost, '-', max_cost) FROM tb_advert_ocpa_cost_suggest WHERE advert_id = ? ORDER BY subtype", String.class, base))
                .containsExactly("2:100-200", "3:200-333");
    }

    @Test
    void anEnabledReminderLimitsACostlyMediaOnTheAdvertsPackagesAndTellsItsAe() {
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, advert_type) VALUES (?, 'on', 1), (?, 'off', 1)", base, base + 1);
        // a reminder saved without its kind can't be sorted by the job: none such of another test may stay
        jdbcTemplate.update("DELETE FROM tb_media_cost_remind WHERE is_access_js IS NULL OR warning_type IS NULL");
        // The reminder of `base` is enabled and that of `base + 1` is not; both allow 10 a visit
        // and 100 in all.
        jdbcTemplate.update("INSERT INTO tb_media_cost_remind (advert_id, is_access_js, cost, is_enable, warning_type, consume_threshold) VALUES (?, 1, 10, 1, 1, 100), (?, 1, 10, 0, 1, 100)", base, base + 1);
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, package_name, is_default) VALUES (?, ?, 'p', 0), (?, ?, 'q', 0)", base, base, base + 1, base + 1);
        // App `base` stands for the costly media named in the Redis counters.
        jdbcTemplate.update("INSERT INTO tb_app (app_id, app_name) VALUES (?, 'media')", base);
        // Both adverts report to AE `base`, the one the proxied admin lookup returns.
        jdbcTemplate.update("INSERT INTO tb_data_permission (source_id, source_type, ae_id) VALUES (?, 'advert', ?), (?, 'advert', ?)", base, base, base + 1, base);
        // Today's date in the `yyyyMMdd` form that the Redis keys end with.
        String day = new DateTime().toString("yyyyMMdd");
        // Both adverts get the same counters, so only `is_enable` can tell them apart.
        for (long advertId : new long[]{base, base + 1}) {
            // today 500 over 10 effective visits: 50 a visit, above the reminder's 10, and above its 100 in all
            stringRedisTemplate.opsForSet().add(RedisKeys.K14 + "_" + advertId + "_" + day, String.valueOf(base));
            // The set under the advert and day lists the media; the hash under the advert, media,
            // "-1" and day holds `consume_total` and `effect_pv`.
            stringRedisTemplate.opsForHash().put(RedisKeys.K14 + "_" + advertId + "_" + base + "_-1_" + day, "consume_total", "500");
            stringRedisTemplate.opsForHash().put(RedisKeys.K14 + "_" + advertId + "_" + base + "_-1_" + day, "effect_pv", "10");
        }

        List<String> sent = noticed(mediaCostRemindTaskJob);

        // Ids are shown as offsets from `base`: one limiting row, advert `base` with package
        // `base`, and none for the disabled reminder.
        assertThat(jdbcTemplate.queryForList("SELECT CONCAT(advert_id - ?, ':', orient_pkg_id - ?) FROM tb_advert_limiting WHERE app_id = ?", String.class, base, base, base))
                .containsExactly("0:0");
        // One message names the media, and the advert id ends at the newline right after `base`,
        // so `base + 1` is not the one reported.
        assertThat(sent).filteredOn(message -> message.contains("媒体ID：" + base)).hasSize(1).allMatch(message -> message.contains("广告ID：" + base + "\n"));
    }

    @Test
    void aCostlyMediaIsToldToTheAeOfAnAdvertWithPermissionRowsWithoutAeOrTwice() {
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, advert_type) VALUES (?, 'on', 1)", base);
        jdbcTemplate.update("DELETE FROM tb_media_cost_remind WHERE is_access_js IS NULL OR warning_type IS NULL");
        jdbcTemplate.update("INSERT INTO tb_media_cost_remind (advert_id, is_access_js, cost, is_enable, warning_type, consume_threshold) VALUES (?, 1, 10, 1, 1, 100)", base);
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, package_name, is_default) VALUES (?, ?, 'p', 0)", base, base);
        jdbcTemplate.update("INSERT INTO tb_app (app_id, app_name) VALUES (?, 'media')", base);
        // Three permission rows for one advert: one without an AE and two naming the same AE.
        jdbcTemplate.update("INSERT INTO tb_data_permission (source_id, source_type, ae_id) VALUES (?, 'advert', NULL), (?, 'advert', ?), (?, 'advert', ?)", base, base, base, base, base);
        String day = new DateTime().toString("yyyyMMdd");
        stringRedisTemplate.opsForSet().add(RedisKeys.K14 + "_" + base + "_" + day, String.valueOf(base));
        stringRedisTemplate.opsForHash().put(RedisKeys.K14 + "_" + base + "_" + base + "_-1_" + day, "consume_total", "500");
        stringRedisTemplate.opsForHash().put(RedisKeys.K14 + "_" + base + "_" + base + "_-1_" + day, "effect_pv", "10");

        // One message only: the row without an AE adds nothing, and the repeated AE is told once.
        assertThat(noticed(mediaCostRemindTaskJob)).filteredOn(message -> message.contains("媒体ID：" + base)).hasSize(1);
    }

    @Test
    void theAeIsToldOfTodaysQualityMediaThatThePackageDoesNotTargetYet() {
        jdbcTemplate.update("INSERT INTO tb_advert (id, name) VALUES (?, 'recommended')", base);
        // The package allows 3 target media (`target_app_limit`) and uses `put_target_type` 4.
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, package_name, is_default, target_app_limit, put_target_type) VALUES (?, ?, 'p', 0, 3, 4)", base, base);
        // quality media of today, one of them targeted already, and one of yesterday
        jdbcTemplate.update("INSERT INTO tb_advert_recommend_app (advert_id, package_id, app_id, recommend_type, bias, cur_date) VALUES "
                        + "(?, ?, ?, 1, 0.2, CURDATE()), (?, ?, ?, 1, 0.1, CURDATE()), (?, ?, ?, 1, 0.3, CURDATE() - INTERVAL 1 DAY)",
                base, base, base + 1, base, base, base + 2, base, base, base + 3);
        // `base + 2` is already targeted by the package, so it must not be recommended.
        jdbcTemplate.update("INSERT INTO tb_advert_target_app (advert_id, orientation_package_id, app_ids) VALUES (?, ?, ?)", base, base, String.valueOf(base + 2));
        jdbcTemplate.update("INSERT INTO tb_data_permission (source_id, source_type, ae_id) VALUES (?, 'advert', ?)", base, base);

        List<String> sent = noticed(advertRecommendAppNoticeJob);

        // One message for this advert, whose media list ends right after `base + 1`: the targeted
        // media and yesterday's media are both left out.
        assertThat(sent).filteredOn(message -> message.contains("(" + base + ")recommended")).hasSize(1)
                .allMatch(message -> message.contains("优质媒体:" + (base + 1) + "\n"));
    }

    @Test
    void aPackageWithoutAMediaLimitIsSkippedAndTheOtherAdvertsAeIsStillTold() {
        jdbcTemplate.update("INSERT INTO tb_advert (id, name) VALUES (?, 'free'), (?, 'bound')", base, base + 1);
        // Package `base` has no media limit; package `base + 1` has a limit of 3.
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, package_name, is_default, target_app_limit, put_target_type) VALUES (?, ?, 'p', 0, NULL, 4), (?, ?, 'q', 0, 3, 4)",
                base, base, base + 1, base + 1);
        jdbcTemplate.update("INSERT INTO tb_advert_recommend_app (advert_id, package_id, app_id, recommend_type, bias, cur_date) VALUES (?, ?, ?, 1, 0.2, CURDATE()), (?, ?, ?, 1, 0.2, CURDATE())",
                base, base, base + 2, base + 1, base + 1, base + 3);
        // Both adverts report to AE `base`, so skipping one advert must not stop the other's
        // notice.
        jdbcTemplate.update("INSERT INTO tb_data_permission (source_id, source_type, ae_id) VALUES (?, 'advert', ?), (?, 'advert', ?)", base, base, base + 1, base);

        List<String> sent = noticed(advertRecommendAppNoticeJob);

        // Across both adverts there is one message, and it lists only `base + 3`, the media of the
        // bound advert.
        assertThat(sent).filteredOn(message -> message.contains("(" + base + ")free") || message.contains("(" + (base + 1) + ")bound")).hasSize(1)
                .allMatch(message -> message.contains("优质媒体:" + (base + 3) + "\n"));
    }

    @Test
    void anEnabledAdvertCostingAboveItsLineIsReportedWithTheMediaAndPackagesThatRaiseItsCost() {
        // base: enabled, 2000 over 10 visits is 20.00 against a line of 0.50; +1: below its line of 5.00; +2: switched off
        jdbcTemplate.update("INSERT INTO tb_advert (id, name) VALUES (?, 'costly'), (?, 'cheap'), (?, 'off')", base, base + 1, base + 2);
        // `enabled` is 0 for `base + 2`, so it is left out although its figures match those of
        // `base`.
        jdbcTemplate.update("INSERT INTO tb_advert_abnormal_cost (advert_id, enabled, consume, cost) VALUES (?, 1, 1000, 50), (?, 1, 1000, 500), (?, 0, 1000, 50)", base, base + 1, base + 2);
        jdbcTemplate.update("INSERT INTO tb_dws_advert_times_day (advert_id, cur_date, consume_total, effect_pv) VALUES (?, CURDATE(), 2000, 10), (?, CURDATE(), 2000, 10), (?, CURDATE(), 2000, 10)", base, base + 1, base + 2);
        jdbcTemplate.update("INSERT INTO tb_app (app_id, app_name) VALUES (?, 'dear'), (?, 'cheap')", base, base + 1);
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, package_name, is_default) VALUES (?, ?, 'p', 0)", base, base);
        // The package's own figures are also 2000 over 10 visits, so it is named as a strategy
        // that raises the advert's cost.
        jdbcTemplate.update("INSERT INTO tb_package_advert_day (advert_id, advert_package_id, cur_date, consume_total) VALUES (?, ?, CURDATE(), 2000)", base, base);
        jdbcTemplate.update("INSERT INTO tb_package_advert_day_down_puv (advert_id, advert_pkg_id, cur_date, effect_pv) VALUES (?, ?, CURDATE(), 10)", base, base);
        jdbcTemplate.update("INSERT INTO tb_data_permission (source_id, source_type, ae_id) VALUES (?, 'advert', ?), (?, 'advert', ?)", base, base, base + 2, base);
        String day = new DateTime().toString("yyyyMMdd");
        // `base` and `base + 2` get the same media counters, so only `enabled` separates them.
        for (long advertId : new long[]{base, base + 2}) {
            // media base costs 300 a visit, media base + 1 100: without the first the advert would cost less
            stringRedisTemplate.opsForSet().add(RedisKeys.K14 + "_" + advertId + "_" + day, String.valueOf(base), String.valueOf(base + 1));
            for (long appId : new long[]{base, base + 1}) {
                // Media `base`: 1500/5 = 300 a visit. Media `base + 1`: 500/5 = 100 a visit, below
                // the advert's 200.
                stringRedisTemplate.opsForHash().put(RedisKeys.K14 + "_" + advertId + "_" + appId + "_-1_" + day, "consume_total", appId == base ? "1500" : "500");
                stringRedisTemplate.opsForHash().put(RedisKeys.K14 + "_" + advertId + "_" + appId + "_-1_" + day, "effect_pv", "5");
            }
        }

        List<String> sent = noticed(advertCostAbnormalDingNoticeJob);

        // One message for the three adverts. It names advert `base`, media `base` and strategy
        // `base`, and not media `base + 1`; the comma after each id keeps `base` from matching a
        // longer id.
        assertThat(sent).filteredOn(message -> message.contains("广告ID:" + base) || message.contains("广告ID:" + (base + 1)) || message.contains("广告ID:" + (base + 2)))
                .hasSize(1).allMatch(message -> message.contains("广告ID:" + base + "\n") && message.contains("媒体:id-" + base + ",")
                        && !message.contains("媒体:id-" + (base + 1)) && message.contains("策略:id-" + base + ","));
    }

    /** Runs the job with an AE of this test's own, and returns the DingTalk messages that it sent. */
    private List<String> noticed(SimpleJob job) {
        // The AE that the proxied admin lookup returns for every call, with an id of this test's
        // own.
        AdminDto ae = new AdminDto();
        ae.setId(base);
        ae.setEmail("ae@mail.example");
        // A synchronized list, so it stays consistent if the job sends from more than one thread.
        List<String> sent = Collections.synchronizedList(new ArrayList<>());
        // The fields are set on the objects behind any Spring proxy, because the proxy's own
        // fields are not the ones the job reads.
        Object target = AopTestUtils.getTargetObject(job);
        Object notice = AopTestUtils.getTargetObject(ddNotice);
        // The real services are kept so they can be put back after the run.
        Object admins = ReflectionTestUtils.getField(target, "remoteAdminService");
        Object alarms = ReflectionTestUtils.getField(notice, "remoteAlarmService");
        // Every admin lookup method answers with the single AE, whatever it is asked.
        ReflectionTestUtils.setField(target, "remoteAdminService", outside(RemoteAdminService.class, call -> Collections.singletonList(ae)));
        // The proxy gets the method name and its arguments; the second argument of each alarm call
        // is kept as the message text.
        ReflectionTestUtils.setField(notice, "remoteAlarmService", outside(RemoteAlarmService.class, call -> sent.add((String) ((Object[]) call[1])[1])));
        try {
            run(job);
        } finally {
            ReflectionTestUtils.setField(target, "remoteAdminService", admins);
            ReflectionTestUtils.setField(notice, "remoteAlarmService", alarms);
        }
        return sent;
    }

    /**
     * Builds a JDK proxy of the interface. Methods declared by `Object`, such as `toString`, run
     * on the `Class` object instead of the proxy; every other method goes to `answer` with `{name,
     * args}`, where `args` is null for methods without parameters.
     */
    @SuppressWarnings("unchecked")
    private static <T> T outside(Class<T> type, Function<Object[], Object> answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) ->
                method.getDeclaringClass() == Object.class ? method.invoke(type, args) : answer.apply(new Object[]{method.getName(), args}));
    }

    /**
     * Starts the job as the only shard, item 0, with task id "t", no job parameter and no item
     * parameters.
     */
    private static void run(SimpleJob job) {
        job.execute(new ShardingContext(new ShardingContexts("t", job.getClass().getSimpleName(), 1, "", Collections.emptyMap()), 0));
    }
}
