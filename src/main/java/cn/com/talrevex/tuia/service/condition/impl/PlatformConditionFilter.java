/*
 * Matches an advert orientation against the request's platform. The request's platform string is
 * looked up in the orientation's platform set. A miss adds the advert and orientation ids with the
 * PLATFORM code to the context's shared filter-type set. PLATFORM_ORDER decides when this check
 * runs among the other filters.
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
public class PlatformConditionFilter implements AdvertConditionFilter {

    private static final Logger log = LoggerFactory.getLogger(PlatformConditionFilter.class);

    @Override
	public boolean match(AdvertConditionContext advertConditionContext) {

        AdvOrientationItem item = advertConditionContext.getAdvOrientationItem();
        AdvQueryParam advQueryParam = advertConditionContext.getAdvQueryParam();
        advertConditionContext.getReq();
        Set<AdvertFilterType> filterTypeSets =  advertConditionContext.getFilterTypeSets();

        // For example, an orientation with platforms {ios} and a request platform of android fails
        // the check and is recorded. A request with a blank platform passes, whatever the
        // orientation allows.
        boolean result = checkStrContains(item.getPlatform(), advQueryParam.getPlatform());
        if(!result){
        	filterTypeSets.add(new AdvertFilterType(item.getAdvertId(),item.getOrientationId(),this.getFilterType().getCode()));
        }
        return result;
	}

	@Override
	public AdvertFilterTypeEnum getFilterType() {
		return AdvertFilterTypeEnum.PLATFORM;
	}

	@Override
	public int getOrder() {
		return AdvertConditionFilterOrderEnum.PLATFORM_ORDER.getOrder();
	}

    /**
     * The comparison is case-sensitive and exact, since it relies only on Set.contains, and there
     * is no trimming of either side.
     */
    private Boolean checkStrContains(Set<String> list, String value){
    	if(list == null || list.size() == 0 || StringUtils.isBlank(value)){
    		//广告的list等于空或者name为空则卡口为true
    		return true;
    	}else{
    		//将请求的定向条件和广告的该定向条件进行比对
    		boolean contains = list.contains(value);
    		return contains;
    	}
    }

}
