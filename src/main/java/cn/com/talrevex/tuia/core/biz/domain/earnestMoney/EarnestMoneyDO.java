/*
 * A mutable record of one advertiser account's deposit, holding the account id, a main-type code
 * and the amount as a Long, with the remaining fields inherited from BaseDO.
 */
package cn.com.talrevex.tuia.core.biz.domain.earnestMoney;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class EarnestMoneyDO extends BaseDO {


    /**
     * 广告主账户id
     */
    private Long accountId;

    /**
     * 广告主类型
     */
    private Integer effectiveMainType;

    /**
     * 保证金
     */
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

    /**
     * No unit is stated for the amount, and it stays null until set, so unboxing it without a
     * check throws NullPointerException.
     */
    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }
}
