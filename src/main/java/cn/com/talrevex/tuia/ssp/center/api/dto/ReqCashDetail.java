/*
 * Holds the optional filters for a cash-withdrawal detail query on top of the shared BaseQueryDto.
 * Each filter is a nullable wrapper marked required=false, so a caller can leave any of them
 * unset. The two constants describe a sort on gmt_create. toString prints every field by
 * reflection.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * 提现明细查询条件
 */
@ApiModel
public class ReqCashDetail extends BaseQueryDto {
	/**  
	 * @Fields serialVersionUID : 序列化ID
	 */
	private static final long serialVersionUID = 1949978906028805595L;
	
	/** 排序字段：创建时间  */
	public static final String SORD_DATE = "gmt_create" ;
	/**
	 * Despite its name, this constant holds the sort direction "desc" rather than a column;
	 * together with SORD_DATE it describes descending order by gmt_create.
	 */
	public static final String ORDER_FIELD = "desc";

	/**审核状态*/
	@ApiModelProperty(value="审核状态" , required=false)
	private Integer checkStatus;
	
	/**查询开始日期*/
	@ApiModelProperty(value="查询开始日期" , required=false)
	private String startDate;
	
	/**查询结束日期*/
	@ApiModelProperty(value="查询结束日期" , required=false)
	private String endDate;
	
	/**用户ID*/
	@ApiModelProperty(value="用户ID" , required=false)
	private Long mediaId;
	
	/**提现单号ID*/
	@ApiModelProperty(value="提现单号ID" , required=false)
	private Long cashOrderId;
	
	/** 媒体账号*/
	@ApiModelProperty(value="媒体账号" , required=false)
	private String mediaEmail;

	/**
	 * 	是否需要回寄结算单:0-不需要回寄结算单
	 */
	@ApiModelProperty(value="是否需要回寄结算单:0-不需要回寄结算单" , required=false)
	private Integer needBackSettlement;

	/**
	 * This field has no Javadoc, so its codes 0 to 2 are documented only in the annotation text.
	 */
	@ApiModelProperty(value="0：杭州 1：霍尔果斯 2：霍城兑捷",required = false)
	private Integer companyType;

	/**
	 * Byte keeps the documented codes 1 to 3 small, and the wrapper type lets the value stay null
	 * when no contract status is given.
	 */
	@ApiModelProperty(value="1：待签署 2：已签署 3：已过期待签署",required = false)
	private Byte contractStatus;

	/**
	 * Per the annotation, 0 stands for an unknown business line, which is different from leaving
	 * the field null.
	 */
	@ApiModelProperty(value="业务线 0-未知 1-推啊 2-聚推 3-漫剧",required = false)
	private Integer businessLine;

	public Integer getBusinessLine() {
		return businessLine;
	}

	public void setBusinessLine(Integer businessLine) {
		this.businessLine = businessLine;
	}

	public String getMediaEmail() {
		return mediaEmail;
	}

	public void setMediaEmail(String mediaEmail) {
		this.mediaEmail = mediaEmail;
	}

	public Integer getCheckStatus() {
		return checkStatus;
	}
	
	public void setCheckStatus(Integer checkStatus) {
		this.checkStatus = checkStatus;
	}
	
	public String getStartDate() {
		return startDate;
	}
	
	/**
	 * The date is stored as the raw string with no parsing, so a malformed value is not caught
	 * here.
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	
	public String getEndDate() {
		return endDate;
	}
	
	/**
	 * Nothing here checks that endDate comes after startDate; a reversed range is accepted as
	 * given.
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	
	public Long getMediaId() {
		return mediaId;
	}
	
	public void setMediaId(Long mediaId) {
		this.mediaId = mediaId;
	}
	
	public Long getCashOrderId() {
		return cashOrderId;
	}
	
	public void setCashOrderId(Long cashOrderId) {
		this.cashOrderId = cashOrderId;
	}

	public Integer getNeedBackSettlement() {
		return needBackSettlement;
	}

	public void setNeedBackSettlement(Integer needBackSettlement) {
		this.needBackSettlement = needBackSettlement;
	}

	public Integer getCompanyType() {
		return companyType;
	}

	public void setCompanyType(Integer companyType) {
		this.companyType = companyType;
	}

	public Byte getContractStatus() {
		return contractStatus;
	}

	public void setContractStatus(Byte contractStatus) {
		this.contractStatus = contractStatus;
	}

	@Override
	public String toString() {
		// ReflectionToStringBuilder reads the fields at runtime, so fields added later show up
		// without editing this method, and by default inherited fields are printed too while
		// static constants are skipped.
		return ToStringBuilder.reflectionToString(this);
	}
}
