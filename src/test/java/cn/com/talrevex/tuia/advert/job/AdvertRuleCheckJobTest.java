/*
 * Runs two rule checks against the real database of the booted application: the advert-status
 * check through the static registry on RuleExecuteListener, and the package check through
 * AdvertPackageService. Each test inserts its own rows through JdbcTemplate and then looks for
 * just those rows in the check's output, since other rows in the tables may be reported too.
 */
package cn.com.talrevex.tuia.advert.job;

import cn.com.talrevex.tuia.EngineApplication;
import cn.com.talrevex.tuia.service.rule.AdvertPackageService;
import cn.com.talrevex.tuia.service.rule.RuleCheckException;
import cn.com.talrevex.tuia.service.rule.check.RuleCheckResult;
import cn.com.talrevex.tuia.service.rule.enums.RuleTypeEnum;
import cn.com.talrevex.tuia.service.rule.listener.RuleExecuteListener;
import cn.com.tuia.advert.enums.AdvertTypeEnum;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.catchThrowableOfType;

/**
 * The rule-check job finds each rule's check by its type, as the program registered it; the
 * advert-status rule fails on a deleted advert that is still marked valid.
 */
@SpringBootTest(classes = EngineApplication.class, properties = "spring.config.name=tuia-engine")
class AdvertRuleCheckJobTest {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * registers the checks when the program makes it
     */
    @Autowired
    private RuleExecuteListener ruleExecuteListener;
    @Autowired
    private AdvertPackageService advertPackageService;

    @Test
    void advertStatusRuleReportsADeletedValidAdvert() {
        // The advert is deleted, while its enable, check and valid status are all 1.
        jdbcTemplate.update("INSERT INTO tb_advert (name, is_deleted, enable_status, check_status, valid_status, abate) VALUES (?, 1, 1, 1, 1, 0)",
                "rule-check-deleted-advert");

        // fetchCheckService is static and reads the registry that the listener fills, which the
        // autowired listener field ensures happens before this call.
        RuleCheckResult result = RuleExecuteListener.fetchCheckService(RuleTypeEnum.ADVERT_STATUS).ruleCheck();

        assertThat(result.getSuccess()).isFalse();
        assertThat(result.getDetail()).contains("rule-check-deleted-advert:已删除");
    }

    /**
     * from the packages of this advert on: the packages of other tests come first in the job's own run
     */
    @Test
    void theInteractivePackageRulePassesPayAndEntryInAutoModeAndAsksASignForPackageForManualTargeting() {
        // The ids id, id + 1 and id + 2 below share one base taken from the clock, a multiple of
        // 10: a nanoTime ending in 123456789 gives 1234567890.
        long id = System.nanoTime() % 1_000_000_000L * 10;
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, is_deleted, advert_type) VALUES (?, 'rule-check-packages', 0, ?)", id, AdvertTypeEnum.HD_ADVERT_TYPE.getCode());
        // Three packages for the advert; sign differs from pay and entry in its subtype and in a
        // target_app_limit of 3 instead of 2.
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, package_name, package_type, charge_type, target_app_limit, put_target_type, subtype) VALUES "
                + "(?, ?, 'pay', 2, 1, 2, 1, 6), (?, ?, 'entry', 2, 1, 2, 1, 7), (?, ?, 'sign', 2, 1, 3, 1, 9)", id, id, id + 1, id, id + 2, id);

        // Starting from id - 1 brings this advert's packages into the run, and the failure comes
        // back as a RuleCheckException.
        RuleCheckException failure = catchThrowableOfType(() -> advertPackageService.handlerAdvertPackage(id - 1, AdvertTypeEnum.HD_ADVERT_TYPE.getCode()),
                RuleCheckException.class);

        // Only the sign package, id + 2, is reported, and pay and entry pass.
        assertThat(failure.getMessage()).contains("配置[" + (id + 2) + ":sign]优化目标为[签收],投放目标必须为[人工定向]")
                .doesNotContain(":pay]", ":entry]");
    }
}
