/*
 * Integration test of the landing-page audit: a waiting list is stored in Redis as a JSON array
 * under a shared key, the service audits one entry, and the test checks both the audit row written
 * to tb_land_page_audit and what is left in the list. Ids derive from base, and the existing key
 * is simply overwritten.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteLandPageAuditService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.tuia.advert.cache.RedisCommonKeys;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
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

    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void anAuditedPageIsRecordedWithItsStatusAndLeavesTheWaitingList() {
        // Two waiting pages, each with its own advert id, so one can leave the list while the
        // other stays.
        redisTemplate.opsForValue().set(RedisCommonKeys.KC123.toString(),
                "[{\"id\":" + base + ",\"advertId\":" + (base + 1) + ",\"advertName\":\"page\"},{\"id\":" + (base + 2) + ",\"advertId\":" + (base + 3) + "}]");

        assertThat(remoteLandPageAuditService.auditLandPage(base, 1)).isTrue();
        assertThat(jdbcTemplate.queryForList("SELECT audit_status FROM tb_land_page_audit WHERE id = ? AND advert_id = ?", Integer.class, base, base + 1))
                .containsExactly(1);
        String waiting = (String) redisTemplate.opsForValue().get(RedisCommonKeys.KC123.toString());
        // The trailing comma in the excluded text stops it matching a longer id that starts with
        // the same digits.
        assertThat(waiting).contains(String.valueOf(base + 2)).doesNotContain("\"id\":" + base + ",");

        // a page that is not waiting is not recorded
        assertThat(remoteLandPageAuditService.auditLandPage(base + 9, 1)).isTrue();
        // The call still answers true, yet no row is written for a page that was not waiting.
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_land_page_audit WHERE id = ?", Integer.class, base + 9)).isZero();
    }
}
