/*
 * Response item for one WeChat proxy domain, carrying its id, URL, ICP filing number, status and
 * domain type through hand-written getters and setters instead of Lombok. The @ApiModelProperty
 * labels feed the Swagger model description.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class WeChatProxyDomainItemRsp implements Serializable {
    /**
     * Fixed so that serialized instances stay compatible across rebuilds while the fields are
     * unchanged.
     */
    private static final long serialVersionUID = -4093480095878309421L;

    @ApiModelProperty("id")
    private Integer id;

    @ApiModelProperty("代理域名url")
    private String proxyDomainUrl;

    @ApiModelProperty("icp备案号")
    private String icpNumber;

    /**
     * Status code; WeChatProxyDomainReq documents 1 as normal and 2 as abnormal, and this class
     * stores any Integer, including null, without checking it.
     */
    @ApiModelProperty("代理域名状态")
    private Integer proxyDomainStatus;

    /**
     * 类型: 1:跳转 2:下载
     */
    private Integer domainType;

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
