/*
 * Holds one audit row as a mutable bean. The qualification is copied in as name, url and validity,
 * alongside the audit's checkStatus, reason, auditor and enterCheckTime. The accessors are plain,
 * and nothing validates or links the fields.
 */
package cn.com.talrevex.tuia.core.biz.domain.qualification;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import java.util.Date;

/**
 * A qualification an account handed in for audit (table tb_qualification_audit), and its audit.
 */
public class QualificationAuditDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long accountId;

    private Long qualificationId;

    private String qualificationName;

    private String qualificationUrl;

    /**
     * Validity is free text, not a Date, so nothing here can tell whether it has lapsed. Comparing
     * two validities orders them as strings.
     */
    private String qualificationValidity;

    /**
     * A nullable Integer with no fixed set of values here. Compare it with equals, not ==, because
     * == on Integers compares references.
     */
    private Integer checkStatus;

    private String reason;

    private String auditor;

    /**
     * A mutable Date returned and stored by reference, so a caller that changes the returned
     * object also changes this record's time.
     */
    private Date enterCheckTime;

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getQualificationId() {
        return qualificationId;
    }

    public void setQualificationId(Long qualificationId) {
        this.qualificationId = qualificationId;
    }

    public String getQualificationName() {
        return qualificationName;
    }

    public void setQualificationName(String qualificationName) {
        this.qualificationName = qualificationName;
    }

    public String getQualificationUrl() {
        return qualificationUrl;
    }

    public void setQualificationUrl(String qualificationUrl) {
        this.qualificationUrl = qualificationUrl;
    }

    public String getQualificationValidity() {
        return qualificationValidity;
    }

    public void setQualificationValidity(String qualificationValidity) {
        this.qualificationValidity = qualificationValidity;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAuditor() {
        return auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public Date getEnterCheckTime() {
        return enterCheckTime;
    }

    public void setEnterCheckTime(Date enterCheckTime) {
        this.enterCheckTime = enterCheckTime;
    }
}
