/*
 * Checks that RemoteBaiQiService's trade check answers true only for a recorded trade whose
 * recharge_result is 1.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.baiqi;

import cn.com.talrevex.tuia.core.api.remoteservice.baiqi.RemoteBaiQiService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class BaiQiRemoteServiceTest {

    @Autowired
    private RemoteBaiQiService remoteBaiQiService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void onlyATradeRecordedAsDoneChecksOut() {
        // Both trade numbers carry the per-run base after a letter prefix, so they differ from
        // other runs' rows.
        jdbcTemplate.update("INSERT INTO tb_baiqi_recharge_record (baiqi_trade_no, recharge_result) VALUES (?, 1), (?, 0)", "t" + base, "f" + base);

        assertThat(remoteBaiQiService.checkTrade("t" + base)).isTrue();
        assertThat(remoteBaiQiService.checkTrade("f" + base)).isFalse();
        // A trade number with no row at all gives false, the same answer as a failed trade.
        assertThat(remoteBaiQiService.checkTrade("none" + base)).isFalse();
    }
}
