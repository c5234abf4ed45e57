/*
 * Decides whether an advert orientation passes the time-period condition by handing the
 * orientation's period list and its change flag to the injected ServiceManager's checkPeriods.
 * Unlike the other condition filters here, it reads nothing from the query parameters. A failed
 * check adds a PERIOD entry for the advert and orientation id to the context's shared filter-type
 * set before false is returned.
 */
package cn.com.talrevex.tuia.service.condition.impl;

import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.domain.model.AdvertConditionContext;
import cn.com.talrevex.tuia.domain.model.AdvertFilterType;
import cn.com.talrevex.tuia.enums.AdvertConditionFilterOrderEnum;
import cn.com.talrevex.tuia.service.condition.AdvertConditionFilter;
import cn.com.tuia.advert.enums.AdvertFilterTypeEnum;

import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PeriodConditionFilter implements AdvertConditionFilter{

    @Autowired
    private ServiceManager serviceManager;

    @Override
    public boolean match(AdvertConditionContext advertConditionContext) {
        AdvOrientationItem item = advertConditionContext.getAdvOrientationItem();
        advertConditionContext.getAdvQueryParam();
        advertConditionContext.getReq();
        Set<AdvertFilterType> filterTypeSets = advertConditionContext.getFilterTypeSets();

        // The whole pass or fail decision lives in checkPeriods; this class only records and
        // returns its outcome.
        boolean result = serviceManager.checkPeriods(item.getPeriodList(), item.getIsChangePeriodList());

        if (!result){
            filterTypeSets.add(new AdvertFilterType(item.getAdvertId(),item.getOrientationId(),getFilterType().getCode()));
        }
        return result;
    }

    @Override
    public AdvertFilterTypeEnum getFilterType() {
        return AdvertFilterTypeEnum.PERIOD;
    }

    @Override
    public int getOrder() {
        return AdvertConditionFilterOrderEnum.PERIOD_ORDER.getOrder();
    }
}
