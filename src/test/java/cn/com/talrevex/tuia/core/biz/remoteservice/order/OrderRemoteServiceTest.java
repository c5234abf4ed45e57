/*
 * Reads an order through RemoteOrderService.queryOrderDetail, which combines a row of the HBase
 * table tuia_order_info with advert, account and tag rows in the relational database. The HBase
 * row is keyed through OrderRowKeyUtils. Each test writes the order cells with putOrder and the
 * related rows with JdbcTemplate before reading. The result is null when the order's row or its
 * advert is missing.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.order;

import cn.com.talrevex.tuia.core.api.dto.order.OrderDto;
import cn.com.talrevex.tuia.core.api.remoteservice.order.RemoteOrderService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.talrevex.tuia.core.util.OrderRowKeyUtils;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.hadoop.hbase.HbaseTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class OrderRemoteServiceTest {

    @Autowired
    private RemoteOrderService remoteOrderService;
    /**
     * Chooses the HbaseTemplate bean named orderHbaseTemplate by name.
     */
    @Autowired
    @Qualifier("orderHbaseTemplate")
    private HbaseTemplate orderHbaseTemplate;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * A multiple of ten, new for each test instance; each test builds its order ids and row ids
     * from it.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    /**
     * Writes one cell of family cf, holding the value's UTF-8 bytes. The row key comes from
     * OrderRowKeyUtils.genRowKey, so the service has to derive the key the same way to find the
     * row.
     */
    private void putOrder(String orderId, String column, String value) {
        orderHbaseTemplate.put("tuia_order_info", OrderRowKeyUtils.genRowKey(orderId), "cf", column, value.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void anOrderIsReadFromItsRowWithItsAdvertsCompanyAndTagNames() {
        String orderId = "taw-" + base;
        // Column ad holds the advert id and ap holds the app id, as the assertions below read them
        // back.
        putOrder(orderId, "ad", String.valueOf(base));
        putOrder(orderId, "ap", String.valueOf(base + 5));
        // the new-trade promote tags are a setting the order detail reads
        jdbcTemplate.update("INSERT INTO tb_system_config (tuia_key, tuia_value) SELECT 'tuia.newtrade.promote.tag', '0' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM tb_system_config WHERE tuia_key = 'tuia.newtrade.promote.tag')");
        // The company is reached through the advert's account, not through the order row.
        jdbcTemplate.update("INSERT INTO tb_account (id, company_name) VALUES (?, ?)", base + 1, "company " + base);
        jdbcTemplate.update("INSERT INTO tb_advert (id, advert_id, account_id) VALUES (?, ?, ?)", base, base, base + 1);
        jdbcTemplate.update("INSERT INTO tb_new_tag (tag_num, tag_name) VALUES (?, 'banned one')", "b" + base);
        // Two banned tag numbers are given, but only the first has a tb_new_tag row.
        jdbcTemplate.update("INSERT INTO tb_advert_tag (advert_id, advert_banned_tag_nums) VALUES (?, ?)", base, "b" + base + ",unknown" + base);

        OrderDto order = remoteOrderService.queryOrderDetail(orderId);

        assertThat(order.getOrderId()).isEqualTo(orderId);
        assertThat(order.getAdvertId()).isEqualTo(base);
        assertThat(order.getAppId()).isEqualTo(base + 5);
        // The order row has no account id; it comes from the tb_advert row of advert base.
        assertThat(order.getAccountId()).isEqualTo(base + 1);
        assertThat(order.getCompanyName()).isEqualTo("company " + base);
        // Only the known tag is named. The tag number with no name row is left out, and the read
        // does not fail.
        assertThat(order.getBannedTagName()).isEqualTo("banned one");
    }

    @Test
    void anOrderWhoseMaterialIsGoneIsStillRead() {
        String orderId = "taw-" + (base + 4);
        putOrder(orderId, "ad", String.valueOf(base + 4));
        // Column ml names a material id that has no row anywhere, yet the read still succeeds.
        putOrder(orderId, "ml", String.valueOf(base + 6));
        // NOT EXISTS keeps the config key to a single row, however many tests or runs insert it.
        jdbcTemplate.update("INSERT INTO tb_system_config (tuia_key, tuia_value) SELECT 'tuia.newtrade.promote.tag', '0' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM tb_system_config WHERE tuia_key = 'tuia.newtrade.promote.tag')");
        jdbcTemplate.update("INSERT INTO tb_account (id, company_name) VALUES (?, ?)", base + 5, "company " + base);
        jdbcTemplate.update("INSERT INTO tb_advert (id, advert_id, account_id) VALUES (?, ?, ?)", base + 4, base + 4, base + 5);

        // The company is still found, through advert base+4 and account base+5.
        assertThat(remoteOrderService.queryOrderDetail(orderId).getCompanyName()).isEqualTo("company " + base);
    }

    @Test
    void anOrderWithoutARowOrWithoutItsAdvertIsNotFound() {
        String orderId = "taw-" + (base + 1);
        // The order row exists, but advert base+2 has no tb_advert row.
        putOrder(orderId, "ad", String.valueOf(base + 2));

        // A missing advert makes the whole order null.
        assertThat(remoteOrderService.queryOrderDetail(orderId)).isNull();
        // No HBase row was written for base+3.
        assertThat(remoteOrderService.queryOrderDetail("taw-" + (base + 3))).isNull();
        // A blank order id also yields null.
        assertThat(remoteOrderService.queryOrderDetail(" ")).isNull();
    }
}
