package cn.com.talrevex.tuia.advert.job;

import cn.com.talrevex.tuia.EngineApplication;
import cn.com.talrevex.tuia.service.rule.check.RuleCheckResult;
import cn.com.talrevex.tuia.service.rule.enums.RuleTypeEnum;
import cn.com.talrevex.tuia.service.rule.listener.RuleExecuteListener;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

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

    @Test
    void advertStatusRuleReportsADeletedValidAdvert() {
        jdbcTemplate.update("INSERT INTO tb_advert (name, is_deleted, enable_status, check_status, valid_status, abate) VALUES (?, 1, 1, 1, 1, 0)",
                "e2-deleted-advert");

        RuleCheckResult result = RuleExecuteListener.fetchCheckService(RuleTypeEnum.ADVERT_STATUS).ruleCheck();

        assertThat(result.getSuccess()).isFalse();
        assertThat(result.getDetail()).contains("e2-deleted-advert:已删除");
    }
}
