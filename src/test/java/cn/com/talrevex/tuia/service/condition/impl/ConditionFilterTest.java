/*
 * Unit tests for RegionConditionFilter and PlatformConditionFilter without Spring. Each test
 * builds an AdvertConditionContext that pairs an orientation item with a query, then calls match.
 * A failed match returns false and also adds an AdvertFilterType with the advert id, orientation
 * id and reason code to the context's filterTypeSets.
 */
package cn.com.talrevex.tuia.service.condition.impl;

import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertConditionContext;
import cn.com.talrevex.tuia.domain.model.AdvertFilterType;
import cn.com.tuia.advert.enums.AdvertFilterTypeEnum;

import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class ConditionFilterTest {

    /**
     * filterTypeSets starts as an empty mutable set so a failing filter can record its reason in
     * it. Advert 7 and orientation 70 are the ids expected in that record.
     */
    private static AdvertConditionContext context(Set<String> regionIds, String regionId, Set<String> platforms, String platform) {
        AdvOrientationItem item = new AdvOrientationItem();
        item.setAdvertId(7L);
        item.setOrientationId(70L);
        item.setRegionIds(regionIds);
        item.setPlatform(platforms);
        AdvQueryParam param = new AdvQueryParam();
        param.setRegionId(regionId);
        param.setPlatform(platform);
        return AdvertConditionContext.builder().advOrientationItem(item).advQueryParam(param)
                .filterTypeSets(new HashSet<>()).build();
    }

    @Test
    void regionOutsideTheOrientationIsFilteredWithItsReason() {
        // The requested region 110100 is not in the orientation's set {330100}, so the match
        // fails.
        AdvertConditionContext context = context(Sets.newHashSet("330100"), "110100", null, null);

        assertThat(new RegionConditionFilter().match(context)).isFalse();
        assertThat(context.getFilterTypeSets())
                .containsExactly(new AdvertFilterType(7L, 70L, AdvertFilterTypeEnum.REGION.getCode()));
    }

    @Test
    void noRegionsConfiguredOrNoneRequestedLetsTheAdvertThrough() {
        // A null region set on the orientation means no region limit.
        assertThat(new RegionConditionFilter().match(context(null, "110100", null, null))).isTrue();
        // A blank requested region counts as none, so it passes even against a configured set.
        assertThat(new RegionConditionFilter().match(context(Sets.newHashSet("330100"), " ", null, null))).isTrue();
    }

    @Test
    void platformMustBeOneOfTheOrientation() {
        // Platform "2" is missing from {"1"} but present in {"1", "2"}.
        AdvertConditionContext wrong = context(null, null, Sets.newHashSet("1"), "2");
        AdvertConditionContext right = context(null, null, Sets.newHashSet("1", "2"), "2");

        assertThat(new PlatformConditionFilter().match(wrong)).isFalse();
        assertThat(wrong.getFilterTypeSets()).extracting(AdvertFilterType::getFilterType)
                .containsExactly(AdvertFilterTypeEnum.PLATFORM.getCode());
        assertThat(new PlatformConditionFilter().match(right)).isTrue();
    }
}
