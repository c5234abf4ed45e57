/*
 * Query input that adds six optional filters to BaseQueryReq: id, domain name, type, status,
 * account id and creator id. Each is boxed or a String, so an unset filter is null, and the
 * accessors store values without checks.
 */
package cn.com.talrevex.tuia.core.api.dto.jfsite;

import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;

import io.swagger.annotations.ApiModelProperty;

/**
 * jf_site_domain_pojo
 */
public class JfSiteDomainQueryDTO extends BaseQueryReq {

    @ApiModelProperty("ID")
    private Long id;
    /**
     * This is a plain String with no trimming or case change, so any consumer sees the text
     * exactly as set.
     */
    @ApiModelProperty("域名")
    private String domainName;
    @ApiModelProperty("域名类型 0:广告主 1:JF建站")
    private Integer domainType;
    /**
     * It is annotated with the same -1/0/1 codes as JfSiteDomainDTO's domainStatus, but the value
     * is not checked against them.
     */
    @ApiModelProperty("域名状态 -1:初始化 0:失效 1:正常")
    private Integer domainStatus;
    @ApiModelProperty("账户表ID")
    private Long accountId;
    @ApiModelProperty("创建人ID")
    private Long creatorId;

    public Long getId() {
        return this.id;
    }

    public String getDomainName() {
        return this.domainName;
    }

    public Integer getDomainType() {
        return this.domainType;
    }

    public Integer getDomainStatus() {
        return this.domainStatus;
    }

    public Long getAccountId() {
        return this.accountId;
    }

    public Long getCreatorId() {
        return this.creatorId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setDomainType(Integer domainType) {
        this.domainType = domainType;
    }

    public void setDomainStatus(Integer domainStatus) {
        this.domainStatus = domainStatus;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

}
