/*
 * Checks the account backend service from an agent's side. It covers which accounts under an agent
 * are counted and listed, how an advertiser created under an agent takes the agent's company name,
 * and that an agent cannot be renamed to a company name another agent already holds.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advertiser;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.req.account.ReqAccountEditDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAccountBackendService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AgentAccountRemoteServiceTest {

    @Autowired
    private RemoteAccountBackendService remoteAccountBackendService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * A multiple of 10 from the clock, so base (the agent) and base + 1 to base + 3 stay apart
     * from other tests' ids.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void anAgentCountsAndListsItsAdvertisersButNotItsEmployees() {
        // Three accounts under agent base: base + 1 and base + 2 are user_type 0, with
        // freeze_status 1 and 0; base + 3 is user_type 1.
        jdbcTemplate.update("INSERT INTO tb_account (id, company_name, agent_id, user_type, freeze_status) VALUES (?, 'live', ?, 0, 1), (?, 'frozen', ?, 0, 0), (?, 'staff', ?, 1, 1)",
                base + 1, base, base + 2, base, base + 3, base);

        // The count takes both user_type 0 accounts whatever their freeze_status, giving 2; the
        // user_type 1 account is left out.
        assertThat(remoteAccountBackendService.getAdvertiserCount(base).getResult()).isEqualTo(2);
        // The list keeps only base + 1, the user_type 0 account with freeze_status 1.
        assertThat(remoteAccountBackendService.getAdvertisersByAgentId(base).getResult())
                .extracting(BaseAccountDto::getId).containsExactly(base + 1);
    }

    @Test
    void anAdvertiserCreatedWithoutAnAgentCompanyNameTakesItsAgentsName() throws Exception {
        jdbcTemplate.update("INSERT INTO tb_account (id, company_name, company_owner) VALUES (?, 'agency', 1)", base);
        AccountDto advertiser = new AccountDto();
        advertiser.setEmail("new" + base + "@a.example");
        advertiser.setAgentId(base);

        // The new advertiser has no agent company name set, and the second argument is null. The
        // stored row has to copy the agent's company_name.
        assertThat(remoteAccountBackendService.createAdvertiser(advertiser, null).getResult()).isTrue();
        assertThat(jdbcTemplate.queryForObject("SELECT agent_company_name FROM tb_account WHERE email = ?", String.class, "new" + base + "@a.example"))
                .isEqualTo("agency");
    }

    @Test
    void anAgentCannotTakeAnotherAgentsCompanyName() {
        jdbcTemplate.update("INSERT INTO tb_account (id, company_name, email, agent_id, user_type) VALUES (?, ?, ?, 0, 2), (?, ?, ?, 0, 2)",
                base, "taken" + base, "a" + base + "@a.example", base + 1, "own" + base, "b" + base + "@a.example");
        ReqAccountEditDto edit = new ReqAccountEditDto();
        edit.setId(base + 1);
        edit.setEmail("b" + base + "@a.example");
        edit.setCompanyName("taken" + base);

        // Both accounts are user_type 2, and base already holds the requested name, so the edit of
        // base + 1 is refused.
        assertThat(remoteAccountBackendService.changeAccountInfo(edit).isSuccess()).isFalse();
        // The refused edit leaves the stored name unchanged.
        assertThat(jdbcTemplate.queryForObject("SELECT company_name FROM tb_account WHERE id = ?", String.class, base + 1)).isEqualTo("own" + base);
    }
}
