/*
 * Integration tests for the app flow-strategy remote service. Each app's switches column is a bit
 * mask, which the engine read splits into separate flags. The paged list and the count are checked
 * against the same strategy filter, and one case shows how app names and the strategy flag appear
 * in a page. Ids are offsets from base, which is a per-instance multiple of 10 taken from
 * nanoTime.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.app;

import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspEngineAppFlowStrategyDto;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteAppFlowStrategyService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AppFlowStrategyRemoteServiceTest {

    @Autowired
    private RemoteAppFlowStrategyService remoteAppFlowStrategyService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void theEngineReadsEachSwitchOfAnAppsFlowStrategyFromItsBit() {
        // Switches 5 is binary 101.
        jdbcTemplate.update("INSERT INTO tb_app_flow_strategy (app_id, switches) VALUES (?, 5)", base);

        // The assertions below show bit 0 as the strategy switch, bit 1 as the lucky-bag switch
        // and bit 2 as the proxy switch: 101 gives 1, 0, 1.
        RspEngineAppFlowStrategyDto strategy = remoteAppFlowStrategyService.findAppFlowStrategyByAppId(base).getResult();
        assertThat(strategy.getSwitchStrategy()).isEqualTo(1);
        assertThat(strategy.getSwitchLuckybag()).isEqualTo(0);
        assertThat(strategy.getSwitchProxy()).isEqualTo(1);
    }

    @Test
    void theStrategyPageAndItsCountHoldTheAppsWhoseStrategySwitchIsOn() {
        // Value 5 has the strategy bit set. Value 4 (binary 100) does not, so only base should
        // pass the filter.
        jdbcTemplate.update("INSERT INTO tb_app_flow_strategy (app_id, switches) VALUES (?, 5), (?, 4)", base, base + 1);
        cn.com.talrevex.tuia.core.api.dto.req.app.ReqPageQueryAppFlowStrategyData req = new cn.com.talrevex.tuia.core.api.dto.req.app.ReqPageQueryAppFlowStrategyData();
        req.setSwitchStrategy(1);
        req.setRowStart(0);
        // The page is made large enough to hold every matching row in the shared table, so the
        // seeded app cannot fall off the first page.
        req.setPageSize(100000);

        assertThat(remoteAppFlowStrategyService.selectAppFlowStrategyListByPage(req).getResult()).extracting(page -> page.getAppId())
                .contains(base).doesNotContain(base + 1);
        // The expected count is read from the same table. It covers every value from 0 to 7 with
        // bit 0 set, so the check stays correct whatever other rows exist.
        assertThat(remoteAppFlowStrategyService.selectAppFlowStrategyAmount(req).getResult())
                .isEqualTo(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_app_flow_strategy WHERE switches IN (1, 3, 5, 7)", Integer.class));
    }

    @Test
    void theStrategyPageAndItsCountHoldTheAppsWhoseStrategySwitchIsOffWhenAskedForOff() {
        jdbcTemplate.update("INSERT INTO tb_app_flow_strategy (app_id, switches) VALUES (?, 5), (?, 4)", base, base + 1);
        cn.com.talrevex.tuia.core.api.dto.req.app.ReqPageQueryAppFlowStrategyData req = new cn.com.talrevex.tuia.core.api.dto.req.app.ReqPageQueryAppFlowStrategyData();
        req.setSwitchStrategy(0);
        req.setRowStart(0);
        req.setPageSize(100000);

        assertThat(remoteAppFlowStrategyService.selectAppFlowStrategyListByPage(req).getResult()).extracting(page -> page.getAppId())
                .contains(base + 1).doesNotContain(base);
        assertThat(remoteAppFlowStrategyService.selectAppFlowStrategyAmount(req).getResult())
                .isEqualTo(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_app_flow_strategy WHERE switches IN (0, 2, 4, 6)", Integer.class));
    }

    @Test
    void theStrategyPagesShowEachAppsNameAndWhetherItsStrategyIsOn() {
        jdbcTemplate.update("INSERT INTO tb_app_flow_strategy (app_id, switches) VALUES (?, 5), (?, 4)", base, base + 1);
        jdbcTemplate.update("INSERT INTO tb_app (app_id, app_name) VALUES (?, 'first'), (?, 'second')", base, base + 1);
        cn.com.talrevex.tuia.core.api.dto.req.app.ReqPageQueryAppFlowStrategyData req = new cn.com.talrevex.tuia.core.api.dto.req.app.ReqPageQueryAppFlowStrategyData();
        req.setRowStart(0);
        // No strategy filter is set. A page of two must hold exactly the two rows just seeded.
        req.setPageSize(2);

        // The expected order puts base + 1 ahead of base, so the listing must return these most
        // recently seeded rows first. The flag comes from bit 0: 4 gives 0 and 5 gives 1.
        assertThat(remoteAppFlowStrategyService.selectAppFlowStrategyListByPage(req).getResult()).extracting(page -> page.getAppName(), page -> page.getSwitchStrategy())
                .containsExactly(org.assertj.core.groups.Tuple.tuple("second", 0), org.assertj.core.groups.Tuple.tuple("first", 1));
        // The type lookup keys flags by app id, so order is not checked here.
        assertThat(remoteAppFlowStrategyService.selectAppFlowStrategyType(java.util.Arrays.asList(base, base + 1)).getResult()).extracting(type -> type.getAppId(), type -> type.getSwitchStrategy())
                .containsExactlyInAnyOrder(org.assertj.core.groups.Tuple.tuple(base, 1), org.assertj.core.groups.Tuple.tuple(base + 1, 0));
    }
}
