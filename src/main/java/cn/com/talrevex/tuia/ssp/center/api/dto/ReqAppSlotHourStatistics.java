/*
 * Carries a query for the hour-level statistics of one app's slots on a given date, optionally
 * narrowed to one slot, with app and slot names for export. Sort settings come from
 * ReqStatHourlySort.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ReqAppSlotHourStatistics extends ReqStatHourlySort implements Serializable {

	private static final long serialVersionUID = 3131692842635686910L;
	
	@ApiModelProperty(value = "媒体ID", required = true)
	@NotNull(message = "媒体ID不能为空")
	private Long appId;
	
	@ApiModelProperty(value = "广告位ID", required = false)
	private Long slotId;

	@ApiModelProperty(value = "查询日期", required = true)
	@NotNull(message = "查询日期不能为空")
	private String curDate;

	@ApiModelProperty(value = "媒体名称(用作导出)", required = false)
	private String appName;
	
	/**
	 * Export labels only, and neither name is required.
	 */
	@ApiModelProperty(value = "广告位名称(用作导出)", required = false)
	private String slotName;
	

	public Long getAppId() {
		return appId;
	}

	public void setAppId(Long appId) {
		this.appId = appId;
	}

	public Long getSlotId() {
		return slotId;
	}

	public void setSlotId(Long slotId) {
		this.slotId = slotId;
	}

	public String getCurDate() {
		return curDate;
	}

	public void setCurDate(String curDate) {
		this.curDate = curDate;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getSlotName() {
		return slotName;
	}

	public void setSlotName(String slotName) {
		this.slotName = slotName;
	}

	@Override
	public String toString() {
		// Prints the fields of this class and its superclasses by reflection.
		return ToStringBuilder.reflectionToString(this);
	}

}
