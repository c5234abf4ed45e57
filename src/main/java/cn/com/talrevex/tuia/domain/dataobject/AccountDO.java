/*
 * Holds an account's company, source, status, owner, agent and user-type attributes as a mutable
 * bean with value-based equality. equals, hashCode and toString each read the seven fields through
 * their getters in declaration order. A field added here must be added to all three, so that equal
 * objects keep equal hash codes. equals pairs with canEqual so that a subclass can refuse equality
 * with a plain AccountDO, and none of the three consults BaseDO's state.
 */
package cn.com.talrevex.tuia.domain.dataobject;

public class AccountDO extends BaseDO {
    private String companyName;
    private Integer accountSource;
    private Integer currentMainStatus;
    private Integer companyOwner;
    private Integer preCompanyOwner;
    private Long agentId;
    private Integer userType;


    public AccountDO() {}

    public String getCompanyName() {
        return this.companyName;
    }

    public Integer getAccountSource() {
        return this.accountSource;
    }

    public Integer getCurrentMainStatus() {
        return this.currentMainStatus;
    }

    public Integer getCompanyOwner() {
        return this.companyOwner;
    }

    public Integer getPreCompanyOwner() {
        return this.preCompanyOwner;
    }

    public Long getAgentId() {
        return this.agentId;
    }

    public Integer getUserType() {
        return this.userType;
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

    /**
     * Null-safe field-by-field comparison. Two nulls count as equal, one null against a value
     * counts as unequal, and otherwise the field's own equals decides. The first mismatch returns
     * false, so the later fields are not read.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AccountDO)) {
            return false;
        } else {
            AccountDO other = (AccountDO)o;
            // Asks the other object, not this one, whether it accepts an AccountDO. This keeps
            // equality symmetric when a subclass overrides canEqual to reject plain AccountDO
            // instances.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$companyName = this.getCompanyName();
                Object other$companyName = other.getCompanyName();
                if (this$companyName == null) {
                    if (other$companyName != null) {
                        return false;
                    }
                } else if (!this$companyName.equals(other$companyName)) {
                    return false;
                }

                Object this$accountSource = this.getAccountSource();
                Object other$accountSource = other.getAccountSource();
                if (this$accountSource == null) {
                    if (other$accountSource != null) {
                        return false;
                    }
                } else if (!this$accountSource.equals(other$accountSource)) {
                    return false;
                }

                // Same null-safe test for currentMainStatus, written inverted: a match breaks out
                // of the block to continue, and falling through to the end returns false.
                label65: {
                    Object this$currentMainStatus = this.getCurrentMainStatus();
                    Object other$currentMainStatus = other.getCurrentMainStatus();
                    if (this$currentMainStatus == null) {
                        if (other$currentMainStatus == null) {
                            break label65;
                        }
                    } else if (this$currentMainStatus.equals(other$currentMainStatus)) {
                        break label65;
                    }

                    return false;
                }

                Object this$companyOwner = this.getCompanyOwner();
                Object other$companyOwner = other.getCompanyOwner();
                if (this$companyOwner == null) {
                    if (other$companyOwner != null) {
                        return false;
                    }
                } else if (!this$companyOwner.equals(other$companyOwner)) {
                    return false;
                }

                Object this$preCompanyOwner = this.getPreCompanyOwner();
                Object other$preCompanyOwner = other.getPreCompanyOwner();
                if (this$preCompanyOwner == null) {
                    if (other$preCompanyOwner != null) {
                        return false;
                    }
                } else if (!this$preCompanyOwner.equals(other$preCompanyOwner)) {
                    return false;
                }

                Object this$agentId = this.getAgentId();
                Object other$agentId = other.getAgentId();
                if (this$agentId == null) {
                    if (other$agentId != null) {
                        return false;
                    }
                } else if (!this$agentId.equals(other$agentId)) {
                    return false;
                }

                Object this$userType = this.getUserType();
                Object other$userType = other.getUserType();
                if (this$userType == null) {
                    if (other$userType != null) {
                        return false;
                    }
                } else if (!this$userType.equals(other$userType)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Subclasses that add fields to equality should override this to accept only their own type,
     * or equals will treat them as equal to a base instance with the same seven fields.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AccountDO;
    }

    /**
     * Starts at 1 and, for each field, multiplies by 59 and adds the field's hash, or 43 when
     * null. With companyName null the first step gives 1*59+43 = 102, and a null accountSource
     * then gives 102*59+43 = 6061. The int arithmetic wraps silently on overflow.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $companyName = this.getCompanyName();
        result = result * 59 + ($companyName == null ? 43 : $companyName.hashCode());
        Object $accountSource = this.getAccountSource();
        result = result * 59 + ($accountSource == null ? 43 : $accountSource.hashCode());
        Object $currentMainStatus = this.getCurrentMainStatus();
        result = result * 59 + ($currentMainStatus == null ? 43 : $currentMainStatus.hashCode());
        Object $companyOwner = this.getCompanyOwner();
        result = result * 59 + ($companyOwner == null ? 43 : $companyOwner.hashCode());
        Object $preCompanyOwner = this.getPreCompanyOwner();
        result = result * 59 + ($preCompanyOwner == null ? 43 : $preCompanyOwner.hashCode());
        Object $agentId = this.getAgentId();
        result = result * 59 + ($agentId == null ? 43 : $agentId.hashCode());
        Object $userType = this.getUserType();
        result = result * 59 + ($userType == null ? 43 : $userType.hashCode());
        return result;
    }

    /**
     * Prints every field through its getter, showing null fields as the text "null"; no BaseDO
     * field is included.
     */
    public String toString() {
        return "AccountDO(companyName=" + this.getCompanyName() + ", accountSource=" + this.getAccountSource() + ", currentMainStatus=" + this.getCurrentMainStatus() + ", companyOwner=" + this.getCompanyOwner() + ", preCompanyOwner=" + this.getPreCompanyOwner() + ", agentId=" + this.getAgentId() + ", userType=" + this.getUserType() + ")";
    }
}
