/*
 * Holds Integer values prob, min and max, each with a getter and a setter that returns this, so
 * all three can be set in one chained expression.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.plant.config;

import java.io.Serializable;

public class RuleConfig implements Serializable {
    private static final long serialVersionUID = -3381563363137302440L;

    /**
     * All three fields start null, so unboxing them before a setter runs throws
     * NullPointerException.
     */
    private Integer prob;

    private Integer min;

    private Integer max;

    public Integer getProb() {
        return prob;
    }

    public RuleConfig setProb(Integer prob) {
        this.prob = prob;
        return this;
    }

    public Integer getMin() {
        return min;
    }

    public RuleConfig setMin(Integer min) {
        this.min = min;
        return this;
    }

    public Integer getMax() {
        return max;
    }

    public RuleConfig setMax(Integer max) {
        this.max = max;
        return this;
    }
}
