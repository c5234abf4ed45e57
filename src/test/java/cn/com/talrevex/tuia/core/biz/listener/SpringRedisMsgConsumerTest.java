/*
 * Publishes one fusing message through the Redis message consumer and polls the database until a
 * fusing record appears. It then checks that the advert, which has no package rows, was stopped.
 */
package cn.com.talrevex.tuia.core.biz.listener;

import cn.com.talrevex.tuia.core.api.enums.advert.AdvertValidStatusEnum;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.connection.DefaultMessage;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.RedisSerializer;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class SpringRedisMsgConsumerTest {

    @Autowired
    private SpringRedisMsgConsumer springRedisMsgConsumer;
    @Resource
    private RedisTemplate<String, String> redisTemplate;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void aFusedPackageOfAnAdvertWithNoOtherPackageIsRecordedAndStopsTheAdvert() throws Exception {
        jdbcTemplate.update("INSERT INTO tb_advert (id, advert_type, enable_status, valid_status) VALUES (?, 1, 1, 1)", base);
        String msg = "[{\"advertId\":" + base + ",\"id\":" + (base + 1) + "}]";

        // Channel and body are encoded with the template's own serializers, so onMessage decodes
        // them as it would a published message.
        @SuppressWarnings("unchecked")
        RedisSerializer<Object> values = (RedisSerializer<Object>) redisTemplate.getValueSerializer();
        DefaultMessage message = new DefaultMessage(redisTemplate.getStringSerializer().serialize("fusingOrientationPackage"), values.serialize(msg));

        // a node acts only once it holds the ZooKeeper lock; a message that comes before that is dropped, so it is sent again
        List<Integer> fusingTypes = null;
        // Up to 150 polls 200 ms apart, about 30 seconds in all. The message is resent on every
        // 15th poll, every 3 seconds and at most 10 times, until a record shows up.
        for (int i = 0; i < 150 && (fusingTypes == null || fusingTypes.isEmpty()); i++) {
            if (i % 15 == 0) {
                springRedisMsgConsumer.onMessage(message, null);
            }
            Thread.sleep(200);
            fusingTypes = jdbcTemplate.queryForList("SELECT fusing_type FROM tb_fusing_record WHERE advert_id = ? AND package_id = ?", Integer.class, base, base + 1);
        }
        // Every record found must have fusing_type 1, and the advert must be left with
        // enable_status 0 and the suspended valid status.
        assertThat(fusingTypes).isNotEmpty().containsOnly(1);
        assertThat(jdbcTemplate.queryForMap("SELECT enable_status, valid_status FROM tb_advert WHERE id = ?", base))
                .containsEntry("enable_status", 0).containsEntry("valid_status", AdvertValidStatusEnum.INVALID_SUSPEND.getCode());
    }
}
