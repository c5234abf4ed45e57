/*
 * Carries one layered-strategy setting for a single advert as a serializable bean with only
 * getters and setters. Status and condition are plain Integers whose codes appear only in the
 * field comments.
 */
package cn.com.talrevex.tuia.domain.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Set;

/**
 *
 * @description 下发引擎-分层策略实体类
 */
public class LayeredStrategyAdvertDto implements Serializable {
    /**
     * Changing this value makes Java deserialization of previously serialized instances fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -453846327180008172L;

    /**
     * 策略id
     */
    private Long strategyId;
    /**
     * 广告id
     */
    private Long advertId;
    /**
     * A Set, so a repeated orientation id is kept once. It is null until setOrientIds runs.
     */
    private Set<Long> orientIds;
    /**
     * Compare weights with compareTo, since BigDecimal.equals also compares scale and treats 1.0
     * and 1.00 as different.
     */
    private BigDecimal weight;
    /**
     * 策略状态【0：关闭，1：生效】
     */
    private Integer strategyStatus;
    /**
     * 生效条件：【0：曝光>n 点击>n】
     */
    private Integer effectCondition;
    /**
     * 生效周期
     */
    private String effectPeriod;
    /**
     * 生效条件是否达标
     */
    private Boolean conditionValid;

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

    public Set<Long> getOrientIds() {
        return orientIds;
    }

    public void setOrientIds(Set<Long> orientIds) {
        this.orientIds = orientIds;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    public Integer getStrategyStatus() {
        return strategyStatus;
    }

    public void setStrategyStatus(Integer strategyStatus) {
        this.strategyStatus = strategyStatus;
    }

    public Integer getEffectCondition() {
        return effectCondition;
    }

    public void setEffectCondition(Integer effectCondition) {
        this.effectCondition = effectCondition;
    }

    public String getEffectPeriod() {
        return effectPeriod;
    }

    public void setEffectPeriod(String effectPeriod) {
        this.effectPeriod = effectPeriod;
    }

    /**
     * May return null when the value was never set, and using it directly in a condition then
     * throws NullPointerException on unboxing.
     */
    public Boolean getConditionValid() {
        return conditionValid;
    }

    public void setConditionValid(Boolean conditionValid) {
        this.conditionValid = conditionValid;
    }

}
