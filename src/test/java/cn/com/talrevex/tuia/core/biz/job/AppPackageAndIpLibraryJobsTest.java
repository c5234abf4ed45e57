/*
 * Runs four jobs that rebuild data other services read, namely report-fed app packages, the IP
 * library, landing-page jump links and ZooKeeper settings, against a live context and database.
 * Each test inserts rows under ids counted from `base`, swaps one outside service for an `outside`
 * proxy on the target that `AopTestUtils` unwraps, and restores it in `finally`. Unlike the
 * welfare test class, `outside` here hands the answer only the argument array. The settings test
 * saves the two configuration rows before changing them and writes them back afterwards, together
 * with the click node.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.reports.api.domain.dto.ChartAppDto;
import cn.com.talrevex.reports.api.remoteservice.RemoteChartService;
import cn.com.talrevex.tuia.activity.center.api.dto.LandDto;
import cn.com.talrevex.tuia.activity.center.api.remoteservice.RemoteLandService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.talrevex.tuia.core.biz.bo.app.AppPackageAutoUpdateBO;
import cn.com.talrevex.tuia.core.biz.bo.land.LandPageJumpUrlAnalyzeBO;
import cn.com.talrevex.tuia.core.biz.scheduler.SystemConfigScheduler;
import cn.com.talrevex.tuia.core.biz.zk.ClientService;

import io.elasticjob.lite.api.ShardingContext;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The jobs that refresh what other services read: report-fed app packages, the IP library, landing-page jump links
 * and the settings pushed to ZooKeeper.
 */
@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AppPackageAndIpLibraryJobsTest {

    @Autowired
    private UpdateAppPackageIdsJob updateAppPackageIdsJob;
    @Autowired
    private AppPackageAutoUpdateBO appPackageAutoUpdateBO;
    @Autowired
    private DayUpdateIpLibraryTaskJob dayUpdateIpLibraryTaskJob;
    @Autowired
    private LandPageJumpUrlAnalyzeJob landPageJumpUrlAnalyzeJob;
    @Autowired
    private LandPageJumpUrlAnalyzeBO landPageJumpUrlAnalyzeBO;
    @Autowired
    private SystemConfigScheduler systemConfigScheduler;
    @Autowired
    private ClientService clientService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * A multiple of ten below 10,000,000,000, drawn anew for each test instance, so that each
     * test's ids start from their own base.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    private static ShardingContext context(String job) {
        return new ShardingContext(job, 1, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T> T outside(Class<T> type, Function<Object[], Object> answer) {
        // Methods of Object run on the Class object. Every other call passes `answer` only the
        // argument array, which is null for a method without arguments.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) ->
                method.getDeclaringClass() == Object.class ? method.invoke(type, args) : answer.apply(args));
    }

    @Test
    void aReportFedPackageTakesTheReportsAppsAndAPackageWithoutAReportIsLeftAlone() {
        jdbcTemplate.update("INSERT INTO tb_app (app_id, app_name) VALUES (?, 'a1'), (?, 'a2'), (?, 'a3')", base + 1, base + 2, base + 3);
        // Package base lists base + 1 and base + 2 and refers to report base over three days.
        // Package base + 1 has no report reference and already has status 1.
        jdbcTemplate.update("INSERT INTO tb_app_package (id, name, app_ids, report_ref, update_status) VALUES (?, ?, ?, ?, 0), (?, ?, '', NULL, 1)",
                base, "p" + base, (base + 1) + "," + (base + 2), "id:" + base + ";days:3", base + 1, "q" + base);
        ChartAppDto two = new ChartAppDto(), three = new ChartAppDto();
        two.setAppId(base + 2);
        three.setAppId(base + 3);
        Object bo = AopTestUtils.getTargetObject(appPackageAutoUpdateBO);
        Object charts = ReflectionTestUtils.getField(bo, "remoteChartService");
        ReflectionTestUtils.setField(bo, "remoteChartService", outside(RemoteChartService.class,
                args -> Long.valueOf(base).equals(args[0]) ? Arrays.asList(two, three) : Collections.emptyList()));
        // Set true for this run and reset to false in the finally block.
        ReflectionTestUtils.setField(updateAppPackageIdsJob, "isSkip", true);
        try {
            updateAppPackageIdsJob.execute(context("UpdateAppPackageIdsJob"));
        } finally {
            ReflectionTestUtils.setField(bo, "remoteChartService", charts);
            ReflectionTestUtils.setField(updateAppPackageIdsJob, "isSkip", false);
        }

        Map<String, Object> fed = jdbcTemplate.queryForMap("SELECT app_ids, update_status FROM tb_app_package WHERE id = ?", base);
        // base + 1 is dropped and base + 3 added, so the package ends up holding exactly the
        // report's apps.
        assertThat(Arrays.asList(((String) fed.get("app_ids")).split(","))).containsExactlyInAnyOrder(String.valueOf(base + 2), String.valueOf(base + 3));
        assertThat(fed.get("update_status")).isEqualTo(1);
        // The package without a report reference keeps its status of 1.
        assertThat(jdbcTemplate.queryForObject("SELECT update_status FROM tb_app_package WHERE id = ?", Integer.class, base + 1)).isEqualTo(1);
    }

    @Test
    void theIpLibraryIsRewrittenWithEveryRangeOnce() {
        jdbcTemplate.update("INSERT INTO tb_ip_library (start_ip_num, end_ip_num, province) VALUES (?, ?, 'p'), (?, ?, 'p')", base, base + 1, base + 2, base + 3);

        dayUpdateIpLibraryTaskJob.execute(context("DayUpdateIpLibraryTaskJob"));

        // `containsExactly` over the two start numbers shows that each range is back with its own
        // end, and only once.
        assertThat(jdbcTemplate.queryForList("SELECT end_ip_num FROM tb_ip_library WHERE start_ip_num IN (?, ?) ORDER BY start_ip_num", Long.class, base, base + 2))
                .containsExactly(base + 1, base + 3);
    }

    @Test
    void aLandingPagesLinksAreStoredWithoutStaticFilesAndAVanishedPageLosesItsLinks() {
        // a check-passed advert of no type would stop the whole run; give any such row of another test a type
        jdbcTemplate.update("UPDATE tb_advert SET advert_type = 2 WHERE advert_type IS NULL AND check_status = 1 AND is_deleted = 0");
        long page = 100_000_000_000L + base / 10;
        // Each promote_url carries its page id in Base64, built by `encode`.
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, advert_type, check_status, is_deleted, promote_url) VALUES (?, 'l1', 2, 1, 0, ?), (?, 'l2', 2, 1, 0, ?)",
                base, "https://activity.tuibat.com/land?id=" + encode(page), base + 1, "https://activity.tuibat.com/land?id=" + encode(page + 1));
        // An old link of advert base + 1, which must go once its page is not found.
        jdbcTemplate.update("INSERT INTO tb_land_jump_url (advert_id, promote_url, land_md5, jump_url) VALUES (?, 'u', 'm', 'http://old.example/x')", base + 1);
        LandDto land = new LandDto();
        land.setId(page);
        // One anchor and one script source: only the anchor may be stored as a link.
        land.setHtml("<a href=\"http://x.example/a\"></a><script src=\"http://x.example/b.js\"></script>");
        land.setDownloadIos("http://ios.example/app");
        Object bo = AopTestUtils.getTargetObject(landPageJumpUrlAnalyzeBO);
        Object lands = ReflectionTestUtils.getField(bo, "remoteLandService");
        ReflectionTestUtils.setField(bo, "remoteLandService", outside(RemoteLandService.class,
                args -> ((List<?>) args[0]).contains(page) ? Collections.singletonList(land) : Collections.emptyList()));
        try {
            landPageJumpUrlAnalyzeJob.execute(context("LandPageJumpUrlAnalyzeJob"));
        } finally {
            ReflectionTestUtils.setField(bo, "remoteLandService", lands);
        }

        String links = String.join(",", jdbcTemplate.queryForList("SELECT jump_url FROM tb_land_jump_url WHERE advert_id = ?", String.class, base));
        assertThat(links).contains("http://x.example/a", "http://ios.example/app").doesNotContain("b.js");
        // The service returned nothing for base + 1's page, so that advert's old row was deleted.
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_land_jump_url WHERE advert_id = ?", Integer.class, base + 1)).isZero();
    }

    private static String encode(long id) {
        // Base64 of the id's decimal text, so 12 becomes "MTI=".
        return Base64.getEncoder().encodeToString(String.valueOf(id).getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void onlyASettingAlreadyInEffectIsPushedToItsNode() throws Exception {
        // Value and date are joined by "|" so that one query saves both. They are split back on
        // "\\|" because split takes a regex.
        String valueAndDate = "SELECT CONCAT(tuia_value, '|', effective_date) FROM tb_system_config WHERE tuia_key = ?";
        List<String> saved = Arrays.asList(jdbcTemplate.queryForObject(valueAndDate, String.class, "ocpc.click.min.price"),
                jdbcTemplate.queryForObject(valueAndDate, String.class, "ocpc.convert.min.price"));
        // The convert node is read before the change so that it can be compared after the run.
        String convertNode = new String(clientService.getNodeData("/ocpc_convert_min_price_path"));
        // The click value took effect an hour ago, and the convert value below only takes effect
        // in a day.
        jdbcTemplate.update("UPDATE tb_system_config SET tuia_value = ?, effective_date = NOW() - INTERVAL 1 HOUR WHERE tuia_key = 'ocpc.click.min.price'", "c" + base);
        jdbcTemplate.update("UPDATE tb_system_config SET tuia_value = ?, effective_date = NOW() + INTERVAL 1 DAY WHERE tuia_key = 'ocpc.convert.min.price'", "v" + base);
        try {
            systemConfigScheduler.execute(context("SystemConfigScheduler"));

            assertThat(new String(clientService.getNodeData("/ocpc_click_min_price"))).isEqualTo("c" + base);
            // The convert value is not yet in effect, so its node keeps what it held before.
            assertThat(new String(clientService.getNodeData("/ocpc_convert_min_price_path"))).isEqualTo(convertNode);
        } finally {
            String[] savedClick = saved.get(0).split("\\|"), savedConvert = saved.get(1).split("\\|");
            jdbcTemplate.update("UPDATE tb_system_config SET tuia_value = ?, effective_date = ? WHERE tuia_key = 'ocpc.click.min.price'", savedClick[0], savedClick[1]);
            jdbcTemplate.update("UPDATE tb_system_config SET tuia_value = ?, effective_date = ? WHERE tuia_key = 'ocpc.convert.min.price'", savedConvert[0], savedConvert[1]);
            // Only the click node is written back, because the convert node was left unchanged.
            clientService.setData("/ocpc_click_min_price", savedClick[0].getBytes());
        }
    }
}
