/*
 * Carries summed recharge and deduction amounts for an account, split by channel and into cash
 * versus cash-back parts. Every getter turns a null field into 0, so callers can add or compare
 * amounts without checking for null. The setters store values as given, including null.
 */
package cn.com.talrevex.tuia.core.api.dto.finance;

import java.io.Serializable;

/**
 * 账户充值记录汇总数据
 *
 */
public class RechargeRecordSummaryDataDto implements Serializable {

	/**
	 * Fixed for Java serialization. Changing it makes instances serialized under the old value
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 9098789559022966895L;
	
	//总充值金额
	private Long totalRechargeAmount;
	//总扣款金额
	private Long totalDeductAmount;
	//线上充值现金
	private Long onlineRechargeCash;
	//线上充值返点
	private Long onlineRechargeCashBack;
	//线下充值现金
	private Long offlineTransferCash;
	//线下充值返点
	private Long offlineTransferCashBack;
	//季度返点充值
	private Long quarterCashBack;
	//授信交易
	private Long creditAmount;
	//扣款现金
	private Long deductCash;
	//扣款现金返点
	private Long deductCashBack;
	//正负调整现金
	private Long consumeAdjustCash;
	//正负调整现金返点
	private Long consumeAdjustCashBack;
	//补款现金
	private Long repairCash;
	//补款现金返点
	private Long repairCashBack;
	//季度返点扣款
	private Long quarterDeduct;
	//其他现金
	private Long othersCash;
	//其他返点
	private Long othersCashBack;
	/**
	 * The totals are stored as their own fields and are not derived from the parts below. For
	 * example, after setting onlineRechargeCash to 100, getTotalRechargeAmount() still returns 0
	 * until the total is set separately.
	 */
	public Long getTotalRechargeAmount() {
		// A null field and an explicit 0 both read back as 0L, so a reader cannot tell an unset
		// amount from a zero one. For example, a new instance returns 0 here.
		return totalRechargeAmount==null?0L:totalRechargeAmount;
	}
	public void setTotalRechargeAmount(Long totalRechargeAmount) {
		this.totalRechargeAmount = totalRechargeAmount;
	}
	public Long getTotalDeductAmount() {
		return totalDeductAmount==null?0L:totalDeductAmount;
	}
	public void setTotalDeductAmount(Long totalDeductAmount) {
		this.totalDeductAmount = totalDeductAmount;
	}
	public Long getOnlineRechargeCash() {
		return onlineRechargeCash==null?0L:onlineRechargeCash;
	}
	public void setOnlineRechargeCash(Long onlineRechargeCash) {
		this.onlineRechargeCash = onlineRechargeCash;
	}
	public Long getOnlineRechargeCashBack() {
		return onlineRechargeCashBack==null?0L:onlineRechargeCashBack;
	}
	public void setOnlineRechargeCashBack(Long onlineRechargeCashBack) {
		this.onlineRechargeCashBack = onlineRechargeCashBack;
	}
	public Long getOfflineTransferCash() {
		return offlineTransferCash==null?0L:offlineTransferCash;
	}
	public void setOfflineTransferCash(Long offlineTransferCash) {
		this.offlineTransferCash = offlineTransferCash;
	}
	public Long getOfflineTransferCashBack() {
		return offlineTransferCashBack==null?0L:offlineTransferCashBack;
	}
	public void setOfflineTransferCashBack(Long offlineTransferCashBack) {
		this.offlineTransferCashBack = offlineTransferCashBack;
	}
	public Long getQuarterCashBack() {
		return quarterCashBack==null?0L:quarterCashBack;
	}
	public void setQuarterCashBack(Long quarterCashBack) {
		this.quarterCashBack = quarterCashBack;
	}
	public Long getCreditAmount() {
		return creditAmount==null?0L:creditAmount;
	}
	public void setCreditAmount(Long creditAmount) {
		this.creditAmount = creditAmount;
	}
	/**
	 * Deduction amounts are plain Longs with no sign rule. Whether they hold positive or negative
	 * values is up to the producer.
	 */
	public Long getDeductCash() {
		return deductCash==null?0L:deductCash;
	}
	public void setDeductCash(Long deductCash) {
		this.deductCash = deductCash;
	}
	public Long getDeductCashBack() {
		return deductCashBack==null?0L:deductCashBack;
	}
	public void setDeductCashBack(Long deductCashBack) {
		this.deductCashBack = deductCashBack;
	}
	/**
	 * The adjustment amounts may be either positive or negative according to their field comments.
	 * No check here restricts their sign.
	 */
	public Long getConsumeAdjustCash() {
		return consumeAdjustCash==null?0L:consumeAdjustCash;
	}
	public void setConsumeAdjustCash(Long consumeAdjustCash) {
		this.consumeAdjustCash = consumeAdjustCash;
	}
	public Long getConsumeAdjustCashBack() {
		return consumeAdjustCashBack==null?0L:consumeAdjustCashBack;
	}
	public void setConsumeAdjustCashBack(Long consumeAdjustCashBack) {
		this.consumeAdjustCashBack = consumeAdjustCashBack;
	}
	public Long getRepairCash() {
		return repairCash==null?0L:repairCash;
	}
	public void setRepairCash(Long repairCash) {
		this.repairCash = repairCash;
	}
	public Long getRepairCashBack() {
		return repairCashBack==null?0L:repairCashBack;
	}
	public void setRepairCashBack(Long repairCashBack) {
		this.repairCashBack = repairCashBack;
	}
	public Long getQuarterDeduct() {
		// Uses an int literal, but the conditional promotes both operands to long, so a null field
		// still yields 0L, just as in the other getters.
		return quarterDeduct==null?0:quarterDeduct;
	}
	public void setQuarterDeduct(Long quarterDeduct) {
		this.quarterDeduct = quarterDeduct;
	}
	public Long getOthersCash() {
		return othersCash==null?0L:othersCash;
	}
	public void setOthersCash(Long othersCash) {
		this.othersCash = othersCash;
	}
	public Long getOthersCashBack() {
		return othersCashBack==null?0L:othersCashBack;
	}
	public void setOthersCashBack(Long othersCashBack) {
		this.othersCashBack = othersCashBack;
	}
	
	
}
