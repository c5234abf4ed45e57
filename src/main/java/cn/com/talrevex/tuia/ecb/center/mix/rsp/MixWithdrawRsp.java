/*
 * Carries the result of a withdrawal: the user's cash as an Integer and an audit record id as a
 * Long, both nullable.
 */
package cn.com.talrevex.tuia.ecb.center.mix.rsp;

import java.io.Serializable;

/**
 * 提现发起返还
 */
public class MixWithdrawRsp implements Serializable {

    private static final long serialVersionUID = 2379019785397974373L;

    //用户现金
    private Integer userCash;
    //提现记录id
    private Long auditRecordId;

    public Integer getUserCash() {
        return userCash;
    }

    public void setUserCash(Integer userCash) {
        this.userCash = userCash;
    }

    public Long getAuditRecordId() {
        return auditRecordId;
    }

    public void setAuditRecordId(Long auditRecordId) {
        this.auditRecordId = auditRecordId;
    }
}
