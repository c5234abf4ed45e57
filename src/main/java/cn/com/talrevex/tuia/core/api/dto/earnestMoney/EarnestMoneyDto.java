/*
 * Holds an earnest-money amount for an account under an effective main type, as three fields that
 * read null until set.
 */
package cn.com.talrevex.tuia.core.api.dto.earnestMoney;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

public class EarnestMoneyDto extends BaseDto {
    private static final long serialVersionUID = -9208278424566872594L;

    private Long accountId;
    /**
     * effectiveMainType is a plain Integer code; this class defines no allowed values and does not
     * check it.
     */
    private Integer effectiveMainType;
    private Long amount;

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Integer getEffectiveMainType() {
        return effectiveMainType;
    }

    public void setEffectiveMainType(Integer effectiveMainType) {
        this.effectiveMainType = effectiveMainType;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }
}
