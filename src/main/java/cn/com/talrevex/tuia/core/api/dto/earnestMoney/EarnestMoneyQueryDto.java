/*
 * Carries filters for querying earnest money: a list of account ids, an effective main type and a
 * recharge type, added to whatever QueryDto declares.
 */
package cn.com.talrevex.tuia.core.api.dto.earnestMoney;

import cn.com.talrevex.tuia.core.api.dto.QueryDto;

import java.util.List;

public class EarnestMoneyQueryDto extends QueryDto {
    private static final long serialVersionUID = -6746276251440952420L;

    private List<Long> accountIds;
    private Integer effectiveMainType;
    private Integer rechargeType;

    public List<Long> getAccountIds() {
        return accountIds;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getAccountIds(). Null and empty lists are both kept as given.
     */
    public void setAccountIds(List<Long> accountIds) {
        this.accountIds = accountIds;
    }

    public Integer getEffectiveMainType() {
        return effectiveMainType;
    }

    public void setEffectiveMainType(Integer effectiveMainType) {
        this.effectiveMainType = effectiveMainType;
    }

    public Integer getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(Integer rechargeType) {
        this.rechargeType = rechargeType;
    }
}
