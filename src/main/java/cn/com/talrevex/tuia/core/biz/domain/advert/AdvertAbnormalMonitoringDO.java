/*
 * Holds one advert abnormal-monitoring rule as a mutable bean extending BaseDO. It records the
 * advert and orient it applies to, up to two condition type and value pairs, a rule type and
 * value, and a handle type. Getters and setters only store and return fields, with no checks or
 * defaults, so any field may be null. Type fields are Integers and values are Strings, which
 * leaves their meaning and parsing to callers.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class AdvertAbnormalMonitoringDO extends BaseDO {


    /**
     * A fixed serialVersionUID means Java serialization does not derive one from the class shape.
     */
    private static final long serialVersionUID = 6336376113119934251L;
    private Long advertId;
    /**
     * Kept as a String, unlike the numeric advertId.
     */
    private String orientId;
    private Integer targetType;
    private Integer contentType;
    private Integer conditionType;
    private String conditionValue;
    /**
     * An optional second condition stored apart from the first; nothing here requires either pair
     * to be set.
     */
    private Integer conditionType2;
    private String conditionValue2;
    private Integer ruleType;
    private String ruleValue;
    private Integer handleType;

    public Integer getConditionType2() {
        return conditionType2;
    }

    public void setConditionType2(Integer conditionType2) {
        this.conditionType2 = conditionType2;
    }

    public String getConditionValue2() {
        return conditionValue2;
    }

    public void setConditionValue2(String conditionValue2) {
        this.conditionValue2 = conditionValue2;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getOrientId() {
        return orientId;
    }

    public void setOrientId(String orientId) {
        this.orientId = orientId;
    }

    public Integer getTargetType() {
        return targetType;
    }

    public void setTargetType(Integer targetType) {
        this.targetType = targetType;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public Integer getConditionType() {
        return conditionType;
    }

    public void setConditionType(Integer conditionType) {
        this.conditionType = conditionType;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public String getConditionValue() {
        return conditionValue;
    }

    public void setConditionValue(String conditionValue) {
        this.conditionValue = conditionValue;
    }

    public String getRuleValue() {
        return ruleValue;
    }

    public void setRuleValue(String ruleValue) {
        this.ruleValue = ruleValue;
    }

    public Integer getHandleType() {
        return handleType;
    }

    public void setHandleType(Integer handleType) {
        this.handleType = handleType;
    }
}
