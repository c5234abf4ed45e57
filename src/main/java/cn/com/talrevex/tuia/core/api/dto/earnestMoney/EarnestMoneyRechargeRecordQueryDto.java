/*
 * Carries filters for querying earnest-money recharge records by account ids, effective main type
 * and recharge type, extending QueryDto with the same three fields that EarnestMoneyQueryDto adds.
 */
package cn.com.talrevex.tuia.core.api.dto.earnestMoney;

import cn.com.talrevex.tuia.core.api.dto.QueryDto;

import java.util.List;

public class EarnestMoneyRechargeRecordQueryDto extends QueryDto {
    private static final long serialVersionUID = -5983293980704167246L;

    private List<Long> accountIds;
    private Integer effectiveMainType;
    private Integer rechargeType;

    public List<Long> getAccountIds() {
        return accountIds;
    }

    /**
     * The list is stored by reference, so a caller that reuses it sees its edits in
     * getAccountIds().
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
