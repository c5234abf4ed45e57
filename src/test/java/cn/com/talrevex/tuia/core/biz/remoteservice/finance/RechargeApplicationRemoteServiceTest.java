/*
 * Integration test that walks one recharge application through commit and two refusals, reading
 * its type, status and check records back through RemoteRechargeService. The steps depend on
 * order: each refusal moves the status one stage on from the one before.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.finance;

import cn.com.talrevex.tuia.core.api.dto.finance.RechargeApplicationDto;
import cn.com.talrevex.tuia.core.api.enums.fincance.ApplicationStatus;
import cn.com.talrevex.tuia.core.api.remoteservice.finance.RemoteRechargeService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class RechargeApplicationRemoteServiceTest {

    @Autowired
    private RemoteRechargeService remoteRechargeService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void aCommittedApplicationWaitsForTheAssistantAndIsRefusedStageByStage() {
        RechargeApplicationDto application = new RechargeApplicationDto();
        application.setAccountId(base);
        application.setAdminAccountId(base + 1);
        application.setType(2);
        application.setCash(1000L);
        // The status set here is not kept: commit stores COMMIT_NEW, as read back below.
        application.setApplicationStatus(ApplicationStatus.MANAGER_REFUSE.getStatus());
        assertThat(remoteRechargeService.commitApplication(application)).isTrue();
        // The id is read by account id, which relies on this run having committed exactly one
        // application for account base.
        Long id = jdbcTemplate.queryForObject("SELECT id FROM tb_recharge_application WHERE account_id = ?", Long.class, base);

        assertThat(remoteRechargeService.getApplicationType(id)).isEqualTo(2);
        assertThat(remoteRechargeService.getApplicationStatus(id)).isEqualTo(ApplicationStatus.COMMIT_NEW.getStatus());
        assertThat(remoteRechargeService.refuse(id, base + 2, "no")).isTrue();
        assertThat(remoteRechargeService.getApplicationStatus(id)).isEqualTo(ApplicationStatus.ASSISTANT_REFUSE.getStatus());
        // The first refusal gives the assistant stage and the second the manager stage, under
        // different admin ids.
        assertThat(remoteRechargeService.refuse(id, base + 3, "no again")).isTrue();
        assertThat(remoteRechargeService.getApplicationStatus(id)).isEqualTo(ApplicationStatus.MANAGER_REFUSE.getStatus());
        // Three check records: the commit and the two refusals.
        assertThat(remoteRechargeService.getApplicationCheckRecordList(id)).hasSize(3);
        // Refusing an id with no application returns false.
        assertThat(remoteRechargeService.refuse(-base, base + 2, "none")).isFalse();
    }
}
