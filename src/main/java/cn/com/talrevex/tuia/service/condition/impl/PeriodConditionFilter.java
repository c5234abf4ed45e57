/*
 * Checks whether an advert orientation is allowed by its configured periods. Unlike the other
 * condition filters, it reads only the orientation item and passes its period list and change flag
 * to ServiceManager.checkPeriods. A false result adds the advert and orientation ids with the
 * PERIOD code to the context's shared filter-type set. PERIOD_ORDER sets its place in the chain.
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PeriodConditionFilter implements AdvertConditionFilter {

    private static final Logger log = LoggerFactory.getLogger(PeriodConditionFilter.class);

    /**
     * Provides checkPeriods, which makes the whole period decision; this class only records the
     * outcome.
     */
    @Autowired
    private ServiceManager serviceManager;

    @Override
	public boolean match(AdvertConditionContext advertConditionContext) {

        AdvOrientationItem item = advertConditionContext.getAdvOrientationItem();
        advertConditionContext.getAdvQueryParam();
        advertConditionContext.getReq();
        Set<AdvertFilterType> filterTypeSets =  advertConditionContext.getFilterTypeSets();

        // Nothing from the query parameters is passed in; the decision depends only on the
        // orientation's own period list and its isChangePeriodList flag.
        boolean result = serviceManager.checkPeriods(item.getPeriodList(), item.getIsChangePeriodList());
        if(!result){
        	filterTypeSets.add(new AdvertFilterType(item.getAdvertId(),item.getOrientationId(),this.getFilterType().getCode()));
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
