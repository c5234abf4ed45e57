/*
 * Stores an advert's bid optimization target and its cost as a plain bean; the target is free text
 * and the cost a whole Long, with no check that the two agree.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * 潜在广告竞价优化信息
 */
public class PotentionalAdvertDO extends BaseDO {
    private static final long serialVersionUID = 6422041644603099995L;

    /**
     * 广告id
     */
    private Long advertId;

    /**
     * 优化目标：时间cpc,cpc+cvr
     */
    private String optimizeTarget;

    /**
     * 单位：千次（cpc传单价）
     */
    private Long optimizeCost;


    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getOptimizeTarget() {
        return optimizeTarget;
    }

    public void setOptimizeTarget(String optimizeTarget) {
        this.optimizeTarget = optimizeTarget;
    }

    /**
     * Returns the cost as stored, and its unit depends on the target, as the field comment says:
     * per thousand, or the unit price for cpc.
     */
    public Long getOptimizeCost() {
        return optimizeCost;
    }

    public void setOptimizeCost(Long optimizeCost) {
        this.optimizeCost = optimizeCost;
    }
}
