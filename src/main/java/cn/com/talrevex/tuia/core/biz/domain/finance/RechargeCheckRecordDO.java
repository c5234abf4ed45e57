/*
 * Records one check outcome as a mutable bean. checkStatus is meant to hold PASS or FAILED, but
 * the setter accepts any Integer, null included.
 */
package cn.com.talrevex.tuia.core.biz.domain.finance;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * One check of a recharge application (tb_recharge_check_record): who checked it and the outcome.
 */
public class RechargeCheckRecordDO extends BaseDO {

    /** The check passed. */
    public static final Integer PASS = 1;

    /** The check refused the application. */
    public static final Integer FAILED = 2;

    private Long adminAccountId;

    private Long applicationId;

    private String reason;

    /**
     * Compare with PASS.equals(getCheckStatus()) rather than ==, because == on two Integers
     * compares references. For an unset status, equals returns false instead of throwing the
     * NullPointerException that unboxing would.
     */
    private Integer checkStatus;

    public Long getAdminAccountId() {
        return adminAccountId;
    }

    public void setAdminAccountId(Long adminAccountId) {
        this.adminAccountId = adminAccountId;
    }

    public Long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }
}
