/*
 * Covers material audit checks, default material replacement with its cache eviction, the advert
 * list for testing, the not-shielded share of consumption, and account-app data reads. Tests seed
 * tables through JdbcTemplate, and the replacement test also seeds Redis through
 * StringRedisTemplate. They then assert on service results, table contents or cache keys. Ids are
 * offset from base, so rows left by other test instances are filtered out or do not match.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.AccpuntAppDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.AccountAppDataReq;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteCreateDefaultMaterial;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteTestService;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteAppShieldAdvertService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAccountAppDataService;
import cn.com.talrevex.tuia.core.api.dto.req.ShieldConsumeRatioReq;
import cn.com.talrevex.tuia.core.api.utils.FinanceUtils;
import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.tuia.advert.cache.CacheKeyTool;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class MaterialAndDataRemoteServicesTest {

    @Autowired
    private RemoteCreateDefaultMaterial remoteCreateDefaultMaterial;
    @Autowired
    private RemoteTestService remoteTestService;
    @Autowired
    private RemoteAppShieldAdvertService remoteAppShieldAdvertService;
    @Autowired
    private RemoteAccountAppDataService remoteAccountAppDataService;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    /**
     * Lets the replacement test plant a cache entry and then check that the service removed it.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Differs per test instance; base + 1 and base + 2 serve as related ids within one test.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    /**
     * Advert base has a root material (null parent) with status 2 and a variant with status 0, and
     * is expected false. Advert base + 1 has only a variant with status 2 and is expected true, so
     * the root's status 2 alone does not count.
     */
    @Test
    void anAdvertWithAVariantInReviewHasAMaterialAudit() {
        jdbcTemplate.update("INSERT INTO tb_advert_material (advert_id, parent_material_id, check_status, is_deleted) VALUES (?, NULL, 2, 0), (?, 1, 0, 0), (?, 1, 2, 0)",
                base, base, base + 1);

        assertThat(remoteCreateDefaultMaterial.checkHaveMaterialAudit(base)).isFalse();
        assertThat(remoteCreateDefaultMaterial.checkHaveMaterialAudit(base + 1)).isTrue();
    }

    @Test
    void aNewDefaultMaterialReplacesTheOldOneOfAnAdvertWithoutPackages() {
        jdbcTemplate.update("INSERT INTO tb_advert (id, advert_type) VALUES (?, 2)", base);
        // Material base is the active default of advert base, and material base + 1 a second,
        // inactive one. Replacing with base + 1 must swap their default flags.
        jdbcTemplate.update("INSERT INTO tb_advert_material (id, advert_id, material_type, is_default, is_active, is_deleted) VALUES (?, ?, 1, 1, 1, 0), (?, ?, 1, 0, 0, 0)",
                base, base, base + 1, base);
        // the old default is the only material of app base + 2, whose material list is cached
        jdbcTemplate.update("INSERT INTO tb_advert_material_app_relation (advert_id, material_id, app_id, new_old_status) VALUES (?, ?, ?, 0)", base, base, base + 2);
        // The cached value is a placeholder; only the key's removal is checked, not its content.
        stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K04, base, base + 2), "{}");

        assertThat(remoteCreateDefaultMaterial.replaceDefaultMaterial(base + 1, 1))
                .containsEntry("oldDefaultMaterialId", base).containsEntry("newDefaultMaterialId", base + 1);
        // Ordered by id, the 0 belongs to base and the 1 to base + 1.
        assertThat(jdbcTemplate.queryForList("SELECT is_default FROM tb_advert_material WHERE advert_id = ? ORDER BY id", Integer.class, base)).containsExactly(0, 1);
        assertThat(stringRedisTemplate.hasKey(CacheKeyTool.getCacheKey(RedisKeys.K04, base, base + 2))).isFalse();
    }

    @Test
    void passedAdvertsWithActiveMaterialsAreListed() {
        // Both adverts pass check and have an active material and differ only in abate, so the
        // absence of base + 1 shows abated adverts are left out.
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, advert_type, check_status, abate, is_deleted) VALUES (?, 'listed', 1, 1, 0, 0), (?, 'abated', 1, 1, 1, 0)", base, base + 1);
        jdbcTemplate.update("INSERT INTO tb_advert_material (advert_id, is_active, check_status, is_deleted) VALUES (?, 1, 0, 0), (?, 1, 0, 0)", base, base + 1);

        // contains rather than containsExactly, because the list covers every qualifying advert in
        // the table.
        assertThat(remoteTestService.queryAdvertTempList()).extracting("advertId").contains(base).doesNotContain(base + 1);
    }

    @Test
    void withoutVisibleTagsNothingIsShielded() {
        // An empty request carries no tags. isEqualByComparingTo ignores scale, so a result of 1
        // or 1.00 both pass.
        assertThat(remoteAppShieldAdvertService.getNotShieldConsumeRatio(new ShieldConsumeRatioReq())).isEqualByComparingTo(BigDecimal.ONE);
    }

    @Test
    void anSspShieldedAdvertTakesItsShareOfYesterdaysConsume() {
        String yesterday = new DateTime().minusDays(1).toString("yyyy-MM-dd");
        jdbcTemplate.update("INSERT INTO tb_dws_advert_times_day (cur_date, advert_id, consume_total, activity_type) VALUES (?, ?, 30, 0), (?, ?, 70, 0)",
                yesterday, base, yesterday, base + 1);
        // The total is read back instead of assumed to be 100, since rows of other runs may share
        // yesterday. With only these rows, the expected ratio is (100 - 30) / 100, that is 70 /
        // 100.
        Long total = jdbcTemplate.queryForObject("SELECT SUM(consume_total) FROM tb_dws_advert_times_day WHERE cur_date = ? AND activity_type = 0", Long.class, yesterday);
        ShieldConsumeRatioReq query = new ShieldConsumeRatioReq();
        // A tag built from base keeps the request's tag set unique to this test.
        query.setAdvertTags(Collections.singletonList("tag" + base));
        // Only advert base, with its 30, is shielded, so that 30 is taken out of the numerator in
        // the expected value.
        query.setSspShieldAdvertIds(Collections.singletonList(base));

        assertThat(remoteAppShieldAdvertService.getNotShieldConsumeRatio(query)).isEqualByComparingTo(FinanceUtils.divide(total - 30, total));
    }

    @Test
    void accountDataIsReadForTheGivenAccounts() {
        // Account base has apps 1 and 2, and account base + 1 has app 1.
        jdbcTemplate.update("INSERT INTO tb_account_app_data (account_id, app_id) VALUES (?, 1), (?, 2), (?, 1)", base, base, base + 1);
        AccountAppDataReq query = new AccountAppDataReq();
        query.setAccountIds(Collections.singletonList(base));

        // Filtering by account alone returns both apps of account base. Adding app 1 then narrows
        // the second call to the pair (base, 1). Account base + 1's app 1 row stays out because
        // its account was not asked.
        assertThat(remoteAccountAppDataService.selectAccountData(query)).extracting(AccpuntAppDataDto::getAppId).containsExactlyInAnyOrder(1L, 2L);
        query.setAppIds(Arrays.asList(1L));
        assertThat(remoteAccountAppDataService.selectAccountAppData(query))
                .extracting(AccpuntAppDataDto::getAccountId, AccpuntAppDataDto::getAppId).containsExactly(tuple(base, 1L));
    }
}
