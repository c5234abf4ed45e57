/*
 * Boots the whole application context with its tuia-engine configuration, then asks MySQL's
 * DATABASE() function for the current schema to check that the autowired JdbcTemplate is connected
 * to tuia.
 */
package cn.com.talrevex.tuia;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = EngineApplication.class, properties = "spring.config.name=tuia-engine")
class EngineApplicationTest {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void contextComesUpOnItsDatabase() {
        assertThat(jdbcTemplate.queryForObject("SELECT DATABASE()", String.class)).isEqualTo("tuia");
    }
}
