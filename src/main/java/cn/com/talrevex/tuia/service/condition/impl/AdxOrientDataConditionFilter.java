/*
 * Decides whether an advert orientation passes the third-party delivery-data condition by
 * comparing the orientation's configured data set with the set carried by the query parameters.
 * match delegates to adxOrientDataFilter and, when that fails, adds an ADX_ORIENT_DATA entry for
 * the advert and orientation id to the context's shared filter-type set.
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
public class AdxOrientDataConditionFilter implements AdvertConditionFilter {
    @Override
    public boolean match(AdvertConditionContext advertConditionContext) {
        AdvOrientationItem item = advertConditionContext.getAdvOrientationItem();
        AdvQueryParam advQueryParam = advertConditionContext.getAdvQueryParam();
        advertConditionContext.getReq();
        Set<AdvertFilterType> filterTypeSets = advertConditionContext.getFilterTypeSets();

        boolean result = adxOrientDataFilter(item,advQueryParam);

        if (!result){
            filterTypeSets.add(new AdvertFilterType(item.getAdvertId(),item.getOrientationId(),getFilterType().getCode()));
        }
        return result;
    }

    @Override
    public AdvertFilterTypeEnum getFilterType() {
        return AdvertFilterTypeEnum.ADX_ORIENT_DATA;
    }

    @Override
    public int getOrder() {
        return AdvertConditionFilterOrderEnum.ADX_ORIENT_DATA_ORDER.getOrder();
    }

    /**
     * 三方投放数据维度过滤
     *
     */
    private boolean adxOrientDataFilter(AdvOrientationItem item,AdvQueryParam advQueryParam){
        // 投放维度未配置，直接放过
        Set<String> adxOrientDatas = item.getAdxOrientDatas();
        if (CollectionUtils.isEmpty(adxOrientDatas)){
            return true;
        }
        // 投放维度配置了，但是请求无维度，过滤
        Set<String> reqAdxOrientData = advQueryParam.getAdxOrientData();
        // Unlike the brand, network and join-number filters, an empty request side fails here
        // rather than passes, since the orientation has at least one value configured that must be
        // matched.
        if(CollectionUtils.isEmpty(reqAdxOrientData)){
            return false;
        }
        // 任意一个吻合通过
        for (String reqAdxOrientDatum : reqAdxOrientData) {
            if (adxOrientDatas.contains(reqAdxOrientDatum)){
                return true;
            }
        }
        return false;

    }

}
