/*
 * Decides whether one advert orientation passes the brand-name check for the current request. The
 * request's brand name is looked up in the orientation's brand-name set. A miss is recorded in the
 * context's shared filter-type set, tagged with this filter's BRAND_NAME code. getOrder gives its
 * position among the other condition filters.
 */
package cn.com.talrevex.tuia.service.condition.impl;

import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertConditionContext;
import cn.com.talrevex.tuia.domain.model.AdvertFilterType;
import cn.com.talrevex.tuia.enums.AdvertConditionFilterOrderEnum;
import cn.com.talrevex.tuia.service.condition.AdvertConditionFilter;
import cn.com.talrevex.tuia.tool.StringTool;
import cn.com.tuia.advert.enums.AdvertFilterTypeEnum;

import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class BrandNameConditionFilter implements AdvertConditionFilter {

    private static final Logger log = LoggerFactory.getLogger(BrandNameConditionFilter.class);

    @Override
	public boolean match(AdvertConditionContext advertConditionContext) {

        AdvOrientationItem item = advertConditionContext.getAdvOrientationItem();
        AdvQueryParam advQueryParam = advertConditionContext.getAdvQueryParam();
        advertConditionContext.getReq();
        Set<AdvertFilterType> filterTypeSets =  advertConditionContext.getFilterTypeSets();

        // Both the query value and the orientation's set go through
        // StringTool.clearSpaceAndExtCaptial before the lookup, so the comparison is made on the
        // processed forms and not on the raw input.
        String quryBrandName = StringTool.clearSpaceAndExtCaptial(advQueryParam.getBrandName());
        Set<String> branNameSets = StringTool.clearSpaceAndExtCaptial(item.getBrandName());

        boolean result = checkStrContains(branNameSets, quryBrandName);
        // On a miss, the advert id, orientation id and this filter's code are added to the
        // context's set, so the rejection reason stays with the shared context that the other
        // filters also write to.
        if(!result){
        	filterTypeSets.add(new AdvertFilterType(item.getAdvertId(),item.getOrientationId(),this.getFilterType().getCode()));
        }
        return result;
	}

	@Override
	public AdvertFilterTypeEnum getFilterType() {
		return AdvertFilterTypeEnum.BRAND_NAME;
	}

	@Override
	public int getOrder() {
		return AdvertConditionFilterOrderEnum.BRAND_NAME_ORDER.getOrder();
	}

    /**
     * A missing restriction passes: a null or empty set, or a blank request value, returns true.
     * Otherwise the result is an exact set lookup; for example, set {x, y} with value y gives
     * true, and value z gives false.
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
