/*
 * Sends one write to a table the audit excludes and one audited write through the system config
 * backend service, then reads tb_sql_audit. The excluded write uses an annotated mapper added at
 * run time to the shared SqlSessionFactory configuration. The audited write goes through the
 * service so the stored stack trace can name the service method. The audit row may not exist yet
 * when the update returns, so the test polls before asserting.
 */
package cn.com.talrevex.tuia.core.biz.util;

import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteSystemConfigBackendService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.session.SqlSessionFactory;
import org.junit.jupiter.api.Test;
import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The SQL audit plugin of the core's MyBatis settings: a write through a service leaves a tb_sql_audit row,
 * a write to an excluded table none.
 */
@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class MybatisLogInterceptorTest {

    @Autowired
    private RemoteSystemConfigBackendService remoteSystemConfigBackendService;
    @Autowired
    private SqlSessionFactory sqlSessionFactory;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Same per-instance base as elsewhere; it makes the config key unique so the audit row can be
     * found by it.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    /** a write to one of the tables the settings exclude from the audit */
    interface ExcludedTableWrite {
        /**
         * The row id is the only column the test gives, enough for the interceptor to see an
         * insert on this table.
         */
        @Insert("INSERT INTO stat_app_day (id) VALUES (#{id})")
        int insert(long id);
    }

    @Test
    void aServiceWriteIsAuditedWithItsTableAndMethodAndAnExcludedTableIsNot() throws Exception {
        String key = "audit.test." + base;
        // Seeds the config row directly so the service update has a row to change, then reads back
        // the id the database gave it.
        jdbcTemplate.update("INSERT INTO tb_system_config (tuia_key, tuia_value) VALUES (?, ?)", key, "1");
        Long id = jdbcTemplate.queryForObject("SELECT id FROM tb_system_config WHERE tuia_key = ?", Long.class, key);
        // The excluded table may be absent from the test schema, so it is made here before the
        // mapper writes to it.
        jdbcTemplate.execute("CREATE TABLE IF NOT EXISTS stat_app_day (id BIGINT)");
        // MyBatis refuses to add a mapper it already knows, and the Spring test context and its
        // factory are reused across tests, so the check keeps reruns from failing here.
        if (!sqlSessionFactory.getConfiguration().hasMapper(ExcludedTableWrite.class)) {
            sqlSessionFactory.getConfiguration().addMapper(ExcludedTableWrite.class);
        }
        new SqlSessionTemplate(sqlSessionFactory).getMapper(ExcludedTableWrite.class).insert(base);

        SystemConfigDto config = new SystemConfigDto();
        config.setId(id);
        config.setTuiaKey(key);
        config.setTuiaValue("2");
        assertThat(remoteSystemConfigBackendService.updateSystemConfig(config).isSuccess()).isTrue();

        List<Map<String, Object>> rows = null;
        // Up to 50 tries 100 ms apart, about five seconds, ending at the first non-empty result.
        for (int i = 0; i < 50 && (rows == null || rows.isEmpty()); i++) {
            Thread.sleep(100);
            rows = jdbcTemplate.queryForList("SELECT * FROM tb_sql_audit WHERE obj_json LIKE ?", "%" + key + "%");
        }
        assertThat(rows).hasSize(1);
        assertThat(rows.get(0).get("table_name")).isEqualTo("tb_system_config");
        assertThat((String) rows.get(0).get("raw_sql")).startsWith("UPDATE tb_system_config SET");
        // Stack trace entries hold class and method separated by pipes, so the service method
        // appears as ".SystemConfigServiceImpl|updateSystemConfig|".
        assertThat((String) rows.get(0).get("stack_trace"))
                .contains(".SystemConfigServiceImpl|updateSystemConfig|");
        // Counts every audit row for the excluded table, not only this run's, so any earlier
        // audited write to it would also fail this check.
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_sql_audit WHERE table_name = 'stat_app_day'",
                Integer.class)).isZero();
    }
}
