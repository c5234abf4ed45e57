/*
 * Exercises the app-under-package monitor jobs. Tests insert adverts with one package each, two
 * media apps, and app-level rules, then fill lines with rows for the data service. run swaps the
 * service bean's remoteAdvertLineService for a stub that answers from lines and restores it
 * afterwards. Results are read from tb_advert_limiting and tb_advert_limiting_auto. A
 * parameterized test covers every app job. The other tests use the activation job to cover handle
 * types, already-limited apps, default packages, pre-conditions and a second condition. removeRows
 * deletes the seeded rows after each test.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.bigdata.service.api.dto.AdvertAppDto;
import cn.com.talrevex.bigdata.service.api.remoteservice.RemoteAdvertLineService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.talrevex.tuia.core.biz.service.advertAbnormal.impl.AdvertOrientationAppAbnormalServiceImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.params.provider.Arguments.arguments;

/**
 * The monitors of the media apps under an advert's packages: an app whose today's value (from the data
 * service) passes the rule's line is added to the package's limited apps, once.
 */
@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class OrientAppAbnormalNoticeJobsTest {

    /**
     * Codes written into the rule columns. ACTIVATION is the key of the backend count map under
     * which activations are counted.
     */
    private static final int ORIENT_APP = 4;
    private static final int TODAY_SUM_ABOVE = 4;
    private static final int DING_TALK_MESSAGE = 1;
    private static final int ORIENT_LIMIT_APP = 4;
    private static final int ORIENT_LIMIT_APP_DING_TALK = 5;
    private static final int ORIENT_APP_CONSUME = 3;
    private static final int ORIENT_APP_PKG_CONSUME = 8;
    private static final int ACTIVATE_COST = 6;
    private static final int ACTIVATE_COST_CONDITION = 10;
    private static final String ACTIVATION = "4";

    /**
     * Used to fetch each parameterized job by its class.
     */
    @Autowired
    private ApplicationContext applicationContext;
    /**
     * The service whose remote data field run swaps for a stub.
     */
    @Autowired
    private AdvertOrientationAppAbnormalServiceImpl advertOrientationAppAbnormalService;
    @Autowired
    private AdvertOrientAppTransformActivateNoticeJob advertOrientAppTransformActivateNoticeJob;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Ids up to base + 4 serve as adverts, packages and apps and are deleted after each test. base
     * + 10 and base + 13 occur only as package ids in stubbed rows.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;
    /**
     * Starts empty for every test, because JUnit makes a new instance per test method. The stub
     * reads it at call time, so it sees rows added before run.
     */
    private final List<AdvertAppDto> lines = new ArrayList<>();

    /** Each job's value of an app: an abnormal app passes the line 5 (yuan, or % for the arrival rate), the other doesn't. */
    static Stream<Arguments> jobs() {
        // Each entry holds the job class, the content type written into its rule, and a setter
        // that makes a row abnormal or not. With the line at 5: fee 1000 against 100 gives 10.00
        // and 1.00; 90 against 1 exposures of 100 clicks give 90% and 1%; 1000 over 1 against 4
        // landing clicks gives 10.00 and 2.50.
        return Stream.of(
                arguments(AdvertOrientAppTransformStartNoticeJob.class, 7, count("2")),
                arguments(AdvertOrientAppTransformRegisteNoticeJob.class, 5, count("3")),
                arguments(AdvertOrientAppTransformActivateNoticeJob.class, 6, count("4")),
                arguments(AdvertOrientAppTransformSignNoticeJob.class, 8, count("9")),
                arguments(AdvertOrientAppTransformPayNoticeJob.class, 9, count("6")),
                arguments(AdvertOrientAppTransformEntryNoticeJob.class, 10, count("7")),
                arguments(AdvertOrientAppTransformFinishNoticeJob.class, 11, count("8")),
                arguments(AdvertOrientAppConsumeNoticeJob.class, 2, (BiConsumer<AdvertAppDto, Boolean>) (row, abnormal) -> row.setFee(abnormal ? 1000L : 100L)),
                arguments(AdvertOrientAppPromoteRateNoticeJob.class, 3, (BiConsumer<AdvertAppDto, Boolean>) (row, abnormal) -> {
                    row.setLandpageExposure(abnormal ? 90L : 1L);
                    row.setEffectClick(100L);
                }),
                arguments(AdvertOrientAppPromoteCostNoticeJob.class, 4, (BiConsumer<AdvertAppDto, Boolean>) (row, abnormal) -> row.setLandpageClick(abnormal ? 1L : 4L)));
    }

    /** 10.00 yuan spent: one conversion of the subtype is 10.00 a conversion, four are 2.50. */
    private static BiConsumer<AdvertAppDto, Boolean> count(String subtype) {
        // Writes into the map that line creates, so the lambda needs no map of its own.
        return (row, abnormal) -> row.getBackendCntMap().put(subtype, abnormal ? 1L : 4L);
    }

    @ParameterizedTest
    @MethodSource("jobs")
    void anAppPassingTheLineOfItsPackageIsAddedToThePackagesLimitedApps(Class<?> jobClass, int contentType, BiConsumer<AdvertAppDto, Boolean> value) {
        // A non-default package base under advert base, and a rule on exactly that package with no
        // pre-condition and a limiting handle.
        advert(base, base, 0);
        apps(base + 1, base + 2);
        monitor(base, String.valueOf(base), contentType, null, null, ORIENT_LIMIT_APP);
        // Both apps spend the same fee in the same package; only the setter's flag decides which
        // app crosses the line.
        value.accept(line(base, base, base + 1, 1000), true);
        value.accept(line(base, base, base + 2, 1000), false);

        // The job is looked up by class because the parameter holds classes of several job types.
        run(applicationContext.getBean(jobClass));

        // One row only: app base + 1 under package base, with daily_budget 0 and auto_limit_type
        // 1.
        assertThat(jdbcTemplate.queryForList("SELECT CONCAT(app_id, '/', orient_pkg_id, '/', daily_budget, '/', auto_limit_type) FROM tb_advert_limiting WHERE advert_id = ?", String.class, base))
                .containsExactly((base + 1) + "/" + base + "/0/1");
        // The same app is also recorded in the auto-limiting table.
        assertThat(jdbcTemplate.queryForList("SELECT app_id FROM tb_advert_limiting_auto WHERE advert_id = ?", Long.class, base))
                .containsExactly(base + 1);
    }

    @Test
    void onlyLimitingHandlesAddAppsAndAnAppAlreadyLimitedUnderThePackageIsNotAddedAgain() {
        // Advert base has a non-default package, base + 3 has a default one, and base + 4 a
        // non-default one; each gets a different handle type below.
        advert(base, base, 0);
        advert(base + 3, base + 3, 1);
        advert(base + 4, base + 4, 0);
        apps(base + 1, base + 2);
        monitor(base, "-1", ACTIVATE_COST, null, null, ORIENT_LIMIT_APP_DING_TALK);
        monitor(base + 3, "-1", ACTIVATE_COST, null, null, ORIENT_LIMIT_APP);
        monitor(base + 4, "-1", ACTIVATE_COST, null, null, DING_TALK_MESSAGE);
        // App base + 1 is already limited under advert base's package before the run.
        jdbcTemplate.update("INSERT INTO tb_advert_limiting (advert_id, orient_pkg_id, app_id, daily_budget) VALUES (?, ?, ?, 0)", base, base, base + 1);
        // Both apps cost 1000 / 1 = 10.00 an activation, above the line of 5.
        activated(line(base, base, base + 1, 1000), 1);
        activated(line(base, base, base + 2, 1000), 1);
        // a default package's data and limits stand under package 0
        activated(line(base + 3, 0, base + 1, 1000), 1);
        // This app crosses the line too, but its rule's handle only sends a message, so no
        // limiting row may appear for base + 4.
        activated(line(base + 4, base + 4, base + 1, 1000), 1);

        run(advertOrientAppTransformActivateNoticeJob);

        // Advert base keeps its old row for base + 1, not doubled, and gains base + 2. The default
        // package's row stands under package 0. Advert base + 4 gets nothing.
        assertThat(jdbcTemplate.queryForList("SELECT CONCAT(advert_id, '/', orient_pkg_id, '/', app_id) FROM tb_advert_limiting WHERE advert_id BETWEEN ? AND ? ORDER BY advert_id, app_id",
                String.class, base, base + 4))
                .containsExactly(base + "/" + base + "/" + (base + 1), base + "/" + base + "/" + (base + 2), (base + 3) + "/0/" + (base + 1));
    }

    @Test
    void preConditionsKeepOnlyAppsWhoseAdvertOrPackageConsumePassesTheirValue() {
        advert(base, base, 0);
        advert(base + 3, base + 3, 0);
        apps(base + 1, base + 2);
        // the advert's spend on an app over all its packages above 20.00, or the package's above 15.00
        monitor(base, String.valueOf(base), ACTIVATE_COST, ORIENT_APP_CONSUME, "20", ORIENT_LIMIT_APP);
        monitor(base + 3, String.valueOf(base + 3), ACTIVATE_COST, ORIENT_APP_PKG_CONSUME, "15", ORIENT_LIMIT_APP);
        // App base + 1 spends 10.00 + 15.00 = 25.00 over advert base's two packages, so it passes
        // 20. App base + 2 spends only 10.00 and is dropped, although both cost 10.00 an
        // activation.
        activated(line(base, base, base + 1, 1000), 1);
        activated(line(base, base + 10, base + 1, 1500), 1);
        activated(line(base, base, base + 2, 1000), 1);
        // Under package base + 3, app base + 1 spends 10.00 and fails 15; app base + 2 spends
        // 20.00 and passes.
        activated(line(base + 3, base + 3, base + 1, 1000), 1);
        activated(line(base + 3, base + 3, base + 2, 2000), 1);

        run(advertOrientAppTransformActivateNoticeJob);

        // Each advert keeps exactly one app, and the two advert/app pairs differ.
        assertThat(jdbcTemplate.queryForList("SELECT CONCAT(advert_id, '/', app_id) FROM tb_advert_limiting WHERE advert_id IN (?, ?) ORDER BY advert_id", String.class, base, base + 3))
                .containsExactly(base + "/" + (base + 1), (base + 3) + "/" + (base + 2));
    }

    @Test
    void aSecondConditionKeepsOnlyAppsWhoseAdvertWideCostPassesItsValueAloneOrWithTheFirst() {
        advert(base, base, 0);
        advert(base + 3, base + 3, 0);
        apps(base + 1, base + 2);
        monitor(base, String.valueOf(base), ACTIVATE_COST, ORIENT_APP_CONSUME, "20", ORIENT_LIMIT_APP);
        monitor(base + 3, String.valueOf(base + 3), ACTIVATE_COST, null, null, ORIENT_LIMIT_APP);
        // and the advert's activation cost on the app above 3.00
        jdbcTemplate.update("UPDATE tb_advert_abnormal_monitoring SET condition_type2 = ?, condition_value2 = '3' WHERE advert_id IN (?, ?)", ACTIVATE_COST_CONDITION, base, base + 3);
        // Over each advert, app base + 1 spends 25.00 with 1 activation (25.00 > 3), while app
        // base + 2 spends 25.00 with 21 (about 1.19 < 3). For advert base, both apps pass the
        // 20.00 pre-condition, so the second condition alone decides.
        for (long advertId : new long[]{base, base + 3}) {
            // both apps cost 10.00 an activation in the package, the second one far less over the advert's other package
            activated(line(advertId, advertId, base + 1, 1000), 1);
            activated(line(advertId, advertId, base + 2, 1000), 1);
            activated(line(advertId, advertId + 10, base + 1, 1500), 0);
            activated(line(advertId, advertId + 10, base + 2, 1500), 20);
        }

        run(advertOrientAppTransformActivateNoticeJob);

        // The same app, base + 1, is limited under both adverts, with and without the first
        // condition.
        assertThat(jdbcTemplate.queryForList("SELECT CONCAT(advert_id, '/', app_id) FROM tb_advert_limiting WHERE advert_id IN (?, ?) ORDER BY advert_id", String.class, base, base + 3))
                .containsExactly(base + "/" + (base + 1), (base + 3) + "/" + (base + 1));
    }

    /** Other jobs scan every advert and monitor, so this test's rows are removed. */
    @AfterEach
    void removeRows() {
        // The ranges cover every advert, package, rule and app id these tests insert.
        jdbcTemplate.update("DELETE FROM tb_advert WHERE id BETWEEN ? AND ?", base, base + 4);
        jdbcTemplate.update("DELETE FROM tb_advert_orientation_package WHERE id BETWEEN ? AND ?", base, base + 4);
        jdbcTemplate.update("DELETE FROM tb_advert_abnormal_monitoring WHERE advert_id BETWEEN ? AND ?", base, base + 4);
        jdbcTemplate.update("DELETE FROM tb_app WHERE app_id BETWEEN ? AND ?", base, base + 4);
    }

    /**
     * Inserts an enabled, valid advert and its single package; isDefault 1 marks the package as
     * default.
     */
    private void advert(long advertId, long packageId, int isDefault) {
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, enable_status, valid_status, is_deleted) VALUES (?, 'a', 1, 1, 0)", advertId);
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, package_name, enable_status, is_default) VALUES (?, ?, 'p', 1, ?)",
                packageId, advertId, isDefault);
    }

    private void apps(Long... appIds) {
        for (Long appId : appIds) {
            // Every app gets the same name, account and source.
            jdbcTemplate.update("INSERT INTO tb_app (app_id, app_name, app_account, app_source) VALUES (?, 'm', 'acc', 1)", appId);
        }
    }

    /**
     * conditionType and conditionValue may be null for no pre-condition. The rule is always
     * today's sum above '5' for the given orientId, which is a package id or '-1'.
     */
    private void monitor(long advertId, String orientId, int contentType, Integer conditionType, String conditionValue, int handleType) {
        jdbcTemplate.update("INSERT INTO tb_advert_abnormal_monitoring (target_type, content_type, advert_id, orient_id, condition_type, condition_value, rule_type, rule_value, handle_type) VALUES (?, ?, ?, ?, ?, ?, ?, '5', ?)",
                ORIENT_APP, contentType, advertId, orientId, conditionType, conditionValue, TODAY_SUM_ABOVE, handleType);
    }

    /** Today's row of the data service for an app under an advert's package. */
    private AdvertAppDto line(long advertId, long packageId, long appId, long fee) {
        // The fee is set and the count map created here, so setters and activated only fill in
        // counts.
        AdvertAppDto row = new AdvertAppDto();
        row.setAdvertId(advertId);
        row.setPackageId(packageId);
        row.setAppId(appId);
        row.setFee(fee);
        row.setBackendCntMap(new HashMap<>());
        // Registering the row here is what makes the stub return it; the row is also returned so
        // the caller can set values on it.
        lines.add(row);
        return row;
    }

    private static void activated(AdvertAppDto row, long count) {
        // Overwrites any earlier activation count of the row.
        row.getBackendCntMap().put(ACTIVATION, count);
    }

    /** Runs the job with the data service answering from {@link #lines}. */
    private void run(Object job) {
        // Unwraps Spring proxies so the field is set on the instance the job actually calls into.
        Object service = AopTestUtils.getUltimateTargetObject(advertOrientationAppAbnormalService);
        // The real client is kept so finally can put it back for later tests sharing the cached
        // context.
        Object original = ReflectionTestUtils.getField(service, "remoteAdvertLineService");
        ReflectionTestUtils.setField(service, "remoteAdvertLineService", new RemoteAdvertLineService() {
            @Override
            public List<AdvertAppDto> queryFeeByAdvertAndDate(String curDate, String advertId) {
                // Compares ids as decimal strings, because the stub receives the advert id as a
                // String.
                return lines.stream().filter(row -> row.getAdvertId().toString().equals(advertId)).collect(Collectors.toList());
            }

            @Override
            public List<AdvertAppDto> queryFeeByPackageAndDate(String curDate, String advertId, String orientId) {
                // Advert and package ids must both match in order, so a default package's rows
                // answer to orient id "0".
                return lines.stream().filter(row -> Arrays.asList(row.getAdvertId().toString(), row.getPackageId().toString()).equals(Arrays.asList(advertId, orientId)))
                        .collect(Collectors.toList());
            }
        });
        try {
            // Jobs are written against one of two job APIs; each needs its own one-shard context
            // type.
            if (job instanceof io.elasticjob.lite.api.simple.SimpleJob) {
                ((io.elasticjob.lite.api.simple.SimpleJob) job).execute(new io.elasticjob.lite.api.ShardingContext(job.getClass().getSimpleName(), 1, 0));
            } else {
                ((com.dangdang.ddframe.job.api.simple.SimpleJob) job).execute(new com.dangdang.ddframe.job.api.ShardingContext(
                        new com.dangdang.ddframe.job.executor.ShardingContexts("t", job.getClass().getSimpleName(), 1, "", java.util.Collections.emptyMap()), 0));
            }
        } finally {
            // Restores the real client even when the job throws.
            ReflectionTestUtils.setField(service, "remoteAdvertLineService", original);
        }
    }
}
