/*
 * Serializable bean holding two nullable Integer codes for withdrawal auditing; setters store
 * values unchecked, so codes outside the documented ones are kept as given.
 */
package cn.com.talrevex.tuia.tuia.mammon.jar.model.vo;

import java.io.Serializable;

/**
 * 提现条件：needAudit 1 走通用审批，2 走自定义审批；auditResult 1 通过，-1 驳回，null 或 0 待审批
 */
public class WithdrawConditionVo implements Serializable {

    private Integer needAudit;

    /**
     * Both null and 0 mean pending, so a pending check has to handle both values.
     */
    private Integer auditResult;

    public Integer getNeedAudit() {
        return needAudit;
    }

    public void setNeedAudit(Integer needAudit) {
        this.needAudit = needAudit;
    }

    public Integer getAuditResult() {
        return auditResult;
    }

    public void setAuditResult(Integer auditResult) {
        this.auditResult = auditResult;
    }
}
