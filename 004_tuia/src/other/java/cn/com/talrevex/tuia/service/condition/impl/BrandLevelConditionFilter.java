/*
 * Decides whether one advert orientation may serve the current query by comparing the
 * orientation's phone-level set with the query's phone level. match pulls the orientation item,
 * the query parameter and the shared filter-type set from the context. On a mismatch it adds a
 * record of advert id, orientation id and the BRAND_LEVEL code to that set, then returns false so
 * the orientation is rejected.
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
public class BrandLevelConditionFilter implements AdvertConditionFilter {


    @Override
    public boolean match(AdvertConditionContext advertConditionContext) {
        AdvOrientationItem advOrientationItem = advertConditionContext.getAdvOrientationItem();
        AdvQueryParam advQueryParam = advertConditionContext.getAdvQueryParam();
        advertConditionContext.getReq();
        Set<AdvertFilterType> filterTypeSets = advertConditionContext.getFilterTypeSets();
        // An orientation with no phone levels passes, and so does a query with a blank level;
        // levels {"A","B"} against "C" fail and are recorded.
        boolean result = checkStrContains(advOrientationItem.getPhoneLevels(), advQueryParam.getPhoneLevels());
        if (!result) {
            filterTypeSets.add(new AdvertFilterType(advOrientationItem.getAdvertId(), advOrientationItem.getOrientationId(), getFilterType().getCode()));
        }
        return result;
    }

    @Override
    public AdvertFilterTypeEnum getFilterType() {
        return AdvertFilterTypeEnum.BRAND_LEVEL;
    }

    @Override
    public int getOrder() {
        return AdvertConditionFilterOrderEnum.BRAND_LEVEL_ORDER.getOrder();
    }

    /**
     * Gives true when either side is empty or blank, so only a non-empty set paired with a
     * non-blank value can reject; otherwise the answer is plain set membership.
     */
    private Boolean checkStrContains(Set<String> list, String value) {
        if (CollectionUtils.isEmpty(list) || StringUtils.isBlank(value)) {
            return true;
        }
        return list.contains(value);
    }
}
