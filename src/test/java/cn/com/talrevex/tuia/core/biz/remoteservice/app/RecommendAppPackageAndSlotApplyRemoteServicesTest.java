/*
 * Exercises the recommendation, slot-apply and package-slot remote services of a fully started
 * application against its real database. Each test seeds rows through JdbcTemplate under ids
 * offset from base, calls one service method, and checks either the returned value or the table
 * contents read back by SQL. The rows are left in place after each test. Isolation rests on base
 * differing between test instances, so every query and assertion is narrowed to those ids.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.app;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppPackageExceedAdvDto;
import cn.com.talrevex.tuia.core.api.dto.app.RecommendAppPkgRspDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.SlotApplyAdvertTargetDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteRecommendAppPackageService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteSlotApplyAdvertTargetService;
import cn.com.talrevex.tuia.core.api.remoteservice.slot.RemoteAppPkgSlotService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.talrevex.tuia.core.biz.domain.app.RecommendAppPackageDO;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.api.Assertions.tuple;

/**
 * Boots the whole application with the tuia-core configuration, so the injected services are real
 * beans working on the configured database.
 */
@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class RecommendAppPackageAndSlotApplyRemoteServicesTest {

    @Autowired
    private RemoteRecommendAppPackageService remoteRecommendAppPackageService;
    @Autowired
    private RemoteSlotApplyAdvertTargetService remoteSlotApplyAdvertTargetService;
    @Autowired
    private RemoteAppPkgSlotService remoteAppPkgSlotService;
    /**
     * Used both to seed rows the services read and to read back what the services wrote, without
     * going through the services.
     */
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * JUnit Jupiter builds a fresh instance for each test method, so base differs per test. The
     * factor 10 leaves base + 1 to base + 9 free for related ids within one test; for example a
     * remainder of 123_456_789 gives base 1_234_567_890 and ids up to 1_234_567_899.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    /**
     * Every request built here targets package base, so repeated cancels in one test land on that
     * package's record. The advert id is a string because the record keeps its adverts as
     * comma-joined text, as the "11,12" check below shows.
     */
    private AppPackageExceedAdvDto noRecommend(String advertId) {
        AppPackageExceedAdvDto dto = new AppPackageExceedAdvDto();
        dto.setAppPackageId(base);
        dto.setExceedType(AppPackageExceedAdvDto.NO_RECOMMEND);
        dto.setExceedAdvert(advertId);
        return dto;
    }

    /**
     * Three cancels for adverts 11, 12 and 11 must leave one row holding "11,12": the repeat of 11
     * is not appended, and first-seen order is kept. The status update must then report false
     * while no recommendation row exists and true once one does. The successful update must also
     * clear the cancelled adverts.
     */
    @Test
    void cancelledAdvertsAreAppendedOnceAndAStatusChangeClearsThem() {
        remoteRecommendAppPackageService.cancelRecommendAppPackage(noRecommend("11"));
        remoteRecommendAppPackageService.cancelRecommendAppPackage(noRecommend("12"));
        remoteRecommendAppPackageService.cancelRecommendAppPackage(noRecommend("11"));
        String exceeded = "SELECT exceed_advert FROM tb_app_package_exceed_adv WHERE app_package_id = ?";
        // containsExactly on the list proves there is a single row per package, not one row per
        // cancel.
        assertThat(jdbcTemplate.queryForList(exceeded, String.class, base)).containsExactly("11,12");

        // no recommendation of the package yet
        assertThat(remoteRecommendAppPackageService.updateRecommendAppPackageStatus(base, 1)).isFalse();
        // validate_status starts at 0, so setting it to 1 is a real change the second call can
        // report.
        jdbcTemplate.update("INSERT INTO tb_recommend_app_package (app_package_id, validate_status) VALUES (?, 0)", base);
        assertThat(remoteRecommendAppPackageService.updateRecommendAppPackageStatus(base, 1)).isTrue();

        assertThat(jdbcTemplate.queryForObject("SELECT validate_status FROM tb_recommend_app_package WHERE app_package_id = ?", Integer.class, base)).isEqualTo(1);
        // The cancel record written above must be gone after the status change.
        assertThat(jdbcTemplate.queryForList(exceeded, String.class, base)).isEmpty();
    }

    /**
     * Packages base + 3 and base + 4 are both recommended for target advert base. The record of
     * base + 4 is deleted after the cancel, yet the listing must still show it after base + 3,
     * with an empty reason instead of its stored 'far'.
     */
    @Test
    void aRecommendedPackageWhoseRecordIsGoneIsStillListedLast() {
        // Only the package rows; the recommendation rows below tie them to target advert base
        // through target_advert, which holds the id as text.
        jdbcTemplate.update("INSERT INTO tb_app_package (id, name, app_ids, sso_account_id) VALUES (?, 'kept', '7', 1), (?, 'gone', '8', 1)", base + 3, base + 4);
        jdbcTemplate.update("INSERT INTO tb_recommend_app_package (app_package_id, target_type, target_advert, recommend_type, recommend_reason, validate_status) "
                + "VALUES (?, 2, ?, 1, 'near', 1), (?, 2, ?, 1, 'far', 1)", base + 3, String.valueOf(base), base + 4, String.valueOf(base));
        // a cancel refreshes the cached recommendations, which then keep the second package after its record goes
        remoteRecommendAppPackageService.cancelRecommendAppPackage(noRecommend("11"));
        jdbcTemplate.update("DELETE FROM tb_recommend_app_package WHERE app_package_id = ?", base + 4);

        assertThat(remoteRecommendAppPackageService.getAllRecommendAppPackage(base, RecommendAppPackageDO.TARGET_RECOMM))
                .extracting(RecommendAppPkgRspDto::getId, RecommendAppPkgRspDto::getRecommendReason)
                .containsExactly(tuple(base + 3, "near"), tuple(base + 4, ""));
    }

    /**
     * The slot id is derived as app id + 100, so app base gets slot base + 100 and app base + 1
     * gets slot base + 101, the values the join assertion below expects.
     */
    private SlotApplyAdvertTargetDto apply(long advertId, long appId) {
        SlotApplyAdvertTargetDto dto = new SlotApplyAdvertTargetDto();
        dto.setAdvertId(advertId);
        dto.setAppId(appId);
        dto.setSlotId(appId + 100);
        dto.setForecastCvr("0.1");
        return dto;
    }

    /**
     * An empty batch must be refused with false. A batch of two applies must succeed and leave
     * each apply row linked, through tb_white_apply_relation, to the advert of its own dto rather
     * than to one shared advert.
     */
    @Test
    void eachCommittedApplyIsRelatedToItsOwnAdvert() {
        assertThat(remoteSlotApplyAdvertTargetService.commitApply(Collections.emptyList())).isFalse();

        assertThat(remoteSlotApplyAdvertTargetService.commitApply(Arrays.asList(apply(base + 1, base), apply(base + 2, base + 1)))).isTrue();

        // Each row reads app:slots:source, and ordering by apply id follows the list order. The
        // first string is base:(base + 100):(base + 1) and the second (base + 1):(base +
        // 101):(base + 2).
        assertThat(jdbcTemplate.queryForList("SELECT CONCAT(a.app_id, ':', a.slot_ids, ':', r.source_id) FROM tb_app_advert_white_apply a "
                        + "JOIN tb_white_apply_relation r ON r.apply_id = a.id WHERE a.app_id IN (?, ?) ORDER BY a.id", String.class, base, base + 1))
                .containsExactly(base + ":" + (base + 100) + ":" + (base + 1), (base + 1) + ":" + (base + 101) + ":" + (base + 2));
    }

    /**
     * Advert base has an enabled default orientation package base and an enabled non-default
     * package base + 1. App base owns slot base, and app base + 1 owns slot base + 1.
     */
    @Test
    void theDefaultUnitGivenAs0IsMatchedOnASlotByItsOwnId() throws Exception {
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, is_default, enable_status) VALUES (?, ?, 1, 1), (?, ?, 0, 1)", base, base, base + 1, base);
        jdbcTemplate.update("INSERT INTO tb_app (app_id, app_name) VALUES (?, 'app'), (?, 'app 2')", base, base + 1);
        jdbcTemplate.update("INSERT INTO tb_slot (slot_id, slot_name, app_id) VALUES (?, 'slot', ?), (?, 'slot 2', ?)", base, base, base + 1, base + 1);

        // the default unit limits the whole first app, so the app's slot is limited there
        remoteRecommendAppPackageService.addAppToLimit(Arrays.asList(0L), base, base);
        // After the 0 is passed to addAppToLimit, package base is the only one removable for slot
        // base, and base + 1 the only one still addable.
        assertThat(remoteRecommendAppPackageService.canRemoveOrient(base, null, base, base)).extracting(AdvertOrientationPackageDto::getId).containsExactly(base);
        assertThat(remoteRecommendAppPackageService.canAddOrient(base, null, base, base)).extracting(AdvertOrientationPackageDto::getId).containsExactly(base + 1);

        // The slot-level call gets the same 0. The table must then store the default package's own
        // id base, not 0.
        remoteRecommendAppPackageService.addSlotToLimit(Arrays.asList(0L), base + 1, base + 1, base);
        assertThat(jdbcTemplate.queryForList("SELECT orientation_package_id FROM tb_orientation_app_slot WHERE advert_id = ?", Long.class, base)).containsExactly(base);
    }

    /**
     * No tb_slot row exists for slot base + 1 in this test, so the call is expected to throw with
     * the given message text. The count check then shows that no package-slot row for package base
     * was written.
     */
    @Test
    void slotsTheMediaServiceDoesNotKnowAreNotAddedToAPackage() {
        assertThatThrownBy(() -> remoteAppPkgSlotService.batchAddSlot(base, Arrays.asList(base + 1)))
                .hasMessageContaining("无法获取到广告位对应的数据");
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_app_package_slot WHERE package_id = ?", Integer.class, base)).isZero();
    }
}
