/*
 * Row of a main account bound to a group. It links groupId with accountId and agentId and adds the
 * display fields account and companyName. Its own row id comes from BaseDO, and
 * GroupAccountMemberDO holds a list of these rows for each group.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.group.data;

/**
 * A main account bound to a group.
 */
public class AdvertGroupAccountDO extends BaseDO {

    private static final long serialVersionUID = 15459773537657L;

    /**
     * Links this account row to its group, so it stays separate from the row id inherited from
     * BaseDO.
     */
    private Long groupId;
    private Long accountId;
    private Long agentId;
    /**
     * account and companyName are the same display pair that GroupAccountDto carries, there
     * without any ids.
     */
    private String account;
    private String companyName;

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getAgentId() {
        return agentId;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
