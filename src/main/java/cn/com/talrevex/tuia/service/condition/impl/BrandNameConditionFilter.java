/*
 * Decides whether an advert orientation passes the brand-name condition: the request's brand name
 * must be one of the orientation's brand names, with both values first run through
 * StringTool.clearSpaceAndExtCaptial. A mismatch adds a BRAND_NAME entry for the advert and
 * orientation id to the context's shared filter-type set.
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

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class BrandNameConditionFilter implements AdvertConditionFilter{

    /**
     * v1 和 v2 的 品牌名称 过滤 行为相同
     *
     * @param advertConditionContext
     * @return
     */
    @Override
    public boolean match(AdvertConditionContext advertConditionContext) {
        AdvOrientationItem item = advertConditionContext.getAdvOrientationItem();
        AdvQueryParam advQueryParam = advertConditionContext.getAdvQueryParam();
        advertConditionContext.getReq();
        Set<AdvertFilterType> filterTypeSets = advertConditionContext.getFilterTypeSets();

        String quryBrandName =  StringTool.clearSpaceAndExtCaptial(advQueryParam.getBrandName());//品牌名称
        // The same helper turns the item's brand value into a set, so both sides reach the lookup
        // in the same processed form.
        Set<String> branNameSets = StringTool.clearSpaceAndExtCaptial(item.getBrandName());
        boolean result = checkStrContains(branNameSets,quryBrandName);

        if (!result){
            filterTypeSets.add(new AdvertFilterType(item.getAdvertId(),item.getOrientationId(),getFilterType().getCode()));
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

    //品牌名称
    private Boolean checkStrContains(Set<String> list, String value){
        // No configured brand names means the orientation is unrestricted.
        if(CollectionUtils.isEmpty(list)){
            return true;
        }
        // A blank request brand, including null, also passes, so only a present brand that is
        // absent from the set fails.
        if(StringUtils.isBlank(value)){
            return true;
        }
        // The lookup is exact set membership on the processed strings; no partial or prefix match
        // is tried.
        return list.contains(value);
    }
}
