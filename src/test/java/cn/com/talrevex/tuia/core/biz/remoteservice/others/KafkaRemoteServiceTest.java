/*
 * Checks that the Kafka backend service fills in each message's tags before publishing it. A
 * message with select flag 1 takes the tags stored on its advert row, and one with flag 0 keeps
 * the tags it carries. The test seeds an advert row through JdbcTemplate and sends both messages
 * in one call. It then reads the configured topic back with its own consumer and compares the tags
 * of the two adverts it sent.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.others;

import cn.com.talrevex.tuia.core.api.dto.AdvertMessageBody;
import cn.com.talrevex.tuia.core.api.dto.KafkaAdvertMessage;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteKafkaBackendService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import com.alibaba.fastjson.JSON;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class KafkaRemoteServiceTest {

    @Autowired
    private RemoteKafkaBackendService remoteKafkaBackendService;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    @Value("${tuiaCore.kafka.bootstrap.servers}")
    private String kafkaServers;
    @Value("${tuiaCore.kafka.queueName}")
    private String kafkaTopic;

    /**
     * JUnit makes a new instance for each test, so every test gets its own base. Taking the low
     * nine digits of nanoTime and multiplying by ten frees base through base + 9 for that test's
     * ids; for example, 123456789 gives 1234567890.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void aMessageThatSelectsTagsIsSentWithTheAdvertsTagsTheOtherAsGiven() {
        jdbcTemplate.update("INSERT INTO tb_advert (id, tags) VALUES (?, 'stored')", base);

        assertThat(remoteKafkaBackendService.sendKafkaMsg(Arrays.asList(message(base, 1), message(base + 1, 0))).getResult()).isTrue();

        Properties props = new Properties();
        props.put("bootstrap.servers", kafkaServers);
        // A group id unique to the run plus earliest offset reset makes this consumer read the
        // topic from the start, so messages published before it subscribed are still seen.
        props.put("group.id", "kafka-service-test-" + base);
        props.put("auto.offset.reset", "earliest");
        Map<Long, String> tagsByAdvert = new HashMap<>();
        try (KafkaConsumer<String, String> consumer = new KafkaConsumer<>(props, new StringDeserializer(), new StringDeserializer())) {
            consumer.subscribe(Collections.singletonList(kafkaTopic));
            long end = System.currentTimeMillis() + 30_000;
            // Polls in 200 ms steps until both adverts are seen or 30 seconds pass. On timeout the
            // map stays short and the final assertion fails.
            while (tagsByAdvert.size() < 2 && System.currentTimeMillis() < end) {
                for (ConsumerRecord<String, String> record : consumer.poll(Duration.ofMillis(200))) {
                    AdvertMessageBody body = JSON.parseObject(record.value(), AdvertMessageBody.class);
                    // The topic can hold other messages, so only bodies for this run's two adverts
                    // are kept. The null check avoids unboxing a missing advert id.
                    if (body.getAdvertId() != null && (body.getAdvertId() == base || body.getAdvertId() == base + 1)) {
                        tagsByAdvert.put(body.getAdvertId(), body.getTags());
                    }
                }
            }
        }
        assertThat(tagsByAdvert).containsEntry(base, "stored").containsEntry(base + 1, "given");
    }

    /**
     * Every message carries the tags "given", so "stored" can only come from the advert row.
     */
    private static KafkaAdvertMessage message(long advertId, int selectTag) {
        AdvertMessageBody body = new AdvertMessageBody();
        body.setAdvertId(advertId);
        body.setMsgType("update");
        body.setTags("given");
        KafkaAdvertMessage message = new KafkaAdvertMessage();
        message.setAdvertMessageBody(body);
        message.setSelectTag(selectTag);
        return message;
    }
}
