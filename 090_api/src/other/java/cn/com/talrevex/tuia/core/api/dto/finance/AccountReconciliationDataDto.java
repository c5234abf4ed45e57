/*
 * Carries one account's balance reconciliation for a period as a flat set of Long amounts: opening
 * and closing balances, inflows and outflows, each split into a cash part and a cash-back part,
 * each of those broken down by cause, plus a credit limit. Every amount field starts at 0, so a
 * fresh instance reads as an all-zero statement, while the account name, id and type start null.
 * The getters and setters only read and write their own fields. No total is computed from its
 * parts, so whoever fills the object sets each level on its own.
 */
package cn.com.talrevex.tuia.core.api.dto.finance;

import java.io.Serializable;

public class AccountReconciliationDataDto implements Serializable {
    /**
     * Fixed so that, under Java's built-in serialization, streams written before a field is added
     * can still be read back. In that case the new field comes back null rather than 0, because
     * deserialization does not run the field initializers of a Serializable class, so the 0L
     * defaults hold only for objects created with new.
     */
    private static final long serialVersionUID = 2262737432354870258L;
    /**
     * 账户名
     */
    private String accountName;
    /**
     * 账户ID
     */
    private Long accountId;
    /**
     * 账户类型
     */
    private String accountType;
    /**
     * 期初余额
     */
    private Long beginBalance =0L;
    /**
     * 期末余额
     */
    private Long endBalance = 0L;
    /**
     * 期初可提现
     */
    private Long beginCash = 0L;
    /**
     * 期初可提现备用
     */
    private Long beginCashBack = 0L;
    /**
     * 当期转入
     */
    private Long balanceIn = 0L;
    /**
     * 当期转出
     */
    private Long balanceOut = 0L;
    /**
     * 转入可提现
     */
    private Long balanceInCash = 0L;
    /**
     * 转入可提现-充值
     */
    private Long balanceInCashRecharge = 0L;
    /**
     * 转入可提现-存续期划转
     */
    private Long balanceInCashTransfer = 0L;
    /**
     * 转入可提现备用
     */
    private Long balanceInCashBack = 0L;
    /**
     * 转入可提现备用-充值
     */
    private Long balanceInCashBackRecharge = 0L;
    /**
     * 转入可提现备用-存续期划转
     */
    private Long balanceInCashBackTransfer = 0L;
    /**
     * 转出可提现
     */
    private Long balanceOutCash = 0L;
    /**
     * 转出可提现-投放消耗
     */
    private Long balanceOutCashConsume = 0L;
    /**
     * 转出可提现-存续期划转
     */
    private Long balanceOutCashTransfer = 0L;
    /**
     * 转出可提现-退款
     */
    private Long balanceOutCashRefund = 0L;
    /**
     * 转出可提现-部分修复
     */
    private Long balanceOutCashPartialRepair =0L;
    /**
     * 转出可提现-转出调整
     */
    private Long balanceOutCashAdjust =0L;
    /**
     * 转出可提现-其它
     */
    private Long balanceOutCashOther = 0L;
    /**
     * 转出可提现备用
     */
    private Long balanceOutCashBack = 0L;
    /**
     * 转出可提现备用-投放消耗
     */
    private Long balanceOutCashBackConsume = 0L;
    /**
     * 转出可提现备用-存续期划转
     */
    private Long balanceOutCashBackTransfer = 0L;
    /**
     * 转出可提现备用-退款
     */
    private Long balanceOutCashBackRefund = 0L;
    /**
     * 转出可提现备用-部分修复
     */
    private Long balanceOutCashBackPartialRepair =0L;
    /**
     * 转出可提现备用-转出调整
     */
    private Long balanceOutCashBackAdjust = 0L;
    /**
     * 转出可提现备用-其它
     */
    private Long balanceOutCashBackOther = 0L;

    /**
     * 期末可提现
     */
    private Long endBalanceCash = 0L;

    /**
     * 期末可提现备用
     */
    private Long endBalanceCashBack = 0L;

    /**
     * 账户授信额度
     */
    private Long creditLimit = 0L;

    /**
     * accountName, accountId and accountType have no initializer, so they read null until set,
     * unlike every Long amount field below.
     */
    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    /**
     * Returns 0 on a new instance and becomes null only if setBeginBalance was given null. In that
     * case unboxing it in arithmetic such as getBeginBalance() + getBalanceIn() throws
     * NullPointerException.
     */
    public Long getBeginBalance() {
        return beginBalance;
    }

    /**
     * Stores the value as given, including null or a negative number; no range check is made and
     * endBalance is not recalculated.
     */
    public void setBeginBalance(Long beginBalance) {
        this.beginBalance = beginBalance;
    }

    /**
     * endBalance does not depend on the other fields: with beginBalance 1000, balanceIn 300 and
     * balanceOut 200 it still reads 0 until set, not 1100.
     */
    public Long getEndBalance() {
        return endBalance;
    }

    public void setEndBalance(Long endBalance) {
        this.endBalance = endBalance;
    }

    /**
     * beginCash and beginCashBack are the opening split into the two parts, and their sum is not
     * compared with beginBalance.
     */
    public Long getBeginCash() {
        return beginCash;
    }

    public void setBeginCash(Long beginCash) {
        this.beginCash = beginCash;
    }

    public Long getBeginCashBack() {
        return beginCashBack;
    }

    public void setBeginCashBack(Long beginCashBack) {
        this.beginCashBack = beginCashBack;
    }

    /**
     * balanceIn and balanceOut are period totals kept apart from their cash and cash-back
     * breakdowns, which have their own accessors.
     */
    public Long getBalanceIn() {
        return balanceIn;
    }

    public void setBalanceIn(Long balanceIn) {
        this.balanceIn = balanceIn;
    }

    public Long getBalanceOut() {
        return balanceOut;
    }

    public void setBalanceOut(Long balanceOut) {
        this.balanceOut = balanceOut;
    }

    /**
     * balanceInCash is not derived from its parts. Setting balanceInCashRecharge to 300 and
     * balanceInCashTransfer to 200 leaves getBalanceInCash() at 0 until setBalanceInCash(500) is
     * called.
     */
    public Long getBalanceInCash() {
        return balanceInCash;
    }

    public void setBalanceInCash(Long balanceInCash) {
        this.balanceInCash = balanceInCash;
    }

    public Long getBalanceInCashRecharge() {
        return balanceInCashRecharge;
    }

    public void setBalanceInCashRecharge(Long balanceInCashRecharge) {
        this.balanceInCashRecharge = balanceInCashRecharge;
    }

    public Long getBalanceInCashTransfer() {
        return balanceInCashTransfer;
    }

    public void setBalanceInCashTransfer(Long balanceInCashTransfer) {
        this.balanceInCashTransfer = balanceInCashTransfer;
    }

    /**
     * These cash-back recharge and transfer accessors pair with balanceInCashBack, whose getter
     * and setter appear further down, after creditLimit.
     */
    public Long getBalanceInCashBackRecharge() {
        return balanceInCashBackRecharge;
    }

    public void setBalanceInCashBackRecharge(Long balanceInCashBackRecharge) {
        this.balanceInCashBackRecharge = balanceInCashBackRecharge;
    }

    public Long getBalanceInCashBackTransfer() {
        return balanceInCashBackTransfer;
    }

    public void setBalanceInCashBackTransfer(Long balanceInCashBackTransfer) {
        this.balanceInCashBackTransfer = balanceInCashBackTransfer;
    }

    /**
     * balanceOutCash has six breakdown fields: consume, transfer, refund, partial repair, adjust
     * and other. The adjust accessors sit after creditLimit rather than beside these.
     */
    public Long getBalanceOutCash() {
        return balanceOutCash;
    }

    public void setBalanceOutCash(Long balanceOutCash) {
        this.balanceOutCash = balanceOutCash;
    }

    public Long getBalanceOutCashConsume() {
        return balanceOutCashConsume;
    }

    public void setBalanceOutCashConsume(Long balanceOutCashConsume) {
        this.balanceOutCashConsume = balanceOutCashConsume;
    }

    public Long getBalanceOutCashTransfer() {
        return balanceOutCashTransfer;
    }

    public void setBalanceOutCashTransfer(Long balanceOutCashTransfer) {
        this.balanceOutCashTransfer = balanceOutCashTransfer;
    }

    public Long getBalanceOutCashRefund() {
        return balanceOutCashRefund;
    }

    public void setBalanceOutCashRefund(Long balanceOutCashRefund) {
        this.balanceOutCashRefund = balanceOutCashRefund;
    }

    public Long getBalanceOutCashPartialRepair() {
        return balanceOutCashPartialRepair;
    }

    public void setBalanceOutCashPartialRepair(Long balanceOutCashPartialRepair) {
        this.balanceOutCashPartialRepair = balanceOutCashPartialRepair;
    }

    public Long getBalanceOutCashOther() {
        return balanceOutCashOther;
    }

    public void setBalanceOutCashOther(Long balanceOutCashOther) {
        this.balanceOutCashOther = balanceOutCashOther;
    }

    /**
     * The cash-back outflow mirrors the cash outflow with the same six breakdown fields, each
     * stored apart from balanceOutCashBack.
     */
    public Long getBalanceOutCashBack() {
        return balanceOutCashBack;
    }

    public void setBalanceOutCashBack(Long balanceOutCashBack) {
        this.balanceOutCashBack = balanceOutCashBack;
    }

    public Long getBalanceOutCashBackConsume() {
        return balanceOutCashBackConsume;
    }

    public void setBalanceOutCashBackConsume(Long balanceOutCashBackConsume) {
        this.balanceOutCashBackConsume = balanceOutCashBackConsume;
    }

    public Long getBalanceOutCashBackTransfer() {
        return balanceOutCashBackTransfer;
    }

    public void setBalanceOutCashBackTransfer(Long balanceOutCashBackTransfer) {
        this.balanceOutCashBackTransfer = balanceOutCashBackTransfer;
    }

    public Long getBalanceOutCashBackRefund() {
        return balanceOutCashBackRefund;
    }

    public void setBalanceOutCashBackRefund(Long balanceOutCashBackRefund) {
        this.balanceOutCashBackRefund = balanceOutCashBackRefund;
    }

    public Long getBalanceOutCashBackPartialRepair() {
        return balanceOutCashBackPartialRepair;
    }

    public void setBalanceOutCashBackPartialRepair(Long balanceOutCashBackPartialRepair) {
        this.balanceOutCashBackPartialRepair = balanceOutCashBackPartialRepair;
    }

    public Long getBalanceOutCashBackOther() {
        return balanceOutCashBackOther;
    }

    public void setBalanceOutCashBackOther(Long balanceOutCashBackOther) {
        this.balanceOutCashBackOther = balanceOutCashBackOther;
    }

    /**
     * endBalanceCash and endBalanceCashBack are the closing split and are set directly, like the
     * opening split. Neither is computed from the opening figures plus the period flows.
     */
    public Long getEndBalanceCash() {
        return endBalanceCash;
    }

    public void setEndBalanceCash(Long endBalanceCash) {
        this.endBalanceCash = endBalanceCash;
    }

    public Long getEndBalanceCashBack() {
        return endBalanceCashBack;
    }

    public void setEndBalanceCashBack(Long endBalanceCashBack) {
        this.endBalanceCashBack = endBalanceCashBack;
    }

    /**
     * creditLimit defaults to 0 like the amounts and feeds into no other field here.
     */
    public Long getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(Long creditLimit) {
        this.creditLimit = creditLimit;
    }

    /**
     * Accessor pair for balanceInCashBack, placed apart from its recharge and transfer breakdown
     * accessors.
     */
    public Long getBalanceInCashBack() {
        return balanceInCashBack;
    }

    public void setBalanceInCashBack(Long balanceInCashBack) {
        this.balanceInCashBack = balanceInCashBack;
    }

    /**
     * Adjust accessors for the cash and cash-back outflows. These two fields belong to the six-way
     * outflow breakdowns above.
     */
    public Long getBalanceOutCashAdjust() {
        return balanceOutCashAdjust;
    }

    public void setBalanceOutCashAdjust(Long balanceOutCashAdjust) {
        this.balanceOutCashAdjust = balanceOutCashAdjust;
    }

    public Long getBalanceOutCashBackAdjust() {
        return balanceOutCashBackAdjust;
    }

    public void setBalanceOutCashBackAdjust(Long balanceOutCashBackAdjust) {
        this.balanceOutCashBackAdjust = balanceOutCashBackAdjust;
    }

    /**
     * accountType is a free String, and no set of allowed values is enforced here.
     */
    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

}
