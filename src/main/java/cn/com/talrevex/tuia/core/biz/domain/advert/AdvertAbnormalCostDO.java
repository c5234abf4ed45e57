/*
 * Carries, for one advert, an enabled flag and two Long amounts, consumption and cost. The
 * accessors store and return each field as given, and nothing here relates cost to consumption.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * 成本异常监控DO
 */
public class AdvertAbnormalCostDO extends BaseDO {

    private Long advertId;

    /**
     * Integer rather than boolean, so the flag has no fixed set of values here and may be null.
     */
    private Integer enabled;

    private Long consume;

    private Long cost;



    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }


    public Integer getEnabled() {
        return enabled;
    }

    public void setEnabled(Integer enabled) {
        this.enabled = enabled;
    }

    public Long getConsume() {
        return consume;
    }

    public void setConsume(Long consume) {
        this.consume = consume;
    }

    public Long getCost() {
        return cost;
    }

    public void setCost(Long cost) {
        this.cost = cost;
    }
}
