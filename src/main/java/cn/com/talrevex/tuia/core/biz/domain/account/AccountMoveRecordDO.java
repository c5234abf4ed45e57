/*
 * Carries one account move record: the account id and company name, the agent id, effective main
 * type and account level held in fields prefixed old, and a date. It has only getters and setters
 * and no logic.
 */
package cn.com.talrevex.tuia.core.biz.domain.account;

import java.util.Date;

public class AccountMoveRecordDO {

    private Long     accountId;

    private String   companyName;

    private Long     oldAgentId;

    /**
     * This is a java.util.Date, so it can carry a time part, and the setter keeps the caller's
     * object without copying it.
     */
    private Date     curDate;

    /**
     * 0:个人；1:企业
     */
    private Integer  oldEffectiveMainType;

    private Integer  oldAccountLevel;

    /**
     * Unlike oldAccountLevel, this value is a String, so compare it as text rather than as a
     * number.
     */
    private String   oldAccountLevelNum;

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

    public Long getOldAgentId() {
        return oldAgentId;
    }

    public void setOldAgentId(Long oldAgentId) {
        this.oldAgentId = oldAgentId;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public Integer getOldEffectiveMainType() {
        return oldEffectiveMainType;
    }

    /**
     * The value is not checked against 0 or 1. Any Integer, including null, is stored as given.
     */
    public void setOldEffectiveMainType(Integer oldEffectiveMainType) {
        this.oldEffectiveMainType = oldEffectiveMainType;
    }

    public Integer getOldAccountLevel() {
        return oldAccountLevel;
    }

    public void setOldAccountLevel(Integer oldAccountLevel) {
        this.oldAccountLevel = oldAccountLevel;
    }

    public String getOldAccountLevelNum() {
        return oldAccountLevelNum;
    }

    public void setOldAccountLevelNum(String oldAccountLevelNum) {
        this.oldAccountLevelNum = oldAccountLevelNum;
    }

}
