/*
 * Response view of one material after audit: its ID, coupon name, dynamic coupon name, material
 * URL, audit status and reason. Every field is a nullable wrapper or String, set either one by one
 * through the setters or all at once by the six-argument constructor.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.rsp;

import java.io.Serializable;

public class AuditedMaterialDto implements Serializable {

    private static final long serialVersionUID = -4122539836121341372L;

    private Long materialId;

    private String couponName;

    private String dynamicCouponName;

    private String materialUrl;

    /**
     * Kept as a nullable Integer; this class gives no meaning to particular values, so producers
     * and readers must agree on the codes.
     */
    private Integer auditStatus;

    private String reason;

    public Long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(Long materialId) {
        this.materialId = materialId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getDynamicCouponName() {
        return dynamicCouponName;
    }

    public void setDynamicCouponName(String dynamicCouponName) {
        this.dynamicCouponName = dynamicCouponName;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Leaves every field null, so a response built this way reports no status until setAuditStatus
     * is called.
     */
    public AuditedMaterialDto() {
    }

    /**
     * Argument order matters here: couponName comes before dynamicCouponName and both are Strings,
     * so swapping them still compiles but stores each name in the other's field.
     */
    public AuditedMaterialDto(Long materialId, String couponName, String dynamicCouponName, String materialUrl, Integer auditStatus, String reason) {
        this.materialId = materialId;
        this.couponName = couponName;
        this.dynamicCouponName = dynamicCouponName;
        this.materialUrl = materialUrl;
        this.auditStatus = auditStatus;
        this.reason = reason;
    }

}
