/*
 * Holds one advert's test binding: its dates, weight, orient ids, shunt mode, enable state, custom
 * flag, creator and a list of AdvertPromoteTestBindAbtestGroupDto entries. The accessors are
 * hand-written and only store and return values, with no checks or defaults. toString dumps every
 * field by reflection, including the groups list.
 */
package cn.com.talrevex.tuia.core.api.dto.abtest;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class AdvertPromoteTestBindAbtestDto extends BaseDto {

	/**
	 * Fixed serialization version; changing it stops previously serialized instances from
	 * deserializing.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Allowed values of enableState are 1 while running and 0 when paused. setEnableState does not
	 * check against them and also accepts null.
	 */
	public static final int ENABLE_STATE_ING = 1; //投放中
	public static final int ENABLE_STATE_STOP = 0; //已暂停

	private Long advertId;

	private Double weight;

	private Date startDate;

	private Date endDate;

	/**
	 * ABTestPlanReq keeps orient ids as a List of Long, but here they are a single String, so
	 * callers must agree on its format.
	 */
	private String orientIds;

	private Integer shuntMode;

	private Integer enableState;

	private Integer isCustom;

	private Long creatorId;
	
	private List<AdvertPromoteTestBindAbtestGroupDto> groups;

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	public Long getAdvertId() {
		return this.advertId;
	}

	public void setWeight(Double weight) {
		this.weight = weight;
	}

	public Double getWeight() {
		return this.weight;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getStartDate() {
		return this.startDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public Date getEndDate() {
		return this.endDate;
	}

	public void setOrientIds(String orientIds) {
		this.orientIds = orientIds;
	}

	public String getOrientIds() {
		return this.orientIds;
	}

	public void setShuntMode(Integer shuntMode) {
		this.shuntMode = shuntMode;
	}

	public Integer getShuntMode() {
		return this.shuntMode;
	}

	public void setEnableState(Integer enableState) {
		this.enableState = enableState;
	}

	public Integer getEnableState() {
		return this.enableState;
	}

	public void setIsCustom(Integer isCustom) {
		this.isCustom = isCustom;
	}

	public Integer getIsCustom() {
		return this.isCustom;
	}

	public void setCreatorId(Long creatorId) {
		this.creatorId = creatorId;
	}

	public Long getCreatorId() {
		return this.creatorId;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made by the caller show up in this
	 * object.
	 */
	public List<AdvertPromoteTestBindAbtestGroupDto> getGroups() {
		return groups;
	}

	public void setGroups(List<AdvertPromoteTestBindAbtestGroupDto> groups) {
		this.groups = groups;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
