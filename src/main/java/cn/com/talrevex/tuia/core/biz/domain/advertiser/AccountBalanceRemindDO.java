/*
 * Carries one account's balance snapshot for reminders: the account id and name, its AE id, the
 * status, the snapshot date and the remaining balance as a Long. It is a plain holder with no
 * checks, so any unset field stays null.
 */
package cn.com.talrevex.tuia.core.biz.domain.advertiser;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

public class AccountBalanceRemindDO extends BaseDO {

    /** 账户id，主键 */
    private Long              accountId;
    /** 账户名称 */
    private String            accountName;
    /** ae id */
    private Long              aeId;
    /** 账户状态 */
    private Integer           validStatus;
    /** 当前日期*/
    private Date              curDate;
    /** 剩余余额 */
    private Long              acccountBalance;

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public Long getAeId() {
        return aeId;
    }

    public void setAeId(Long aeId) {
        this.aeId = aeId;
    }

    public Integer getValidStatus() {
        return validStatus;
    }

    public void setValidStatus(Integer validStatus) {
        this.validStatus = validStatus;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    /**
     * The property is named acccountBalance exactly as written, so any mapping or serialization by
     * property name must use that same spelling.
     */
    public Long getAcccountBalance() {
        return acccountBalance;
    }

    public void setAcccountBalance(Long acccountBalance) {
        this.acccountBalance = acccountBalance;
    }

    
}
