/*
 * Carries one survey reward order between layers: who receives it, how much in which unit, which
 * survey it belongs to, and its status. It holds plain fields with getters and setters, and it is
 * Serializable so it can be written out and read back.
 */
package cn.com.talrevex.tuia.news.center.dto;

import cn.com.talrevex.tuia.news.center.enums.RewardUnit;

import java.io.Serializable;

public class GmoOrderDto implements Serializable {

	/**
	 * A fixed value keeps serialized copies readable across compatible changes to the fields.
	 */
	private static final long serialVersionUID = 6258734626522553839L;

	private Long userId;//用户id

	/**
	 * A bare number; it says what is granted only together with rewardUnit, so set both.
	 */
	private Integer rewardCount;//奖励数量

	private RewardUnit rewardUnit;//奖励单位

	private Long surveyId;//调查id

	private String surveyName;//调查名称

	private Integer grantTimes;//发放顺序

	private Integer orderStatus;//订单状态

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Integer getRewardCount() {
		return rewardCount;
	}

	public void setRewardCount(Integer rewardCount) {
		this.rewardCount = rewardCount;
	}

	public RewardUnit getRewardUnit() {
		return rewardUnit;
	}

	public void setRewardUnit(RewardUnit rewardUnit) {
		this.rewardUnit = rewardUnit;
	}

	public Long getSurveyId() {
		return surveyId;
	}

	public void setSurveyId(Long surveyId) {
		this.surveyId = surveyId;
	}

	public String getSurveyName() {
		return surveyName;
	}

	public void setSurveyName(String surveyName) {
		this.surveyName = surveyName;
	}

	public Integer getGrantTimes() {
		return grantTimes;
	}

	public void setGrantTimes(Integer grantTimes) {
		this.grantTimes = grantTimes;
	}

	public Integer getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(Integer orderStatus) {
		this.orderStatus = orderStatus;
	}
}
