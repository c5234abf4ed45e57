/*
 * Starts the full application context with tuia-core as the configuration file name, then uses
 * SELECT DATABASE() to check that the JdbcTemplate is connected to the schema named tuia.
 */
package cn.com.talrevex.tuia.core.biz;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class CoreApplicationTest {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void contextComesUpOnItsDatabase() {
        assertThat(jdbcTemplate.queryForObject("SELECT DATABASE()", String.class)).isEqualTo("tuia");
    }
}
