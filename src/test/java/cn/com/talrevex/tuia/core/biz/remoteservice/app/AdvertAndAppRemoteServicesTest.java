/*
 * Exercises a broad set of advert and app services, each against rows seeded for the test. It
 * covers support-plan adverts, valid-advert search, resource tags, coupons, data permissions,
 * abate status, slot and app whitelists, check records, plan periods, banned tags, app tags,
 * urgent records and material refuse reasons. Rows go in either through the service's own insert
 * method or through JdbcTemplate. They are then read back through the matching query method.
 * Assertions hinge on filters, order and replacement rules that the seeded rows make visible.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.app;

import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import cn.com.talrevex.tuia.core.api.dto.advert.ValidAdvertInfoDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppTagDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppWhiteDataDto;
import cn.com.talrevex.tuia.core.api.dto.coupon.AdvertNewCouponGoodsDto;
import cn.com.talrevex.tuia.core.api.dto.permisson.DataPermissonDto;
import cn.com.talrevex.tuia.core.api.dto.req.urgent.UrgentRecordOrientPkgReq;
import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.urgent.UrgentRecordAccountDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.urgent.UrgentRecordAdvertOrientPkgDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertMaterialService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertPlanPeriodsBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertCheckRecordService;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteAppService;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteAppTagService;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteAppWhiteListService;
import cn.com.talrevex.tuia.core.api.remoteservice.coupon.RemoteAdvertCouponGoodsBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.permisson.RemoteDataPermissonBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.resourceTags.RemoteResourceTagsService;
import cn.com.talrevex.tuia.core.api.remoteservice.risk.RemoteRiskControlService;
import cn.com.talrevex.tuia.core.api.remoteservice.slot.RemoteSlotWhiteListService;
import cn.com.talrevex.tuia.core.api.remoteservice.urgent.RemoteUrgentRecordAccountService;
import cn.com.talrevex.tuia.core.api.remoteservice.urgent.RemoteUrgentRecordOrientPkgService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AdvertAndAppRemoteServicesTest {

    @Autowired
    private RemoteAdvertBackendService remoteAdvertBackendService;
    @Autowired
    private RemoteResourceTagsService remoteResourceTagsService;
    @Autowired
    private RemoteAdvertCouponGoodsBackendService remoteAdvertCouponGoodsBackendService;
    @Autowired
    private RemoteDataPermissonBackendService remoteDataPermissonBackendService;
    @Autowired
    private RemoteRiskControlService remoteRiskControlService;
    @Autowired
    private RemoteSlotWhiteListService remoteSlotWhiteListService;
    @Autowired
    private RemoteAppWhiteListService remoteAppWhiteListService;
    @Autowired
    private RemoteAdvertCheckRecordService remoteAdvertCheckRecordService;
    @Autowired
    private RemoteAdvertPlanPeriodsBackendService remoteAdvertPlanPeriodsBackendService;
    @Autowired
    private RemoteAppService remoteAppService;
    @Autowired
    private RemoteAppTagService remoteAppTagService;
    @Autowired
    private RemoteUrgentRecordAccountService remoteUrgentRecordAccountService;
    @Autowired
    private RemoteUrgentRecordOrientPkgService remoteUrgentRecordOrientPkgService;
    @Autowired
    private RemoteAdvertMaterialService remoteAdvertMaterialService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * A multiple of 10 from the clock, giving each test the ids base to base + 9.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void anAccountLeadsToItsAdvert() {
        // Advert base belongs to account base + 1 and has valid_status 1; advert base + 3 belongs
        // to account base + 2 and has valid_status 0.
        jdbcTemplate.update("INSERT INTO tb_advert (id, account_id, is_deleted, valid_status, enable_status) VALUES (?, ?, 0, 1, 1), (?, ?, 0, 0, 1)",
                base, base + 1, base + 3, base + 2);

        assertThat(remoteAdvertBackendService.getAdvertForAdvertSupportPlan(base + 1).getAdvertId()).isEqualTo(base);
        // The only advert of base + 2 is not valid, so nothing is found and the result is null.
        assertThat(remoteAdvertBackendService.getAdvertForAdvertSupportPlan(base + 2)).isNull();
    }

    @Test
    void validAdvertsAreFoundByName() {
        // Two adverts share one name and account; only their ids and fees differ.
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, account_id, account_name, fee) VALUES (?, ?, ?, 'acc', 100), (?, ?, ?, 'acc', 200)",
                base + 7, "valid-" + base, base + 1, base + 8, "valid-" + base, base + 1);

        // Paged from 0 with size 10, base + 8 (fee 200) is expected before base + 7 (fee 100).
        assertThat(remoteAdvertBackendService.pageListValidAdvertsByName("valid-" + base, 0, 10).getResult())
                .extracting(ValidAdvertInfoDto::getAdvertId, ValidAdvertInfoDto::getAdvertName, ValidAdvertInfoDto::getAccountName, ValidAdvertInfoDto::getFee)
                .containsExactly(tuple(base + 8, "valid-" + base, "acc", 200L), tuple(base + 7, "valid-" + base, "acc", 100L));
    }

    @Test
    void resourceTagsAreReadByResourceAndType() {
        ResourceTagsDto tags = new ResourceTagsDto();
        tags.setResourceId(base);
        tags.setResourceType(ResourceTagsTypeEnum.AD.getCode());
        tags.setTagNums("t1,t2");
        remoteResourceTagsService.insetResourceTags(tags);

        assertThat(remoteResourceTagsService.selectResourceTagsById(base, ResourceTagsTypeEnum.AD).getResult().getTagNums()).isEqualTo("t1,t2");
        // The same resource id under the MATERIAL type still yields a result object, but with no
        // tag numbers; a null result would fail on getTagNums.
        assertThat(remoteResourceTagsService.selectResourceTagsById(base, ResourceTagsTypeEnum.MATERIAL).getResult().getTagNums()).isNull();
    }

    @Test
    void aCouponOfAnAdvertIsCreatedAndFound() throws Exception {
        AdvertNewCouponGoodsDto coupon = new AdvertNewCouponGoodsDto();
        coupon.setAdvertId(base);
        coupon.setCouponName("coupon-" + base);
        coupon.setWeixin(true);

        assertThat(remoteAdvertCouponGoodsBackendService.createAdvertCouponGoods(coupon)).isTrue();
        // The coupon is found again by its advert id alone.
        assertThat(remoteAdvertCouponGoodsBackendService.find(base).getCouponName()).isEqualTo("coupon-" + base);
    }

    @Test
    void anAdvertsDataPermissionIsReadBack() {
        DataPermissonDto permission = new DataPermissonDto();
        permission.setSourceId(base);
        permission.setSourceType(DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT.getCode());
        permission.setAeId(base + 1);
        permission.setAeName("ae");
        remoteDataPermissonBackendService.insert(permission);

        assertThat(remoteDataPermissonBackendService.getBySourceIdAndType(base, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT).getResult().getAeName()).isEqualTo("ae");

        permission.setAeId(base + 2);
        permission.setAeName("other ae");
        // A second insert for the same source id and type returns the new AE id, and the next read
        // shows that it replaced the first AE.
        assertThat(remoteDataPermissonBackendService.insert(permission).getResult()).isEqualTo(base + 2);
        assertThat(remoteDataPermissonBackendService.getBySourceIdAndType(base, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT).getResult().getAeId()).isEqualTo(base + 2);
    }

    @Test
    void theAbateStatusOfAdvertsIsMapped() {
        jdbcTemplate.update("INSERT INTO tb_advert (id, abate) VALUES (?, 1), (?, 0)", base, base + 1);

        // Only adverts that have a row appear in the map; base + 2 has none and gets no key.
        assertThat(remoteRiskControlService.queryAdvertAbateStatus(Arrays.asList(base, base + 1, base + 2)))
                .containsEntry(base, 1).containsEntry(base + 1, 0).doesNotContainKey(base + 2);
    }

    @Test
    void slotWhiteListOrderIsKeptPerSlot() {
        // Judging by the lookups, the second argument is the slot and the third the advert, with
        // order levels 3 and 5; every call passes the same 7L and "1".
        remoteSlotWhiteListService.bindAdvert(base, base + 1, base + 2, 3, 7L, "1");
        remoteSlotWhiteListService.bindAdvert(base, base + 1, base + 3, 5, 7L, "1");

        assertThat(remoteSlotWhiteListService.selectBySlotIdAndAdvertId(base + 1, base + 2, 7L, "1").getResult().getAdvertId()).isEqualTo(base + 2);
        // The highest order level bound to slot base + 1 is 5.
        assertThat(remoteSlotWhiteListService.selectMaxOrderLevel(base + 1, 7L, "1").getResult()).isEqualTo(5);
    }

    @Test
    void appWhiteListOrderIsKeptPerApp() {
        // Here the first argument is the app, followed by the advert and its order level, 2 or 4.
        remoteAppWhiteListService.bindAdvert(base, base + 2, 2, 7L, "1");
        remoteAppWhiteListService.bindAdvert(base, base + 3, 4, 7L, "1");

        assertThat(remoteAppWhiteListService.selectMaxOrderLevel(base, 7L, "1").getResult()).isEqualTo(4);
        // Min and max are taken over the two rows of app base.
        assertThat(remoteAppWhiteListService.selectMinOrderLevel(base, 7L, "1").getResult()).isEqualTo(2);
        assertThat(remoteAppWhiteListService.selectWhiteListByAppId(base, 7L, "1").getResult())
                .extracting(AppWhiteDataDto::getAppId, AppWhiteDataDto::getAdvertId).containsExactlyInAnyOrder(tuple(base, base + 2), tuple(base, base + 3));
    }

    @Test
    void theLastCheckOfAnAdvertIsFound() {
        // 'second' is written after 'first' in the same statement, and the later row is the one
        // expected back.
        jdbcTemplate.update("INSERT INTO tb_advert_check_record (advert_id, reason) VALUES (?, 'first'), (?, 'second')", base, base);

        assertThat(remoteAdvertCheckRecordService.getLastAdvertCheckRecord(base).getReason()).isEqualTo("second");
    }

    @Test
    void planPeriodsAreListedForTheirPackage() {
        AdvertPlanPeriodDto period = new AdvertPlanPeriodDto();
        period.setAdvertId(base);
        period.setAdvertPackageId(base + 1);
        period.setStartHour("08:00");
        period.setEndHour("12:00");
        remoteAdvertPlanPeriodsBackendService.insert(period);

        // extracting by property name reads startHour through its getter.
        assertThat(remoteAdvertPlanPeriodsBackendService.selectByAdvertId(base, base + 1).getResult()).extracting("startHour").containsExactly("08:00");
    }

    @Test
    void aPlanPeriodIsUpdatedByItsOwnId() {
        jdbcTemplate.update("INSERT INTO tb_advert_plan_period (advert_id, advert_package_id, start_hour, end_hour) VALUES (?, ?, '08:00', '12:00'), (?, ?, '13:00', '18:00')",
                base, base + 1, base, base + 1);
        // Picks the 13:00 row out of the two that share advert and package id.
        AdvertPlanPeriodDto period = remoteAdvertPlanPeriodsBackendService.selectByAdvertId(base, base + 1).getResult().stream()
                .filter(row -> "13:00".equals(row.getStartHour())).findFirst().get();
        period.setStartHour("14:00");
        remoteAdvertPlanPeriodsBackendService.update(period);

        // Only that row changes; had the update matched by advert and package, both rows would
        // read 14:00.
        assertThat(remoteAdvertPlanPeriodsBackendService.selectByAdvertId(base, base + 1).getResult()).extracting("startHour").containsExactlyInAnyOrder("08:00", "14:00");
    }

    @Test
    void bannedTagsOfAnAppAreReplaced() {
        jdbcTemplate.update("INSERT INTO tb_app (app_id, app_name, banned_tags) VALUES (?, 'app', 'old')", base);

        remoteAppService.updateBannedTag(base, "t1", "t2", 1);
        // After the call, banned_tags holds "t1" in place of 'old'.
        assertThat(remoteAppService.selectByAppId(base).getResult().getBannedTags()).isEqualTo("t1");
    }

    @Test
    void anAppsIndustryTagIsReadBack() {
        AppTagDto tag = new AppTagDto();
        tag.setAppId(base);
        tag.setIndustryTagId(base + 1);
        remoteAppTagService.addTalrevexAppTag(tag);

        // The returned map is keyed by app id.
        assertThat(remoteAppTagService.getTalrevexTagMapByAppIds(Collections.singletonList(base)).get(base).getIndustryTagId()).isEqualTo(base + 1);

        // An app with app_source 0 whose tag row has no industry tag.
        jdbcTemplate.update("INSERT INTO tb_app (app_id, app_name, app_source) VALUES (?, 'own app', 0)", base + 2);
        jdbcTemplate.update("INSERT INTO tb_talrevex_app_tag (app_id) VALUES (?)", base + 2);
        // The map has to contain base + 2, since get is dereferenced at once, and its industry tag
        // id is null.
        assertThat(remoteAppTagService.getAppTagByAppIds(Collections.singletonList(base + 2)).get(base + 2).getIndustryTagId()).isNull();
    }

    @Test
    void urgentRecordsAreListedAndCountedPerAccount() {
        UrgentRecordAccountDto record = new UrgentRecordAccountDto();
        record.setAccountId(base);
        // The account record goes in through the service, and its two detail rows go in through
        // SQL.
        remoteUrgentRecordAccountService.insert(record);
        jdbcTemplate.update("INSERT INTO tb_urgent_record_advert_orient_pkg (record_account_id) VALUES (?), (?)", base, base);
        UrgentRecordOrientPkgReq req = new UrgentRecordOrientPkgReq();
        req.setRecordAccountId(base);

        // contains rather than containsExactly, since the no-argument query may also return
        // records from other runs.
        assertThat(remoteUrgentRecordAccountService.selectUrgentRecord()).extracting("accountId").contains(base);
        // The count and the list both see the two detail rows of record account base.
        assertThat(remoteUrgentRecordOrientPkgService.countUrgentRecordDetail(req)).isEqualTo(2);
        assertThat(remoteUrgentRecordOrientPkgService.selectUrgentRecordDetail(req)).extracting(UrgentRecordAdvertOrientPkgDto::getRecordAccountId).containsExactly(base, base);
    }

    @Test
    void theLastRefuseReasonOfEachMaterialIsGiven() {
        jdbcTemplate.update("INSERT INTO tb_material_check_record (material_id, material_type, reason) VALUES (?, 0, 'blurry'), (?, 0, 'too small')", base, base);

        // Both rows are for material base and type 0; the later row's reason is expected.
        assertThat(remoteAdvertMaterialService.selectLastRefuseReason(Collections.singletonList(base), 0)).containsEntry(base, "too small");
    }
}
