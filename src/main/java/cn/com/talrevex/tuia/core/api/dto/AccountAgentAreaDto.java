/*
 * Holds one plan's owning account and agents: the plan id, company name, and the first-level
 * agent's and sub-agent's ids and names, set and read through plain accessors. It extends BaseDto,
 * and toString builds its text by reflection rather than listing fields by hand.
 */
package cn.com.talrevex.tuia.core.api.dto;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 计划所属销售
 */
public class AccountAgentAreaDto extends BaseDto{

    /**
     * The fixed serialVersionUID keeps serialized instances compatible across builds; changing it
     * makes older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -1579603595906034465L;
    /** 计划id */
    private Long sourceId;
    /** 公司名 */
    private String accountName;
    /** 一级代理商id */
    private Long agentId;
    /** 一级代理商 */
    private String oneLevelAgentName;
    /** 子代理商id (id=0，表示一级代理商) */
    private Long sonAgentId;
    /** 子代理商 */
    private String sonAgentName;

	@Override
	public String toString() {
		// reflectionToString reads every instance field of this class at call time, so fields
		// added later appear without edits; static and transient fields are left out by default.
		return ToStringBuilder.reflectionToString(this);
	}

    public Long getSourceId() {
        return sourceId;
    }

    public String getAccountName() {
        return accountName;
    }

    public Long getAgentId() {
        return agentId;
    }

    public String getOneLevelAgentName() {
        return oneLevelAgentName;
    }

    public Long getSonAgentId() {
        return sonAgentId;
    }

    public String getSonAgentName() {
        return sonAgentName;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }

    public void setOneLevelAgentName(String oneLevelAgentName) {
        this.oneLevelAgentName = oneLevelAgentName;
    }

    public void setSonAgentId(Long sonAgentId) {
        this.sonAgentId = sonAgentId;
    }

    public void setSonAgentName(String sonAgentName) {
        this.sonAgentName = sonAgentName;
    }


}
