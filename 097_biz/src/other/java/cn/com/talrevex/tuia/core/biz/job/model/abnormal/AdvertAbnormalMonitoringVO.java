/*
 * Holds one advert monitoring item as a mutable bean: ids for the advert, its orientation data and
 * app, integer codes for target, content, condition, rule and handling, text values for condition
 * and rule, and the figures todaySum, ratio and warnValue with two messages. Every member is a
 * plain getter or setter with no validation, except setRatio, which stores a Double as text, and
 * the static getFenConsume, which scales a Double by 100 into a long.
 */
package cn.com.talrevex.tuia.core.biz.job.model.abnormal;

import java.math.BigDecimal;

/**
 * 广告异常监控项表
 */
public class AdvertAbnormalMonitoringVO {
	/**
	 * Only id is protected. The other fields are private and reached through the accessors.
	 */
	protected Long id;
	private Long advertId;	 
	private String advertName;
	/**
	 * The setter's parameter is named orientId, but it writes this field.
	 */
	private Long orientIdLong;
    private String packageName;
	private Long orientDataId;
	private Long appId;
	private Integer targetType;
	
	public String getMoreHandleMsg() {
		return moreHandleMsg;
	}

	public void setMoreHandleMsg(String moreHandleMsg) {
		this.moreHandleMsg = moreHandleMsg;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	private Integer contentType;
	private Integer conditionType;
	private Integer ruleType;
	
	
	public String getWarnValue() {
		return warnValue;
	}

	public void setWarnValue(String warnValue) {
		this.warnValue = warnValue;
	}

	/**
	 * Returns the text written by setRatio, or null if it was never set. The getter returns String
	 * while the setter takes a Double.
	 */
	public String getRatio() {
		return ratio;
	}

	/**
	 * Stores the text form of the Double, so 0.5 is kept and returned as "0.5". A null argument
	 * throws NullPointerException before anything is stored.
	 */
	public void setRatio(Double ratio) {
		this.ratio =ratio.toString();
	}

	public Double getTodaySum() {
		return todaySum;
	}

	public void setTodaySum(Double todaySum) {
		this.todaySum = todaySum;
	}

	/**
	 * conditionValue and ruleValue are kept as raw text beside conditionType and ruleType. Nothing
	 * in this class parses them.
	 */
	private String conditionValue;
	
	private String ruleValue;
	
	private Integer handleType;
	/**
	 * todaySum is the only numeric figure here. ratio and warnValue are held as text, and
	 * getFenConsume turns todaySum into a long.
	 */
	private Double todaySum;
	private String ratio;
	private String warnValue;
	
	private String moreHandleMsg;
	
	
	private String msg;
	
	public Long getAppId() {
		return appId;
	}
	public void setAppId(Long appId) {
		this.appId = appId;
	}
	
	public String getAdvertName() {
		return advertName;
	}
	public void setAdvertName(String advertName) {
		this.advertName = advertName;
	}
	
	public String getPackageName() {
		return packageName;
	}
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	public Long getAdvertId() {
		return advertId;
	}
	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}
	public Long getOrientIdLong() {
		return orientIdLong;
	}
	public void setOrientIdLong(Long orientId) {
		this.orientIdLong = orientId;
	}
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	
	public Long getOrientDataId() {
		return orientDataId;
	}
	public void setOrientDataId(Long orientDataId) {
		this.orientDataId = orientDataId;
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
	/**
	 * Scales by 100 and drops any fraction toward zero. For example, 12.5 gives 1250 and 0.125
	 * gives 12. A null argument throws NullPointerException on unboxing.
	 */
	public static Long getFenConsume(Double todaySum) {
		// BigDecimal.valueOf goes through Double.toString, so 0.29 is taken as exactly 0.29 and
		// gives 29. Plain double math gives 28.999999999999996, which would truncate to 28.
		BigDecimal consume=BigDecimal.valueOf(todaySum).multiply(BigDecimal.valueOf(100));
		return consume.longValue();
	}
}
