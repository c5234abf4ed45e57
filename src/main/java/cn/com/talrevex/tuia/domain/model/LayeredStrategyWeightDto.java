/*
 * Serializable holder that pairs a strategy id and an advert id with a decimal weight and an
 * effectStart/effectEnd window. Each field is a nullable wrapper or Date that is read and written
 * only through plain accessors.
 */
package cn.com.talrevex.tuia.domain.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class LayeredStrategyWeightDto implements Serializable {

    private static final long serialVersionUID = -103033893291417994L;

    private Long strategyId;

    private Long advertId;

    private Date effectStart;

    private Date effectEnd;

    /**
     * BigDecimal keeps the weight exact, with no binary rounding; the setter stores the value as
     * given, with no range or scale check.
     */
    private BigDecimal weight;

    public Long getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(Long strategyId) {
        this.strategyId = strategyId;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Date getEffectStart() {
        return effectStart;
    }

    public void setEffectStart(Date effectStart) {
        this.effectStart = effectStart;
    }

    public Date getEffectEnd() {
        return effectEnd;
    }

    public void setEffectEnd(Date effectEnd) {
        this.effectEnd = effectEnd;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }
}
