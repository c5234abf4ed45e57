/*
 * Tests hijack data, land mappings, trade-package tags, oligarch trades and advert tag services
 * through the Spring context. Each test seeds rows with JdbcTemplate or a service call, keyed by
 * base. It then checks both the service's answer and, where the service writes, the rows it left
 * behind.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertHijackDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertLandMappingDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertTradePackageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.req.ReqAdvertHijackDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertTagBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteOligrachTradeService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertHijackService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertLandMappingService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertTradePackageService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.sql.Date;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AdvertTagAndTradeRemoteServicesTest {

    @Autowired
    private RemoteAdvertHijackService remoteAdvertHijackService;
    @Autowired
    private RemoteAdvertLandMappingService remoteAdvertLandMappingService;
    @Autowired
    private RemoteAdvertTradePackageService remoteAdvertTradePackageService;
    @Autowired
    private RemoteOligrachTradeService remoteOligrachTradeService;
    @Autowired
    private RemoteAdvertTagBackendService remoteAdvertTagBackendService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * A per-test id block as in the other suites: a multiple of ten, leaving offsets 0 to 9 for
     * one test.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void hijackDataIsReadAndDeletedOnlyForTheGivenDayAndAccount() {
        // Account base gets hijack rows on two consecutive days.
        jdbcTemplate.update("INSERT INTO tb_advert_hijack_data (account_id, cur_date) VALUES (?, '2026-01-01'), (?, '2026-01-02')", base, base);

        // A request with no filters set must still return this account's rows.
        assertThat(remoteAdvertHijackService.queryAdvertHijack(new ReqAdvertHijackDto())).extracting(AdvertHijackDto::getAccountId).contains(base);
        // the query leaves the caller's thread as it found it
        assertThat(Thread.interrupted()).isFalse();

        // Deleting by the first day and the account removes one row. The check below reads
        // cur_date back as text and expects only the second day's row.
        assertThat(remoteAdvertHijackService.deleteByDateAndAccount(Date.valueOf("2026-01-01"), base)).isEqualTo(1);
        assertThat(jdbcTemplate.queryForList("SELECT cur_date FROM tb_advert_hijack_data WHERE account_id = ?", String.class, base))
                .containsExactly("2026-01-02");
    }

    @Test
    void landMappingsCarryTheirAdvertsNameAndAreDroppedWithoutTheAdvert() {
        // Only advert base exists, and it is named land+base.
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, advert_type, is_deleted) VALUES (?, ?, 1, 0)", base, "land" + base);
        // Advert base has two land mappings. Advert base+1 has one mapping but no advert row.
        jdbcTemplate.update("INSERT INTO tb_advert_land_mapping (advert_id, land_id) VALUES (?, 1), (?, 2), (?, 3)", base, base, base + 1);

        // With null date bounds, both of base's mappings come back carrying its name. The mapping
        // whose advert is missing is dropped.
        assertThat(remoteAdvertLandMappingService.selectByAdvertIdsAndDate(Arrays.asList(base, base + 1), null, null))
                .extracting(AdvertLandMappingDto::getAdvertName).containsExactly("land" + base, "land" + base);
    }

    @Test
    void aNewTradePackageTagClashesOnNameOrValueAnExistingOneOnNameOnly() {
        AdvertTradePackageDto tag = new AdvertTradePackageDto();
        tag.setTagType("type" + base);
        tag.setTagName("name" + base);
        tag.setTagValue("value" + base);
        // Saving returns the generated id that the later clash check uses.
        Long id = remoteAdvertTradePackageService.saveTradePackageTag(tag);
        assertThat(id).isNotNull();

        AdvertTradePackageDto other = new AdvertTradePackageDto();
        other.setTagType("type" + base);
        other.setTagName("other" + base);
        other.setTagValue("value" + base);
        // With no id, other counts as new and clashes on its shared tag value even though its name
        // differs.
        assertThat(remoteAdvertTradePackageService.checkTagIsExisted(other)).isTrue();
        // With an id other than the saved one, other counts as existing. Only a name clash matters
        // then, and its name is unique, so the check returns false.
        other.setId(id + 1);
        assertThat(remoteAdvertTradePackageService.checkTagIsExisted(other)).isFalse();

        // Deleting by value removes the saved tag, leaving no row of this test's tag type.
        assertThat(remoteAdvertTradePackageService.deleteTradePackageTagByTagValue("value" + base)).isTrue();
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_advert_trade_package WHERE tag_type = ?", Integer.class, "type" + base)).isZero();
    }

    @Test
    void anAddedOligarchTradeIsFoundByItsName() throws Exception {
        assertThat(remoteOligrachTradeService.addNewTrade("trade" + base, 3)).isTrue();
        // A blank trade name is rejected with false, not an exception.
        assertThat(remoteOligrachTradeService.addNewTrade(" ", 3)).isFalse();

        assertThat(remoteOligrachTradeService.selectByNewTrade("trade" + base)).isNotNull();
        assertThat(remoteOligrachTradeService.selectByNewTrade("none" + base)).isNull();
        // The second argument to addNewTrade is stored as expect_ka_num.
        assertThat(jdbcTemplate.queryForObject("SELECT expect_ka_num FROM tb_advert_oligrach_trade WHERE new_trade = ?", Integer.class, "trade" + base))
                .isEqualTo(3);
    }

    @Test
    void tradesAreListedWithoutAnAdvertiserFilterAndNoneForAdvertisersOfNoTrade() throws Exception {
        remoteOligrachTradeService.addNewTrade("listed" + base, 2);

        // An empty advertiser list applies no advertiser filter, so the name filter alone finds
        // the trade on page 1, size 10.
        assertThat(remoteOligrachTradeService.queryPageList(Collections.emptyList(), "listed" + base, 1, 10).getList())
                .extracting("newTradeName").containsExactly("listed" + base);
        // Advertiser base belongs to no trade, so filtering by it yields an empty page.
        assertThat(remoteOligrachTradeService.queryPageList(Collections.singletonList(base), null, 1, 10).getList()).isEmpty();
    }

    @Test
    void advertTagsAreWrittenToTheAdvertsRowAndReadBack() {
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, advert_type, is_deleted) VALUES (?, 'tags', 1, 0)", base);
        // The advert starts with match tags '1' and no banned tags.
        jdbcTemplate.update("INSERT INTO tb_advert_tag (advert_id, match_tag_nums) VALUES (?, '1')", base);

        // Sets match tags to "2,3" and banned tags to "4", replacing the earlier value.
        assertThat(remoteAdvertTagBackendService.updateAdvertTags(base, "2,3", "4").getResult()).isTrue();

        // Reads the row directly, so the check does not depend on the service's own read path.
        assertThat(jdbcTemplate.queryForMap("SELECT match_tag_nums, advert_banned_tag_nums FROM tb_advert_tag WHERE advert_id = ?", base))
                .containsEntry("match_tag_nums", "2,3").containsEntry("advert_banned_tag_nums", "4");
        assertThat(remoteAdvertTagBackendService.selectAdvertTag(base).getResult().getMatchTagNums()).isEqualTo("2,3");
    }
}
