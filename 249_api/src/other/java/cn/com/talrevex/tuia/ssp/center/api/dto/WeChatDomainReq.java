/*
 * Query request for domain records, carrying the same five fields as WeChatDomainItemRsp plus
 * whatever BaseQueryDto adds. All fields are boxed and start as null, so a caller sets only the
 * criteria it needs. How null criteria are treated is left to the code that reads this request.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class WeChatDomainReq extends BaseQueryDto implements Serializable {


    /**
     * Pinned so a serialized request still deserializes after unrelated edits to the class.
     */
    private static final long serialVersionUID = -6581993731638494132L;

    @ApiModelProperty(value = "id")
    private Integer id;

    @ApiModelProperty(value = "域名url")
    private String domainUrl;

    @ApiModelProperty(value = "域名类型 1:投放页 2:活动页 3:落地页")
    private Integer domainType;

    @ApiModelProperty("icp备案号")
    private String icpNumber;

    @ApiModelProperty(value = "域名状态 1:正常 2:异常")
    private Integer domainStatus;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDomainUrl() {
        return domainUrl;
    }

    public void setDomainUrl(String domainUrl) {
        this.domainUrl = domainUrl;
    }

    public Integer getDomainType() {
        return domainType;
    }

    public void setDomainType(Integer domainType) {
        this.domainType = domainType;
    }

    public String getIcpNumber() {
        return icpNumber;
    }

    public void setIcpNumber(String icpNumber) {
        this.icpNumber = icpNumber;
    }

    public Integer getDomainStatus() {
        return domainStatus;
    }

    public void setDomainStatus(Integer domainStatus) {
        this.domainStatus = domainStatus;
    }
}
