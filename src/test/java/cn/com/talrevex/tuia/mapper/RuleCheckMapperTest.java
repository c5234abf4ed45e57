/*
 * Runs the engine's mappers against the configured database through the full application context.
 * Each test deletes and then inserts its own rows in the 770xxx id range with JdbcTemplate, so a
 * rerun starts from the same state. The tests then call the mapper methods: the default-package
 * count and the valid-advert filter, account paging by id and the advertiser-employee lookup, and
 * the company-info task log's insert, date update and list.
 */
package cn.com.talrevex.tuia.mapper;

import cn.com.talrevex.tuia.EngineApplication;
import cn.com.talrevex.tuia.model.entity.AdvertEntity;
import cn.com.talrevex.tuia.model.param.AccountParam;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.Arrays;
import java.util.Collections;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The mappers behind the engine's rule checks and its company-info job.
 */
@SpringBootTest(classes = EngineApplication.class, properties = "spring.config.name=tuia-engine")
class RuleCheckMapperTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private AdvertMapper advertMapper;
    @Autowired
    private AccountMapper accountMapper;
    @Autowired
    private CompanyInfoLastTaskLogMapper taskLogMapper;

    @Test
    void advertsWithoutExactlyOneDefaultPackageAreFound() {
        // Packages are deleted along with the adverts, so the default counts come only from the
        // rows inserted below.
        jdbc.update("DELETE FROM tb_advert WHERE id IN (770001, 770002)");
        jdbc.update("DELETE FROM tb_advert_orientation_package WHERE advert_id IN (770001, 770002)");
        jdbc.update("INSERT INTO tb_advert (id, name, valid_status, is_deleted) VALUES (770001, 'two defaults', 1, 0), (770002, 'one default', 1, 0)");
        // Advert 770001 gets two default packages and 770002 gets exactly one, so only 770001
        // breaks the one-default rule.
        jdbc.update("INSERT INTO tb_advert_orientation_package (advert_id, is_default) VALUES (770001, 1), (770001, 1), (770002, 1), (770002, 0)");

        // Other adverts may exist in the table, so the result is narrowed to the test ids before
        // checking that only 770001 is returned, with count 2.
        assertThat(advertMapper.selectAdvertCountDefPackage()).filteredOn(a -> a.getId() >= 770001L && a.getId() <= 770002L)
                .extracting(AdvertEntity::getId, AdvertEntity::getCount).containsExactly(org.assertj.core.groups.Tuple.tuple(770001L, 2));
        // 770003 was never inserted, so only 770001 survives the valid-id filter.
        assertThat(advertMapper.filterValidAdvertId(Arrays.asList(770001L, 770003L))).containsExactly(770001L);
    }

    @Test
    void firstLevelAgentsArePagedByIdAndSalesmenCounted() {
        jdbc.update("DELETE FROM tb_account WHERE id IN (770011, 770012, 770013)");
        jdbc.update("DELETE FROM tb_advertiser_employee WHERE advertiser_id = 770013");
        // 770011 is an agent account at level 0, 770012 is at level 1 under it, and 770013 is an
        // advertiser of user type 0; only 770011 matches user type 9 and level 0.
        jdbc.update("INSERT INTO tb_account (id, company_name, user_type, account_level, agent_id) VALUES (770011, 'agent', 9, 0, NULL), (770012, 'sub', 9, 1, 770011), (770013, 'adv', 0, 0, 770011)");
        jdbc.update("INSERT INTO tb_advertiser_employee (advertiser_id, employee_id, op_type) VALUES (770013, 1, 5), (770013, 2, 5)");

        AccountParam firstLevel = new AccountParam();
        firstLevel.setUserType(9);
        firstLevel.setLevel(0);
        // Paging by maxId returns ids above the bound: 770010 lets 770011 through, but 770011
        // itself returns nothing, so the bound is exclusive.
        firstLevel.setMaxId(770010L);
        assertThat(accountMapper.selectByParam(firstLevel)).extracting("id").containsExactly(770011L);
        firstLevel.setMaxId(770011L);
        assertThat(accountMapper.selectByParam(firstLevel)).isEmpty();

        AccountParam salesmen = new AccountParam();
        salesmen.setOpType(5);
        salesmen.setMostOne(1);
        // Advertiser 770013 has two employee rows with op type 5, and the query finds it with op
        // type 5 and mostOne set to 1.
        assertThat(accountMapper.selectAdvertiserAndEmployee(salesmen)).extracting("id").contains(770013L);
    }

    @Test
    void taskLogIsInsertedThenTouched() {
        jdbc.update("DELETE FROM tb_company_info_last_task_log WHERE account_id = 770021");
        taskLogMapper.batchInsert(Collections.singletonList(770021L));
        // The expiry is pushed back to a date in the past by hand, so the mapper's update has to
        // move it forward for the check below to pass.
        jdbc.update("UPDATE tb_company_info_last_task_log SET last_expired_date = '2020-01-01' WHERE account_id = 770021");
        taskLogMapper.batchUpdateLastExpiredDateByAccountId(Collections.singletonList(770021L));
        // Exactly one log row exists for the account, and its expiry now lies after the later
        // cut-off date.
        assertThat(taskLogMapper.listByaccountIdList(Collections.singletonList(770021L)))
                .hasSize(1).allSatisfy(e -> assertThat(e.getLastExpiredDate()).isAfter("2021-01-01"));
    }
}
