/*
 * Holds the result of an account balance ledger query. It has opening and closing balances, money
 * in and money out, each given as a total plus cash and cash-back parts, and one page of
 * per-account rows. Every figure is a nullable Long that callers set and read through plain
 * accessors. The class computes nothing, so totals and their parts agree only if the code that
 * fills them makes them agree. The nested row type is static and is serialized along with the page
 * it sits in.
 */
package cn.com.talrevex.tuia.core.api.dto.account.rsp;

import cn.com.talrevex.tuia.core.api.dto.PageDto;

import java.io.Serializable;
import java.util.Date;

/**
 * 账户流水
 *
 */
public class AccountBalanceRecordQueryResultDto implements Serializable{


    /**
     * Opening figures come as three separate fields (total, cash, cash-back), and the same triple
     * pattern repeats below for closing balance, money in and money out.
     */
    private Long beginBalance;

    private Long beginCashBalance;

    private Long beginCashBackBalance;

    private Long endBalance;

    private Long endCashBalance;

    private Long endCashBackBalance;

    private Long balanceIn;

    private Long balanceInCash;

    private Long balanceInCashBack;

    /**
     * Outflow fields are stored as given, and nothing here fixes their sign, so whether an outflow
     * is positive or negative is decided by the producer.
     */
    private Long balanceOut;

    private Long balanceOutCash;

    private Long balanceOutCashBack;

    /**
     * Per-account rows for the requested page, wrapped in PageDto; this class neither builds nor
     * reads the page.
     */
    private PageDto<AccountBalanceRecordDto> balancePageRecord;

    /**
     * Getters return the boxed Long, so an unset field comes back as null. Assigning it to a
     * primitive, as in long b = dto.getBeginBalance(), then throws NullPointerException.
     */
    public Long getBeginBalance() {
        return beginBalance;
    }

    public void setBeginBalance(Long beginBalance) {
        this.beginBalance = beginBalance;
    }

    public Long getBeginCashBalance() {
        return beginCashBalance;
    }

    public void setBeginCashBalance(Long beginCashBalance) {
        this.beginCashBalance = beginCashBalance;
    }

    public Long getBeginCashBackBalance() {
        return beginCashBackBalance;
    }

    public void setBeginCashBackBalance(Long beginCashBackBalance) {
        this.beginCashBackBalance = beginCashBackBalance;
    }

    public Long getEndBalance() {
        return endBalance;
    }

    public void setEndBalance(Long endBalance) {
        this.endBalance = endBalance;
    }

    public Long getEndCashBalance() {
        return endCashBalance;
    }

    public void setEndCashBalance(Long endCashBalance) {
        this.endCashBalance = endCashBalance;
    }

    public Long getEndCashBackBalance() {
        return endCashBackBalance;
    }

    public void setEndCashBackBalance(Long endCashBackBalance) {
        this.endCashBackBalance = endCashBackBalance;
    }

    public Long getBalanceIn() {
        return balanceIn;
    }

    public void setBalanceIn(Long balanceIn) {
        this.balanceIn = balanceIn;
    }

    public Long getBalanceInCash() {
        return balanceInCash;
    }

    public void setBalanceInCash(Long balanceInCash) {
        this.balanceInCash = balanceInCash;
    }

    public Long getBalanceInCashBack() {
        return balanceInCashBack;
    }

    public void setBalanceInCashBack(Long balanceInCashBack) {
        this.balanceInCashBack = balanceInCashBack;
    }

    public Long getBalanceOut() {
        return balanceOut;
    }

    public void setBalanceOut(Long balanceOut) {
        this.balanceOut = balanceOut;
    }

    public Long getBalanceOutCash() {
        return balanceOutCash;
    }

    public void setBalanceOutCash(Long balanceOutCash) {
        this.balanceOutCash = balanceOutCash;
    }

    public Long getBalanceOutCashBack() {
        return balanceOutCashBack;
    }

    public void setBalanceOutCashBack(Long balanceOutCashBack) {
        this.balanceOutCashBack = balanceOutCashBack;
    }

    public PageDto<AccountBalanceRecordDto> getBalancePageRecord() {
        return balancePageRecord;
    }

    public void setBalancePageRecord(PageDto<AccountBalanceRecordDto> balancePageRecord) {
        this.balancePageRecord = balancePageRecord;
    }

    /**
     * One account row in the page. Because it is a static nested class it holds no reference to
     * the enclosing result, so it can be built, serialized and used on its own.
     */
    public static class AccountBalanceRecordDto implements Serializable{

        private Long accountId;
        private String companyName;
        private String email;
        private Long agentId;
        private String agentName;
        /**
         * Integer code whose values are not defined in this class; null means the type was not
         * set.
         */
        private Integer accountType;
        /**
         * Balance triple for this account, again total, cash and cash-back kept as independent
         * fields.
         */
        private Long balance;
        private Long cashBalance;
        private Long cashBackBalance;
        /**
         * java.util.Date is mutable and the accessors pass the same reference in and out, so
         * changing the Date returned by getCurDate also changes this row.
         */
        private Date curDate;
        private Long totalEarnestMoney;
        /**
         * The agent chain is flattened into four fixed name fields, one per level. A chain deeper
         * than four has no slot here, and unused levels stay null.
         */
        private String oneLevelAgentName;
        private String twoLevelAgentName;
        private String threeLevelAgentName;
        private String fourLevelAgentName;

        public Long getAccountId() {
            return accountId;
        }

        public void setAccountId(Long accountId) {
            this.accountId = accountId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public Long getAgentId() {
            return agentId;
        }

        public void setAgentId(Long agentId) {
            this.agentId = agentId;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public Integer getAccountType() {
            return accountType;
        }

        public void setAccountType(Integer accountType) {
            this.accountType = accountType;
        }

        public Long getBalance() {
            return balance;
        }

        public void setBalance(Long balance) {
            this.balance = balance;
        }

        public Long getCashBalance() {
            return cashBalance;
        }

        public void setCashBalance(Long cashBalance) {
            this.cashBalance = cashBalance;
        }

        public Long getCashBackBalance() {
            return cashBackBalance;
        }

        public void setCashBackBalance(Long cashBackBalance) {
            this.cashBackBalance = cashBackBalance;
        }

        public Date getCurDate() {
            return curDate;
        }

        public void setCurDate(Date curDate) {
            this.curDate = curDate;
        }

        public Long getTotalEarnestMoney() {
            return totalEarnestMoney;
        }

        public void setTotalEarnestMoney(Long totalEarnestMoney) {
            this.totalEarnestMoney = totalEarnestMoney;
        }

        public String getOneLevelAgentName() {
            return oneLevelAgentName;
        }

        public void setOneLevelAgentName(String oneLevelAgentName) {
            this.oneLevelAgentName = oneLevelAgentName;
        }

        public String getTwoLevelAgentName() {
            return twoLevelAgentName;
        }

        public void setTwoLevelAgentName(String twoLevelAgentName) {
            this.twoLevelAgentName = twoLevelAgentName;
        }

        public String getThreeLevelAgentName() {
            return threeLevelAgentName;
        }

        public void setThreeLevelAgentName(String threeLevelAgentName) {
            this.threeLevelAgentName = threeLevelAgentName;
        }

        public String getFourLevelAgentName() {
            return fourLevelAgentName;
        }

        public void setFourLevelAgentName(String fourLevelAgentName) {
            this.fourLevelAgentName = fourLevelAgentName;
        }
    }
}
