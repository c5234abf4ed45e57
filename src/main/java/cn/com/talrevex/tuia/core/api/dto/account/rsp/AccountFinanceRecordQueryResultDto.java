/*
 * Carries account reconciliation query output: a total count, a snapshot of summary figures and a
 * list of per-account rows, all set and read through plain accessors.
 */
package cn.com.talrevex.tuia.core.api.dto.account.rsp;

import cn.com.talrevex.tuia.core.api.dto.finance.AccountReconciliationDataDto;
import cn.com.talrevex.tuia.core.api.dto.finance.ReconciliationDataSnapshot;

import java.io.Serializable;
import java.util.List;

public class AccountFinanceRecordQueryResultDto implements Serializable {

    /**
     * Kept separate from list, so it can count more rows than the list holds; nothing here keeps
     * the two in step.
     */
    private Long totalNum;

    private ReconciliationDataSnapshot dataSnapshot;

    private List<AccountReconciliationDataDto> list;

    public Long getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Long totalNum) {
        this.totalNum = totalNum;
    }

    public ReconciliationDataSnapshot getDataSnapshot() {
        return dataSnapshot;
    }

    public void setDataSnapshot(ReconciliationDataSnapshot dataSnapshot) {
        this.dataSnapshot = dataSnapshot;
    }

    public List<AccountReconciliationDataDto> getList() {
        return list;
    }

    public void setList(List<AccountReconciliationDataDto> list) {
        this.list = list;
    }
}
