/*
 * Integration tests that start the core application with its configured database and Redis, then
 * drive advert configuration remote services end to end: risk reviews, special banners, check
 * records, app limits, the low-ARPU white list, repeat launch configs, packages and materials.
 * Each test seeds rows through JdbcTemplate or through the service under test, calls the service,
 * and checks the outcome with the service's own read methods or by querying the tables directly.
 * All seeded ids are the instance's base value plus a small offset, so one test's rows do not
 * collide with another's, and exact-content assertions stay meaningful on a shared database.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPackageDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertReviewDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSpecialBannerDto;
import cn.com.talrevex.tuia.core.api.dto.LowArpuWhiteDto;
import cn.com.talrevex.tuia.core.api.dto.systemConfig.AdvertRepeatLunchConfigDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertLimitingService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertMaterialBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertRiskService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteLowArpuWhiteService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertPackageService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertSpecialBannerService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertsCheckRecordBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.systemConfig.RemoteAdvertRepeatLunchConfigService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.tuia.advert.cache.CacheKeyTool;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * The spring.config.name property makes Spring Boot read configuration files named tuia-core
 * instead of the default application files, so the context matches the service's own settings.
 */
@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AdvertConfigRemoteServicesTest {

    @Autowired
    private RemoteAdvertRiskService remoteAdvertRiskService;
    @Autowired
    private RemoteAdvertSpecialBannerService remoteAdvertSpecialBannerService;
    @Autowired
    private RemoteAdvertsCheckRecordBackendService remoteAdvertsCheckRecordBackendService;
    @Autowired
    private RemoteAdvertLimitingService remoteAdvertLimitingService;
    @Autowired
    private RemoteLowArpuWhiteService remoteLowArpuWhiteService;
    @Autowired
    private RemoteAdvertRepeatLunchConfigService remoteAdvertRepeatLunchConfigService;
    @Autowired
    private RemoteAdvertPackageService remoteAdvertPackageService;
    @Autowired
    private RemoteAdvertMaterialBackendService remoteAdvertMaterialBackendService;
    /**
     * Used to seed rows and to read state back without going through the services under test.
     */
    @Autowired
    private JdbcTemplate jdbcTemplate;
    /**
     * Lets the banner-material test plant a cache entry and then check whether the service removed
     * it.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Computed once per instance as nanoTime modulo 1,000,000,000 times 10, so it is always a
     * multiple of 10, and the offsets base to base + 9 used below never reach another base.
     * Example: a nanoTime of 123456789012 gives 456789012 × 10 = 4567890120, so that test uses ids
     * 4567890120 to 4567890129.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    /**
     * The update is keyed by advert id, not by the row's own id, which the DTO never sets; the
     * name read back proves the row was matched that way.
     */
    @Test
    void aReviewIsUpdatedByItsAdvertId() {
        AdvertReviewDto review = new AdvertReviewDto();
        review.setAdvertId(base);
        review.setAdvertName("first");
        assertThat(remoteAdvertRiskService.insertSelective(review)).isEqualTo(1);

        review.setAdvertName("second");
        assertThat(remoteAdvertRiskService.updateByAdvertIdSelective(review)).isEqualTo(1);
        assertThat(remoteAdvertRiskService.selectByAdvertId(base).getAdvertName()).isEqualTo("second");
    }

    /**
     * Two upserts for the same advert still leave a single row, because the list asked for base
     * and base + 1 holds exactly one banner carrying the second name and the status set by
     * updateStatus. base + 1 has no banner and adds nothing.
     */
    @Test
    void anAdvertKeepsOneBannerThatCanBeSwitchedAndDropped() {
        AdvertSpecialBannerDto banner = new AdvertSpecialBannerDto();
        banner.setAdvertId(base);
        banner.setMaterialName("old");
        banner.setEnable(1);
        assertThat(remoteAdvertSpecialBannerService.updateOrAddAdvertBanner(banner)).isTrue();
        banner.setMaterialName("new");
        assertThat(remoteAdvertSpecialBannerService.updateOrAddAdvertBanner(banner)).isTrue();
        assertThat(remoteAdvertSpecialBannerService.updateStatus(base, 0)).isTrue();

        assertThat(remoteAdvertSpecialBannerService.advertBannerList(Arrays.asList(base, base + 1)))
                .extracting(AdvertSpecialBannerDto::getMaterialName, AdvertSpecialBannerDto::getEnable)
                .containsExactly(org.assertj.core.groups.Tuple.tuple("new", 0));
        // The second delete returns false because no banner is left for the advert, so the boolean
        // reports whether a row was removed.
        assertThat(remoteAdvertSpecialBannerService.deleteAdvertBanner(base)).isTrue();
        assertThat(remoteAdvertSpecialBannerService.deleteAdvertBanner(base)).isFalse();
    }

    @Test
    void aCheckRecordIsFoundByAdvertAndType() {
        // The row is inserted directly so that its generated id can be read back and compared with
        // the id returned by the lookup by advert and check type.
        jdbcTemplate.update("INSERT INTO tb_adverts_check_record (advert_id, check_type, image_url) VALUES (?, 2, 'http://img/a.png')", base);
        Integer id = jdbcTemplate.queryForObject("SELECT id FROM tb_adverts_check_record WHERE advert_id = ?", Integer.class, base);

        assertThat(remoteAdvertsCheckRecordBackendService.getCheckRecordByAdvertIdAndCheckType(base, 2).getResult()).isEqualTo(id);
        assertThat(remoteAdvertsCheckRecordBackendService.getCheckRecordByAdvertId(base))
                .extracting(r -> r.getImageUrl()).containsExactly("http://img/a.png");
    }

    /**
     * The two apps have budgets of 0 and 100, and both come back from selectAdvertLimitAppIds, so
     * a zero daily budget does not keep an app out of the batch.
     */
    @Test
    void limitedAppsAreAddedInOneBatch() {
        AdvertLimitDto first = new AdvertLimitDto();
        first.setAdvertId(base);
        first.setAppId(base + 1);
        first.setDailyBudget(0);
        AdvertLimitDto second = new AdvertLimitDto();
        second.setAdvertId(base);
        second.setAppId(base + 2);
        second.setDailyBudget(100);

        assertThat(remoteAdvertLimitingService.addLimiting(Arrays.asList(first, second)).getResult()).isTrue();
        assertThat(remoteAdvertLimitingService.selectAdvertLimitAppIds(base)).containsExactlyInAnyOrder(base + 1, base + 2);
    }

    @Test
    void onlyAKnownAccountJoinsTheLowArpuWhiteListAndOnlyOnce() throws BizException {
        // Before the tb_account row exists, addWhite refuses the id with a BizException, so the
        // white list accepts only existing accounts.
        assertThatThrownBy(() -> remoteLowArpuWhiteService.addWhite(base, 1)).isInstanceOf(BizException.class);
        jdbcTemplate.update("INSERT INTO tb_account (id, company_name) VALUES (?, 'low arpu')", base);
        // The white list of type 1 may already hold other rows, so the test measures its size
        // first and then expects exactly one more.
        int before = remoteLowArpuWhiteService.queryWhiteList(1).size();

        assertThat(remoteLowArpuWhiteService.addWhite(base, 1)).isTrue();
        // Adding the same account and type a second time throws instead of inserting a duplicate.
        assertThatThrownBy(() -> remoteLowArpuWhiteService.addWhite(base, 1)).isInstanceOf(BizException.class);
        assertThat(remoteLowArpuWhiteService.queryWhiteList(1)).hasSize(before + 1).extracting(LowArpuWhiteDto::getWhiteId).contains(base);
        // deleteWhite takes the white-list row's own id, not the account id, so the id is looked
        // up by white_id and white_type.
        Long id = jdbcTemplate.queryForObject("SELECT id FROM tb_low_arpu_white WHERE white_id = ? AND white_type = 1", Long.class, base);
        assertThat(remoteLowArpuWhiteService.deleteWhite(id)).isTrue();
    }

    @Test
    void aRepeatLaunchConfigIsAddedChangedAndDeleted() {
        AdvertRepeatLunchConfigDto config = new AdvertRepeatLunchConfigDto();
        // The source id is stored as a string, so the same String.valueOf(base) form is used for
        // the insert and for the id lookup that follows.
        config.setSourceId(String.valueOf(base));
        config.setMaxLimit(3);
        config.setLunchInterval(10);
        config.setSourceType(7);
        assertThat(remoteAdvertRepeatLunchConfigService.addSpecialConfig(config)).isEqualTo(1);
        Long id = jdbcTemplate.queryForObject("SELECT id FROM tb_advert_repeat_lunch_config WHERE source_id = ?", Long.class, String.valueOf(base));

        // updateSpecialConfig needs the row id, which addSpecialConfig does not put on the DTO; it
        // comes from the query above.
        config.setId(id);
        config.setMaxLimit(5);
        assertThat(remoteAdvertRepeatLunchConfigService.updateSpecialConfig(config)).isEqualTo(1);
        assertThat(remoteAdvertRepeatLunchConfigService.selectSpecialCongfigById(id).getMaxLimit()).isEqualTo(5);
        // The lookup by source type returns a list that may include other rows of type 7, so it
        // only has to contain this id.
        assertThat(remoteAdvertRepeatLunchConfigService.selectSpecialCongfigByType(7)).extracting(AdvertRepeatLunchConfigDto::getId).contains(id);
        assertThat(remoteAdvertRepeatLunchConfigService.deleteTradeAppConfig(id)).isEqualTo(1);
    }

    @Test
    void advertPackagesAreReadByAdvertAndUseType() {
        // Advert base gets packages a (use type 0) and b (use type 1); advert base + 1 gets c (use
        // type 1).
        jdbcTemplate.update("INSERT INTO tb_advert_package (advert_id, app_name, use_type) VALUES (?, 'a', 0), (?, 'b', 1), (?, 'c', 1)", base, base, base + 1);

        // The read by advert ids ignores use type and returns a and b, but not c, which belongs to
        // base + 1.
        assertThat(remoteAdvertPackageService.selectAdvertPackageByAdvertIds(Arrays.asList(base)))
                .extracting(AdvertPackageDto::getAdvertId, AdvertPackageDto::getAppName).containsExactlyInAnyOrder(tuple(base, "a"), tuple(base, "b"));
        assertThat(remoteAdvertPackageService.selectByAdvertIdsAndType(Arrays.asList(base, base + 1), 1))
                .extracting(AdvertPackageDto::getAppName).containsExactlyInAnyOrder("b", "c");
        // A null use type yields an empty list, not every package of the two adverts.
        assertThat(remoteAdvertPackageService.selectByAdvertIdsAndType(Arrays.asList(base, base + 1), null)).isEmpty();
    }

    @Test
    void onlyActiveMaterialsAreCountedAndOneIsHidden() {
        // Three materials of advert base: id base is active and not deleted, base + 1 is inactive,
        // and base + 2 is active but deleted.
        jdbcTemplate.update("INSERT INTO tb_advert_material (id, advert_id, is_active, is_deleted, hidden_status) VALUES (?, ?, 1, 0, 0), (?, ?, 0, 0, 0), (?, ?, 1, 1, 0)",
                base, base, base + 1, base, base + 2, base);

        // The count is 1, so inactive and deleted materials are both left out.
        assertThat(remoteAdvertMaterialBackendService.queryActivatedMaterialCount(base).getResult()).isEqualTo(1);
        assertThat(remoteAdvertMaterialBackendService.hiddenMaterial(base, 1)).isTrue();
        assertThat(jdbcTemplate.queryForObject("SELECT hidden_status FROM tb_advert_material WHERE id = ?", Integer.class, base)).isEqualTo(1);
    }

    @Test
    void disablingTheOnlyMaterialOfAnAppDropsThatAppsMaterialList() {
        // material base is the only one related to app base + 1, material base + 1 to app base + 2
        jdbcTemplate.update("INSERT INTO tb_advert_material (id, advert_id, is_active, is_deleted, check_status) VALUES (?, ?, 1, 0, 1), (?, ?, 1, 0, 1)",
                base, base, base + 1, base);
        jdbcTemplate.update("INSERT INTO tb_advert_material_app_relation (advert_id, material_id, app_id, new_old_status) VALUES (?, ?, ?, 0), (?, ?, ?, 0)",
                base, base, base + 1, base, base + 1, base + 2);
        stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K04, base, base + 1), "{}");

        // Afterwards the cache key built from base and base + 1 is gone, and the relation rows of
        // advert base hold only material base + 1: the query returns material_id minus base, which
        // is exactly 1.
        assertThat(remoteAdvertMaterialBackendService.updateActiveStatus(base, 0, 1, 0).getResult()).isTrue();
        assertThat(stringRedisTemplate.hasKey(CacheKeyTool.getCacheKey(RedisKeys.K04, base, base + 1))).isFalse();
        assertThat(jdbcTemplate.queryForList("SELECT material_id - ? FROM tb_advert_material_app_relation WHERE advert_id = ?", Long.class, base, base))
                .containsExactly(1L);
    }

    @Test
    void theAuditListKeepsToTheAskedShelfStateOfEncourageMaterials() {
        // Encourage material base is active (1) and base + 1 is inactive (0); both have check
        // status 2 and encourage type 1.
        jdbcTemplate.update("INSERT INTO tb_encourage_material (id, material_id, advert_id, encourage_type, is_default, check_status, is_active) VALUES (?, ?, ?, 1, 0, 2, 1), (?, ?, ?, 1, 0, 2, 0)",
                base, base, base, base + 1, base + 1, base);
        cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto query = new cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto();
        query.setIds(Arrays.asList(base, base + 1));
        query.setIsActivate(0);
        query.setRowStart(0);
        query.setPageSize(10);

        // Asking for isActivate 0 returns only base + 1, so the shelf state filter applies to
        // encourage materials too.
        assertThat(remoteAdvertMaterialBackendService.listByIds(query).getResult().getList()).extracting(material -> material.getId()).containsExactly(base + 1);
    }

    @Test
    void theAuditListPagesTheEncourageMaterialsAfterTheOrdinaryOnes() {
        // Ordinary materials base and base + 1, then encourage materials base + 2 and base + 3,
        // all for advert base.
        jdbcTemplate.update("INSERT INTO tb_advert_material (id, advert_id, is_active, is_deleted) VALUES (?, ?, 1, 0), (?, ?, 1, 0)", base, base, base + 1, base);
        jdbcTemplate.update("INSERT INTO tb_encourage_material (id, material_id, advert_id, encourage_type) VALUES (?, ?, ?, 1), (?, ?, ?, 1)",
                base + 2, base + 2, base, base + 3, base + 3, base);
        cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto query = new cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto();
        query.setIds(Arrays.asList(base, base + 1, base + 2, base + 3));
        query.setRowStart(1);
        query.setPageSize(2);

        // The expected page fits the full list base + 1, base, base + 3, base + 2: ordinary rows
        // first, each group with the higher id first. Offset 1 with size 2 then picks base and
        // base + 3.
        assertThat(remoteAdvertMaterialBackendService.listByIds(query).getResult().getList()).extracting(material -> material.getId()).containsExactly(base, base + 3);
    }
}
