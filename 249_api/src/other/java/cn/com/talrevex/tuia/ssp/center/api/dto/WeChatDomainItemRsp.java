/*
 * Response item describing one domain: id, URL, filing number, and integer type and status codes,
 * each exposed through a plain getter and setter. The Swagger annotations only document the
 * fields. No setter validates, so out-of-range codes or nulls are stored as given.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class WeChatDomainItemRsp implements Serializable {
    private static final long serialVersionUID = 8108930904663223944L;

    @ApiModelProperty(value = "id")
    private Integer id;

    @ApiModelProperty(value = "域名url")
    private String domainUrl;

    @ApiModelProperty("icp备案号")
    private String icpNumber;

    /**
     * The documented codes are 1, 2 and 3 for the three page kinds. The status field below uses 1
     * for normal and 2 for abnormal.
     */
    @ApiModelProperty(value = "域名类型 1:投放页 2:活动页 3:落地页")
    private Integer domainType;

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

    public String getIcpNumber() {
        return icpNumber;
    }

    public void setIcpNumber(String icpNumber) {
        this.icpNumber = icpNumber;
    }

    public Integer getDomainType() {
        return domainType;
    }

    public void setDomainType(Integer domainType) {
        this.domainType = domainType;
    }

    public Integer getDomainStatus() {
        return domainStatus;
    }

    public void setDomainStatus(Integer domainStatus) {
        this.domainStatus = domainStatus;
    }
}
