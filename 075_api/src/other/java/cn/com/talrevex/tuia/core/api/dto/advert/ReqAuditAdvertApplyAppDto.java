/*
 * Request holder for auditing one apply by its id, carrying an audit type, a refuse reason and a
 * list of AppStrategyTypeDto entries. All values are set through setters and returned unchanged.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.util.List;

public class ReqAuditAdvertApplyAppDto {
    private Long applyId;
    /**
     * Boxed Integer with no range check here; each value's meaning is decided by the code that
     * reads it, and it is null when unset.
     */
    private Integer auditType;
    //拒绝原因
    private String refuseReason;

    /**
     * Holds the list reference passed to the setter, not a copy.
     */
    private List<AppStrategyTypeDto> appStrategyTypeList;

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
}
