/*
 * Seeds apply-detail rows for one app straight into the database with JdbcTemplate, then reads
 * them back through RemoteMediaAdvertInterflowService to show the query filters by app and status,
 * and narrows further once ae is set.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.media;

import cn.com.talrevex.tuia.core.api.dto.req.ReqMediaAdvertInterflowApplyDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteMediaAdvertInterflowService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Starts the whole CoreApplication context and reads its settings from files named tuia-core
 * instead of application.
 */
@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class MediaAdvertInterflowRemoteServiceTest {

    @Autowired
    private RemoteMediaAdvertInterflowService remoteMediaAdvertInterflowService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * nanoTime modulo one billion, times ten, gives a multiple of ten. JUnit creates a new
     * instance for each test method, so each test gets its own ids, base to base+9.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void anAppsApplicationsAreReadByStatus() {
        // App base gets rows with status and ae (1,7), (1,8) and (2,7). The last row belongs to
        // app base+1.
        jdbcTemplate.update("INSERT INTO tb_media_advert_apply_detail (app_id, apply_status, ae) VALUES (?, 1, 7), (?, 1, 8), (?, 2, 7), (?, 1, 7)",
                base, base, base, base + 1);
        ReqMediaAdvertInterflowApplyDto req = new ReqMediaAdvertInterflowApplyDto();
        req.setAppId(base);
        req.setApplyStatus(1);

        // Status 1 for app base matches only (1,7) and (1,8), so two rows.
        assertThat(remoteMediaAdvertInterflowService.getApplyDetailByConditon(req)).hasSize(2);
        req.setAe(7L);
        // With ae 7 added to the same request, only (1,7) is left.
        assertThat(remoteMediaAdvertInterflowService.getApplyDetailByConditon(req)).hasSize(1);
    }
}
