/*
 * Form input for site domains, carrying a single domainName alongside a domainNameList, plus type,
 * status, invalid time, account and creator/modifier fields. The accessors store and return values
 * unchanged. The class does not reconcile domainName with domainNameList, so a caller may set
 * either, both or neither.
 */
package cn.com.talrevex.tuia.core.api.dto.jfsite;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * jf_site_domain_pojo
 *
 */
public class JfSiteDomainFormDTO implements Serializable {
	/**
	 * Fixed at 1L; changing it breaks deserialization of forms serialized with the current value.
	 */
	private static final long serialVersionUID = 1L;

    @ApiModelProperty("ID")
    private Long id;
	@ApiModelProperty("域名")
    private String domainName;
	/**
	 * The setter keeps the caller's list reference, so later additions or removals on that list
	 * show through the getter. No deduplication or trimming of names happens here.
	 */
	@ApiModelProperty("域名List")
	private List<String> domainNameList;
	/**
	 * Unlike the other domain beans, this annotation documents no type codes, and the field
	 * accepts any Integer or null.
	 */
	@ApiModelProperty("域名类型")
    private Integer domainType;
	@ApiModelProperty("域名状态 -1:初始化 0:失效 1:正常")
    private Integer domainStatus;
	/**
	 * This form has no create or modify timestamps; invalidTime is its only date.
	 */
	@ApiModelProperty("失效时间")
    private Date invalidTime;
	@ApiModelProperty("账户表ID")
    private Long accountId;
	@ApiModelProperty("创建人ID")
    private Long creatorId;
	@ApiModelProperty("创建人")
    private String creator;
	@ApiModelProperty("修改人")
    private String modifier;

    public Long getId() {
        return this.id;
    }

	public String getDomainName() {
        return this.domainName;
    }

	public List<String> getDomainNameList() {
		return domainNameList;
	}

	public Integer getDomainType() {
        return this.domainType;
    }

	public Integer getDomainStatus() {
        return this.domainStatus;
    }

	public Date getInvalidTime() {
        return this.invalidTime;
    }

	public Long getAccountId() {
        return this.accountId;
    }

	public Long getCreatorId() {
        return this.creatorId;
    }

	public String getCreator() {
        return this.creator;
    }

	public String getModifier() {
        return this.modifier;
    }

    public void setId(Long id) {
        this.id = id;
    }

	public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

	public void setDomainNameList(List<String> domainNameList) {
		this.domainNameList = domainNameList;
	}

	public void setDomainType(Integer domainType) {
        this.domainType = domainType;
    }

	public void setDomainStatus(Integer domainStatus) {
        this.domainStatus = domainStatus;
    }

	public void setInvalidTime(Date invalidTime) {
        this.invalidTime = invalidTime;
    }

	public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

	public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

	public void setCreator(String creator) {
        this.creator = creator;
    }

	public void setModifier(String modifier) {
        this.modifier = modifier;
    }

}
