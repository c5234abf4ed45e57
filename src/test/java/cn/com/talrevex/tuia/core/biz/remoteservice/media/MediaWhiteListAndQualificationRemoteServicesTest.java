/*
 * Exercises three remote services against the shared database. The first is a slot's media white
 * lists: adverts and accounts are added in batches and removed one at a time. The others return
 * qualification audit ids by account and check status, and list region aliases after a batch
 * insert. Rows are seeded and checked straight through JdbcTemplate around the service calls.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.media;

import cn.com.talrevex.tuia.core.api.dto.media.request.MediaAlreadSlotWhiteReq;
import cn.com.talrevex.tuia.core.api.dto.region.RegionAliasDto;
import cn.com.talrevex.tuia.core.api.remoteservice.media.RemoteMediaAppWhiteListService;
import cn.com.talrevex.tuia.core.api.remoteservice.qualification.RemoteQualificationAuditService;
import cn.com.talrevex.tuia.core.api.remoteservice.region.RemoteRegionAliasService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class MediaWhiteListAndQualificationRemoteServicesTest {

    @Autowired
    private RemoteMediaAppWhiteListService remoteMediaAppWhiteListService;
    @Autowired
    private RemoteQualificationAuditService remoteQualificationAuditService;
    @Autowired
    private RemoteRegionAliasService remoteRegionAliasService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * A multiple of ten, new for each test instance, so base to base+9 serve as this test's slot,
     * advert and account ids.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void onlyNewAdvertsJoinASlotsWhiteListAndOnlyTheNamedOneLeavesIt() throws Exception {
        // Advert base+1 is already on slot base and also on slot base+5. The second row must
        // survive the removal below.
        jdbcTemplate.update("INSERT INTO tb_media_advert_white (slot_id, advert_id) VALUES (?, ?), (?, ?)", base, base + 1, base + 5, base + 1);

        // Advert base+1 is already listed, so only base+2 is new to the slot, and the call still
        // returns true.
        assertThat(remoteMediaAppWhiteListService.batchAddAdvertToWhiteList(base, Arrays.asList(base + 1, base + 2))).isTrue();
        // A null slot id is refused with false.
        assertThat(remoteMediaAppWhiteListService.batchAddAdvertToWhiteList(null, Arrays.asList(base + 1))).isFalse();
        // Exactly base+1 and base+2 are listed, so the advert already present was not inserted a
        // second time.
        assertThat(jdbcTemplate.queryForList("SELECT advert_id FROM tb_media_advert_white WHERE slot_id = ? ORDER BY advert_id", Long.class, base))
                .containsExactly(base + 1, base + 2);

        assertThat(remoteMediaAppWhiteListService.removeAdvertFromWhiteList(base, base + 1)).isTrue();
        // Sorted by slot, slot base now holds only base+2 and slot base+5 keeps base+1. The
        // removal touched only the named slot and advert.
        assertThat(jdbcTemplate.queryForList("SELECT advert_id FROM tb_media_advert_white WHERE slot_id IN (?, ?) ORDER BY slot_id", Long.class, base, base + 5))
                .containsExactly(base + 2, base + 1);
    }

    @Test
    void anAdvertWhoseTagNumberIsTooShortForAParentIsStillListedForTheSlot() {
        // The advert belongs to account base, the account the request filters on.
        jdbcTemplate.update("INSERT INTO tb_advert (id, account_id, name, valid_status) VALUES (?, ?, 'short tag', 1)", base, base);
        // The tag number '1' is a single character, the short case the method name refers to.
        jdbcTemplate.update("INSERT INTO tb_advert_tag (advert_id, match_tag_nums) VALUES (?, '1')", base);
        MediaAlreadSlotWhiteReq req = new MediaAlreadSlotWhiteReq();
        req.setSlotId(base);
        // A modifiable ArrayList, rather than the fixed-size view that Arrays.asList returns.
        req.setAccountIds(new ArrayList<>(Arrays.asList(base)));
        req.setPageSize(10);
        req.setPageCount(1);

        // The advert still appears by name on the first page of ten.
        assertThat(remoteMediaAppWhiteListService.getAdvertSlotWhiteList(req).getList()).extracting("advertName").containsExactly("short tag");
    }

    @Test
    void onlyTheNamedAccountLeavesASlotsWhiteList() throws Exception {
        assertThat(remoteMediaAppWhiteListService.batchAddAccountToWhiteList(base, Arrays.asList(base + 1, base + 2))).isTrue();

        assertThat(remoteMediaAppWhiteListService.removeAccountFromWhiteList(base, base + 1)).isTrue();
        // Of the two accounts added, only base+1 was removed.
        assertThat(jdbcTemplate.queryForList("SELECT account_id FROM tb_media_account_white WHERE slot_id = ?", Long.class, base))
                .containsExactly(base + 2);
    }

    @Test
    void qualificationIdsAreFilteredByAccountAndCheckStatus() {
        // Account base has audit base with status 1 and audit base+1 with status 2. Audit base+2
        // belongs to account base+9.
        jdbcTemplate.update("INSERT INTO tb_qualification_audit (id, account_id, check_status) VALUES (?, ?, 1), (?, ?, 2), (?, ?, 1)",
                base, base, base + 1, base, base + 2, base + 9);

        // Status 1 returns only audit base, not the other account's status-1 audit.
        assertThat(remoteQualificationAuditService.getIdsByAccount(base, 1)).containsExactly(base);
        // A null status drops the status filter, and the two ids come back in descending order.
        assertThat(remoteQualificationAuditService.getIdsByAccount(base, null)).containsExactly(base + 1, base);
    }

    @Test
    void addedRegionAliasesAreListed() {
        jdbcTemplate.update("INSERT INTO tb_region_alias (id, gmt_create) VALUES (?, '2020-01-01'), (?, '2020-01-02')", base, base + 1);
        // The count is taken after seeding, so the expected growth comes from the two added
        // aliases alone.
        int before = remoteRegionAliasService.selectAllRegion().size();

        // Two empty DTOs are still stored as two rows.
        remoteRegionAliasService.addRegionAliasMapping(Arrays.asList(new RegionAliasDto(), new RegionAliasDto()));

        // The seeded rows are listed with their ids, and their creation days read back as midnight
        // Timestamp values.
        assertThat(remoteRegionAliasService.selectAllRegion()).hasSize(before + 2).extracting("id", "gmtCreate")
                .contains(tuple(base, Timestamp.valueOf("2020-01-01 00:00:00")), tuple(base + 1, Timestamp.valueOf("2020-01-02 00:00:00")));
    }
}
