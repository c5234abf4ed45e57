/*
 * Tests landing-page auditing against two things: a waiting list kept as a JSON array under a
 * Redis key, and a review service at the configured huoyan URL. A pass that the review service
 * answers is recorded in tb_land_page_audit and removed from the list. A pass it leaves unanswered
 * is refused, and the page stays waiting.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteLandPageAuditService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.tuia.advert.cache.RedisCommonKeys;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class LandPageAuditRemoteServiceTest {

    @Autowired
    private RemoteLandPageAuditService remoteLandPageAuditService;
    @Resource
    private RedisTemplate<Object, Object> redisTemplate;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    @Value("${huoyan.url}")
    private String huoyanUrl;

    /**
     * A multiple of 10 from the clock, recomputed for each test, so ids base to base+9 belong to
     * this test alone.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void anAuditedPageIsRecordedWithItsStatusAndLeavesTheWaitingList() throws IOException {
        // Two waiting pages, ids base and base+2, for adverts base+1 and base+3.
        redisTemplate.opsForValue().set(RedisCommonKeys.KC123.toString(),
                "[{\"id\":" + base + ",\"advertId\":" + (base + 1) + ",\"advertName\":\"page\"},{\"id\":" + (base + 2) + ",\"advertId\":" + (base + 3) + "}]");
        URI huoyan = URI.create(huoyanUrl);
        // Binds to the host and port parsed from huoyan.url so that the service's own call reaches
        // this server. The handler replies 200 with no body.
        HttpServer server = HttpServer.create(new InetSocketAddress(huoyan.getHost(), huoyan.getPort()), 0);
        server.createContext(huoyan.getPath() + "/landPage/update", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            assertThat(remoteLandPageAuditService.auditLandPage(base, 1)).isTrue();
        } finally {
            server.stop(0);
        }
        assertThat(jdbcTemplate.queryForList("SELECT audit_status FROM tb_land_page_audit WHERE id = ? AND advert_id = ?", Integer.class, base, base + 1))
                .containsExactly(1);
        String waiting = (String) redisTemplate.opsForValue().get(RedisCommonKeys.KC123.toString());
        // The trailing comma keeps the match to the whole id base.
        assertThat(waiting).contains(String.valueOf(base + 2)).doesNotContain("\"id\":" + base + ",");

        // a page that is not waiting is not recorded
        assertThat(remoteLandPageAuditService.auditLandPage(base + 9, 1)).isTrue();
        // An id missing from the waiting list still returns true but writes no row.
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_land_page_audit WHERE id = ?", Integer.class, base + 9)).isZero();
    }

    @Test
    void aPassThatTheReviewServiceMissesIsRefusedAndKeepsThePageWaiting() {
        redisTemplate.opsForValue().set(RedisCommonKeys.KC123.toString(), "[{\"id\":" + base + ",\"advertId\":" + (base + 1) + "}]");

        // No server is started here, so the pass cannot reach the review service. The call returns
        // false, nothing is recorded and the page stays on the list.
        assertThat(remoteLandPageAuditService.auditLandPage(base, 1)).isFalse();
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_land_page_audit WHERE id = ?", Integer.class, base)).isZero();
        assertThat((String) redisTemplate.opsForValue().get(RedisCommonKeys.KC123.toString())).contains("\"id\":" + base + ",");
    }
}
