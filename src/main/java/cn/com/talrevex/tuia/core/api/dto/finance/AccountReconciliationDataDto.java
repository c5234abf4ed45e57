/*
 * Holds one account's balance reconciliation for a period: opening and closing balances, inflows
 * and outflows each split into cash and cash-back, and each of those split again by kind such as
 * recharge, transfer, ad consumption, refund, repair, freeze and other. Every amount field starts
 * at 0L, so a new instance reads as all zeros rather than null, while the name, id and type start
 * as null. No method derives one amount from another; the caller fills every total and every part,
 * and the getters return what was last set.
 */
package cn.com.talrevex.tuia.core.api.dto.finance;

/**
 * 账户余额对账--账户数据结构
 */
public class AccountReconciliationDataDto {

    /**
     * 名称--昵称
     */
    private String accountName;

    /**
     * 账户id
     */
    private Long accountId;
    /**
     * 期初余额
     */
    private Long beginBalance = 0l;

    /**
     * 期末余额
     */
    private Long endBalance = 0l;

    /**
     * 期初现金
     */
    private Long beginCash = 0l;

    /**
     * 期初返点
     */
    private Long beginCashBack = 0l;

    /**
     * 流入总额
     */
    private Long balanceIn = 0l;

    /**
     * 流出总额
     */
    private Long balanceOut = 0l;

    /**
     * 流入--现金收入
     */
    private Long balanceInCash = 0l;

    /**
     * 流入--现金收入--充值
     */
    private Long balanceInCashRecharge = 0l;

    /**
     * 流入--现金收入--转账
     */
    private Long balanceInCashTransfer = 0l;

    /**
     * 流入--返点收入
     */
    private Long balanceInCashBack = 0l;

    /**
     * 流入--返点收入--充值
     */
    private Long balanceInCashBackRecharge = 0l;

    /**
     * 流入--返点收入--转账
     */
    private Long balanceInCashBackTransfer = 0l;


    /**
     * 流出--现金消耗
     */
    private Long balanceOutCash = 0l;
    /**
     * 流出--现金消耗--广告消耗
     */
    private Long balanceOutCashConsume = 0l;
    /**
     * 流出--现金消耗--转账
     */
    private Long balanceOutCashTransfer = 0l;
    /**
     * 流出--现金消耗--请款退款
     */
    private Long balanceOutCashRefund = 0l;
    /**
     * 流出--现金消耗--请款修补款
     */
    private Long balanceOutCashPartialRepair = 0l;

    /**
     * 流出--现金消耗--冻结解冻
     */
    private Long balanceOutCashAdjust = 0l;
    /**
     * 流出--现金消耗--其他
     */
    private Long balanceOutCashOther = 0l;


    /**
     * 流出--返点消耗
     */
    private Long balanceOutCashBack = 0l;
    /**
     * 流出--返点消耗--广告消耗
     */
    private Long balanceOutCashBackConsume = 0l;
    /**
     * 流出--返点消耗--转账
     */
    private Long balanceOutCashBackTransfer = 0l;

    /**
     * 流出--返点消耗--冻结解冻
     */
    private Long balanceOutCashBackAdjust = 0l;
    /**
     * 流出--返点消耗--请款退款
     */
    private Long balanceOutCashBackRefund = 0l;
    /**
     * 流出--返点消耗--请款修补款
     */
    private Long balanceOutCashBackPartialRepair = 0l;
    /**
     * 流出--返点消耗--其他
     */
    private Long balanceOutCashBackOther = 0l;

    /**
     * 期末现金余额
     */
    private Long endBalanceCash = 0l;
    /**
     * 期末返点余额
     */
    private Long endBalanceCashBack = 0l;

    /**
     * 月账户授信额度
     */
    private Long creditLimit = 0l;


    /**
     * 账户类型
     */
    private String accountType;

    public String getAccountName() {
        return accountName;
    }

    /**
     * The name is held as given, with no trimming or null check.
     */
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    /**
     * Unlike the amount fields, the id has no initializer, so it stays null until set.
     */
    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    /**
     * A new instance returns 0 here from the 0L initializer; passing null to the setter replaces
     * that default, after which this getter returns null.
     */
    public Long getBeginBalance() {
        return beginBalance;
    }

    public void setBeginBalance(Long beginBalance) {
        this.beginBalance = beginBalance;
    }

    /**
     * The closing balance is stored, not computed: with beginBalance 100, balanceIn 30 and
     * balanceOut 20 set, this still returns 0 on a new instance unless the caller sets it too.
     */
    public Long getEndBalance() {
        return endBalance;
    }

    public void setEndBalance(Long endBalance) {
        this.endBalance = endBalance;
    }

    /**
     * The opening cash and cash-back values are separate fields; nothing adds them into
     * beginBalance.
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
     * Total inflow is independent of its parts: setting balanceInCash 50 and balanceInCashBack 20
     * leaves this at its previous value, 0 on a new instance.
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

    public Long getBalanceInCash() {
        return balanceInCash;
    }

    public void setBalanceInCash(Long balanceInCash) {
        this.balanceInCash = balanceInCash;
    }

    /**
     * The recharge and transfer cash inflows are not summed into balanceInCash; each must be set
     * on its own.
     */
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
     * The accessors for the cash-back inflow total itself come further down, after creditLimit,
     * not next to these two parts.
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
     * The cash outflow total does not follow its six parts: consume, transfer, refund, partial
     * repair, adjust and other are each stored separately.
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

    /**
     * Refund and partial repair are separate outflow parts; setting one leaves the other and the
     * cash outflow total unchanged.
     */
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

    /**
     * The accessors for the cash adjust part sit near the end of the class, paired with the
     * cash-back adjust ones.
     */
    public Long getBalanceOutCashOther() {
        return balanceOutCashOther;
    }

    public void setBalanceOutCashOther(Long balanceOutCashOther) {
        this.balanceOutCashOther = balanceOutCashOther;
    }

    /**
     * The cash-back outflow total is stored independently of its six parts, the same way the cash
     * outflow total is.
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

    /**
     * Like every amount here, these cash-back parts start at 0 and keep any value set, including
     * negatives or null.
     */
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
     * Closing cash and closing cash-back are not added into endBalance; a caller that needs the
     * total to match must set all three.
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
     * The credit limit starts at 0 and no method here combines it with any balance or flow.
     */
    public Long getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(Long creditLimit) {
        this.creditLimit = creditLimit;
    }

    /**
     * Returns the cash-back inflow total as set; changing the recharge or transfer cash-back parts
     * does not update it.
     */
    public Long getBalanceInCashBack() {
        return balanceInCashBack;
    }

    public void setBalanceInCashBack(Long balanceInCashBack) {
        this.balanceInCashBack = balanceInCashBack;
    }

    /**
     * The two adjust pairs are placed here, apart from the other outflow parts, with the same
     * store-and-return behaviour.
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
     * The account type is a free-form String with no default or checked set of values, so it is
     * null until set.
     */
    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}
