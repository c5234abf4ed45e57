/*
 * Request carrying the same five proxy-domain fields as WeChatProxyDomainItemRsp, plus whatever
 * BaseQueryDto supplies. It uses plain hand-written accessors and does no validation.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class WeChatProxyDomainReq extends BaseQueryDto implements Serializable {
    /**
     * Differs from the response class's UID because each serializable class versions its own form.
     */
    private static final long serialVersionUID = -1425621204869948735L;

    @ApiModelProperty("id")
    private Integer id;

    @ApiModelProperty("代理域名url")
    private String proxyDomainUrl;

    @ApiModelProperty("icp备案号")
    private String icpNumber;

    /**
     * Only 1 and 2 are documented here; nothing stops other values or null from being set.
     */
    @ApiModelProperty("域名状态 1:正常 2:异常")
    private Integer proxyDomainStatus;

    /**
     * 类型: 1:跳转 2:下载
     */
    private Integer domainType;

    /**
     * Returns the raw type code, 1 for jump or 2 for download per the field comment. Null means
     * unset, and callers must handle it before comparing.
     */
    public Integer getDomainType() {
        return domainType;
    }

    public void setDomainType(Integer domainType) {
        this.domainType = domainType;
    }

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
