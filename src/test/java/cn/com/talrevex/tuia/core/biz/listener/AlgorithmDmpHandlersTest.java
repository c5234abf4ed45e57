/*
 * Feeds JSON bodies straight into two algorithm DMP handlers' consumer methods, with no queue in
 * between, and checks the database rows and Redis hash entry they produce.
 */
package cn.com.talrevex.tuia.core.biz.listener;

import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.talrevex.tuia.core.biz.listener.handler.ConsumeAlgorithmDmpCrowPackMsgHandler;
import cn.com.talrevex.tuia.core.biz.listener.handler.ConsumeAlgorithmDmpMsgHandler;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AlgorithmDmpHandlersTest {

    @Autowired
    private ConsumeAlgorithmDmpMsgHandler consumeAlgorithmDmpMsgHandler;
    @Autowired
    private ConsumeAlgorithmDmpCrowPackMsgHandler consumeAlgorithmDmpCrowPackMsgHandler;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Per-test id block; tags and names carry it as a suffix, so each run's rows can be found by
     * value.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void aPushedDmpTagBecomesATradePackageOfTheDmpTypeAndIsCachedByTag() {
        consumeAlgorithmDmpMsgHandler.consumer("{\"tag\":\"t" + base + "\",\"tagName\":\"n" + base + "\",\"dmpId\":1}");

        // The handler assigns the tag's id, so the trade package and the Redis entry are both
        // checked against that generated id rather than a fixed value.
        Map<String, Object> tag = jdbcTemplate.queryForMap("SELECT id, dmp_id FROM tb_dmp_tag WHERE tag = ?", "t" + base);
        String id = String.valueOf(tag.get("id"));
        // tag_type '3' is the DMP type named by the test, and the package's tag_value holds the
        // dmp tag's id as a string.
        assertThat(jdbcTemplate.queryForList("SELECT tag_value FROM tb_advert_trade_package WHERE tag_name = ? AND tag_type = '3'", String.class, "n" + base))
                .containsExactly(id);
        // The Redis hash algorithmDmpTag maps the raw tag text to that same id.
        assertThat(stringRedisTemplate.opsForHash().get("algorithmDmpTag", "t" + base)).isEqualTo(id);

        // a message without a tag name is dropped
        consumeAlgorithmDmpMsgHandler.consumer("{\"tag\":\"u" + base + "\"}");
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_dmp_tag WHERE tag = ?", Integer.class, "u" + base)).isZero();
    }

    @Test
    void everyTagOfACrowdPackMessageIsBoundToItsAdvert() {
        // tagId is a comma-separated list, so "12,15" yields two relation rows. The second message
        // has a non-numeric advertId and must return without throwing for the test to reach its
        // assertion.
        consumeAlgorithmDmpCrowPackMsgHandler.consumer("{\"advertId\":" + base + ",\"tagId\":\"12,15\"}");
        consumeAlgorithmDmpCrowPackMsgHandler.consumer("{\"advertId\":\"x\",\"tagId\":\"16\"}");

        assertThat(jdbcTemplate.queryForList("SELECT tag_id FROM tb_crowd_pack_advert_relation WHERE advert_id = ? ORDER BY tag_id", String.class, base))
                .containsExactly("12", "15");
    }
}
