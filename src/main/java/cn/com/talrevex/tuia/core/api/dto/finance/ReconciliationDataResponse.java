/*
 * Wraps one page of reconciliation results: a total row count, a snapshot of summed header
 * figures, and a list with one entry per account.
 */
package cn.com.talrevex.tuia.core.api.dto.finance;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReconciliationDataResponse implements Serializable {
    private static final long serialVersionUID = 2505855905389451804L;
    /**
     * 总条数
     */
    private Long totalNum = 0L;

    //表头的合计数据
    private ReconciliationDataSnapshot dataSnapshot;

    //每一项账户的消耗数据
    private List<AccountReconciliationDataDto> list;

    /**
     * Gives the snapshot and the list fresh empty instances, and totalNum already starts at 0. A
     * response returned with no data therefore still has non-null parts.
     */
    public ReconciliationDataResponse(){
        this.dataSnapshot = new ReconciliationDataSnapshot();
        this.list = new ArrayList<AccountReconciliationDataDto>();
    }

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

    /**
     * Returns the live list rather than a copy, so callers can add entries directly; setList can
     * replace it, even with null.
     */
    public List<AccountReconciliationDataDto> getList() {
        return list;
    }

    public void setList(List<AccountReconciliationDataDto> list) {
        this.list = list;
    }
}
