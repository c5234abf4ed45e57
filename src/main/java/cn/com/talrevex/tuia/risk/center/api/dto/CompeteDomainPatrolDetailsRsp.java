/*
 * Response form of patrol details. The industry and source count maps match
 * CompeteDomainPatrolDetails, but putStrategy maps each key to a list of strings instead of a
 * Double, and the class does no conversion.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. The maps it holds
 * must themselves be serializable for an instance to be written.
 */
public class CompeteDomainPatrolDetailsRsp implements Serializable {

    /**
     * 行业占比
     **/
    private Map<String, Integer> industryView;

    /**
     * 投放源占比
     **/
    private Map<String, Integer> sourceView;

    /**
     * 投放策略view
     **/
    private Map<String, List<String>> putStrategy;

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

    public Map<String, List<String>> getPutStrategy() {
        return putStrategy;
    }

    public void setPutStrategy(Map<String, List<String>> putStrategy) {
        this.putStrategy = putStrategy;
    }
}
