/*
 * Drops an advert orientation when, for a V1 request, its advert id is among the request's receive
 * ids. The local result is inverted relative to the sibling filters: true means the advert should
 * be filtered out, so a REPEAT_EXPOSURE entry is added to the context's shared filter-type set and
 * match returns the negation.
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
import org.springframework.stereotype.Component;

@Component
public class RepeatExposureConditionFilter implements AdvertConditionFilter {

    @Override
    public boolean match(AdvertConditionContext advertConditionContext) {
        AdvOrientationItem item = advertConditionContext.getAdvOrientationItem();
        AdvQueryParam advQueryParam = advertConditionContext.getAdvQueryParam();
        advertConditionContext.getReq();
        Set<AdvertFilterType> filterTypeSets = advertConditionContext.getFilterTypeSets();

        Boolean isV2 = advQueryParam.getV2();
        boolean result = true;

        //V1
        if (!isV2) {
            //重复曝光下发广告
            result = checkNotInAdvertIds(item.getAdvertId(), advQueryParam.getReceiveIds());
        }
        //V2
        else {
            // For V2 requests result is false, so match returns true and the orientation always
            // passes this filter.
            result = false;
        }
        // Example: advert 7 with receive ids {5, 7} gives result true, an entry is recorded and
        // match returns false.
        if (result) {
            filterTypeSets.add(new AdvertFilterType(item.getAdvertId(), item.getOrientationId(), getFilterType().getCode()));
        }
        return !result;
    }

    @Override
    public AdvertFilterTypeEnum getFilterType() {
        return AdvertFilterTypeEnum.REPEAT_EXPOSURE;
    }

    @Override
    public int getOrder() {
        return AdvertConditionFilterOrderEnum.REPEAT_EXPOSURE_ORDER.getOrder();
    }

    /**
     * 广告ID是否在排除列表中
     */
    private Boolean checkNotInAdvertIds(Long advertId, Set<Long> notInAdvertIds) {
        // With no receive ids nothing counts as a repeat, so false here lets the orientation pass.
        if (CollectionUtils.isEmpty(notInAdvertIds)) {
            return false;
        }
        //notInAdvertIds用于过滤用户已经领取过的广告
        return notInAdvertIds.contains(advertId);
    }
}
