/*
 * Contract for one advert condition check: match tests a context and records failures,
 * getFilterType names the failure type recorded, and getOrder ranks filters for execution.
 */
package cn.com.talrevex.tuia.service.condition;

import cn.com.talrevex.tuia.domain.model.AdvertConditionContext;
import cn.com.tuia.advert.enums.AdvertFilterTypeEnum;

public interface AdvertConditionFilter {
    /**
     * 聚合累加筛选规则
     *
     * @param advertConditionContext
     * @return
     */
    boolean match(AdvertConditionContext advertConditionContext);

    /**
     * 该filter对应的过滤器类型
     * @return
     */
    public AdvertFilterTypeEnum getFilterType();
    /**
     * 执行顺序
     */
    int getOrder();

}
