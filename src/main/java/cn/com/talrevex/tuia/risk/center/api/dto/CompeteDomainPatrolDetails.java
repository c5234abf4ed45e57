/*
 * Groups the statistics for one patrol time window: counts keyed by industry and by placement
 * source, a map of placement-strategy Double values, and three Double shares for the duration
 * bands given in the field comments. It has only accessors and does no computing.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import java.util.Map;

/**
 * No field has a default, so each getter returns null until its setter runs. The map setters keep
 * the caller's own map, so later changes to that map show through the getters.
 */
public class CompeteDomainPatrolDetails {

    /** 行业占比 **/
    private Map<String, Integer> industryView;

    /** 投放源占比 **/
    private Map<String, Integer> sourceView;

    /** 投放策略view **/
    private Map<String, Double> putStrategy;

    /** 投放0到20h竟品占比 **/
    private Double zero;

    /** 投放20到40h竟品占比 **/
    private Double one;

    /** 投放40到70h竟品占比 **/
    private Double two;

    public Map<String, Integer> getIndustryView() {
        return industryView;
    }

    public void setIndustryView(Map<String, Integer> industryView) {
        this.industryView = industryView;
    }

    public Map<String, Integer> getSourceView() {
        return sourceView;
    }

    public void setSourceView(Map<String, Integer> sourceView) {
        this.sourceView = sourceView;
    }

    public Map<String, Double> getPutStrategy() {
        return putStrategy;
    }

    public void setPutStrategy(Map<String, Double> putStrategy) {
        this.putStrategy = putStrategy;
    }

    /**
     * The band shares are boxed, so an unset band reads as null rather than 0.0, and unboxing it
     * throws NullPointerException.
     */
    public Double getZero() {
        return zero;
    }

    public void setZero(Double zero) {
        this.zero = zero;
    }

    public Double getOne() {
        return one;
    }

    public void setOne(Double one) {
        this.one = one;
    }

    public Double getTwo() {
        return two;
    }

    public void setTwo(Double two) {
        this.two = two;
    }
}
