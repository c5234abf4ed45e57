package cn.com.talrevex.tuia.core.biz.remoteservice.account;

import cn.com.talrevex.tuia.core.api.dto.move.FixAccount;
import cn.com.talrevex.tuia.core.api.dto.move.MoveFixData;
import cn.com.talrevex.tuia.core.api.remoteservice.account.RemoteAccountDataService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AccountMoveRemoteServiceTest {

    @Autowired
    private RemoteAccountDataService remoteAccountDataService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void movedAccountsAreFixedFromTheDayBeforeTheMoveUnderTheTopOfTheirNewLevel() {
        // the two moved accounts the move records name, now under agent 777
        jdbcTemplate.update("INSERT INTO tb_account (id, account_level_num, company_owner, pre_company_owner, current_main_status) "
                + "VALUES (9637, '777.9637', 1, 1, 1), (10444, '777.10444', 1, 1, 1) ON DUPLICATE KEY UPDATE account_level_num = VALUES(account_level_num)");

        MoveFixData fixData = remoteAccountDataService.getMoveNeedFixData();

        FixAccount fix = fixData.getFixAccountMap().get(365L);
        assertThat(fix.getFixAccountIds()).containsExactly(9637L, 10444L);
        assertThat(fix.getNewAgentId()).isEqualTo(777L);
        assertThat(fix.getFixDate()).isEqualTo(Date.from(LocalDate.of(2018, 11, 21).atStartOfDay(ZoneId.systemDefault()).toInstant()));
        assertThat(fixData.getNewTopAgentAccountMap().get(777L)).isSameAs(fix);
    }
}
