/*
 * Exercises the application's connections to outside servers through its own beans. A RocketMQ
 * message must lead to a data-permission row, a Kafka send must be readable by a fresh consumer,
 * and an Elasticsearch document must be findable. HBase ten-minute rows must be summed by a DAO,
 * and a cache update must end with a lease under a ZooKeeper path. Effects that arrive later are
 * awaited with within, and every key carries base so that runs do not read each other's data.
 */
package cn.com.talrevex.tuia.core.biz;

import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertAppYesterDataDAO;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.util.EsClient;
import cn.com.talrevex.tuia.core.biz.util.KafkaClient;
import cn.com.talrevex.tuia.core.util.HbaseUtil;

import org.apache.curator.framework.CuratorFramework;
import org.apache.curator.framework.CuratorFrameworkFactory;
import org.apache.curator.retry.RetryNTimes;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.apache.rocketmq.client.producer.DefaultMQProducer;
import org.apache.rocketmq.common.message.Message;
import org.elasticsearch.search.SearchHit;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.hadoop.hbase.HbaseTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.Callable;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

/**
 * The servers the core's start brings up or joins (RocketMQ, Kafka, Elasticsearch, HBase, redis
 * channels), each tried through the core's own client of it.
 */
@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class CoreHostsTest {

    @Autowired
    private DefaultMQProducer rocketMqProducer;
    @Autowired
    private KafkaClient kafkaClient;
    @Autowired
    private EsClient esClient;
    @Autowired
    @Qualifier("hbaseCdhTemplate")
    private HbaseTemplate hbaseTemplate;
    @Autowired
    private AdvertAppYesterDataDAO advertAppYesterDataDAO;
    @Autowired
    private BaseCacheService baseCacheService;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    @Value("${crm.approval.msg}")
    private String crmApprovalTopic;
    @Value("${tuiaCore.kafka.bootstrap.servers}")
    private String kafkaServers;
    @Value("${tuiaCore.kafka.queueName}")
    private String kafkaTopic;
    @Value("${tuiaCore.zookeeper.address}")
    private String zooKeeper;

    /**
     * The remainder of nanoTime under 10^9 is multiplied by ten, so base ends in 0; a remainder of
     * 456789012 gives base 4567890120.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void anApprovalMessageThroughTheBrokerGivesTheAccountTheDefaultAeAndSales() throws Exception {
        jdbcTemplate.update("INSERT INTO tb_account (id, company_name) VALUES (?, ?)", base, "hosts test");

        rocketMqProducer.send(new Message(crmApprovalTopic,
                ("{\"accountId\":" + base + ",\"aeAndSales\":[]}").getBytes(StandardCharsets.UTF_8)));

        // A message with an empty aeAndSales list is expected to yield the single ae_id 514.
        // within keeps polling while the query returns an empty list, so the check waits for the
        // consumer instead of racing it.
        assertThat(within(() -> jdbcTemplate.queryForList(
                "SELECT ae_id FROM tb_data_permission WHERE source_id = ?", Long.class, base))).containsExactly(514L);
    }

    @Test
    void aKafkaSendIsAcceptedAndReadBack() throws Exception {
        // The id that sendMsg returns is matched against record keys below, which picks this run's
        // record out of anything else on the topic.
        String id = kafkaClient.sendMsg(kafkaTopic, "{\"advertId\":" + base + "}");

        Properties props = new Properties();
        props.put("bootstrap.servers", kafkaServers);
        // A group id unique to the run has no committed offsets, so earliest starts the consumer
        // at the head of the topic, and it still sees a record sent before it subscribed.
        props.put("group.id", "hosts-test-" + base);
        props.put("auto.offset.reset", "earliest");
        try (KafkaConsumer<String, String> consumer = new KafkaConsumer<>(props, new StringDeserializer(), new StringDeserializer())) {
            consumer.subscribe(Collections.singletonList(kafkaTopic));
            String read = within(() -> {
                // Each attempt polls for up to 200 ms; returning null when no record matches makes
                // within try again.
                for (ConsumerRecord<String, String> record : consumer.poll(Duration.ofMillis(200))) {
                    if (id.equals(record.key())) {
                        return record.value();
                    }
                }
                return null;
            });
            assertThat(read).isEqualTo("{\"advertId\":" + base + "}");
        }
    }

    @Test
    void anIndexedDocumentIsFoundByItsField() {
        esClient.indexDocument("hosts_test", "doc", String.valueOf(base), "{\"name\":\"advert" + base + "\"}");

        SearchHit[] hits = esClient.findDocument("hosts_test", "doc", "name", "advert" + base).getHits().getHits();

        // Exactly one hit is expected, because the name value carries base and is therefore unique
        // to this run.
        assertThat(Arrays.stream(hits).map(SearchHit::getId)).containsExactly(String.valueOf(base));
    }

    @Test
    void yesterdaysTenMinuteRowsAreSummedPerAdvertAndApp() {
        // assumeTrue marks the test as skipped, not failed, when it runs at or before 00:30.
        assumeTrue(LocalTime.now().isAfter(LocalTime.of(0, 30)), "yesterday's slots so far start at 00:10");
        DateTimeFormatter slot = DateTimeFormatter.ofPattern("yyyyMMddHHmm");
        String first = LocalDate.now().minusDays(1).atTime(0, 10).format(slot);
        String second = LocalDate.now().minusDays(1).atTime(0, 20).format(slot);
        // Two slots of advert base and app 9 hold consume_total 3 and 4 as text bytes; the DAO is
        // expected to sum them to 7.
        hbaseTemplate.put("tuia_advert_app_every_minute", HbaseUtil.buildEveryMinuteRowKey(base, 9L, first), "cf", "consume_total", "3".getBytes());
        hbaseTemplate.put("tuia_advert_app_every_minute", HbaseUtil.buildEveryMinuteRowKey(base, 9L, second), "cf", "consume_total", "4".getBytes());

        // App 10 is asked for but has no rows, and the expected result holds only app 9, so an app
        // without data is left out rather than given a zero.
        Map<Long, List<GetAppDataRsp>> data = advertAppYesterDataDAO.selectByAdvertAppIds(
                Collections.singletonMap(base, Arrays.asList(9L, 10L)));

        assertThat(data.get(base)).extracting(GetAppDataRsp::getAppId, GetAppDataRsp::getConsumeTotal)
                .containsExactly(tuple(9L, 7L));
    }

    @Test
    void aChannelMessageReachesTheConsumerWhichTakesTheSyncLock() throws Exception {
        baseCacheService.updateValidAdvertIdsCache(0L, null, "hosts test");

        try (CuratorFramework client = CuratorFrameworkFactory.newClient(zooKeeper, new RetryNTimes(3, 1000))) {
            client.start();
            // The ternary binds more loosely than ||, so a missing or childless leases node yields
            // null and keeps within polling. Checking existence first avoids asking for the
            // children of a node that does not exist.
            assertThat(within(() -> client.checkExists().forPath("/SyncEsData/leases") == null
                    || client.getChildren().forPath("/SyncEsData/leases").isEmpty() ? null : Boolean.TRUE)).isTrue();
        }
    }

    /**
     * The first answer that is not null (nor empty) within 30 seconds.
     */
    private static <T> T within(Callable<T> answer) throws Exception {
        // 150 attempts with a 200 ms pause give about 30 seconds, plus the time the calls
        // themselves take; an exception thrown by the call ends the wait at once.
        for (int i = 0; i < 150; i++) {
            T value = answer.call();
            if (value != null && !(value instanceof List && ((List<?>) value).isEmpty())) {
                return value;
            }
            Thread.sleep(200);
        }
        // On timeout null is returned, so the caller's assertion fails on null rather than within
        // throwing.
        return null;
    }
}
