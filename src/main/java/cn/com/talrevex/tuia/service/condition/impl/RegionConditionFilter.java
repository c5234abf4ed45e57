/*
 * Matches an advert orientation against the request's region. The request's single region id
 * string is looked up in the orientation's set of region ids. A miss adds the advert and
 * orientation ids with the REGION code to the context's shared filter-type set. REGION_ORDER gives
 * this filter's position in the chain.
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
public class RegionConditionFilter implements AdvertConditionFilter {

    private static final Logger log = LoggerFactory.getLogger(RegionConditionFilter.class);


    @Override
    public boolean match(AdvertConditionContext advertConditionContext) {

        AdvOrientationItem item = advertConditionContext.getAdvOrientationItem();
        AdvQueryParam advQueryParam = advertConditionContext.getAdvQueryParam();
        advertConditionContext.getReq();
        Set<AdvertFilterType> filterTypeSets =  advertConditionContext.getFilterTypeSets();

        // The request carries one region id and the orientation carries a set, so a pass means the
        // request's region is one of the targeted regions.
        boolean result = checkStrContains(item.getRegionIds(), advQueryParam.getRegionId());
        if(!result){
        	filterTypeSets.add(new AdvertFilterType(item.getAdvertId(),item.getOrientationId(),this.getFilterType().getCode()));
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
     * No targeting, meaning a null or empty set, or a blank request region, returns true.
     * Otherwise the ids are compared as exact strings; for example, set {10, 20} with "20" gives
     * true, while "30" gives false.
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
