/*
 * Checks one advert orientation against the platform of the current query. match reads the
 * orientation item, query parameter and shared filter-type set from the context and compares the
 * orientation's platform set with the query's single platform string. A mismatch adds an entry of
 * advert id, orientation id and the PLATFORM code to the shared set, leaving a trace of why the
 * orientation dropped out.
 */
package cn.com.talrevex.tuia.service.condition.impl;

import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertConditionContext;
import cn.com.talrevex.tuia.domain.model.AdvertFilterType;
import cn.com.talrevex.tuia.enums.AdvertConditionFilterOrderEnum;
import cn.com.talrevex.tuia.service.condition.AdvertConditionFilter;
import cn.com.tuia.advert.enums.AdvertFilterTypeEnum;

import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class PlatformConditionFilter implements AdvertConditionFilter {
    @Override
    public boolean match(AdvertConditionContext advertConditionContext) {
        AdvOrientationItem advOrientationItem = advertConditionContext.getAdvOrientationItem();
        AdvQueryParam advQueryParam = advertConditionContext.getAdvQueryParam();
        advertConditionContext.getReq();
        Set<AdvertFilterType> filterTypeSets = advertConditionContext.getFilterTypeSets();
        // No platform targeting, or a blank query platform, means no restriction; platforms
        // {"ios"} against "android" returns false.
        boolean result = checkStrContains(advOrientationItem.getPlatform(), advQueryParam.getPlatform());
        if (!result) {
            filterTypeSets.add(new AdvertFilterType(advOrientationItem.getAdvertId(), advOrientationItem.getOrientationId(), getFilterType().getCode()));
        }
        return result;
    }

    @Override
    public AdvertFilterTypeEnum getFilterType() {
        return AdvertFilterTypeEnum.PLATFORM;
    }

    @Override
    public int getOrder() {
        return AdvertConditionFilterOrderEnum.PLATFORM_ORDER.getOrder();
    }

    /**
     * An empty set or blank value short-circuits to true, so an orientation without platform
     * targeting never fails here; otherwise the result is whether the set holds the value.
     */
    private Boolean checkStrContains(Set<String> list, String value) {
        if (CollectionUtils.isEmpty(list) || StringUtils.isBlank(value)) {
            return true;
        }
        return list.contains(value);
    }
}
