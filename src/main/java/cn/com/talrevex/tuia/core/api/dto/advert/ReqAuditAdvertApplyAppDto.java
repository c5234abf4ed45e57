/*
 * Serializable audit request that names the application under review. It also carries the approve
 * or reject decision, optional per-app strategy-type entries and a refusal reason. Fields are only
 * stored; nothing here checks that the decision is one of the two documented codes.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import java.util.List;

public class ReqAuditAdvertApplyAppDto implements Serializable {


    /*** 对应 @see AdvertApplyAppDo**/
    private Long applyId;

    /*** -1不同意通过，1为同意通过**/
    private Integer auditType;

    /**
     * Each entry is an AppStrategyTypeDto, pairing an app id with its strategy types string. The
     * list may be null or empty.
     */
    private List<AppStrategyTypeDto> appStrategyTypeList;

    private String refuseReason;

    public Long getApplyId() {
        return applyId;
    }

    public void setApplyId(Long applyId) {
        this.applyId = applyId;
    }

    public Integer getAuditType() {
        return auditType;
    }

    public void setAuditType(Integer auditType) {
        this.auditType = auditType;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public List<AppStrategyTypeDto> getAppStrategyTypeList() {
        return appStrategyTypeList;
    }

    public void setAppStrategyTypeList(List<AppStrategyTypeDto> appStrategyTypeList) {
        this.appStrategyTypeList = appStrategyTypeList;
    }

    private static final long serialVersionUID = -933261449199128884L;
}
