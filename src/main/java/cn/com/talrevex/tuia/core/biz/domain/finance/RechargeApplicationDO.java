/*
 * Holds one recharge application as plain mutable fields, each with a getter and setter and no
 * logic of its own. Every field is a wrapper type, so any of them may be null until set. A caller
 * that unboxes one must check for null first, for example when adding cash to cashBack.
 */
package cn.com.talrevex.tuia.core.biz.domain.finance;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class RechargeApplicationDO extends BaseDO {

    private Long adminAccountId;

    private String adminAccountName;

    private Integer type;

    private Long accountId;

    /**
     * Held as a whole Long, so an amount has no fractional part. Adding cashBack to it, as in 1000
     * + 50 = 1050, works only when both are non-null; unboxing a null throws NullPointerException.
     */
    private Long cash;

    private Long cashBack;

    private String extend;

    private String remark;

    private Integer effectiveMainType;

    private Integer applicationStatus;

    /**
     * Kept as a single String, not a list. This class neither splits nor checks it, so its layout
     * is whatever the writing code chose.
     */
    private String rechargeIds;

    public Long getAdminAccountId() {
        return adminAccountId;
    }

    public void setAdminAccountId(Long adminAccountId) {
        this.adminAccountId = adminAccountId;
    }

    public String getAdminAccountName() {
        return adminAccountName;
    }

    public void setAdminAccountName(String adminAccountName) {
        this.adminAccountName = adminAccountName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getCash() {
        return cash;
    }

    public void setCash(Long cash) {
        this.cash = cash;
    }

    public Long getCashBack() {
        return cashBack;
    }

    public void setCashBack(Long cashBack) {
        this.cashBack = cashBack;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getEffectiveMainType() {
        return effectiveMainType;
    }

    public void setEffectiveMainType(Integer effectiveMainType) {
        this.effectiveMainType = effectiveMainType;
    }

    public Integer getApplicationStatus() {
        return applicationStatus;
    }

    public void setApplicationStatus(Integer applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    public String getRechargeIds() {
        return rechargeIds;
    }

    public void setRechargeIds(String rechargeIds) {
        this.rechargeIds = rechargeIds;
    }
}
