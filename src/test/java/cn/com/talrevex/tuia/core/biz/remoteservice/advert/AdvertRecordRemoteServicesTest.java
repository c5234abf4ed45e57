/*
 * Integration tests that start the core application with its database and exercise record-keeping
 * remote services: old-advert relations, rules, daily budget history, coupon uploads and recovery
 * logs, items, abnormal change records, app white-list applications, free advert orders, tags,
 * privileged adverts and fusing records. Each test seeds rows through JdbcTemplate or the service
 * itself, calls the service, and checks its return value or the table contents. One test adds a
 * database trigger for the length of a single call so that a batch fails partway through. Ids come
 * from the instance's base value plus small offsets, so tests on the shared database stay apart.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AbnormalChangesRecordDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertRuleDto;
import cn.com.talrevex.tuia.core.api.dto.advert.FusingRecordDto;
import cn.com.talrevex.tuia.core.api.dto.advert.ReqAuditAdvertApplyAppDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.ReqValidFreeAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.ValidFreeAdvertOrderDto;
import cn.com.talrevex.tuia.core.api.enums.ApplyStatusEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertTalrevexItemBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteItemService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemotePrivilegeAdvertService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteTagBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteTagService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteValidFreeAdvertService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAbnormalChangesRecordService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertAppWhiteApplyService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertBudgetDayHistioryService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertRuleService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteCouponRecoveryService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteCouponUpldRecordService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteFusingRecordService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteOldAdvertRelationService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.tuia.advert.model.TagDto;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.api.Assertions.tuple;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AdvertRecordRemoteServicesTest {

    @Autowired
    private RemoteOldAdvertRelationService remoteOldAdvertRelationService;
    @Autowired
    private RemoteAdvertRuleService remoteAdvertRuleService;
    @Autowired
    private RemoteAdvertBudgetDayHistioryService remoteAdvertBudgetDayHistioryService;
    @Autowired
    private RemoteCouponUpldRecordService remoteCouponUpldRecordService;
    @Autowired
    private RemoteCouponRecoveryService remoteCouponRecoveryService;
    @Autowired
    private RemoteAdvertTalrevexItemBackendService remoteAdvertTalrevexItemBackendService;
    @Autowired
    private RemoteItemService remoteItemService;
    @Autowired
    private RemoteAbnormalChangesRecordService remoteAbnormalChangesRecordService;
    @Autowired
    private RemoteAdvertAppWhiteApplyService remoteAdvertAppWhiteApplyService;
    @Autowired
    private RemoteValidFreeAdvertService remoteValidFreeAdvertService;
    @Autowired
    private RemoteTagService remoteTagService;
    @Autowired
    private RemoteTagBackendService remoteTagBackendService;
    @Autowired
    private RemotePrivilegeAdvertService remotePrivilegeAdvertService;
    @Autowired
    private RemoteFusingRecordService remoteFusingRecordService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Always a multiple of 10, so the offsets base to base + 9 of one test never reach another
     * test's base.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void anAdvertsOldAdvertIsKeptChangedAndDropped() {
        // The relation is keyed by the new advert id base; update replaces its old id, and after
        // delete selectOldId returns null.
        remoteOldAdvertRelationService.insert(base, base + 1);
        assertThat(remoteOldAdvertRelationService.selectOldId(base).getResult()).isEqualTo(base + 1);

        remoteOldAdvertRelationService.update(base, base + 2);
        assertThat(remoteOldAdvertRelationService.selectOldId(base).getResult()).isEqualTo(base + 2);

        remoteOldAdvertRelationService.delete(base);
        assertThat(remoteOldAdvertRelationService.selectOldId(base).getResult()).isNull();
    }

    @Test
    void rulesAreFoundByTheirTags() {
        // Two rules share tag t plus base, with statuses 1 and 0; a third has a different tag.
        jdbcTemplate.update("INSERT INTO tb_advert_rule (tags, status) VALUES (?, 1), (?, 0), (?, 1)", "t" + base, "t" + base, "u" + base);

        // Both statuses come back, so the tag lookup does not filter on status, and the rule with
        // the other tag is left out.
        assertThat(remoteAdvertRuleService.selectAdvertRuleByTags("t" + base).getResult())
                .extracting(AdvertRuleDto::getTags, AdvertRuleDto::getStatus).containsExactlyInAnyOrder(tuple("t" + base, 1), tuple("t" + base, 0));
    }

    @Test
    void aDaysBudgetHistoryOnlyEverRises() {
        // Today's history row starts with a budget of 500.
        jdbcTemplate.update("INSERT INTO tb_advert_budget_day_histiory (advert_id, budget_day, valid_status, cur_date) VALUES (?, 500, 0, CURDATE())", base);

        // A lower value (300) changes no row, while a higher one (800) updates one row and is
        // stored, so the day's recorded budget never drops.
        assertThat(remoteAdvertBudgetDayHistioryService.updateAdvertBudgetDayHistory(base, 300L)).isZero();
        assertThat(remoteAdvertBudgetDayHistioryService.updateAdvertBudgetDayHistory(base, 800L)).isEqualTo(1);
        assertThat(jdbcTemplate.queryForObject("SELECT budget_day FROM tb_advert_budget_day_histiory WHERE advert_id = ?", Long.class, base)).isEqualTo(800L);
    }

    @Test
    void couponUploadsAreCountedByNameAndAdvert() {
        jdbcTemplate.update("INSERT INTO tb_coupon_upld_record (file_name, advert_id, status) VALUES (?, ?, 1), (?, ?, 1), (?, ?, 1)",
                "c" + base, base, "c" + base, base, "c" + base, base + 1);

        // Three uploads share the file name, but one belongs to advert base + 1, leaving a count
        // of 2.
        assertThat(remoteCouponUpldRecordService.getAmountByNameAndAdvertId("c" + base, base).getResult()).isEqualTo(2);
    }

    @Test
    void aRecoverysStatusIsItsLatestLogs() {
        // Two logs for the same advert and batch, with status 0 inserted first and status 1
        // second; the status returned is the one inserted second.
        jdbcTemplate.update("INSERT INTO tb_coupon_recovery_log (advert_id, batch_id, status) VALUES (?, ?, 0), (?, ?, 1)", base, base + 1, base, base + 1);

        assertThat(remoteCouponRecoveryService.selectRecoveryStatus(base, base + 1).getResult()).isEqualTo(1);
    }

    @Test
    void itemsAreCountedPerAdvertAndAnEffectiveItemLeadsToItsAdvert() {
        jdbcTemplate.update("INSERT INTO tb_advert_talrevex_item (advert_id, item_id, relation_state, effective_time) VALUES (?, ?, 1, CURDATE()), (?, ?, 1, CURDATE()), (?, ?, 1, CURDATE())",
                base, base + 5, base, base + 6, base + 1, base + 7);

        // Advert base has items base + 5 and base + 6, and base + 1 has base + 7, giving counts of
        // 2 and 1 read from the id and amount properties.
        assertThat(remoteAdvertTalrevexItemBackendService.selectAmountByAdvertIds(Arrays.asList(base, base + 1)).getResult())
                .extracting("id", "amount").containsExactlyInAnyOrder(tuple(base, 2L), tuple(base + 1, 1L));
        assertThat(remoteItemService.getAdvertIdByItmeId(base + 7).getResult()).isEqualTo(base + 1);
    }

    @Test
    void anAbnormalChangeIsRecorded() {
        // The table may already hold rows, so the test compares counts before and after the
        // insert.
        Integer before = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_abnormal_changes_record", Integer.class);

        // A DTO with no fields set is still inserted as one row.
        assertThat(remoteAbnormalChangesRecordService.insertSelective(new AbnormalChangesRecordDto())).isEqualTo(1);
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_abnormal_changes_record", Integer.class)).isEqualTo(before + 1);
    }

    @Test
    void anAdvertsAppApplicationsAreCountedByStatus() {
        jdbcTemplate.update("INSERT INTO tb_advert_app_white_apply (advert_id, apply_status) VALUES (?, 1), (?, 1), (?, 0)", base, base, base);

        // Two of the advert's three applications have status 1, and only those are counted.
        assertThat(remoteAdvertAppWhiteApplyService.countAdvertApplyApp(Collections.singletonList(base), 1)).isEqualTo(2);
    }

    @Test
    void aPassedAppApplicationTargetsTheAppsItsPackageLacksAndGivesTheirSlotOneFlowStrategy() {
        // pkg is the advert's non-default orientation package, appPackage is an app package
        // holding app base + 4, and slot is the slot named by both relation rows of the
        // application.
        long pkg = base + 1, appPackage = base + 2, slot = base + 3;
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, is_default) VALUES (?, ?, 0)", pkg, base);
        jdbcTemplate.update("INSERT INTO tb_app_package (id, app_ids) VALUES (?, ?)", appPackage, String.valueOf(base + 4));
        jdbcTemplate.update("INSERT INTO tb_advert_app_package (advert_id, orientation_package_id, app_package_id) VALUES (?, ?, ?)", base, pkg, appPackage);
        jdbcTemplate.update("INSERT INTO tb_advert_app_white_apply (id, advert_id, apply_status, orient_pkg_ids) VALUES (?, ?, 1, ?)", base, base, String.valueOf(pkg));
        // Application base carries two relation rows, for apps base + 5 and base + 6, both of
        // source type 2, strategy types 2 and the same slot.
        jdbcTemplate.update("INSERT INTO tb_white_apply_relation (apply_id, source_id, source_type, source_value, strategy_types) VALUES (?, ?, 2, ?, '2'), (?, ?, 2, ?, '2')",
                base, base + 5, String.valueOf(slot), base, base + 6, String.valueOf(slot));
        ReqAuditAdvertApplyAppDto req = new ReqAuditAdvertApplyAppDto();
        req.setApplyId(base);
        req.setAuditType(ApplyStatusEnum.pass.getApplyStatus());

        assertThat(remoteAdvertAppWhiteApplyService.auditAdvertApplyApp(req)).isTrue();
        // Passing the application writes target apps for advert base that include both applied
        // apps but not base + 4, which the package already holds.
        assertThat(jdbcTemplate.queryForObject("SELECT app_ids FROM tb_advert_target_app WHERE advert_id = ?", String.class, base))
                .contains(String.valueOf(base + 5), String.valueOf(base + 6)).doesNotContain(String.valueOf(base + 4));
        // Both relations name the same slot, yet only one flow strategy row is created for it.
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_slot_flow_strategy WHERE slot_id = ?", Integer.class, slot)).isEqualTo(1);
    }

    @Test
    void freeAgentsAndTheirAdvertsAreListedApart() {
        ReqValidFreeAdvertDto query = new ReqValidFreeAdvertDto();
        // The lists may already hold rows, so their sizes are taken before seeding and each is
        // expected to grow by a fixed amount.
        int agents = remoteValidFreeAdvertService.selectValidFreeAgent(query).size();
        int adverts = remoteValidFreeAdvertService.selectValidFreeAdvert(query).size();

        // Source base has no agent; sources base + 1 and base + 2 have agent base.
        jdbcTemplate.update("INSERT INTO tb_valid_free_advert_order (source_id, agent_id) VALUES (?, NULL), (?, ?), (?, ?)", base, base + 1, base, base + 2, base);

        // The agent list gains only the row without an agent (source base), and the advert list
        // gains the two rows that carry agent base.
        assertThat(remoteValidFreeAdvertService.selectValidFreeAgent(query)).hasSize(agents + 1)
                .extracting(ValidFreeAdvertOrderDto::getSourceId).contains(base);
        assertThat(remoteValidFreeAdvertService.selectValidFreeAdvert(query)).hasSize(adverts + 2)
                .extracting(ValidFreeAdvertOrderDto::getSourceId).contains(base + 1, base + 2);
    }

    @Test
    void aFreeAdvertOrderBatchThatFailsIsReportedAndWritesNothing() {
        // Two orders, both starting with source id 1; the batch below tries to set them to base +
        // 5 and base + 6.
        jdbcTemplate.update("INSERT INTO tb_valid_free_advert_order (id, source_id) VALUES (?, 1), (?, 1)", base, base + 1);
        ValidFreeAdvertOrderDto first = new ValidFreeAdvertOrderDto();
        first.setId(base);
        first.setSourceId(base + 5);
        ValidFreeAdvertOrderDto second = new ValidFreeAdvertOrderDto();
        second.setId(base + 1);
        second.setSourceId(base + 6);
        // the second row is refused
        jdbcTemplate.execute("CREATE TRIGGER refuse_valid_free_advert_order BEFORE UPDATE ON tb_valid_free_advert_order FOR EACH ROW "
                + "IF NEW.source_id = " + (base + 6) + " THEN SIGNAL SQLSTATE '45000'; END IF");
        // The trigger is dropped in finally, so the table accepts updates again even if the
        // assertion fails.
        try {
            assertThatThrownBy(() -> remoteValidFreeAdvertService.batchUpdateValidFreeAdvertOrder(Arrays.asList(first, second)));
        } finally {
            jdbcTemplate.execute("DROP TRIGGER refuse_valid_free_advert_order");
        }

        // Both rows still hold source id 1 after the failure, so the first row's update did not
        // stay either.
        assertThat(jdbcTemplate.queryForList("SELECT source_id FROM tb_valid_free_advert_order WHERE id IN (?, ?)", Long.class, base, base + 1)).containsExactly(1L, 1L);
        // Without the trigger, the same batch updates both rows and returns 2; an empty batch
        // returns 0.
        assertThat(remoteValidFreeAdvertService.batchUpdateValidFreeAdvertOrder(Arrays.asList(first, second))).isEqualTo(2);
        assertThat(remoteValidFreeAdvertService.batchUpdateValidFreeAdvertOrder(Collections.emptyList())).isZero();
    }

    @Test
    void tagsAreFoundByTheirName() {
        jdbcTemplate.update("INSERT INTO tb_tag (tag, tag_num, tag_level) VALUES (?, ?, 1)", "tag" + base, "n" + base);

        // Looking up the exact tag name returns that tag, and the tag number is found by the same
        // name.
        assertThat((List<TagDto>) remoteTagService.fuzzyQueryByTagName("tag" + base).getResult()).extracting(TagDto::getTag).containsExactly("tag" + base);
        assertThat(remoteTagBackendService.getNumsByName("tag" + base).getResult()).containsExactly("n" + base);
    }

    @Test
    void anAdvertIsPrivilegedOnlyOnce() {
        assertThat(remotePrivilegeAdvertService.add(base).getResult()).isTrue();
        // A second add for an advert that is already privileged is reported as unsuccessful
        // instead of adding it again; remove then succeeds.
        assertThat(remotePrivilegeAdvertService.add(base).isSuccess()).isFalse();
        assertThat(remotePrivilegeAdvertService.remove(base).getResult()).isTrue();
    }

    @Test
    void aManualFusingIsListedForItsAdvert() {
        remoteFusingRecordService.insertManualFusingPackage(base, base + 1);

        // The manual fusing of advert base is listed with package id base + 1 and fusing type 2.
        assertThat(remoteFusingRecordService.selectManualListByAdvertId(base)).extracting(FusingRecordDto::getPackageId, FusingRecordDto::getFusingType)
                .containsExactly(org.assertj.core.groups.Tuple.tuple(base + 1, 2));
    }
}
