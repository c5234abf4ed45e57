/*
 * Saves materials through the remote material service in a running core context and checks its
 * three reads: materials of a trade, an ae's materials beside the trade of one advert, and the
 * feature list. Every key and trade string is built from base, so rows left by earlier runs never
 * match, and no test deletes what it wrote. Rows the service has no writer for (advert trades,
 * features) are put in with JdbcTemplate before the service is asked.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.testMaterial;

import cn.com.talrevex.tuia.core.api.dto.testMaterial.NewMaterialDto;
import cn.com.talrevex.tuia.core.api.remoteservice.newMaterial.RemoteMaterialService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class MaterialRemoteServiceTest {

    @Autowired
    private RemoteMaterialService remoteMaterialService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * JUnit builds a new instance per test method, so each test gets its own base; the remainder
     * keeps it below ten billion and the factor ten leaves base+1 to base+9 free, e.g. nanoTime
     * 123456789012345 gives 789012345 * 10 = 7890123450.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void savedMaterialsAreFoundByTheirTrade() {
        NewMaterialDto first = new NewMaterialDto();
        first.setAeId(base);
        first.setNewTrade("trade-" + base);
        NewMaterialDto second = new NewMaterialDto();
        second.setAeId(base + 1);
        second.setNewTrade("trade-" + base);
        // Same ae as first but a different trade, so it must stay out of the trade lookup below.
        NewMaterialDto other = new NewMaterialDto();
        other.setAeId(base);
        other.setNewTrade("other-" + base);
        Long firstId = remoteMaterialService.save(first);
        Long secondId = remoteMaterialService.save(second);
        remoteMaterialService.save(other);

        assertThat(firstId).isNotNull();
        // The second save comes back before the first, so the list is ordered latest first, and
        // the other-trade row is absent.
        assertThat(remoteMaterialService.getAllMaterialByTrade("trade-" + base))
                .extracting(NewMaterialDto::getId).containsExactly(secondId, firstId);
        // An empty trade yields an empty list rather than every material.
        assertThat(remoteMaterialService.getAllMaterialByTrade("")).isEmpty();
    }

    @Test
    void anAeSeesItsOwnMaterialsWithTheAdvertsTradeFirstAndTheTradesMaterialsOfEveryAe() {
        String trade = "trade-" + base;
        // Links advert base+5 to the trade in the table the lookup reads to find that advert's
        // trade.
        jdbcTemplate.update("INSERT INTO tb_advert_new_trade (advert_id, new_trade) VALUES (?, ?)", base + 5, trade);
        Long own = save(base, "other-" + base);
        Long ownOfTrade = save(base, trade);
        Long othersOfTrade = save(base + 1, trade);
        save(base + 1, "other-" + base);

        // "ae" holds only this ae's materials, the one with the advert's trade first; "trade"
        // holds that trade's materials of every ae in any order, so base+1's other-trade material
        // appears in neither.
        Map<String, List<NewMaterialDto>> found = remoteMaterialService.getMaterialsByAeOrTrade(base, base + 5);
        assertThat(found.get("ae")).extracting(NewMaterialDto::getId).containsExactly(ownOfTrade, own);
        assertThat(found.get("trade")).extracting(NewMaterialDto::getId).containsExactlyInAnyOrder(ownOfTrade, othersOfTrade);
    }

    @Test
    void everyMaterialFeatureIsListedNewestFirst() {
        // Two features a day apart; containsSubsequence lets other rows sit around them and only
        // requires the newer one (base+1) before the older.
        jdbcTemplate.update("INSERT INTO tb_new_material_feature (id, gmt_create) VALUES (?, '2020-01-01'), (?, '2020-01-02')", base, base + 1);

        assertThat(remoteMaterialService.getAllFeaturesValue()).extracting("id", "gmtCreate")
                .containsSubsequence(tuple(base + 1, Timestamp.valueOf("2020-01-02 00:00:00")), tuple(base, Timestamp.valueOf("2020-01-01 00:00:00")));
    }

    /**
     * Saves one material for the given ae and trade and returns the id the service assigned.
     */
    private Long save(long aeId, String trade) {
        NewMaterialDto material = new NewMaterialDto();
        material.setAeId(aeId);
        material.setNewTrade(trade);
        return remoteMaterialService.save(material);
    }
}
