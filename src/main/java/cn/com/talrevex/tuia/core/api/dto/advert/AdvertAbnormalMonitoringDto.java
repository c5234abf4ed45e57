/*
 * Describes one traffic anomaly rule for an advert. The rule names the target channel, the content
 * range, a trigger condition with its threshold, a rule type with its value, and a handle type.
 * The threshold and the rule value may each hold several comma-separated entries, so readers must
 * split them. toString prints every field by reflection for logging.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 流量异常规则dto
 * */
public class AdvertAbnormalMonitoringDto extends BaseDto{

	private static final long serialVersionUID = 8402054624246129361L;
	/**
	 * 广告ID	
	 */
	private Long advertId;

	/**
	 * 广告主体
	 */
	private String orientId;

	/**
	 * (异常渠道)
	 */
	private Integer targetType;
	
	/**
	 * 内容范围		
	 */
	private Integer contentType;
	
	/**
	 * 触发条件		
	 */
	private Integer conditionType;

	/**
	 * 阈值（可存多个，逗号隔开）
	 */
	private String conditionValue;
	/**
	 * 规则类型
	 */
	private Integer ruleType;
	/**
	 * 规则值（可存多个，逗号隔开）	
	 */
	private String ruleValue;

	/**
	 * 处理方式
	 */
	private Integer handleType;

	public Long getAdvertId() {
		return advertId;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	/**
	 * Unlike advertId, this id is a String, so it is compared as text.
	 */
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


	/**
	 * Several thresholds share one string: "10,20" split on the comma gives two values, 10 and 20.
	 */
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

	/**
	 * Reflection walks this class and its superclasses and prints their non-static, non-transient
	 * fields. A new field therefore shows up without editing this method, and serialVersionUID is
	 * left out.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
