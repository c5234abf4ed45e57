/*
 * Describes one site domain as a serializable bean: its name and type, an overall status with an
 * invalid time, and four separate check statuses for record, DNS, CDN and simulated access. It
 * also holds the owning account, creator and modifier, and create/modify times. Each accessor only
 * reads or writes its own field. The class never derives the overall status from the four check
 * statuses, and never sets invalidTime when the status changes, so keeping them consistent is up
 * to the code that fills it.
 */
package cn.com.talrevex.tuia.core.api.dto.jfsite;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * jf_site_domain_pojo
 */
public class JfSiteDomainDTO implements Serializable {
    /**
     * Kept at 1L; altering it makes instances serialized with the current value unreadable.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("ID")
    private Long id;
    @ApiModelProperty("域名")
    private String domainName;
    /**
     * The annotation text lists 0 and 1 as the types, but the field is an unchecked Integer, so
     * any other value or null is stored as given.
     */
    @ApiModelProperty("域名类型 0:广告主 1:JF建站")
    private Integer domainType;
    /**
     * The annotation documents -1, 0 and 1 as status codes, but nothing here enforces that range.
     */
    @ApiModelProperty("域名状态 -1:初始化 0:失效 1:正常")
    private Integer domainStatus;
    @ApiModelProperty("失效时间")
    private Date invalidTime;
    /**
     * This status and the three below share the same -1/0/1 codes in their annotations. They are
     * independent fields, so one can read 1 while another reads 0 or null.
     */
    @ApiModelProperty("备案状态 -1:初始化 0:异常 1:正常")
    private Integer domainRecordStatus;
    @ApiModelProperty("DNS解析状态 -1:初始化 0:异常 1:正常")
    private Integer domainDnsStatus;
    @ApiModelProperty("CDN状态  -1:初始化 0:异常 1:正常")
    private Integer domainCdnStatus;
    @ApiModelProperty("模拟访问状态 -1:初始化 0:异常 1:正常")
    private Integer domainAccessStatus;
    @ApiModelProperty("账户表ID")
    private Long accountId;
    /**
     * creatorId and creator are separate fields with no link, so setting one does not fill the
     * other.
     */
    @ApiModelProperty("创建人ID")
    private Long creatorId;
    @ApiModelProperty("创建人")
    private String creator;
    @ApiModelProperty("创建时间")
    private Date gmtCreate;
    /**
     * Only a modifier name is kept here; there is no modifier id to match creatorId.
     */
    @ApiModelProperty("修改人")
    private String modifier;
    @ApiModelProperty("修改时间")
    private Date gmtModified;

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

    public Date getInvalidTime() {
        return this.invalidTime;
    }

    public Integer getDomainRecordStatus() {
        return this.domainRecordStatus;
    }

    public Integer getDomainDnsStatus() {
        return this.domainDnsStatus;
    }

    public Integer getDomainCdnStatus() {
        return this.domainCdnStatus;
    }

    public Integer getDomainAccessStatus() {
        return this.domainAccessStatus;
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

    public Date getGmtCreate() {
        return this.gmtCreate;
    }

    public String getModifier() {
        return this.modifier;
    }

    public Date getGmtModified() {
        return this.gmtModified;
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

    public void setInvalidTime(Date invalidTime) {
        this.invalidTime = invalidTime;
    }

    public void setDomainRecordStatus(Integer domainRecordStatus) {
        this.domainRecordStatus = domainRecordStatus;
    }

    public void setDomainDnsStatus(Integer domainDnsStatus) {
        this.domainDnsStatus = domainDnsStatus;
    }

    public void setDomainCdnStatus(Integer domainCdnStatus) {
        this.domainCdnStatus = domainCdnStatus;
    }

    public void setDomainAccessStatus(Integer domainAccessStatus) {
        this.domainAccessStatus = domainAccessStatus;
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

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

}
