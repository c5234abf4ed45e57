/*
 * Covers several small advertiser-side services, each backed by its own table: the activity advert
 * whitelist, account roles (through both the DAO and the remote service), activity types, manager
 * accounts, shunt configs and orientation package promotes. Rows come either from the services'
 * own insert methods or from JdbcTemplate. Each assertion reads them back through the service
 * under test.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advertiser;

import cn.com.talrevex.tuia.core.api.dto.ShuntConfigDto;
import cn.com.talrevex.tuia.core.api.dto.advert.ActivityTypeDto;
import cn.com.talrevex.tuia.core.api.dto.advert.OrientationPackagePromoteDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AccountRoleDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.ActivityAdvertWhitelistDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqActivityConnAdvertDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteShuntConfigService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteActivityTypeBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteOrientationPackagePromoteService;
import cn.com.talrevex.tuia.core.api.remoteservice.advertiser.RemoteAccountRoleBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.advertiser.RemoteActivityAdvertWhitelistService;
import cn.com.talrevex.tuia.core.api.remoteservice.advertiser.RemoteManagerAccountService;
import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;
import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountRoleDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountRoleDO;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AdvertiserRemoteServicesTest {

    @Autowired
    private RemoteActivityAdvertWhitelistService whitelistService;
    @Autowired
    private RemoteAccountRoleBackendService accountRoleService;
    @Autowired
    private RemoteActivityTypeBackendService activityTypeService;
    @Autowired
    private RemoteManagerAccountService managerAccountService;
    @Autowired
    private RemoteShuntConfigService shuntConfigService;
    @Autowired
    private RemoteOrientationPackagePromoteService promoteService;
    @Autowired
    private AccountRoleDAO accountRoleDAO;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * A multiple of 10 drawn from the clock; each test keeps to ids base through base + 9.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void anAdvertLetIntoAnActivityIsFoundByActivityAndPaged() {
        // Judging by the lookups below, the arguments are activity type, activity id, advertiser
        // id, then advert id. Two adverts go to activity type 3 and one to type 4, which the
        // type-3 queries have to skip.
        whitelistService.insert(3, base, base + 1, base + 2, "op");
        whitelistService.insert(3, base, base + 1, base + 3, "op");
        whitelistService.insert(4, base, base + 5, base + 6, "op");

        assertThat(whitelistService.selectByActivityIdAndAdvertId(3, base, base + 2).getResult().getAdvertiserId()).isEqualTo(base + 1);
        assertThat(whitelistService.selectActivityConnAdvertIds(3, base).getResult()).containsExactlyInAnyOrder(base + 2, base + 3);
        // Both type-3 rows share advertiser base + 1, and it is listed once.
        assertThat(whitelistService.selectActivityConnAdverisertIds(3, base).getResult()).containsExactly(base + 1);
        ReqActivityConnAdvertDto query = new ReqActivityConnAdvertDto();
        query.setActivityTypeId(3);
        query.setActivityId(base);
        query.setRowStart(0);
        query.setPageSize(1);
        // The count ignores paging and sees both type-3 rows.
        assertThat(whitelistService.selectPageQueryAmount(query).getResult()).isEqualTo(2);
        // A page of size 1 from row 0 holds base + 3, so the expected order puts the second
        // insertion first.
        assertThat(whitelistService.selectPageQuery(query).getResult()).extracting(ActivityAdvertWhitelistDto::getAdvertId)
                .containsExactly(base + 3);
    }

    @Test
    void rolesOfAccountsAreKeptByTheAccountRoleDao() throws Exception {
        AccountRoleDO first = new AccountRoleDO();
        first.setAccountId(base);
        first.setRoleId(base + 1);
        AccountRoleDO second = new AccountRoleDO();
        second.setAccountId(base);
        second.setRoleId(base + 2);
        // batchInsert returns the number of rows written, here 2.
        assertThat(accountRoleDAO.batchInsert(Arrays.asList(first, second))).isEqualTo(2);
        assertThat(accountRoleDAO.selectRoleIdsByAccountId(base)).containsExactlyInAnyOrder(base + 1, base + 2);

        // Removes only role base + 1 of account base; base + 2 has to survive, as the remote read
        // then shows.
        accountRoleDAO.batchDelete(base, Collections.singletonList(base + 1));
        assertThat(accountRoleService.selectRolesByAccountIds(Collections.singletonList(base)).getResult())
                .extracting(AccountRoleDto::getRoleId).containsExactly(base + 2);
        // delete with only the account id removes every remaining role of that account.
        accountRoleDAO.delete(base);
        assertThat(accountRoleDAO.selectRoleIdsByAccountId(base)).isEmpty();
    }

    @Test
    void activityTypesManagersShuntsAndPromotesAreReadFromTheirTables() {
        // base / 10 is the clock value below 1,000,000,000, so the cast to int never overflows;
        // base 4567890120 gives id 456789012.
        int typeId = (int) (base / 10);
        jdbcTemplate.update("INSERT INTO tb_activity_type (id, name) VALUES (?, '大转盘')", typeId);
        jdbcTemplate.update("INSERT INTO tb_manager_account (id, email, user_name) VALUES (?, ?, 'ae')", base, base + "@x.cn");
        jdbcTemplate.update("INSERT INTO tb_orientation_package_promote (advert_id, orient_package_id, promote_test_id) VALUES (?, 7, 70)", base);

        assertThat(activityTypeService.selectListByIds(Collections.singletonList(typeId)).getResult())
                .extracting(ActivityTypeDto::getName).containsExactly("大转盘");
        // The manager account is found by its email string.
        assertThat(managerAccountService.selectByAccount(base + "@x.cn").getResult().getId()).isEqualTo(base);
        assertThat(promoteService.selectOrientationPackagePromoteByAdvertId(base))
                .extracting(OrientationPackagePromoteDto::getPromoteTestId).containsExactly(70L);

        ShuntConfigDto shunt = new ShuntConfigDto();
        shunt.setShuntName("shunt-" + base);
        // The table may already hold shunts from other runs, so the count after the insert is
        // compared with the count read before it.
        int before = shuntConfigService.selectShuntConfigCount().getResult();
        shuntConfigService.insertShuntConfig(shunt);
        assertThat(shuntConfigService.selectShuntConfigCount().getResult()).isEqualTo(before + 1);
        BaseQueryReq page = new BaseQueryReq();
        page.setRowStart(0);
        page.setPageSize(1);
        // The first row of a one-row page is expected to be the shunt just inserted.
        assertThat(shuntConfigService.selectShuntConfigList(page).getResult()).extracting(ShuntConfigDto::getShuntName)
                .containsExactly("shunt-" + base);
    }
}
