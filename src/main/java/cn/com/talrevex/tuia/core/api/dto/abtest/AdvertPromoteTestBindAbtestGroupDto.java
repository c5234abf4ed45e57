/*
 * Holds one group of a test binding: the plan it belongs to, a promote id, url, name and state,
 * and its split-flow value. It is the element type of the groups list in
 * AdvertPromoteTestBindAbtestDto. The accessors only store and return values, with no validation.
 */
package cn.com.talrevex.tuia.core.api.dto.abtest;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class AdvertPromoteTestBindAbtestGroupDto extends BaseDto {

	private static final long serialVersionUID = 1L;
	
	private Long planId;
	private Long promoteId;
	private String promoteUrl;
	private String promoteName;
	private Integer promoteState;
	private Integer splitFlow;
		
	public Integer getPromoteState() {
		return promoteState;
	}

	public void setPromoteState(Integer promoteState) {
		this.promoteState = promoteState;
	}

	public String getPromoteUrl() {
		return promoteUrl;
	}

	public void setPromoteUrl(String promoteUrl) {
		this.promoteUrl = promoteUrl;
	}

	public void setPlanId(Long planId) {
		this.planId = planId;
	}

	public Long getPlanId() {
		return this.planId;
	}

	public String getPromoteName() {
		return promoteName;
	}

	public void setPromoteName(String promoteName) {
		this.promoteName = promoteName;
	}

	public void setSplitFlow(Integer splitFlow) {
		this.splitFlow = splitFlow;
	}

	public Integer getSplitFlow() {
		return this.splitFlow;
	}

	public void setPromoteId(Long promoteId) {
		this.promoteId = promoteId;
	}

	public Long getPromoteId() {
		return this.promoteId;
	}

	@Override
	public String toString() {
		// Builds the text by reflection with commons-lang3, listing every field of this class as
		// name=value. New fields therefore appear without editing this method.
		return ToStringBuilder.reflectionToString(this);
	}
	
}
