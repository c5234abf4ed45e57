/*
 * Drives the core's message handlers the way the broker would. Most tests build a RocketMQ
 * MessageExt and pass it to the shared listener, which picks the handler by topic and tag, while
 * two tests call a handler's consumer directly. Each test seeds rows with ids from base, delivers
 * one or more messages, then reads back the tables, the search index or the alarms sent. The
 * search-index and alarm tests change shared state and undo it in finally blocks; the other tests
 * leave their rows behind.
 */
package cn.com.talrevex.tuia.core.biz.listener;

import cn.com.talrevex.thirdparty.api.RemoteAlarmService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.talrevex.tuia.core.biz.listener.handler.LandPageMsgHandler;
import cn.com.talrevex.tuia.core.biz.listener.handler.RefreshAdvertHighCostHandler;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.util.EsClient;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.sql.Date;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.rocketmq.client.consumer.listener.ConsumeConcurrentlyStatus;
import org.apache.rocketmq.common.message.MessageExt;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class CoreMessageHandlersTest {

    @Autowired
    private RocketMqMessageListener rocketMqMessageListener;
    @Autowired
    private LandPageMsgHandler landPageMsgHandler;
    @Autowired
    private RefreshAdvertHighCostHandler refreshAdvertHighCostHandler;
    @Autowired
    private AdvertService advertService;
    @Autowired
    private EsClient esClient;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    /**
     * Wraps one body as a UTF-8 message with the given topic and tag and passes it to
     * consumeMessage as a one-item batch with a null context. It returns the listener's status, so
     * tests can tell success from a request to redeliver.
     */
    private ConsumeConcurrentlyStatus deliver(String topic, String tag, String body) {
        MessageExt msg = new MessageExt();
        msg.setTopic(topic);
        msg.setTags(tag);
        msg.setBody(body.getBytes(StandardCharsets.UTF_8));
        return rocketMqMessageListener.consumeMessage(Collections.singletonList(msg), null);
    }

    @Test
    void aCompensationMessageOnTheRefreshTopicMarksTheAdvertsDayCompensatedAndClosesItsSwitch() {
        jdbcTemplate.update("INSERT INTO tb_compensate_advert (advert_id, compensate_date, compensate_status, compensate_switch) VALUES (?, '2020-01-01', 0, 0), (?, '2020-01-02', 0, 0)", base, base);

        // The KC143 body is advertId:date:flag. Only the 2020-01-01 row changes, to status 1 and
        // switch 1; the second day stays 0/0.
        assertThat(deliver("tuiaRefreshCacheDev", "KC143", base + ":2020-01-01:0")).isEqualTo(ConsumeConcurrentlyStatus.CONSUME_SUCCESS);

        assertThat(jdbcTemplate.queryForList("SELECT CONCAT(compensate_status, '/', compensate_switch) FROM tb_compensate_advert WHERE advert_id = ? ORDER BY compensate_date", String.class, base))
                .containsExactly("1/1", "0/0");
        // a message the handler cannot read is handed back to be delivered again
        assertThat(deliver("tuiaRefreshCacheDev", "KC143", String.valueOf(base))).isEqualTo(ConsumeConcurrentlyStatus.RECONSUME_LATER);
    }

    @Test
    void anApprovalGivesTheAccountAndItsAdvertsTheUnassignedAeAndSellerButKeepsOneAlreadyAssigned() {
        jdbcTemplate.update("INSERT INTO tb_account (id, company_name) VALUES (?, 'c'), (?, 'd')", base, base + 2);
        jdbcTemplate.update("INSERT INTO tb_advert (id, account_id, is_deleted) VALUES (?, ?, 0), (?, ?, 0)", base + 1, base, base + 3, base + 2);
        jdbcTemplate.update("INSERT INTO tb_data_permission (source_id, source_type, ae_id, sell_id) VALUES (?, 'account', 77, 514)", base + 2);

        // This accountId carries a leading space, and the expected rows show it is still matched
        // to account base.
        deliver("crmApprovalMsg", "", "{\"aeAndSales\":[" + base + "],\"accountId\":\" " + base + "\"}");
        deliver("crmApprovalMsg", "", "{\"aeAndSales\":[" + base + "],\"accountId\":\"" + (base + 2) + "\"}");

        // source_id covers accounts and adverts alike. Account base and its advert base+1 get 514
        // for both AE and seller. Account base+2 keeps its existing AE 77 and takes the seller,
        // and its advert base+3 gets the seller with no AE.
        assertThat(jdbcTemplate.queryForList("SELECT CONCAT(source_id, ':', COALESCE(ae_id, '-'), '/', sell_id) FROM tb_data_permission WHERE source_id BETWEEN ? AND ? ORDER BY source_id, id", String.class, base, base + 3))
                .containsExactly(base + ":514/514", (base + 1) + ":514/514", (base + 2) + ":77/514", (base + 3) + ":-/514");
    }

    @Test
    void anApprovalStillGivesTheSellerToTheAccountsOtherAdvertsWhenOneAdvertHasNoAe() {
        jdbcTemplate.update("INSERT INTO tb_account (id, company_name) VALUES (?, 'e')", base + 4);
        jdbcTemplate.update("INSERT INTO tb_advert (id, account_id, is_deleted) VALUES (?, ?, 0), (?, ?, 0)", base + 5, base + 4, base + 6, base + 4);
        // Advert base+5 starts with a seller-only row, the no-AE case named by the test; advert
        // base+6 has no permission row.
        jdbcTemplate.update("INSERT INTO tb_data_permission (source_id, source_type, sell_id) VALUES (?, 'advert', 9)", base + 5);

        deliver("crmApprovalMsg", "", "{\"aeAndSales\":[" + base + "],\"accountId\":\"" + (base + 4) + "\"}");

        // Only advert base+6's row is read, which shows the handler carried on past base+5.
        assertThat(jdbcTemplate.queryForList("SELECT CONCAT(ae_id, '/', sell_id) FROM tb_data_permission WHERE source_id = ? AND source_type = 'advert'", String.class, base + 6))
                .containsExactly("514/514");
    }

    @Test
    void aCostDiagnosisOnTheSspJobTopicIsStoredForTheDay() {
        assertThat(deliver("tuiaSspJobCostMannual", "costMannualTag", "{\"advertId\":" + base + ",\"orientPkgId\":" + (base + 1) + ",\"version\":\"v" + base + "\",\"diagnoseDataInfos\":[]}"))
                .isEqualTo(ConsumeConcurrentlyStatus.CONSUME_SUCCESS);

        // DATE(cur_date) prints as yyyy-MM-dd, the same form as LocalDate.toString, so the row
        // must be dated today.
        assertThat(jdbcTemplate.queryForList("SELECT CONCAT(orient_pkg_id, '/', diagnose_version, '/', DATE(cur_date)) FROM tb_advert_consume_exception WHERE advert_id = ?", String.class, base))
                .containsExactly((base + 1) + "/v" + base + "/" + LocalDate.now());
    }

    @Test
    void aNewDiagnosisVersionReplacesTheDaysRowOfThePackage() {
        String first = "{\"advertId\":" + base + ",\"orientPkgId\":" + (base + 1) + ",\"version\":\"a" + base + "\",\"diagnoseDataInfos\":[]}";
        deliver("tuiaSspJobCostMannual", "costMannualTag", first);
        // Same advert, package and day, with only the version changed from a to b; a single row
        // holding the b version must remain.
        deliver("tuiaSspJobCostMannual", "costMannualTag", first.replace("\"a" + base, "\"b" + base));

        assertThat(jdbcTemplate.queryForList("SELECT diagnose_version FROM tb_advert_consume_exception WHERE advert_id = ?", String.class, base))
                .containsExactly("b" + base);
    }

    @Test
    void aLandingPageDiagnosisStoresThePageItsTimesInSecondsAndSizesAndItsResources() {
        String url = "http://land.example/" + base;
        // Times and sizes arrive as strings: 2345 ms, 1572864 bytes, and a second resource that
        // has only a transferSize.
        landPageMsgHandler.consumer("{\"urlList\":[{\"advertId\":" + base + ",\"url\":\"" + url + "\",\"loadTime\":\"2345\",\"loadType\":1,\"size\":\"1572864\","
                + "\"resourceList\":[{\"name\":\"a.js\",\"initiatorType\":\"script\",\"duration\":\"12\",\"transferSize\":\"2048\"},{\"transferSize\":\"1024\"}]}]}");

        Long pageId = jdbcTemplate.queryForObject("SELECT id FROM tb_land_page WHERE advert_id = ? AND url = ?", Long.class, base, url);
        Long diagnosisId = jdbcTemplate.queryForObject("SELECT id FROM tb_land_page_diagnosis WHERE page_id = ?", Long.class, pageId);
        // Cast to two decimals, 2345 ms reads back as 2.35 seconds and 1572864 bytes as 1.50, that
        // is 1572864 / 1048576.
        assertThat(jdbcTemplate.queryForObject("SELECT CONCAT(load_type, '/', CAST(load_time AS DECIMAL(10,2)), '/', CAST(page_size AS DECIMAL(10,2))) FROM tb_land_page_diagnosis WHERE id = ?", String.class, diagnosisId))
                .isEqualTo("1/2.35/1.50");
        // Detail rows store the resource's initiatorType in name and its name in url. 2048 bytes
        // reads as 2.00, that is divided by 1024, and the resource with only a size still gets a
        // row.
        assertThat(jdbcTemplate.queryForList("SELECT CONCAT(name, '/', url, '/', CAST(page_size AS DECIMAL(10,2))) FROM tb_land_page_diagnosis_detail WHERE diagnosis_id = ? ORDER BY id", String.class, diagnosisId))
                .hasSize(2).first().isEqualTo("script/a.js/2.00");
    }

    @Test
    void aValidAdvertMessageRebuildsTheAdvertsDocumentsForItsEnabledPackagesAndOtherMessagesAreIgnored() {
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, account_id, advert_type, valid_status, enable_status, is_deleted) VALUES (?, 'es', 1, 1, 1, 1, 0)", base);
        jdbcTemplate.update("INSERT INTO tb_advert_coupon_back (advert_id, promote_url) VALUES (?, ?)", base, "http://promote.example/" + base);
        // All three packages belong to advert base: base+1 is the default and enabled, base+2 is
        // enabled, base+3 is disabled.
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, is_default, enable_status, pkg_put_type, hit_status, sex, charge_type, fee) VALUES (?, ?, 1, 1, 1, 0, '0', 2, 100), (?, ?, 0, 1, 1, 0, '0', 2, 200), (?, ?, 0, 0, 1, 0, '0', 2, 300)",
                base + 1, base, base + 2, base, base + 3, base);
        try {
            // A type 2 message and an advertType 2 message must both leave the index with no
            // document for the advert.
            deliver("tuiaRefreshCacheDev", "KC104", "{\"ids\":[" + base + "],\"type\":2,\"advertType\":1}");
            deliver("tuiaRefreshCacheDev", "KC104", "{\"ids\":[" + base + "],\"type\":1,\"advertType\":2}");
            assertThat(advertService.getEsIdsByAdvertId(base)).isEmpty();

            assertThat(deliver("tuiaRefreshCacheDev", "KC104", "{\"ids\":[" + base + "],\"type\":1,\"advertType\":1}")).isEqualTo(ConsumeConcurrentlyStatus.CONSUME_SUCCESS);
            // Document ids are advertId|packageId, with 0 in place of the default package's id;
            // the disabled package base+3 gets no document.
            assertThat(advertService.getEsIdsByAdvertId(base)).containsExactlyInAnyOrder(base + "|0", base + "|" + (base + 2));

            // a package switched off since is gone from the index after the next message (searches see deletes once it refreshes)
            jdbcTemplate.update("UPDATE tb_advert_orientation_package SET enable_status = 0 WHERE id = ?", base + 2);
            deliver("tuiaRefreshCacheDev", "KC104", "{\"ids\":[" + base + "],\"type\":1,\"advertType\":1}");
            esClient.esRefresh();
            assertThat(advertService.getEsIdsByAdvertId(base)).containsExactly(base + "|0");
        } finally {
            // Cleanup runs even when an assertion fails. It removes the advert's documents first,
            // then its rows, with child rows deleted before the advert.
            advertService.deleteEsDataByIds(advertService.getEsIdsByAdvertId(base));
            jdbcTemplate.update("DELETE FROM tb_advert_orientation_package WHERE advert_id = ?", base);
            jdbcTemplate.update("DELETE FROM tb_advert_coupon_back WHERE advert_id = ?", base);
            jdbcTemplate.update("DELETE FROM tb_advert WHERE id = ?", base);
        }
    }

    @Test
    void aHighCostMessageSendsOneAlertWithTheCostAboveOneAsAPercentage() {
        List<String> sent = new ArrayList<>();
        // The bean may be an AOP proxy, so the field is swapped on the target object the proxy
        // delegates to.
        Object handler = AopTestUtils.getTargetObject(refreshAdvertHighCostHandler);
        Object alarms = ReflectionTestUtils.getField(handler, "remoteAlarmService");
        // A JDK proxy replaces the alarm service, records each call as method:arg0>arg1 and
        // returns null; the real service is put back in finally.
        ReflectionTestUtils.setField(handler, "remoteAlarmService", Proxy.newProxyInstance(RemoteAlarmService.class.getClassLoader(), new Class[]{RemoteAlarmService.class},
                (proxy, method, args) -> {
                    sent.add(method.getName() + ":" + args[0] + ">" + args[1]);
                    return null;
                }));
        try {
            deliver("tuiaRefreshCacheDev", "KC145", "{\"advertId\":" + base + ",\"packageId\":" + (base + 1) + ",\"costConv\":1.35}");
        } finally {
            ReflectionTestUtils.setField(handler, "remoteAlarmService", alarms);
        }
        // costConv 1.35 is reported as 35.00%, the part above 1 times 100 at two decimals, and
        // exactly one message is sent.
        assertThat(sent).containsExactly("sendDingding:advertHighCost>[告警]:测试广告成本偏高\n广告计划:" + base + " 配置:" + (base + 1) + "\n目前成本偏高:35.00%\n已经关闭测试, 切回原策略");
    }
}
