/*
 * Holds a message record tied to a plan id, an advert id and an A/B test plan id, along with a
 * message type and a read state. The accessors only store and return values.
 */
package cn.com.talrevex.tuia.core.api.dto.abtest;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import org.apache.commons.lang.builder.ToStringBuilder;

public class PromoteTestMessageInfoDTO extends BaseDto {

	private static final long serialVersionUID = 1L;
	/**
	 * Values for messageState are 0 for unread and 1 for read. setMessageState accepts any Integer
	 * without checking it against these.
	 */
	public static final int MESSAGESTATE_UNREAD = 0; //未读
	public static final int MESSAGESTATE_ISREAD = 1; //已读
	
	private Long planId;
	private Long advertId;
	private Integer messageType;
	private Integer messageState;
	private Long abtestPlanId;

	public void setPlanId(Long planId) {
		this.planId = planId;
	}

	public Long getPlanId() {
		return this.planId;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	public Long getAdvertId() {
		return this.advertId;
	}

	public void setMessageType(Integer messageType) {
		this.messageType = messageType;
	}

	public Integer getMessageType() {
		return this.messageType;
	}

	public void setMessageState(Integer messageState) {
		this.messageState = messageState;
	}

	public Integer getMessageState() {
		return this.messageState;
	}

	public void setAbtestPlanId(Long abtestPlanId) {
		this.abtestPlanId = abtestPlanId;
	}

	public Long getAbtestPlanId() {
		return this.abtestPlanId;
	}

	@Override
	public String toString() {
		// Uses the older org.apache.commons.lang ToStringBuilder, not the lang3 one its sibling
		// DTOs use, so both libraries must be on the classpath.
		return ToStringBuilder.reflectionToString(this);
	}

}
