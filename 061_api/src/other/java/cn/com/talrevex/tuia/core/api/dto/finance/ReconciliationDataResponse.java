/*
 * Holds one reconciliation result: a total count that starts at 0, a single
 * ReconciliationDataSnapshot of aggregate balances, and a list of per-account
 * AccountReconciliationDataDto rows.
 */
package cn.com.talrevex.tuia.core.api.dto.finance;

import java.util.ArrayList;
import java.util.List;

public class ReconciliationDataResponse {
	/**
	 * 总数
	 */
	private Long totalNum=0L;

	private ReconciliationDataSnapshot dataSnapshot;

	/**
	 * 直客广告主的对账结果列表
	 */
	private List<AccountReconciliationDataDto> list;

	/**
	 * Starting with an empty snapshot and an empty ArrayList lets a producer fill them in place
	 * without null checks. The setters can still replace either one with null.
	 */
	public ReconciliationDataResponse() {
		dataSnapshot = new ReconciliationDataSnapshot();
		list = new ArrayList<AccountReconciliationDataDto>();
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

	public List<AccountReconciliationDataDto> getList() {
		return list;
	}

	public void setList(List<AccountReconciliationDataDto> list) {
		this.list = list;
	}
	
}
