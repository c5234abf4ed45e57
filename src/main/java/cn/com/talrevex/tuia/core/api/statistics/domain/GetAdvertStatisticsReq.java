/*
 * Carries the filters and sort choice for a paged fuzzy search of advert statistics, and inherits
 * further fields from ByDateQueryReq. It is a plain holder: no field is checked or defaulted here,
 * so every field can be null.
 */
package cn.com.talrevex.tuia.core.api.statistics.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

@ApiModel( "分页模糊查询广告统计数据参数")
public class GetAdvertStatisticsReq extends ByDateQueryReq {

    private static final long serialVersionUID = -6113334378033431586L;
	@ApiModelProperty("广告名称")
    private String advertName;
	
	@ApiModelProperty("广告ID")
    private Long advertId;
	
	/**
	 * hidden=true leaves advertIds out of the generated Swagger docs, but setAdvertIds can still
	 * fill it.
	 */
	@ApiModelProperty(value="广告ID集合",hidden =true)
	private List<Long> advertIds;
	
	@ApiModelProperty("广告主名称")
    private String companyName;
	
	@ApiModelProperty("代理商名称")
    private String agentCompanyName;
	
	/**
	 * The annotation lists codes 1 to 7, but nothing here enforces that, so any Integer or null is
	 * stored as given.
	 */
	@ApiModelProperty("有效状态：1-审核通过，2-暂停状态，3-审核中状态，4-审核拒绝状态，5-账号余额不足状态，6-账号预算不足状态，7-广告预算不足状态")
	private Integer validStatus;

	/**
	 * order is a free-form String whose format is neither defined nor checked in this class.
	 */
	@ApiModelProperty("排序")
	private String order;

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}
	

	public Integer getValidStatus() {
		return validStatus;
	}

	public void setValidStatus(Integer validStatus) {
		this.validStatus = validStatus;
	}
	

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAgentCompanyName() {
        return agentCompanyName;
    }

    public void setAgentCompanyName(String agentCompanyName) {
        this.agentCompanyName = agentCompanyName;
    }

    public List<Long> getAdvertIds() {
        return advertIds;
    }

    public void setAdvertIds(List<Long> advertIds) {
        this.advertIds = advertIds;
    }

    @Override
    public String toString() {
        // By default reflectionToString also prints the fields inherited from ByDateQueryReq.
        return ToStringBuilder.reflectionToString(this);
    }
}
