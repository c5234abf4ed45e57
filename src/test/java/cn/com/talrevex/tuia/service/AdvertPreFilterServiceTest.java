/*
 * Integration tests that start the engine application and run AdvertPreFilterService against a
 * live database through JdbcTemplate. One test checks how the trade-package tag each package
 * shares with the user is recorded in the FilterResult. The other seeds config and cost rows, then
 * checks that storeOrientationPrice re-prices only the CPA package whose subtype matches the
 * seeded sign-for costs. The second test depends on its inserted rows and on the config cache
 * being cleared first.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.EngineApplication;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.talrevex.tuia.domain.vo.AdvertPriceVO;
import cn.com.tuia.advert.enums.ChargeTypeEnum;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Map;

import com.google.common.collect.Sets;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

/**
 * spring.config.name makes Spring Boot read the tuia-engine configuration files instead of the
 * default application ones.
 */
@SpringBootTest(classes = EngineApplication.class, properties = "spring.config.name=tuia-engine")
class AdvertPreFilterServiceTest {

    @Autowired
    private AdvertPreFilterService advertPreFilterService;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    /**
     * Used only to drop the cached config value after the row is seeded, so the service reads it
     * fresh.
     */
    @Autowired
    private ServiceManager serviceManager;

    @Test
    void eachPackageKeepsTheTagItSharesWithTheUserUnderItsAdvertAndPackage() {
        AdvOrientationItem matched = item(12L, 34L, "12.1-1", "-1");
        AdvOrientationItem unmatched = item(56L, 7L, "56.1-2");
        AdvQueryParam queryParam = new AdvQueryParam();
        queryParam.setUserInterest(Arrays.asList("12.1-1", "56.1-1"));
        FilterResult filterResult = new FilterResult();

        // The empty item, with null ids and interests, must be skipped without error. The
        // unmatched item's tag "56.1-2" differs from the user's "56.1-1", so it adds no entry.
        advertPreFilterService.setMatchTradePackageTag(Arrays.asList(matched, unmatched, new AdvOrientationItem()), filterResult, queryParam);

        // The key is the advert id followed by the orientation id as text ("12" + "34" = "1234").
        // The value is the tag shared with the user; "-1" is not among the user's interests, so it
        // is not chosen.
        assertThat(filterResult.getAdvertTradePackageTags()).containsOnlyKeys("1234").containsEntry("1234", "12.1-1");
    }

    @Test
    void onlyACpaSignForPackageIsPricedFromTheSignForCostsOfTheAppAndTheMarket() {
        // Multiplying by 10 gives each run a block of ids, from base to base + 3, that is unlikely
        // to collide with rows left by earlier runs.
        long base = System.nanoTime() % 1_000_000_000L * 10;
        String appSize = "new.app.test.orientation.app.size";
        // The NOT EXISTS guard makes the insert idempotent across runs; the value is stored only
        // when the key is absent.
        jdbcTemplate.update("INSERT INTO tb_system_config (tuia_key, tuia_value) SELECT ?, '5' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM tb_system_config WHERE tuia_key = ?)", appSize, appSize);
        serviceManager.clearValue(appSize);
        // the sign-for costs of package base + 1 on the app and on the market (-1)
        jdbcTemplate.update("INSERT INTO tb_orientation_focus_app_convert_cost (advert_id, orientation_id, subtype, app_id, convert_cost) VALUES (?, ?, 9, ?, 777), (?, ?, 9, -1, 555)",
                base, base + 1, base, base, base + 1);
        // The request's app id equals base, so the app-level cost row (app_id = base) is the one
        // found for this app.
        ObtainAdvertReq req = new ObtainAdvertReq();
        req.setAppId(base);
        req.setReplaceLowArpu(0);

        Map<Long, AdvertFilterVO> priced = advertPreFilterService.storeOrientationPrice(
                Arrays.asList(cpaPackage(base, base + 1, 9), cpaPackage(base + 2, base + 3, 6)), new AdvQueryParam(), req, new FilterResult());

        // The subtype-9 package takes its fee, 777, from the app row and its market cost, 555,
        // from the app_id -1 row, and gets fee type 6.
        assertThat(priced.get(base).getAdvertPriceVOSortedSet())
                .extracting(AdvertPriceVO::getFee, AdvertPriceVO::getMarketConvertCost, AdvertPriceVO::getDisAppFeeType)
                .containsExactly(tuple(777L, 555L, 6));
        // The subtype-6 package has no seeded costs, so it keeps its cpaPrice of 300, with no
        // market cost and fee type 0.
        assertThat(priced.get(base + 2).getAdvertPriceVOSortedSet())
                .extracting(AdvertPriceVO::getFee, AdvertPriceVO::getMarketConvertCost, AdvertPriceVO::getDisAppFeeType)
                .containsExactly(tuple(300L, null, 0));
    }

    /**
     * Builds a CPA package with every field the pricing step reads filled in. Only the ids and the
     * subtype vary between packages.
     */
    private static AdvOrientationItem cpaPackage(long advertId, long orientationId, int subtype) {
        AdvOrientationItem item = new AdvOrientationItem();
        item.setAdvertId(advertId);
        item.setOrientationId(orientationId);
        item.setChargeType(ChargeTypeEnum.TYPE_CPA.getCode());
        item.setCpaPrice(300L);
        item.setSubtype(subtype);
        item.setLeftMaterial(Sets.newHashSet(1L));
        item.setAdvertWeight(BigDecimal.ONE);
        item.setSupportStatus(0);
        item.setTargetAppLimit(3);
        return item;
    }

    /**
     * Builds an item carrying only the ids and interest tags, which is all the tag matching reads.
     */
    private static AdvOrientationItem item(Long advertId, Long orientationId, String... userInterest) {
        AdvOrientationItem item = new AdvOrientationItem();
        item.setAdvertId(advertId);
        item.setOrientationId(orientationId);
        item.setUserInterest(Sets.newHashSet(userInterest));
        return item;
    }
}
