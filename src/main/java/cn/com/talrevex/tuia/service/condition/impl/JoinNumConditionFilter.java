/*
 * Decides whether an advert orientation passes the join-number condition. Only V1 requests are
 * checked, by testing that the orientation's configured join numbers contain the request's filter
 * join number; V2 requests always pass. A failure adds a JOIN_NUM entry for the advert and
 * orientation id to the context's shared filter-type set.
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
public class JoinNumConditionFilter implements AdvertConditionFilter{

    /**
     * 聚合累加筛选规则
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

        Boolean isV2 = advQueryParam.getV2();
        boolean result = true;
        //V1
        if (!isV2) {
            result = checkIntegerContains(item.getJoinNums(),advQueryParam.getFilterJoinNum());
        }
        //V2
        else {
            // V2 requests skip the join-number check entirely, so no filter entry is ever recorded
            // for them.
            result = true;
        }

        if (!result){
            filterTypeSets.add(new AdvertFilterType(item.getAdvertId(),item.getOrientationId(),getFilterType().getCode()));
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
     * 广告设置的是否包含在传入 set
     * Advert/request
     */
    private Boolean checkIntegerContains(Set<Integer> adv, Object req) {
        // Empty configured join numbers or a null request value both pass; otherwise the request
        // value is parsed from its string form, so configured {1, 2} passes request 2 and fails
        // request 5.
        if (CollectionUtils.isEmpty(adv)) {
            return true;
        }
        if (req == null) {
            return true;
        }
        return adv.contains(Integer.parseInt(req.toString()));
    }
}
