/*
 * BaseDO bean for a landing-page audit of one advert: the advert's id and name, an audit status
 * code and the auditor's name.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class LandPageAuditDO extends BaseDO {

    private Long advertId;

    /**
     * The name is stored beside the id as plain text; nothing here keeps the two in step if the
     * advert changes.
     */
    private String advertName;

    private Integer auditStatus;

    private String auditor;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditor() {
        return auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }
}
