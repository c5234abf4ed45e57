/*
 * Checks that RemoteEmployeeBackendService enables or deletes an employee account only when called
 * by the agent recorded on that account. Deleting also removes the employee's advertiser bindings.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.others;

import cn.com.talrevex.tuia.core.api.remoteservice.RemoteEmployeeBackendService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class EmployeeRemoteServiceTest {

    @Autowired
    private RemoteEmployeeBackendService remoteEmployeeBackendService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void onlyTheEmployeesOwnAgentSwitchesOrDeletesItWithItsBindings() {
        // Employee account base belongs to agent base+1 and starts with email_status 0.
        jdbcTemplate.update("INSERT INTO tb_account (id, company_name, agent_id, email_status) VALUES (?, 'employee', ?, 0)", base, base + 1);
        // Advertisers base+2 and base+3 are bound to employee base.
        jdbcTemplate.update("INSERT INTO tb_advertiser_employee (advertiser_id, employee_id) VALUES (?, ?), (?, ?)", base + 2, base, base + 3, base);

        // Agent base+9 does not own the employee, so the call does not succeed.
        assertThat(remoteEmployeeBackendService.updateEnableStatus(base + 9, base, 1).isSuccess()).isFalse();
        assertThat(remoteEmployeeBackendService.updateEnableStatus(base + 1, base, 1).getResult()).isTrue();
        // The status passed to updateEnableStatus is what email_status holds afterwards.
        assertThat(jdbcTemplate.queryForObject("SELECT email_status FROM tb_account WHERE id = ?", Integer.class, base)).isEqualTo(1);

        // The wrong agent cannot delete the employee either.
        assertThat(remoteEmployeeBackendService.delete(base + 9, base).isSuccess()).isFalse();
        assertThat(remoteEmployeeBackendService.delete(base + 1, base).getResult()).isTrue();
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_account WHERE id = ?", Integer.class, base)).isZero();
        // Both bindings were removed along with the account.
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_advertiser_employee WHERE employee_id = ?", Integer.class, base)).isZero();
    }
}
