/*
 * Response item for one proxy domain, holding its id, proxy URL, filing number and status code
 * behind plain getters and setters. Unlike the domain item it has no type field, and its status
 * annotation lists no codes; the proxy query request documents 1 as normal and 2 as abnormal.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 返回域名结果item
 */

public class WeChatProxyDomainItemRsp implements Serializable {


    /**
     * Kept constant so serialized items stay compatible.
     */
    private static final long serialVersionUID = -4093480095878309421L;

    @ApiModelProperty("id")
    private Integer id;

    @ApiModelProperty("代理域名url")
    private String proxyDomainUrl;


    @ApiModelProperty("icp备案号")
    private String icpNumber;

    @ApiModelProperty("代理域名状态")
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
