/*
 * Checks an advert orientation against the phone level in the request. It looks up the request's
 * level string in the orientation's set of allowed levels. A miss adds the advert and orientation
 * ids with the BRAND_LEVEL code to the context's shared filter-type set. BRAND_LEVEL_ORDER sets
 * where the check runs among the condition filters.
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

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class BrandLevelConditionFilter implements AdvertConditionFilter {
	
    private static final Logger log = LoggerFactory.getLogger(BrandLevelConditionFilter.class);


    @Override
	public boolean match(AdvertConditionContext advertConditionContext) {
    	
        AdvOrientationItem item = advertConditionContext.getAdvOrientationItem();
        AdvQueryParam advQueryParam = advertConditionContext.getAdvQueryParam();
        advertConditionContext.getReq();
        Set<AdvertFilterType> filterTypeSets =  advertConditionContext.getFilterTypeSets();
        
        // Both values are used as given, with no trimming or case change, so "High" and "high"
        // count as different levels in the lookup.
        boolean result = checkStrContains(item.getPhoneLevels(), advQueryParam.getPhoneLevels());;
        if(!result){
        	filterTypeSets.add(new AdvertFilterType(item.getAdvertId(),item.getOrientationId(),this.getFilterType().getCode()));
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
	 * Passes when there is nothing to compare: a null or empty level set, or a blank request
	 * value. Otherwise it is an exact lookup; for example, set {A, B} with "B" passes, and with
	 * "C" fails, which leads to the filter record above.
	 */
	private Boolean checkStrContains(Set<String> list, String value){
        if(list == null || list.size() == 0 || StringUtils.isBlank(value)){
            return true;
        }else{
            boolean contains = list.contains(value);
            return contains;
        }
    }

}
