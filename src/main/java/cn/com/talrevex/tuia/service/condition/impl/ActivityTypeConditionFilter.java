/*
 * Filters an advert orientation by the activity type of the current query, unless the orientation
 * carries the ADX expand tag. match reads the orientation item and query parameter from the
 * context and passes the tag, the orientation's activity-type set and the query's activity type to
 * checkActivityType. A rejected orientation is recorded in the context's shared filter-type set
 * with its advert id, orientation id and the ACTIVITY_TYPE code before false is returned.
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
public class ActivityTypeConditionFilter  implements AdvertConditionFilter {

    @Override
    public boolean match(AdvertConditionContext advertConditionContext) {
        AdvOrientationItem advOrientationItem = advertConditionContext.getAdvOrientationItem();
        AdvQueryParam advQueryParam = advertConditionContext.getAdvQueryParam();
        advertConditionContext.getReq();
        Set<AdvertFilterType> filterTypeSets = advertConditionContext.getFilterTypeSets();
        // The query's ad type is passed along, but the outcome depends only on the tag, the
        // activity-type set and the query's activity type.
        boolean result = checkActivityType(advOrientationItem.getAdxExpandTag() , advOrientationItem.getActivityType() , advQueryParam.getActivityType(), advQueryParam.getAdType());
        if (!result) {
            filterTypeSets.add(new AdvertFilterType(advOrientationItem.getAdvertId(), advOrientationItem.getOrientationId(), getFilterType().getCode()));
        }
        return result;
    }

    @Override
    public AdvertFilterTypeEnum getFilterType() {
        return AdvertFilterTypeEnum.ACTIVITY_TYPE;
    }

    @Override
    public int getOrder() {
        return AdvertConditionFilterOrderEnum.ACTIVITY_TYPE_ORDER.getOrder();
    }

    /**
     * Writing the literal first in "1".equals lets a null tag fall through to the set check
     * instead of throwing.
     */
    private boolean checkActivityType(String adxExpandTag,Set<String> activityTypeSet, String activityType, String adType) {
        //adxExpandTag 为 "1" 时跳过活动类型校验
        if ("1".equals(adxExpandTag)) {
            return true;
        } else {
            // Without the tag, types {"2","3"} against "4" fail, while an empty set or a blank
            // query type passes.
            return checkStrContains(activityTypeSet, activityType);
        }
    }


    /**
     * True on an empty set or blank value; otherwise set membership decides.
     */
    private Boolean checkStrContains(Set<String> list, String value) {
        if (CollectionUtils.isEmpty(list) || StringUtils.isBlank(value)) {
            return true;
        }
        return list.contains(value);
    }
}
