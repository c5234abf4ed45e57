package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.EngineApplication;
import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.FilterResult;

import java.util.Arrays;

import com.google.common.collect.Sets;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = EngineApplication.class, properties = "spring.config.name=tuia-engine")
class AdvertPreFilterServiceTest {

    @Autowired
    private AdvertPreFilterService advertPreFilterService;

    @Test
    void eachPackageKeepsTheTagItSharesWithTheUserUnderItsAdvertAndPackage() {
        AdvOrientationItem matched = item(12L, 34L, "12.1-1", "-1");
        AdvOrientationItem unmatched = item(56L, 7L, "56.1-2");
        AdvQueryParam queryParam = new AdvQueryParam();
        queryParam.setUserInterest(Arrays.asList("12.1-1", "56.1-1"));
        FilterResult filterResult = new FilterResult();

        advertPreFilterService.setMatchTradePackageTag(Arrays.asList(matched, unmatched, new AdvOrientationItem()), filterResult, queryParam);

        assertThat(filterResult.getAdvertTradePackageTags()).containsOnlyKeys("1234").containsEntry("1234", "12.1-1");
    }

    private static AdvOrientationItem item(Long advertId, Long orientationId, String... userInterest) {
        AdvOrientationItem item = new AdvOrientationItem();
        item.setAdvertId(advertId);
        item.setOrientationId(orientationId);
        item.setUserInterest(Sets.newHashSet(userInterest));
        return item;
    }
}
