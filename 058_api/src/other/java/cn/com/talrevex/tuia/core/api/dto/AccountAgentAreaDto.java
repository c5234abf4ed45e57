/*
 * Holds a nullable source id and agent id behind plain accessors.
 */
package cn.com.talrevex.tuia.core.api.dto;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AccountAgentAreaDto extends BaseDto{
	private static final long serialVersionUID = -1579603595906034465L;

	private Long sourceId;
	
	private Long agentId;

	/**
	 * Reflection picks up every field, so fields added to this class appear in the output without
	 * editing this method.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
	
	public Long getSourceId() {
		return sourceId;
	}

	public Long getAgentId() {
		return agentId;
	}

	public void setSourceId(Long sourceId) {
		this.sourceId = sourceId;
	}

	public void setAgentId(Long agentId) {
		this.agentId = agentId;
	}
	
}
