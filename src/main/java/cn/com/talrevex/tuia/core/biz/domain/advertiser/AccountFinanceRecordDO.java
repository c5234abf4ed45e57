/*
 * BaseDO bean for one balance change of an account: the account and finance ids, the balance, the
 * amounts in and out, a record type code and a remark, each with a plain getter and setter. The
 * int constants are the record type codes the class names; nothing here ties recordType to them or
 * checks the amounts.
 */
package cn.com.talrevex.tuia.core.biz.domain.advertiser;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * One change of an account's balance (table tb_account_finance_record); recordType is one of the BALANCE_ kinds below.
 */
public class AccountFinanceRecordDO extends BaseDO {

    /** 账号充值 */
    public static final int BALANCE_RECHARGE = 10;
    /** 代理商划账（收入） */
    public static final int BALANCE_RECHARGE_AD_IN = 12;
    /** 消费修正（收入） */
    public static final int BALANCE_CONSUMER_CORRECTION_IN = 15;
    /** 代理商划账（支出） */
    public static final int BALANCE_RECHARGE_AGENT_OUT = 22;
    /** 消费修正（支出） */
    public static final int BALANCE_CONSUMER_CORRECTION_OUT = 24;

    private static final long serialVersionUID = 1L;

    private Long accountId;

    private Long financeId;

    /**
     * balance, balanceIn and balanceOut are set independently; the class computes none of them
     * from the others.
     */
    private Long balance;

    private Long balanceIn;

    private Long balanceOut;

    /**
     * Boxed and nullable, so comparing it with == against a BALANCE_ constant unboxes it and
     * throws on null; use equals or check for null first. For example, BALANCE_RECHARGE_AD_IN (12)
     * is the incoming side of an agent transfer and BALANCE_RECHARGE_AGENT_OUT (22) the outgoing
     * side.
     */
    private Integer recordType;

    private String remark;

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getFinanceId() {
        return financeId;
    }

    public void setFinanceId(Long financeId) {
        this.financeId = financeId;
    }

    public Long getBalance() {
        return balance;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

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

    public Integer getRecordType() {
        return recordType;
    }

    public void setRecordType(Integer recordType) {
        this.recordType = recordType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
