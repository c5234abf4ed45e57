/*
 * Request holder for auditing one apply by its id, with an audit type, a refuse reason and a list,
 * all set and read through plain accessors. It has the same field names as
 * ReqAuditAdvertApplyAppDto.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.util.List;

public class ReqAuditAppApplyAdvertDto {
    private Long applyId;

    private Integer auditType;

    /**
     * Despite sharing the name appStrategyTypeList, this list holds AdvertOrientPkgDto elements
     * rather than AppStrategyTypeDto, so the two request classes are not interchangeable.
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
