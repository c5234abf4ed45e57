/*
 * Filters an advert orientation by the request's operator value. The value is parsed to an int and
 * looked up in the orientation's operator set. A miss adds the advert and orientation ids with the
 * OPERATORS code to the context's shared filter-type set. The position in the chain comes from
 * OPERATORS_ORDER.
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
public class OperatorsConditionFilter implements AdvertConditionFilter {

    private static final Logger log = LoggerFactory.getLogger(OperatorsConditionFilter.class);


    @Override
    public boolean match(AdvertConditionContext advertConditionContext) {

        AdvOrientationItem item = advertConditionContext.getAdvOrientationItem();
        AdvQueryParam advQueryParam = advertConditionContext.getAdvQueryParam();
        advertConditionContext.getReq();
        Set<AdvertFilterType> filterTypeSets =  advertConditionContext.getFilterTypeSets();

        // The request's operators value is passed as an Object and converted later, so any type
        // whose toString yields an integer works here.
        boolean result = checkIntegerContains(item.getOperators(), advQueryParam.getOperators());
        if(!result){
        	filterTypeSets.add(new AdvertFilterType(item.getAdvertId(),item.getOrientationId(),this.getFilterType().getCode()));
        }
        return result;
    }

    @Override
    public AdvertFilterTypeEnum getFilterType() {
        return AdvertFilterTypeEnum.OPERATORS;
    }

	@Override
	public int getOrder() {
		return AdvertConditionFilterOrderEnum.OPERATORS_ORDER.getOrder();
	}

    /**
     * An unset restriction passes: a null or empty advert set, or a null request, returns true.
     * Otherwise toString() is parsed as an int; for example, "1" against {1, 3} gives true, and
     * "2" gives false. Text that is not an integer throws NumberFormatException.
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
