/*
 * Extends QueryDto with three optional filters, each with a plain getter and setter: a list of
 * account ids, an entry state and a withdraw apply state.
 */
package cn.com.talrevex.tuia.core.api.dto.compensate;

import cn.com.talrevex.tuia.core.api.dto.QueryDto;

import java.util.List;

/**
 * 补量查询
 */
public class CompensateDetailQueryDTO extends QueryDto {

    private static final long serialVersionUID = 2612913857545388384L;

    /**
     * The list reference is stored and returned as given, so later caller changes show through;
     * null and empty lists are both accepted.
     */
    private List<Long> accountIds;
    private Integer entryState;
    private Integer withdrawApplyState;

    public List<Long> getAccountIds() {
        return accountIds;
    }

    public void setAccountIds(List<Long> accountIds) {
        this.accountIds = accountIds;
    }

    public Integer getEntryState() {
        return entryState;
    }

    public void setEntryState(Integer entryState) {
        this.entryState = entryState;
    }

    public Integer getWithdrawApplyState() {
        return withdrawApplyState;
    }

    public void setWithdrawApplyState(Integer withdrawApplyState) {
        this.withdrawApplyState = withdrawApplyState;
    }
}
