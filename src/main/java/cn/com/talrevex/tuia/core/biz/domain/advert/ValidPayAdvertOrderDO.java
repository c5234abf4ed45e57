/*
 * Pairs an advert id with an arpu value held as a Double; both accessors pass values through
 * unchanged.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * 有效充值订单
 */
public class ValidPayAdvertOrderDO extends BaseDO {

    private static final long serialVersionUID = -8612479579357357832L;

    private Long advertId;

    /**
     * A Double may carry binary rounding and is null until set.
     */
    private Double arpu;

    public Double getArpu() {
        return arpu;
    }

    public void setArpu(Double arpu) {
        this.arpu = arpu;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }
}
