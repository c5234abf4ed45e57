/*
 * Mutable record for an account, built on BaseDO, with seven nullable fields and plain getters and
 * setters. toString, equals and hashCode are written out by hand and cover only these seven
 * fields. equals and hashCode also call the superclass versions, so inherited state takes part
 * too. Both read values through the getters, so a subclass that overrides a getter changes
 * equality and hashing as well. canEqual lets a subclass refuse equality with a plain AccountDO,
 * which keeps equals symmetric.
 */
package cn.com.talrevex.tuia.domain.dataobject;

public class AccountDO extends BaseDO{


    // ----------------- 公司名称 ---------------------
    private String companyName;
    // ---------------- 用户来源 ---------
    private Integer accountSource;
    // --------------- 用户最近一次主状态 ---------------
    private Integer currentMainStatus;
    // ----------------------- 拥有者 ----------
    private Integer companyOwner;
    // ---------------- 拥有者 ------------
    private Integer preCompanyOwner;
    // --------------- 代理商id ----------
    private Long agentId;
    // --------- 用户类型 --------------
    private Integer userType;

    public String getCompanyName() {
        return companyName;
    }

    public Integer getAccountSource() {
        return accountSource;
    }

    public Integer getCurrentMainStatus() {
        return currentMainStatus;
    }

    public Integer getCompanyOwner() {
        return companyOwner;
    }

    public Integer getPreCompanyOwner() {
        return preCompanyOwner;
    }

    public Long getAgentId() {
        return agentId;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setAccountSource(Integer accountSource) {
        this.accountSource = accountSource;
    }

    public void setCurrentMainStatus(Integer currentMainStatus) {
        this.currentMainStatus = currentMainStatus;
    }

    public void setCompanyOwner(Integer companyOwner) {
        this.companyOwner = companyOwner;
    }

    public void setPreCompanyOwner(Integer preCompanyOwner) {
        this.preCompanyOwner = preCompanyOwner;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    @Override
    public String toString() {
        // Only this class's fields appear here, not inherited ones. Null fields print as the text
        // null through string concatenation.
        return "AccountDO(companyName=" + this.getCompanyName() + ", accountSource=" + this.getAccountSource() + ", currentMainStatus=" + this.getCurrentMainStatus() + ", companyOwner=" + this.getCompanyOwner() + ", preCompanyOwner=" + this.getPreCompanyOwner() + ", agentId=" + this.getAgentId() + ", userType=" + this.getUserType() + ")";
    }

    @Override
    public boolean equals(Object o) {
        // Shortcut for the same reference: no field reads needed.
        if (o == this) return true;
        if (!(o instanceof AccountDO)) return false;
        final AccountDO other = (AccountDO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // demand its own type makes the comparison fail from either side, instead of succeeding in
        // only one direction.
        if (!other.canEqual((Object) this)) return false;
        // The inherited equality must hold before any field here is compared. Any field added to
        // this class must be added both below and in hashCode.
        if (!super.equals(o)) return false;
        final Object this$companyName = this.getCompanyName();
        final Object other$companyName = other.getCompanyName();
        // Null-safe test used for every field: two nulls count as equal, and null against a value
        // counts as unequal. Otherwise the values' own equals decides, for example Integer 1
        // against Integer 1 is equal.
        if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
            return false;
        final Object this$accountSource = this.getAccountSource();
        final Object other$accountSource = other.getAccountSource();
        if (this$accountSource == null ? other$accountSource != null : !this$accountSource.equals(other$accountSource))
            return false;
        final Object this$currentMainStatus = this.getCurrentMainStatus();
        final Object other$currentMainStatus = other.getCurrentMainStatus();
        if (this$currentMainStatus == null ? other$currentMainStatus != null : !this$currentMainStatus.equals(other$currentMainStatus))
            return false;
        final Object this$companyOwner = this.getCompanyOwner();
        final Object other$companyOwner = other.getCompanyOwner();
        if (this$companyOwner == null ? other$companyOwner != null : !this$companyOwner.equals(other$companyOwner))
            return false;
        final Object this$preCompanyOwner = this.getPreCompanyOwner();
        final Object other$preCompanyOwner = other.getPreCompanyOwner();
        if (this$preCompanyOwner == null ? other$preCompanyOwner != null : !this$preCompanyOwner.equals(other$preCompanyOwner))
            return false;
        final Object this$agentId = this.getAgentId();
        final Object other$agentId = other.getAgentId();
        if (this$agentId == null ? other$agentId != null : !this$agentId.equals(other$agentId)) return false;
        final Object this$userType = this.getUserType();
        final Object other$userType = other.getUserType();
        if (this$userType == null ? other$userType != null : !this$userType.equals(other$userType)) return false;
        return true;
    }

    /**
     * Returns true for any AccountDO or subclass instance. Subclasses with extra fields should
     * override it together with equals.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AccountDO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result = result * 59 + fieldHash, with 43 standing in for null.
        // Int overflow simply wraps, which is harmless for a hash.
        final int PRIME = 59;
        // Seeded with the inherited hash, matching equals, which also requires the inherited
        // equality. Example: seed h, companyName null gives h*59+43. If accountSource is 1
        // (Integer hashes to its value), the result becomes (h*59+43)*59+1.
        int result = super.hashCode();
        final Object $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        final Object $accountSource = this.getAccountSource();
        result = result * PRIME + ($accountSource == null ? 43 : $accountSource.hashCode());
        final Object $currentMainStatus = this.getCurrentMainStatus();
        result = result * PRIME + ($currentMainStatus == null ? 43 : $currentMainStatus.hashCode());
        final Object $companyOwner = this.getCompanyOwner();
        result = result * PRIME + ($companyOwner == null ? 43 : $companyOwner.hashCode());
        final Object $preCompanyOwner = this.getPreCompanyOwner();
        result = result * PRIME + ($preCompanyOwner == null ? 43 : $preCompanyOwner.hashCode());
        final Object $agentId = this.getAgentId();
        result = result * PRIME + ($agentId == null ? 43 : $agentId.hashCode());
        final Object $userType = this.getUserType();
        result = result * PRIME + ($userType == null ? 43 : $userType.hashCode());
        return result;
    }
}
