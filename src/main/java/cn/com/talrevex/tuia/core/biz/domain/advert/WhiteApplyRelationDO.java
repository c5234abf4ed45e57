/*
 * BaseDO bean for one item of a white-list apply. It holds the apply id it belongs to, a source id
 * and source type code, the source's value, the strategy types and two CVR figures, each with a
 * plain getter and setter.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * What a white-list apply asks for (table tb_white_apply_relation): the source (advert, slot ...) and its value.
 */
public class WhiteApplyRelationDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    /**
     * Links this row to its apply by id only; nothing here loads the apply or checks that it
     * exists.
     */
    private Long applyId;

    private Long sourceId;

    private Integer sourceType;

    private String sourceValue;

    private String strategyTypes;

    /**
     * forecastCvr and nearlyWeekCvr are held as strings, so any sum or comparison needs parsing by
     * the caller. A null or unparsable value is stored without complaint.
     */
    private String forecastCvr;

    private String nearlyWeekCvr;

    public Long getApplyId() {
        return applyId;
    }

    public void setApplyId(Long applyId) {
        this.applyId = applyId;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceValue() {
        return sourceValue;
    }

    public void setSourceValue(String sourceValue) {
        this.sourceValue = sourceValue;
    }

    public String getStrategyTypes() {
        return strategyTypes;
    }

    public void setStrategyTypes(String strategyTypes) {
        this.strategyTypes = strategyTypes;
    }

    public String getForecastCvr() {
        return forecastCvr;
    }

    public void setForecastCvr(String forecastCvr) {
        this.forecastCvr = forecastCvr;
    }

    public String getNearlyWeekCvr() {
        return nearlyWeekCvr;
    }

    public void setNearlyWeekCvr(String nearlyWeekCvr) {
        this.nearlyWeekCvr = nearlyWeekCvr;
    }
}
