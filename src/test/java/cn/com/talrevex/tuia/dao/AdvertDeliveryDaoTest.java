/*
 * Seeds the engine's delivery tables with JdbcTemplate under fixed ids in the 99xxxx range, then
 * reads them back through the DAOs so the mapper XML's columns, filters and types are checked.
 * Each test first deletes the rows it is about to write, so reruns on the same database start from
 * the same state; nothing is removed afterwards. The three tests use separate tables and do not
 * depend on each other's order.
 */
package cn.com.talrevex.tuia.dao;

import cn.com.talrevex.tuia.EngineApplication;
import cn.com.talrevex.tuia.dao.advert.AdvertPlanPeriodDAO;
import cn.com.talrevex.tuia.dao.advert.PeriodIssueCountDAO;
import cn.com.talrevex.tuia.dao.engine.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.dao.limiting.AdvertLimitingDAO;
import cn.com.talrevex.tuia.dao.promotetest.AdvertPromoteTestDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertLimitingDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPlanPeriodDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPromoteTestDO;
import cn.com.talrevex.tuia.domain.dataobject.PeriodIssueCountDO;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.Collections;
import java.util.List;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The engine's advert delivery DAOs (packages, periods, limits, promote tests, issue counts) on their mapper XML.
 */
@SpringBootTest(classes = EngineApplication.class, properties = "spring.config.name=tuia-engine")
class AdvertDeliveryDaoTest {

    /**
     * Advert id shared by all three tests; packages, promote tests, materials and periods use
     * nearby fixed ids.
     */
    private static final long ADVERT = 990001L;

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private AdvertOrientationPackageDAO packageDAO;
    @Autowired
    private AdvertPlanPeriodDAO periodDAO;
    @Autowired
    private AdvertLimitingDAO limitingDAO;
    @Autowired
    private AdvertPromoteTestDAO promoteTestDAO;
    @Autowired
    private PeriodIssueCountDAO issueCountDAO;

    @Test
    void packagesPeriodsAndLimitsOfAnAdvert() {
        // Only these fixed table names are joined into the SQL; the advert id is bound as a
        // parameter.
        for (String table : new String[]{"tb_advert_orientation_package", "tb_advert_plan_period", "tb_advert_limiting"}) {
            jdbc.update("DELETE FROM " + table + " WHERE advert_id = ?", ADVERT);
        }
        // Package 990011 is default, enabled and tagged 3; 990012 is neither default nor enabled,
        // so the default lookup and the list by advert both give only 990011.
        jdbc.update("INSERT INTO tb_advert_orientation_package (id, advert_id, package_name, is_default, enable_status, ocbt_tag) VALUES (990011, ?, 'default', 1, 1, 3), (990012, ?, 'second', 0, 0, NULL)", ADVERT, ADVERT);
        // Hours are stored as text; the period has type countCoupon and value 50 and belongs to
        // package 990011.
        jdbc.update("INSERT INTO tb_advert_plan_period (advert_id, advert_package_id, start_hour, end_hour, period_type, period_value) VALUES (?, 990011, '8', '12', 'countCoupon', 50)", ADVERT);
        // Two limits on package 990011 for apps 7 and 8; the second has a zero budget and no
        // weekdays.
        jdbc.update("INSERT INTO tb_advert_limiting (advert_id, orientation_package_id, app_id, daily_budget, cyclicity_week) VALUES (?, 990011, 7, 300, '1,2'), (?, 990011, 8, 0, NULL)", ADVERT, ADVERT);

        assertThat(packageDAO.selectDefaultByAdvertId(ADVERT).getPackageName()).isEqualTo("default");
        assertThat(packageDAO.selectListByAdvertIds(Collections.singletonList(ADVERT))).extracting("id").containsExactly(990011L);
        assertThat(packageDAO.selectOcbtTagById(990011L)).isEqualTo(3);

        List<AdvertPlanPeriodDO> periods = periodDAO.selectByAdvertId(ADVERT, 990011L);
        assertThat(periods).hasSize(1);
        assertThat(periods.get(0).getStartHour()).isEqualTo("8");
        // period_value comes back as a Long.
        assertThat(periods.get(0).getPeriodValue()).isEqualTo(50L);

        // Filtering by app 7 leaves only the first limit, mapped as an Integer budget of 300 and
        // the weekday text "1,2".
        List<AdvertLimitingDO> limits = limitingDAO.selectListByAdvertIdAndPlanIdAndAppId(ADVERT, 990011L, 7L);
        assertThat(limits).extracting("dailyBudget", "cyclicityWeek").containsExactly(org.assertj.core.groups.Tuple.tuple(300, "1,2"));
        // The by-advert list returns both limits, including the zero-budget one.
        assertThat(limitingDAO.selectListByAdvertIdList(Collections.singletonList(ADVERT))).hasSize(2);
    }

    @Test
    void onlyAuditedPromoteTestsAreServed() {
        jdbc.update("DELETE FROM tb_advert_promote_test WHERE advert_id = ?", ADVERT);
        // Both the advert's tests and the material links are cleared, as the link table is keyed
        // by material.
        jdbc.update("DELETE FROM tb_material_promote_test WHERE material_id = 990021");
        // 990031 has status 1 and source 12 of type 2; 990032 has status 0 and no source; both
        // weigh 0.5.
        jdbc.update("INSERT INTO tb_advert_promote_test (id, advert_id, orient_package_id, promote_url, status, weight, source_id, source_type) VALUES (990031, ?, 990011, 'http://a.test/1', 1, 0.5, 12, 2), (990032, ?, 990011, 'http://a.test/2', 0, 0.5, NULL, NULL)", ADVERT, ADVERT);
        jdbc.update("INSERT INTO tb_material_promote_test (material_id, advert_promote_test_id) VALUES (990021, 990031), (990021, 990032)");

        List<AdvertPromoteTestDO> urls = promoteTestDAO.findPromoteUrlsByAdvertId(ADVERT);
        // Only the status-1 test is returned, with source id as a Long and source type as an
        // Integer.
        assertThat(urls).extracting("promoteUrl", "sourceId", "sourceType").containsExactly(org.assertj.core.groups.Tuple.tuple("http://a.test/1", 12L, 2));
        // The material links to both tests, yet only the status-1 URL comes back.
        assertThat(promoteTestDAO.selectPromoteUrlsByMaterialId(990021L)).containsExactly("http://a.test/1");
        // For package 990011 the valid test is 990031, whose weight is 0.5.
        assertThat(promoteTestDAO.selectVaildOrientPkgUrlByAdvertId(ADVERT, 990011L).getWeight()).isEqualTo(0.5);
    }

    @Test
    void issueCountOfAPeriodAddsUp() throws Exception {
        jdbc.update("DELETE FROM tb_period_issue_count WHERE plan_period_id = 990041");
        PeriodIssueCountDO count = new PeriodIssueCountDO();
        count.setPlanPeriodId(990041L);
        count.setPeriodType("countCoupon");
        count.setCurPeriodTime("2024-01-02 08");
        count.setIssueCount(3L);
        // Starts the count at 3, then adds 2 by period id and adds the object's 3 again: 3 + 2 + 3
        // = 8.
        issueCountDAO.insertPeriodIssueCount(count);
        issueCountDAO.updatePeriodIssueCount(990041L, 2);
        issueCountDAO.updatePeriodIssueCount(count);

        assertThat(issueCountDAO.selectPeriodIssueCount(990041L, "countCoupon", "2024-01-02 08")).isEqualTo(8L);
        // A different period time ("09" instead of "08") matches nothing, so the list query
        // compares the time exactly.
        assertThat(issueCountDAO.selectPeriodIssueCountList(Collections.singletonList(990041L), "countCoupon", "2024-01-02 09")).isEmpty();
    }
}
