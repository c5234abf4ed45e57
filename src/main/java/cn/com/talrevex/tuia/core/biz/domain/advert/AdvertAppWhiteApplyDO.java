/*
 * Records an advert's white-list application: its status, the orientation packages it names and
 * any refusal reason. It is a plain bean with hand-written accessors over BaseDO.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class AdvertAppWhiteApplyDO extends BaseDO {

    private Long advertId;

    private Integer applyStatus;

    /**
     * Several package ids travel in one String, so callers join and split them themselves.
     */
    private String orientPkgIds;

    private String refuseReason;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Integer getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(Integer applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getOrientPkgIds() {
        return orientPkgIds;
    }

    public void setOrientPkgIds(String orientPkgIds) {
        this.orientPkgIds = orientPkgIds;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }
}
