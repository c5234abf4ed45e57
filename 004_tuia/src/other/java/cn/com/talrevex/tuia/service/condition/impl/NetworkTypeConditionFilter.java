/*
 * Decides whether an advert orientation passes the network-type condition: the orientation's
 * configured network types must contain the request's network type, unless either side is absent.
 * On a miss it adds a NETWORK_TYPE entry, keyed by advert and orientation id, to the context's
 * shared filter-type set so callers can see why the item was dropped.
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
public class NetworkTypeConditionFilter implements AdvertConditionFilter{

    @Override
    public boolean match(AdvertConditionContext advertConditionContext) {
        AdvOrientationItem item = advertConditionContext.getAdvOrientationItem();
        AdvQueryParam advQueryParam = advertConditionContext.getAdvQueryParam();
        advertConditionContext.getReq();
        Set<AdvertFilterType> filterTypeSets = advertConditionContext.getFilterTypeSets();

        boolean result = true;
        // V1 V2网络 行为相同,所以都按照V1的方式过滤
        result = checkIntegerContains(item.getNetworkTypes(),advQueryParam.getNetworkTypes());

        if (!result){
            filterTypeSets.add(new AdvertFilterType(item.getAdvertId(),item.getOrientationId(),getFilterType().getCode()));
        }
        return result;
    }

    @Override
    public AdvertFilterTypeEnum getFilterType() {
        return AdvertFilterTypeEnum.NETWORK_TYPE;
    }

    @Override
    public int getOrder() {
        return AdvertConditionFilterOrderEnum.NETWORK_TYPE_ORDER.getOrder();
    }

    /**
     * 广告设置的是否包含在传入 set
     * Advert/request
     */
    private Boolean checkIntegerContains(Set<Integer> adv, Object req) {
        // An orientation with no network types configured is unrestricted and passes.
        if (CollectionUtils.isEmpty(adv)) {
            return true;
        }
        // A request without a network type also passes.
        if (req == null) {
            return true;
        }
        // The request value is parsed from its string form, so configured {1, 3} with request 3
        // passes and with request 2 fails; text that is not an integer makes Integer.parseInt
        // throw NumberFormatException.
        return adv.contains(Integer.parseInt(req.toString()));
    }
}
