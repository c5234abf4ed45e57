/*
 * Serializable audit request with the same shape as ReqAuditAdvertApplyAppDto, carrying an apply
 * id, a decision code, a strategy list and a refusal reason. Its strategy list holds
 * AdvertOrientPkgDto entries instead of app-and-string pairs. The decision code and reason are
 * stored without checks.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import java.util.List;

public class ReqAuditAppApplyAdvertDto implements Serializable {


    private static final long serialVersionUID = 7306135790735331904L;

    /*** 对应 @see ActIntoAppAuditRel#id**/
    private Long applyId;

    /*** -1不同意通过，1为同意通过**/
    private Integer auditType;

    /**
     * Typed as AdvertOrientPkgDto, unlike the same-named field in ReqAuditAdvertApplyAppDto. A
     * list from one request therefore cannot be assigned to the other without converting each
     * element.
     */
    private List<AdvertOrientPkgDto> appStrategyTypeList;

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

    public List<AdvertOrientPkgDto> getAppStrategyTypeList() {
        return appStrategyTypeList;
    }

    public void setAppStrategyTypeList(List<AdvertOrientPkgDto> appStrategyTypeList) {
        this.appStrategyTypeList = appStrategyTypeList;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }
}
