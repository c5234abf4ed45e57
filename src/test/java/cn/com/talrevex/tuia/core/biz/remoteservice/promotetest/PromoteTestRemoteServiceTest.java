/*
 * Tests that a promotion test URL added through the service is read back by advert id with every
 * field as given, and can then be updated or deleted by its id. The id is taken from the list read
 * back, because add returns only a row count.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.promotetest;

import cn.com.talrevex.tuia.core.api.dto.rsp.promotetest.AdvertPromoteTestDto;
import cn.com.talrevex.tuia.core.api.remoteservice.promotetest.RemotePromoteTestService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class PromoteTestRemoteServiceTest {

    @Autowired
    private RemotePromoteTestService remotePromoteTestService;

    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void aTestUrlKeepsItsDaysAndIsDeletedById() {
        AdvertPromoteTestDto url = new AdvertPromoteTestDto();
        url.setAdvertId(base);
        url.setPromoteUrl("http://land/" + base);
        url.setStartDateStr("2026-01-02");
        url.setEndDateStr("2026-01-09");

        assertThat(remotePromoteTestService.addPromoteTestUrl(url)).isEqualTo(1);
        AdvertPromoteTestDto stored = remotePromoteTestService.findPromoteListByAdvertId(base).get(0);
        assertThat(stored.getPromoteUrl()).isEqualTo("http://land/" + base);
        assertThat(stored.getStartDateStr()).isEqualTo("2026-01-02");
        assertThat(stored.getEndDateStr()).isEqualTo("2026-01-09");
        // No URL type was set, so the stored row carries 0.
        assertThat(stored.getUrlType()).isEqualTo(0);

        // Deleting by the id read back removes the advert's only row, so its list becomes empty.
        assertThat(remotePromoteTestService.deleteById(stored.getId())).isEqualTo(1);
        assertThat(remotePromoteTestService.findPromoteListByAdvertId(base)).isEmpty();
    }

    @Test
    void aTestUrlKeepsItsPackagesShuntAndSource() {
        AdvertPromoteTestDto url = new AdvertPromoteTestDto();
        url.setAdvertId(base + 1);
        url.setPromoteUrl("http://land/" + base);
        url.setStartDateStr("2026-01-02");
        url.setEndDateStr("2026-01-09");
        url.setOrientIds("11,12");
        url.setShuntMode(1);
        url.setSourceId(base);
        url.setSourceType(2);
        // This advert has only this row, so the first list element is the one just added, with
        // packages, shunt mode and source kept.
        assertThat(remotePromoteTestService.addPromoteTestUrl(url)).isEqualTo(1);
        AdvertPromoteTestDto stored = remotePromoteTestService.findPromoteListByAdvertId(base + 1).get(0);
        assertThat(stored.getOrientIds()).isEqualTo("11,12");
        assertThat(stored.getShuntMode()).isEqualTo(1);
        assertThat(stored.getSourceId()).isEqualTo(base);
        assertThat(stored.getSourceType()).isEqualTo(2);

        stored.setOrientIds("13");
        stored.setShuntMode(2);
        // The update goes through the id of the row read back and reports 1 row. The new packages
        // and shunt mode then show on the next read.
        assertThat(remotePromoteTestService.updatePromoteTestUrlById(stored)).isEqualTo(1);
        AdvertPromoteTestDto updated = remotePromoteTestService.findPromoteListByAdvertId(base + 1).get(0);
        assertThat(updated.getOrientIds()).isEqualTo("13");
        assertThat(updated.getShuntMode()).isEqualTo(2);
    }
}
