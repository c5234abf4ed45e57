/*
 * Query request for proxy domains, extending BaseQueryDto with four optional criteria that match
 * the fields of WeChatProxyDomainItemRsp. Every criterion is a boxed value left null until set, so
 * an unset filter can be told apart from zero or an empty string.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 代理域名查询结构
 */

public class WeChatProxyDomainReq extends BaseQueryDto implements Serializable {

    private static final long serialVersionUID = -1425621204869948735L;
    @ApiModelProperty(value = "id")
    private Integer id;

    @ApiModelProperty(value = "代理域名url")
    private String proxyDomainUrl;

    @ApiModelProperty("icp备案号")
    private String icpNumber;

    /**
     * Documented as 1 for normal and 2 for abnormal, but any Integer, or null, is stored as given.
     */
    @ApiModelProperty(value = "域名状态 1:正常 2:异常")
    private Integer proxyDomainStatus;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getProxyDomainUrl() {
        return proxyDomainUrl;
    }

    public void setProxyDomainUrl(String proxyDomainUrl) {
        this.proxyDomainUrl = proxyDomainUrl;
    }

    public String getIcpNumber() {
        return icpNumber;
    }

    public void setIcpNumber(String icpNumber) {
        this.icpNumber = icpNumber;
    }

    public Integer getProxyDomainStatus() {
        return proxyDomainStatus;
    }

    public void setProxyDomainStatus(Integer proxyDomainStatus) {
        this.proxyDomainStatus = proxyDomainStatus;
    }
}
