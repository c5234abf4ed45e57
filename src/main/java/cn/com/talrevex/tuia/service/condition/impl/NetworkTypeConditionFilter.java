/*
 * Filters an advert orientation by the request's network type. The request value is parsed to an
 * int and looked up in the orientation's network-type set. A failed lookup adds the advert and
 * orientation ids with the NETWORK_TYPE code to the context's shared filter-type set.
 * NETWORK_TYPE_ORDER fixes the position of this check in the chain.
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class NetworkTypeConditionFilter implements AdvertConditionFilter {

    private static final Logger log = LoggerFactory.getLogger(NetworkTypeConditionFilter.class);


    @Override
    public boolean match(AdvertConditionContext advertConditionContext) {

        AdvOrientationItem item = advertConditionContext.getAdvOrientationItem();
        AdvQueryParam advQueryParam = advertConditionContext.getAdvQueryParam();
        advertConditionContext.getReq();
        Set<AdvertFilterType> filterTypeSets =  advertConditionContext.getFilterTypeSets();

        // The result is returned as-is, and the filter-type entry is added only on false, so a
        // passing orientation leaves the shared set unchanged.
        boolean result = checkIntegerContains(item.getNetworkTypes(), advQueryParam.getNetworkTypes());
        if(!result){
        	filterTypeSets.add(new AdvertFilterType(item.getAdvertId(),item.getOrientationId(),this.getFilterType().getCode()));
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
     * A null or empty set, or a null request value, counts as unrestricted and returns true.
     * Otherwise the value's string form is parsed as an int, so request 2 against {1, 2} matches
     * and 4 does not. Non-numeric text throws NumberFormatException.
     */
    private Boolean checkIntegerContains(Set<Integer> adv, Object req){
        if(adv == null || adv.size() == 0 || req == null){
            return true;
        }else{
            boolean contains = adv.contains(Integer.parseInt(req.toString()));
            return contains;
        }
    }

}
