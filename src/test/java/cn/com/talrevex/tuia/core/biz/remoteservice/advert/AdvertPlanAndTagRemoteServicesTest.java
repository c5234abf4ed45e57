/*
 * Checks advert-plan, new-tag and advert-service queries against the real Spring context and its
 * database. Each test seeds rows directly with JdbcTemplate and then reads them back through the
 * services. All ids and strings come from base, so a test's rows stay apart from rows left by
 * other tests or earlier runs. Nothing deletes them afterwards.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPlanMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.tag.NewTagDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.tag.NewTagLevelDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertPopularizePlanService;
import cn.com.talrevex.tuia.core.api.remoteservice.tag.RemoteNewTagService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Boots CoreApplication with the tuia-core config, so the services run against whatever datasource
 * that config names. No rollback is declared here, so inserted rows stay in the tables.
 */
@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AdvertPlanAndTagRemoteServicesTest {

    @Autowired
    private RemoteAdvertPopularizePlanService remoteAdvertPopularizePlanService;
    @Autowired
    private RemoteNewTagService remoteNewTagService;
    @Autowired
    private AdvertService advertService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * JUnit builds a fresh instance per test, so each test gets its own base. It is a multiple of
     * ten, which leaves offsets base+0 to base+9 free for that test. For example, a nanoTime of
     * 123456789012 gives 456789012, times 10, which is 4567890120.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void aPlansInteractiveAdvertsMaterialsAndLandingPagesAreListed() {
        // Plan base gets adverts base (type 1) and base+1 (type 2), both with the same landing
        // URL. Plan base+5 gets advert base+2 (type 1) with a NULL URL.
        jdbcTemplate.update("INSERT INTO tb_advert (id, advert_plan_id, advert_type, promote_url, is_deleted) VALUES (?, ?, 1, ?, 0), (?, ?, 2, ?, 0), (?, ?, 1, NULL, 0)",
                base, base, "http://land/a", base + 1, base, "http://land/a", base + 2, base + 5);
        jdbcTemplate.update("INSERT INTO tb_advert_material (advert_id, material_name, is_deleted) VALUES (?, ?, 0), (?, ?, 0), (?, 'gone', 1)",
                base, "m-a", base + 1, "m-b", base);

        // Only type-1 adverts count, so base+1 is left out even though its plan is asked for.
        assertThat(remoteAdvertPopularizePlanService.getHDAdvertIdByAdvertPlanId(Arrays.asList(base, base + 5)))
                .extracting(AdvertDto::getId).containsExactlyInAnyOrder(base, base + 2);
        // The row marked deleted ('gone') must not appear. Materials from both of plan base's
        // adverts are merged.
        assertThat(remoteAdvertPopularizePlanService.selectAdvertPlanMaterialList(base))
                .extracting(AdvertPlanMaterialDto::getMaterialName).containsExactlyInAnyOrder("m-a", "m-b");
        // Both adverts of plan base share one URL, and it must come back once, not twice.
        assertThat(remoteAdvertPopularizePlanService.selectAdvertLandingPageList(base)).containsExactly("http://land/a");
        // A plan whose only advert has a NULL URL yields an empty list rather than a null entry.
        assertThat(remoteAdvertPopularizePlanService.selectAdvertLandingPageList(base + 5)).isEmpty();
        // An unknown plan id gives an empty list, not null.
        assertThat(remoteAdvertPopularizePlanService.getHDAdvertIdByAdvertPlanId(Collections.singletonList(base + 9))).isEmpty();
    }

    @Test
    void theDynamicEffectLibraryIsItsTopTagWithItsSubTags() {
        // Creates a level-1 tag under parent 0 with the fixed name the library lookup searches
        // for. Its unique tag_num is then used to fetch the generated id.
        jdbcTemplate.update("INSERT INTO tb_new_tag (tag_num, tag_name, parent_id, tag_level, is_deleted) VALUES (?, '动效库', 0, 1, 0)", "e" + base);
        Long libraryId = jdbcTemplate.queryForObject("SELECT id FROM tb_new_tag WHERE tag_num = ?", Long.class, "e" + base);
        NewTagDto effect = new NewTagDto();
        effect.setParentId(libraryId);
        effect.setTagNum("e" + base + ".01");
        effect.setTagName("effect-" + base);
        effect.setTagLevel(2);
        // The child goes in through the service, so insertNewTag is exercised with the library's
        // id as parent.
        remoteNewTagService.insertNewTag(effect);

        // The assertions need the lookup to return this test's library row, with only the child
        // inserted above beneath it.
        NewTagLevelDto library = remoteNewTagService.getTagDynamicEffectLibrary();
        assertThat(library.getId()).isEqualTo(libraryId);
        assertThat(library.getChildren()).extracting(NewTagLevelDto::getTagName).containsExactly("effect-" + base);
        // The test uses contains rather than an exact match, because other top-level tags from the
        // shared table also show up as children.
        assertThat(remoteNewTagService.getAutoMakeTag().getChildren()).extracting(NewTagLevelDto::getTagNum).contains("e" + base);
    }

    @Test
    void advertsWithoutFeeNeedTheirBidFixed() {
        // The four adverts have fee 0, NULL fee, fee 100, and fee 0 but deleted. Only the first
        // two need fixing.
        jdbcTemplate.update("INSERT INTO tb_advert (id, fee, is_deleted) VALUES (?, 0, 0), (?, NULL, 0), (?, 100, 0), (?, 0, 1)",
                base, base + 1, base + 2, base + 3);

        // contains and doesNotContain are used instead of an exact list, because other runs'
        // adverts share the table.
        assertThat(advertService.queryNeedFixAdvertList()).extracting(AdvertDO::getId)
                .contains(base, base + 1).doesNotContain(base + 2, base + 3);
    }
}
