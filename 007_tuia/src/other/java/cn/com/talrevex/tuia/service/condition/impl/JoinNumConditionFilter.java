/*
 * Checks one advert orientation against the request's join-number filter. It looks up the request
 * value in the orientation's join-number set. When the value is not found, it records the advert
 * and orientation ids with the JOIN_NUM code in the context's shared filter-type set. The position
 * in the filter chain comes from JOIN_NUM_ORDER.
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
public class JoinNumConditionFilter implements AdvertConditionFilter {

    private static final Logger log = LoggerFactory.getLogger(JoinNumConditionFilter.class);


    @Override
    public boolean match(AdvertConditionContext advertConditionContext) {

        AdvOrientationItem item = advertConditionContext.getAdvOrientationItem();
        AdvQueryParam advQueryParam = advertConditionContext.getAdvQueryParam();
        advertConditionContext.getReq();
        Set<AdvertFilterType> filterTypeSets =  advertConditionContext.getFilterTypeSets();

        // The request value arrives as a plain Object and is converted inside
        // checkIntegerContains, so the parameter's type need not be Integer.
        boolean result = checkIntegerContains(item.getJoinNums(), advQueryParam.getFilterJoinNum());;
        if(!result){
        	filterTypeSets.add(new AdvertFilterType(item.getAdvertId(),item.getOrientationId(),this.getFilterType().getCode()));
        }
        return result;
    }

    @Override
    public AdvertFilterTypeEnum getFilterType() {
        return AdvertFilterTypeEnum.JOIN_NUM;
    }

	@Override
	public int getOrder() {
		return AdvertConditionFilterOrderEnum.JOIN_NUM_ORDER.getOrder();
	}

    /**
     * A null or empty advert set, or a null request value, means no restriction and returns true.
     * Otherwise req.toString() is parsed as an int; "3" against {1, 3} gives true, and "2" gives
     * false. Text that is not an integer throws NumberFormatException.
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
