/*
 * Integration tests for the advert white list, new tags, the apps of an advert, algorithm
 * diagnostics and seller records. Each test seeds rows through a service or with JdbcTemplate and
 * reads them back through the service. Texts and ids are built from the per-instance base, so the
 * queries match only this test's rows.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.HoergosSellerDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.tag.NewTagDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertAlgDiagnosticMergeOutDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteHoergosSellerService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertWhiteService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteIntellectualStrategyService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertDiagnosticService;
import cn.com.talrevex.tuia.core.api.remoteservice.tag.RemoteNewTagService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AdvertDataRemoteServicesTest {

    @Autowired
    private RemoteAdvertWhiteService remoteAdvertWhiteService;
    @Autowired
    private RemoteNewTagService remoteNewTagService;
    @Autowired
    private RemoteIntellectualStrategyService remoteIntellectualStrategyService;
    @Autowired
    private RemoteAdvertDiagnosticService remoteAdvertDiagnosticService;
    @Autowired
    private RemoteHoergosSellerService remoteHoergosSellerService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Per-instance seed: the last nine digits of the nanosecond clock times ten, leaving base+1
     * upward for related rows.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void anAdvertJoinsAndLeavesTheWhiteList() {
        remoteAdvertWhiteService.add(base);
        assertThat(remoteAdvertWhiteService.getAll()).contains(base);
        remoteAdvertWhiteService.delete(base);
        // After delete, the id is gone from getAll, so delete removes by the same advert id that
        // add took.
        assertThat(remoteAdvertWhiteService.getAll()).doesNotContain(base);
    }

    @Test
    void aNewTagIsFoundByItsNumberAndTheLargestNumberUnderAParentIsKnown() {
        String parent = "p" + base;
        NewTagDto tag = new NewTagDto();
        tag.setTagNum(parent + ".09");
        tag.setTagName("tag-" + base);
        tag.setTagLevel(2);
        // The service insert sets no parent tag number. The two SQL rows below do set the parent,
        // so .03 and .07 are its children.
        remoteNewTagService.insertNewTag(tag);
        jdbcTemplate.update("INSERT INTO tb_new_tag (tag_num, tag_name, parent_tag_num, tag_level, is_deleted) VALUES (?, ?, ?, 2, 0), (?, ?, ?, 2, 0)",
                parent + ".03", "other-" + base, parent, parent + ".07", "other-" + base, parent);

        assertThat(remoteNewTagService.selectNewTagByTagNum(parent + ".09").getTagName()).isEqualTo("tag-" + base);
        // The largest number under the parent is .07. The .09 tag was stored without that parent,
        // so it is not counted.
        assertThat(remoteNewTagService.selectNewMaxTagNum(2, parent)).isEqualTo(parent + ".07");
        // The lookup by name returns both tag numbers that share the name.
        assertThat(remoteNewTagService.selectNewTagNumsByName("other-" + base)).containsExactlyInAnyOrder(parent + ".03", parent + ".07");
    }

    @Test
    void anAdvertsAppsAreListedOnce() {
        // The pair (base, base+1) is inserted twice, yet the result below holds base+1 once, so
        // duplicates are merged.
        jdbcTemplate.update("INSERT INTO tb_advert_app_data (advert_id, app_id) VALUES (?, ?), (?, ?), (?, ?)",
                base, base + 1, base, base + 1, base + 2, base + 3);

        assertThat(remoteIntellectualStrategyService.getAppIdsByAdvertIds(Arrays.asList(base, base + 2)))
                .containsExactlyInAnyOrder(base + 1, base + 3);
    }

    @Test
    void anAdvertsDiagnosticIsTheOneOfTheDay() {
        jdbcTemplate.update("INSERT INTO tb_advert_alg_diagnostic_merge_out (advert_id, cur_date, diagnostic_result_ctr) VALUES (?, '2020-03-01', 'low'), (?, '2020-03-02', 'high')",
                base, base);

        // Two rows for one advert on consecutive days. Asking for the second day returns only that
        // day's "high" result.
        List<AdvertAlgDiagnosticMergeOutDto> result = remoteAdvertDiagnosticService.selectByAdvertIdsAndDt(Arrays.asList(base), "2020-03-02").getResult();
        assertThat(result).extracting(AdvertAlgDiagnosticMergeOutDto::getDiagnosticResultCtr).containsExactly("high");
    }

    @Test
    void aSellerIsFoundByName() {
        HoergosSellerDto seller = new HoergosSellerDto();
        seller.setSellerId(base);
        seller.setSellerName("seller-" + base);
        seller.setSellerType(2);
        // insertSelective keeps the given seller id, and the lookup by name returns it together
        // with type 2.
        remoteHoergosSellerService.insertSelective(seller);

        HoergosSellerDto found = remoteHoergosSellerService.selectBySellerName("seller-" + base);
        assertThat(found.getSellerId()).isEqualTo(base);
        assertThat(found.getSellerType()).isEqualTo(2);
    }
}
