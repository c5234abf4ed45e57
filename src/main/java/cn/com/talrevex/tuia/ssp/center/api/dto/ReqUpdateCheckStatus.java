/*
 * Request to change the review status of a monthly bill report for one app. It carries the report
 * id, app id, bill date and new status, each @NotNull, plus an optional settlement status and
 * rejection reason.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang.builder.ToStringBuilder;

@ApiModel
public class ReqUpdateCheckStatus implements Serializable {


    /**
     * Each required field is checked on its own, so a request missing both reportId and appId
     * yields two violations.
     */
    @ApiModelProperty(value="reportId", required= true)
    @NotNull(message="reportId不能为空")
    private Long reportId;

    @ApiModelProperty(value="应用ID ", required= true)
    @NotNull(message="应用ID不能为空")
    private Long appId;

    @ApiModelProperty(value="月账单日期 ", required= true)
    @NotNull(message="月账单日期不能为空")
    private String currentDate;

    /**
     * No allowed codes are declared for status, so any non-null Integer passes validation.
     */
    @ApiModelProperty(value="审核状态 ", required= true)
    @NotNull(message="审核状态不能为空")
    private Integer status;

    @ApiModelProperty(value="结算状态", required= false)
    private Integer settlementStatus;

    /**
     * Optional text. Nothing in this class ties it to a particular status or settlementStatus
     * value.
     */
    @ApiModelProperty(value="结算拒绝原因", required= false)
    private String rejectReason;

	/**
	 * Placed after the instance fields; its position in the class has no effect on serialization.
	 */
	private static final long serialVersionUID = -6640978654611672021L;
	

	public Long getReportId() {
		return reportId;
	}

	public void setReportId(Long reportId) {
		this.reportId = reportId;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getSettlementStatus() {
		return settlementStatus;
	}

	public void setSettlementStatus(Integer settlementStatus) {
		this.settlementStatus = settlementStatus;
	}

	/**
	 * @return the appId
	 */
	public Long getAppId() {
		return appId;
	}

	/**
	 * @param appId the appId to set
	 */
	public void setAppId(Long appId) {
		this.appId = appId;
	}

	/**
	 * @return the currentDate
	 */
	public String getCurrentDate() {
		return currentDate;
	}

	/**
	 * @param currentDate the currentDate to set
	 */
	public void setCurrentDate(String currentDate) {
		this.currentDate = currentDate;
	}

	public String getRejectReason() {
		return rejectReason;
	}

	public void setRejectReason(String rejectReason) {
		this.rejectReason = rejectReason;
	}

	
	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
