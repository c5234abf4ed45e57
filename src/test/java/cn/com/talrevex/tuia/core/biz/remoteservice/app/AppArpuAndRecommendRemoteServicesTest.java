/*
 * Integration tests that boot the core application against its configured database, seed rows
 * through JdbcTemplate and then check the ARPU, target-recommend and slot remote services. Each
 * test writes its own rows, calls one service to change them and reads them back through the
 * service or with plain SQL. Every id is an offset from base, so tests do not touch each other's
 * rows.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.app;

import cn.com.talrevex.tuia.core.api.dto.app.TargetRecommendAppDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotDto;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteAppArpuService;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteTargetRecommendAppService;
import cn.com.talrevex.tuia.core.api.remoteservice.slot.RemoteSlotService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.entry;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AppArpuAndRecommendRemoteServicesTest {

    @Autowired
    private RemoteAppArpuService remoteAppArpuService;
    @Autowired
    private RemoteTargetRecommendAppService remoteTargetRecommendAppService;
    @Autowired
    private RemoteSlotService remoteSlotService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh base. It is a multiple
     * of 10 below 10^10. For example, nanoTime ending in 123456789 gives 1234567890, which leaves
     * base to base + 9 free for one test's rows and makes clashes with earlier runs unlikely.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void oneArpuIsSetOnEveryAppGivenAndDroppedWithThem() {
        jdbcTemplate.update("INSERT INTO tb_app_arpu (app_id, arpu) VALUES (?, 1.5), (?, 2.5), (?, 3.5)", base, base + 1, base + 2);

        // Only the first two apps are updated. The third keeps its seeded 3.5, which shows the
        // update is limited to the ids given.
        remoteAppArpuService.updateAppArpu(Arrays.asList(base, base + 1), 9.0);

        assertThat(remoteAppArpuService.selectAppArpuByAppIds(Arrays.asList(base, base + 1, base + 2)))
                .containsOnly(entry(base, 9.0), entry(base + 1, 9.0), entry(base + 2, 3.5));
        // The count of 2 means exactly one row was removed for each id. The empty map that follows
        // shows nothing is left for those apps.
        assertThat(remoteAppArpuService.deleteAppArpu(Arrays.asList(base, base + 1))).isEqualTo(2);
        assertThat(remoteAppArpuService.selectAppArpuByAppIds(Arrays.asList(base, base + 1))).isEmpty();
    }

    @Test
    void eachRecommendedAppIsListedOnceAndMarkedDelivered() {
        // Seeds app base + 1 twice, once today and once yesterday, plus app base + 2 today, all
        // for advert base with status 1.
        jdbcTemplate.update("INSERT INTO tb_target_recommend_app (advert_id, app_id, recommend_type, recommend_status, cur_date) VALUES (?, ?, 1, 1, CURDATE()), (?, ?, 1, 1, CURDATE() - INTERVAL 1 DAY), (?, ?, 1, 1, CURDATE())",
                base, base + 1, base, base + 1, base, base + 2);

        // containsExactlyInAnyOrder fails on a duplicate, so base + 1 must appear once even though
        // it has two dated rows.
        assertThat(remoteTargetRecommendAppService.selectAdvertRecommendTargetAppList(base, null, null))
                .extracting(TargetRecommendAppDto::getAppId).containsExactlyInAnyOrder(base + 1, base + 2);
        assertThat(remoteTargetRecommendAppService.selectAdvertRecommendTargetAppList(base + 9, null, null)).isEmpty();
        assertThat(remoteTargetRecommendAppService.updateAdvertRecommendAppStatus(base, base + 1, null, null)).isTrue();
        // Rows sort as base + 1 yesterday, base + 1 today, base + 2 today. The result 2, 2, 1
        // means the status update reached both dates of base + 1 and left base + 2 alone.
        assertThat(jdbcTemplate.queryForList("SELECT recommend_status FROM tb_target_recommend_app WHERE advert_id = ? ORDER BY app_id, cur_date", Integer.class, base))
                .containsExactly(2, 2, 1);
        // No row matches app base + 9, so the service reports false.
        assertThat(remoteTargetRecommendAppService.updateAdvertRecommendAppStatus(base, base + 9, null, null)).isFalse();
    }

    @Test
    void aSlotIsReadByItsAppAndItsLuckyBagSwitched() {
        jdbcTemplate.update("INSERT INTO tb_slot (app_id, slot_id, slot_name, is_send_luckybag) VALUES (?, ?, 'slot', 0)", base, base + 1);

        assertThat(remoteSlotService.getSlotsByAppId(base).getResult()).extracting(SlotDto::getSlotId).containsExactly(base + 1);
        // The value 1 is the number of rows changed. The SELECT below checks that the stored flag
        // moved from 0 to 1.
        assertThat(remoteSlotService.updateSendLuckybag(base + 1, 1)).isEqualTo(1);
        assertThat(remoteSlotService.selectBySlotId(base + 1).getResult().getAppId()).isEqualTo(base);
        assertThat(jdbcTemplate.queryForObject("SELECT is_send_luckybag FROM tb_slot WHERE slot_id = ?", Integer.class, base + 1)).isEqualTo(1);
    }
}
