/*
 * Holds the optional filters for querying created advertisers: company name, email, creating user,
 * source, and creating agents. It extends the shared query request base and adds only plain
 * getters and setters. Every filter is a nullable wrapper, and nothing here validates or combines
 * them. The reader of this object decides how an unset filter is treated.
 */
package cn.com.talrevex.tuia.core.api.dto.advertiser.req;

import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;

public class ReqPageQueryCreateAdvertiserDto extends BaseQueryReq {

    /**
     * Serialization version id. It must stay fixed for serialized copies to remain compatible.
     */
    private static final long serialVersionUID = 4877988481211955406L;

    /**
     * 公司名称
     */
    private String companyName;

    /**
     * 广告主邮箱
     */
    private String email;

    /**
     * 平台用户ID
     */
    private Long advertPlatformCreateUserId;

    /**
     * 来源
     */
    private Integer createSource;

    /**
     * 创建代理商ID
     */
    private Long createAgentId;

    /**
     * 创建顶级代理商ID
     */
    private Long createTopAgentId;

    public String getCompanyName() {
        return companyName;
    }

    public String getEmail() {
        return email;
    }

    /**
     * This is a boxed Long, so an unset user id stays null rather than becoming zero.
     */
    public Long getAdvertPlatformCreateUserId() {
        return advertPlatformCreateUserId;
    }

    /**
     * This is a boxed Integer, so an absent source is null and not a default number.
     */
    public Integer getCreateSource() {
        return createSource;
    }

    public Long getCreateAgentId() {
        return createAgentId;
    }

    public Long getCreateTopAgentId() {
        return createTopAgentId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAdvertPlatformCreateUserId(Long advertPlatformCreateUserId) {
        this.advertPlatformCreateUserId = advertPlatformCreateUserId;
    }

    public void setCreateSource(Integer createSource) {
        this.createSource = createSource;
    }

    public void setCreateAgentId(Long createAgentId) {
        this.createAgentId = createAgentId;
    }

    public void setCreateTopAgentId(Long createTopAgentId) {
        this.createTopAgentId = createTopAgentId;
    }
}
