/*
 * Carries a query for an app's hour-level statistics on one date; it inherits its sort settings
 * from ReqStatHourlySort and adds an app name and platform for export.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * 查询 开发者的媒体的 统计信息
 *
 */
@ApiModel
public class ReqAppHourStatistics extends ReqStatHourlySort implements Serializable {

	private static final long serialVersionUID = 8747218790534999099L;
	
	@ApiModelProperty(value = "媒体ID", required = false)
	private Long appId;

	@ApiModelProperty(value = "查询日期", required = true)
	@NotNull(message = "查询日期不能为空")
	private String curDate;

	/**
	 * Serves only to label exports, together with platform, and neither field is required.
	 */
	@ApiModelProperty(value = "媒体名称(用作导出)", required = false)
	private String appName;
	
	@ApiModelProperty(value = "媒体所属平台(用作导出)", required = false)
	private String platform;
	

	public Long getAppId() {
		return appId;
	}

	public void setAppId(Long appId) {
		this.appId = appId;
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

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	@Override
	public String toString() {
		// Reflection prints these fields together with the inherited sort fields.
		return ToStringBuilder.reflectionToString(this);
	}
	
}
