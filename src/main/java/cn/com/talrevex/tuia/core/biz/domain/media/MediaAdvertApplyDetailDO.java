/*
 * Holds one apply row as a mutable bean with a plain getter and setter per field and no
 * validation. The fields copied from the advert are advertName, ae, orientPackageIds and the
 * Double metrics. The class comment says they describe the advert at apply time, and this class
 * never refreshes them, so later changes to the advert reach them only if someone sets them again.
 */
package cn.com.talrevex.tuia.core.biz.domain.media;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import java.util.Date;

/**
 * An advert applied for by a media app (table tb_media_advert_apply_detail): the apply, its state and the advert's data at apply time.
 */
public class MediaAdvertApplyDetailDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long applyId;

    private Long appId;

    private Long advertId;

    private String advertName;

    private Long ae;

    private String orientPackageIds;

    /**
     * java.util.Date is mutable, and the getter and setter share the same instance with the
     * caller. Changing the returned Date therefore changes this object's applyDate.
     */
    private Date applyDate;

    private Integer applyStatus;

    /**
     * Nothing in this class ties refuseReason to applyStatus; the two are set independently.
     */
    private String refuseReason;

    private String remark;

    /**
     * The metrics are Double, so they may be null when unset and carry binary floating-point
     * rounding. Sums built from consume can drift by tiny fractions; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private Double consume;

    private Double cpc;

    private Double cvr;

    private Double arpu;

    public Long getApplyId() {
        return applyId;
    }

    public void setApplyId(Long applyId) {
        this.applyId = applyId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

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

    public Long getAe() {
        return ae;
    }

    public void setAe(Long ae) {
        this.ae = ae;
    }

    public String getOrientPackageIds() {
        return orientPackageIds;
    }

    public void setOrientPackageIds(String orientPackageIds) {
        this.orientPackageIds = orientPackageIds;
    }

    public Date getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    public Integer getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(Integer applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Double getConsume() {
        return consume;
    }

    public void setConsume(Double consume) {
        this.consume = consume;
    }

    public Double getCpc() {
        return cpc;
    }

    public void setCpc(Double cpc) {
        this.cpc = cpc;
    }

    public Double getCvr() {
        return cvr;
    }

    public void setCvr(Double cvr) {
        this.cvr = cvr;
    }

    public Double getArpu() {
        return arpu;
    }

    public void setArpu(Double arpu) {
        this.arpu = arpu;
    }
}
