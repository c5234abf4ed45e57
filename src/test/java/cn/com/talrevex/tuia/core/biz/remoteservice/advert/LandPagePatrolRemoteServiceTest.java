/*
 * Integration tests of the landing-page patrol service: saving and updating page contrast rows in
 * tb_advert_page_contrast, and setting the enable status of every advert of one account. Each test
 * seeds or writes rows under ids derived from base, then reads the rows back through JdbcTemplate.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.rsp.AdvertPageContrastDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteLandPagePatrolService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class LandPagePatrolRemoteServiceTest {

    @Autowired
    private RemoteLandPagePatrolService remoteLandPagePatrolService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void aContrastWithoutIdIsInsertedThenUpdatedByItsAdvert() {
        AdvertPageContrastDto record = new AdvertPageContrastDto();
        record.setAdvertId(base);
        record.setMd5("first");
        // With no id set, the save inserts and reports one row.
        assertThat(remoteLandPagePatrolService.saveConstrast(record).getResult()).isEqualTo(1);

        AdvertPageContrastDto change = new AdvertPageContrastDto();
        change.setAdvertId(base);
        change.setMd5("second");
        // The change carries no id, so the row is found by its advert id; exactly one md5 remains
        // afterwards, so no second row was added.
        assertThat(remoteLandPagePatrolService.updateConstrast(change).getResult()).isEqualTo(1);

        assertThat(jdbcTemplate.queryForList("SELECT md5 FROM tb_advert_page_contrast WHERE advert_id = ?", String.class, base))
                .containsExactly("second");
    }

    @Test
    void aContrastWithIdUpdatesThatRow() {
        // The seeded row has both its id and advert id set to base; the DTO carries only the id
        // and a new md5.
        jdbcTemplate.update("INSERT INTO tb_advert_page_contrast (id, advert_id, md5) VALUES (?, ?, 'old')", base, base);
        AdvertPageContrastDto record = new AdvertPageContrastDto();
        record.setId(base);
        record.setMd5("new");

        remoteLandPagePatrolService.saveConstrast(record);

        assertThat(jdbcTemplate.queryForList("SELECT md5 FROM tb_advert_page_contrast WHERE advert_id = ?", String.class, base))
                .containsExactly("new");
    }

    @Test
    void anAccountsAdvertsAreAllGivenTheStatus() {
        // Two adverts of account base and one of account base+3, so the update must stop at the
        // account.
        jdbcTemplate.update("INSERT INTO tb_advert (id, account_id, enable_status) VALUES (?, ?, 1), (?, ?, 1), (?, ?, 1)",
                base, base, base + 1, base, base + 2, base + 3);

        remoteLandPagePatrolService.updateEnableStatusForAdverts(base, 0);

        // ORDER BY id fixes the expected order as 0, 0, 1.
        assertThat(jdbcTemplate.queryForList("SELECT enable_status FROM tb_advert WHERE id IN (?, ?, ?) ORDER BY id", Integer.class, base, base + 1, base + 2))
                .containsExactly(0, 0, 1);
    }
}
