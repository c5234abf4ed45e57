/*
 * Carries one slot application between services: the slot applied for, when, its status and
 * refusal reason, the orientation packages as strings, and conversion-rate figures. Each field
 * stays null until its setter is called.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ApplySlotDto  implements Serializable {


    /**
     * Kept fixed so Java serialization accepts instances across builds; changing it makes
     * previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -2369209481076395932L;

    private Long applyId;
    /**
     * The date is held as a String, so this class enforces no format and any text is accepted.
     */
    private String applyDate;

    private Long slotId;
    private String slotName;
    private List<String> orientationPackageList;
    private String  refuseReason;//拒绝理由


    /**
     * BigDecimal keeps the rate figures free of binary rounding error; the scale is whatever the
     * producer sets.
     */
    private BigDecimal nearlyWeekCvr;//近一周cvr
    private BigDecimal forecastCvr;//投放后预估cvr
    private String slotImageUrl;
    /**
     * A raw Integer code that may be null; this class gives no meaning to its values.
     */
    private Integer applyStatus;

    public Long getApplyId() {
        return applyId;
    }

    public void setApplyId(Long applyId) {
        this.applyId = applyId;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public String getSlotName() {
        return slotName;
    }

    public void setSlotName(String slotName) {
        this.slotName = slotName;
    }

    public List<String> getOrientationPackageList() {
        return orientationPackageList;
    }

    /**
     * Stores the caller's list by reference, and the getter hands back that same object, so later
     * changes to it show through this DTO.
     */
    public void setOrientationPackageList(List<String> orientationPackageList) {
        this.orientationPackageList = orientationPackageList;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public BigDecimal getNearlyWeekCvr() {
        return nearlyWeekCvr;
    }

    public void setNearlyWeekCvr(BigDecimal nearlyWeekCvr) {
        this.nearlyWeekCvr = nearlyWeekCvr;
    }

    public BigDecimal getForecastCvr() {
        return forecastCvr;
    }

    public void setForecastCvr(BigDecimal forecastCvr) {
        this.forecastCvr = forecastCvr;
    }

    public String getSlotImageUrl() {
        return slotImageUrl;
    }

    public void setSlotImageUrl(String slotImageUrl) {
        this.slotImageUrl = slotImageUrl;
    }

    public Integer getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(Integer applyStatus) {
        this.applyStatus = applyStatus;
    }
}
