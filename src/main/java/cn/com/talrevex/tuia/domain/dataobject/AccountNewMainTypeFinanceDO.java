/*
 * Carries an account's new effective main type together with its balance and cash-back rate as a
 * mutable bean. equals compares the four fields null-safely in declaration order and stops at the
 * first mismatch. hashCode folds the same fields in the same order, so equal objects hash alike.
 * canEqual lets a subclass opt out of equality with this type.
 */
package cn.com.talrevex.tuia.domain.dataobject;

public class AccountNewMainTypeFinanceDO extends BaseDO {
    private Integer newEffectiveMainType;
    private Long accountId;
    private Long balance;
    private Long cashBackRate;

    public AccountNewMainTypeFinanceDO() {
    }

    public Integer getNewEffectiveMainType() {
        return this.newEffectiveMainType;
    }

    public Long getAccountId() {
        return this.accountId;
    }

    public Long getBalance() {
        return this.balance;
    }

    public Long getCashBackRate() {
        return this.cashBackRate;
    }

    public void setNewEffectiveMainType(Integer newEffectiveMainType) {
        this.newEffectiveMainType = newEffectiveMainType;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public void setCashBackRate(Long cashBackRate) {
        this.cashBackRate = cashBackRate;
    }

    /**
     * Checks identity first, then type, then whether the other object's canEqual accepts this one.
     * Only after those checks does it compare fields, ignoring any state held in BaseDO.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AccountNewMainTypeFinanceDO)) {
            return false;
        } else {
            AccountNewMainTypeFinanceDO other = (AccountNewMainTypeFinanceDO)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$newEffectiveMainType = this.getNewEffectiveMainType();
                Object other$newEffectiveMainType = other.getNewEffectiveMainType();
                if (this$newEffectiveMainType == null) {
                    if (other$newEffectiveMainType != null) {
                        return false;
                    }
                } else if (!this$newEffectiveMainType.equals(other$newEffectiveMainType)) {
                    return false;
                }

                Object this$accountId = this.getAccountId();
                Object other$accountId = other.getAccountId();
                if (this$accountId == null) {
                    if (other$accountId != null) {
                        return false;
                    }
                } else if (!this$accountId.equals(other$accountId)) {
                    return false;
                }

                // Long.equals compares values, so two separate Long objects holding 500 are equal
                // here even though == on them can be false.
                Object this$balance = this.getBalance();
                Object other$balance = other.getBalance();
                if (this$balance == null) {
                    if (other$balance != null) {
                        return false;
                    }
                } else if (!this$balance.equals(other$balance)) {
                    return false;
                }

                Object this$cashBackRate = this.getCashBackRate();
                Object other$cashBackRate = other.getCashBackRate();
                if (this$cashBackRate == null) {
                    if (other$cashBackRate != null) {
                        return false;
                    }
                } else if (!this$cashBackRate.equals(other$cashBackRate)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof AccountNewMainTypeFinanceDO;
    }

    /**
     * Folds the four fields as result*59 plus hash, with 43 for null. With only accountId set to
     * 7: 1*59+43 = 102, then 102*59+7 = 6025, then 6025*59+43 = 355518, and finally 355518*59+43 =
     * 20975605.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $newEffectiveMainType = this.getNewEffectiveMainType();
        result = result * 59 + ($newEffectiveMainType == null ? 43 : $newEffectiveMainType.hashCode());
        Object $accountId = this.getAccountId();
        result = result * 59 + ($accountId == null ? 43 : $accountId.hashCode());
        Object $balance = this.getBalance();
        result = result * 59 + ($balance == null ? 43 : $balance.hashCode());
        Object $cashBackRate = this.getCashBackRate();
        result = result * 59 + ($cashBackRate == null ? 43 : $cashBackRate.hashCode());
        return result;
    }

    /**
     * Lists the four fields through their getters; null fields print as "null".
     */
    public String toString() {
        return "AccountNewMainTypeFinanceDO(newEffectiveMainType=" + this.getNewEffectiveMainType() + ", accountId=" + this.getAccountId() + ", balance=" + this.getBalance() + ", cashBackRate=" + this.getCashBackRate() + ")";
    }
}
