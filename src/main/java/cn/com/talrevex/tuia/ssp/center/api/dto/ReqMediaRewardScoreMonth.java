/*
 * Query parameters for a monthly media reward score lookup. It adds optional filters on media,
 * rule ids, month, day and two status codes to what BaseQueryDto already declares. The Swagger
 * metadata marks every filter as not required, and each one is a nullable boxed value or list with
 * plain accessors, so the receiving code decides which combination to honor.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import org.springframework.format.annotation.DateTimeFormat;

@ApiModel
public class ReqMediaRewardScoreMonth extends BaseQueryDto{

	private static final long serialVersionUID = -7610857170246228343L;

    @ApiModelProperty(value = "媒体帐号邮箱", required = false)
	private String email;
    
    @ApiModelProperty(value = "媒体帐号ID", required = false)
    private Long mediaId;
    
    /**
     * Single and list forms sit side by side, mediaId with mediaIds and rsId with rsids. Nothing
     * here reconciles them, so both forms can be set at once.
     */
    @ApiModelProperty(value = "媒体帐号ID列表", required = false)
    private List<Long> mediaIds;
    
    @ApiModelProperty(value = "规则ID", required = false)
    private Long rsId;
    
    @ApiModelProperty(value = "规则ID列表", required = false)
    private List<Long> rsids;
    
    /**
     * Kept as a raw String, so binding parses or enforces no format, unlike curDate below.
     */
    @ApiModelProperty(value = "当前月份（'2017-11'）", required = false)
	private String curMonth;
	
	/**
	 * Spring applies this pattern when binding request text into a Date, so the input must follow
	 * yyyy-MM-dd or conversion fails.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	@ApiModelProperty(value = "当前日期（'2017-11-11'）", required = false)
	private Date curDate;
    
    /**
     * queryStatus uses four codes (0 pending settlement, 1 under review, 2 re-settle, 3 settled).
     * settleStatus below uses a different set with no 0, so the two codes are not interchangeable.
     */
    @ApiModelProperty(value = "查询状态（0:待结算；1：审核中；2：重新结算；3：已结算）", required = false)
    private Integer queryStatus;
    
    @ApiModelProperty(value = "结算状态（1-结算中，2-拒绝结算  3-已结算）", required = false)
    private Integer settleStatus;

	public Integer getSettleStatus() {
		return settleStatus;
	}

	public void setSettleStatus(Integer settleStatus) {
		this.settleStatus = settleStatus;
	}

	public Date getCurDate() {
		return curDate;
	}

	public void setCurDate(Date curDate) {
		this.curDate = curDate;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Long getMediaId() {
		return mediaId;
	}

	public void setMediaId(Long mediaId) {
		this.mediaId = mediaId;
	}

	public List<Long> getMediaIds() {
		return mediaIds;
	}

	public void setMediaIds(List<Long> mediaIds) {
		this.mediaIds = mediaIds;
	}

	public String getCurMonth() {
		return curMonth;
	}

	public void setCurMonth(String curMonth) {
		this.curMonth = curMonth;
	}

	public List<Long> getRsids() {
		return rsids;
	}

	public void setRsids(List<Long> rsids) {
		this.rsids = rsids;
	}

	public Long getRsId() {
		return rsId;
	}

	public void setRsId(Long rsId) {
		this.rsId = rsId;
	}

	public Integer getQueryStatus() {
		return queryStatus;
	}

	public void setQueryStatus(Integer queryStatus) {
		this.queryStatus = queryStatus;
	}
    
}
