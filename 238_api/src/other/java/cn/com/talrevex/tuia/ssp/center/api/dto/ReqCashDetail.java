/*
 * Carries the filter values for a paged query of cash-out records, on top of whatever BaseQueryDto
 * holds, and describes them to Swagger as an API model. Every filter field is a nullable wrapper
 * or String marked not required, so a caller may set any subset. The class checks nothing and only
 * stores values through plain getters and setters.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.builder.ToStringBuilder;

@ApiModel
public class ReqCashDetail extends BaseQueryDto {

	private static final long serialVersionUID = 1949978906028805595L;
	
	/**
	 * Both constants are static, so they are neither serialized nor printed by toString, and
	 * nothing in this class reads them.
	 */
	public static final String SORD_DATE = "gmt_create";
	public static final String ORDER_FIELD = "desc";
	
    @ApiModelProperty(value = "审核状态", required = false)
	private Integer checkStatus;
    /**
     * Dates travel as raw strings: no format is checked or parsed here, so any text passes through
     * to whatever builds the query.
     */
    @ApiModelProperty(value = "查询开始日期", required = false)
    private String startDate;    
    @ApiModelProperty(value = "查询结束日期", required = false)
    private String endDate;    
    @ApiModelProperty(value = "用户ID", required = false)
    private Long mediaId;
    @ApiModelProperty(value = "提现单号ID", required = false)
    private Long cashOrderId;
    @ApiModelProperty(value = "媒体账号", required = false)
	private String mediaEmail;
    @ApiModelProperty(value = "是否需要回寄结算单:0-不需要回寄结算单", required = false)
    private Integer needBackSettlement;
    @ApiModelProperty(value = "0：杭州 1：霍尔果斯 2：霍城兑捷", required = false)
    private Integer companyType;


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

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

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

	@Override
	public String toString() {
		// Reflection walks this class and its superclasses, so the output also lists the
		// BaseQueryDto fields. It leaves out static fields such as the two sort constants.
		return ToStringBuilder.reflectionToString(this);
	}


}
