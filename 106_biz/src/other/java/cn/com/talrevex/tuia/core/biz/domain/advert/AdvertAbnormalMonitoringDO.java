/*
 * Mutable record of one abnormal-monitoring rule for an advert, built on BaseDO: the orientation
 * and metric it watches, the condition and rule it applies, and the handling to take. Every field
 * is a plain property with a getter and setter and no validation, so nulls pass through unchanged.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class AdvertAbnormalMonitoringDO extends BaseDO {

	/**
	 * An explicit serialVersionUID keeps Java serialization from deriving one from the class
	 * shape; changing it makes earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = 6336376113119934251L;

	private Long advertId;	// 广告id

	/**
	 * Held as a String, unlike the Long advertId.
	 */
	private String orientId; // 定向id

	private Integer targetType; // 指标类型

	private Integer contentType; // 异常内容类型

	private Integer conditionType; // 内容满足的条件类型

	/**
	 * Held as text beside the integer conditionType; nothing in this class parses or checks it.
	 */
	private String conditionValue; // 条件的值

	private Integer ruleType; // 规则类型

	/**
	 * Text beside the integer ruleType; as with conditionValue, no format is enforced here.
	 */
	private String ruleValue; // 规则的值

	private Integer handleType; // 操作类型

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
