/*
 * Tests whether an advert orientation targets the region of the current query. match takes the
 * orientation's region-id set and the query's single region id from the context and compares them.
 * When they do not match, it adds an entry of advert id, orientation id and the REGION code to the
 * context's shared filter-type set and returns false.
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
public class RegionConditionFilter implements AdvertConditionFilter {

    @Override
    public boolean match(AdvertConditionContext advertConditionContext) {
        AdvOrientationItem advOrientationItem = advertConditionContext.getAdvOrientationItem();
        AdvQueryParam advQueryParam = advertConditionContext.getAdvQueryParam();
        advertConditionContext.getReq();
        Set<AdvertFilterType> filterTypeSets = advertConditionContext.getFilterTypeSets();
        // Region ids are compared as strings, so {"110000"} against "110100" fails even when one
        // region lies inside the other.
        boolean result = checkStrContains(advOrientationItem.getRegionIds(), advQueryParam.getRegionId());
        if (!result) {
            filterTypeSets.add(new AdvertFilterType(advOrientationItem.getAdvertId(), advOrientationItem.getOrientationId(), getFilterType().getCode()));
        }
        return result;
    }

    @Override
    public AdvertFilterTypeEnum getFilterType() {
        return AdvertFilterTypeEnum.REGION;
    }

    @Override
    public int getOrder() {
        return AdvertConditionFilterOrderEnum.REGION_ORDER.getOrder();
    }

    /**
     * True when the orientation lists no regions or the query gives a blank id; otherwise true
     * only if the exact id string is in the set.
     */
    private Boolean checkStrContains(Set<String> list, String value) {
        if (CollectionUtils.isEmpty(list) || StringUtils.isBlank(value)) {
            return true;
        }
        return list.contains(value);
    }
}
