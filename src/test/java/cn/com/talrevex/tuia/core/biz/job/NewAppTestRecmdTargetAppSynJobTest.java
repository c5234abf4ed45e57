/*
 * Checks that the sync job turns an advert's trade into target recommendations. Seeded rows link
 * an audited advert through its match tag to a trade. Two apps are recommended for that trade
 * today, and one of them is already a target of the advert. After one single-shard run, the
 * advert's targets must hold both apps, each once.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.biz.CoreApplication;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.executor.ShardingContexts;

import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class NewAppTestRecmdTargetAppSynJobTest {

    @Autowired
    private NewAppTestRecmdTargetAppSynJob newAppTestRecmdTargetAppSynJob;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * A per-instance multiple of ten; base, base + 1 and base + 2 are this run's advert and app
     * ids.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void theAppsRecommendedForAnAdvertsTradeJoinItsTargetsOnce() {
        // Tag and trade strings derive from base, so the mapping rows cannot clash with rows left
        // by other runs.
        String tag = "t" + base;
        String trade = "trade" + base;
        // Creates the promote-tag config key only when it is missing. A rerun neither duplicates
        // the key nor overwrites a value already stored.
        jdbcTemplate.update("INSERT INTO tb_system_config (tuia_key, tuia_value) SELECT 'tuia.newtrade.promote.tag', '' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM tb_system_config WHERE tuia_key = 'tuia.newtrade.promote.tag')");
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, check_status, is_deleted) VALUES (?, 'new trade', 1, 0)", base);
        jdbcTemplate.update("INSERT INTO tb_resoure_tags (resoure_id, resoure_type, tag_nums) VALUES (?, 'ad', 'other')", base);
        // match_tag_nums holds the single tag, which the next row maps to the trade.
        jdbcTemplate.update("INSERT INTO tb_advert_tag (advert_id, match_tag_nums) VALUES (?, ?)", base, tag);
        jdbcTemplate.update("INSERT INTO tb_tag_new_trade (tag_num, new_trade) VALUES (?, ?)", tag, trade);
        // Both apps are recommended for the same trade today; only base + 1 is not yet a target.
        jdbcTemplate.update("INSERT INTO tb_newapp_trade_recommend_app (app_id, new_trade, cur_date) VALUES (?, ?, CURDATE()), (?, ?, CURDATE())", base + 1, trade, base + 2, trade);
        // App base + 2 is already a target of the advert, so a second insert by the job would show
        // up as a duplicate below.
        jdbcTemplate.update("INSERT INTO tb_target_recommend_app (advert_id, app_id, recommend_type, recommend_status, cur_date) VALUES (?, ?, 1, 1, CURDATE())", base, base + 2);

        newAppTestRecmdTargetAppSynJob.execute(new ShardingContext(new ShardingContexts("t", "NewAppTestRecmdTargetAppSynJob", 1, "", Collections.emptyMap()), 0));

        // Ordered by app_id, exactly [base + 1, base + 2]: the missing app was added and the
        // existing one was not copied.
        assertThat(jdbcTemplate.queryForList("SELECT app_id FROM tb_target_recommend_app WHERE advert_id = ? ORDER BY app_id", Long.class, base))
                .containsExactly(base + 1, base + 2);
    }
}
