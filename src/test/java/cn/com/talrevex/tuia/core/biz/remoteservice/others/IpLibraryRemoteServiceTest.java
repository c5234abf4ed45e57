/*
 * Calls RemoteIpLibraryService.update, which reloads the IP library table. Then checks with SQL
 * that the row count and one seeded range are unchanged.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.others;

import cn.com.talrevex.tuia.core.api.remoteservice.RemoteIpLibraryService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class IpLibraryRemoteServiceTest {

    @Autowired
    private RemoteIpLibraryService remoteIpLibraryService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * A multiple of ten, new for each test instance, used as the start of this test's own IP
     * range.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void theLibraryIsReloadedFromItsSourceWithEveryRange() {
        // here the source library is the core's own database, so a reload keeps every range as it was
        jdbcTemplate.update("INSERT INTO tb_ip_library (start_ip_num, end_ip_num, province, city, area_code, isp) VALUES (?, ?, ?, 'city', 571, 'isp')",
                base, base + 255, "province-" + base);
        // The count is taken after seeding, so the seeded range is part of the expected total.
        int before = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_ip_library", Integer.class);

        // The reload reports true.
        assertThat(remoteIpLibraryService.update().getResult()).isTrue();
        // The count after the reload is the same, so nothing was lost or duplicated.
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_ip_library", Integer.class)).isEqualTo(before);
        // The seeded range keeps its end, province and area code.
        assertThat(jdbcTemplate.queryForMap("SELECT end_ip_num, province, area_code FROM tb_ip_library WHERE start_ip_num = ?", base))
                .containsEntry("end_ip_num", base + 255).containsEntry("province", "province-" + base).containsEntry("area_code", 571);
    }
}
