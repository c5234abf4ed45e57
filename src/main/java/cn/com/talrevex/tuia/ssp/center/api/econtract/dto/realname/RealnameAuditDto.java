/*
 * Carries one audit decision on a real-name verification: which account it applies to, the audit
 * status, a refusal type and the audit message.
 */
package cn.com.talrevex.tuia.ssp.center.api.econtract.dto.realname;

import java.io.Serializable;

/**
 * 实名认证审核dto
 */
public class RealnameAuditDto implements Serializable {

    /**
     * The account the decision applies to; the same three audit fields appear with the same names
     * and types in RealnameRegDto, so values copy across by name.
     */
    private Long mediaId;

    /**
     * 审核状态
     */
    private Integer auditStatus;

    /**
     * 审核拒绝类型
     */
    private Integer refuseType;

    /**
     * 审核意见
     */
    private String auditMsg;


    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Integer getRefuseType() {
        return refuseType;
    }

    public void setRefuseType(Integer refuseType) {
        this.refuseType = refuseType;
    }

    public String getAuditMsg() {
        return auditMsg;
    }

    public void setAuditMsg(String auditMsg) {
        this.auditMsg = auditMsg;
    }
}
