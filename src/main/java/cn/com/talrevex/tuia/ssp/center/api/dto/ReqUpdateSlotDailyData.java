/*
 * Request body for updating one slot's daily data row, identified by id, with optional new values
 * for exposure PV, click PV, click UV, UV price and charge type.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ReqUpdateSlotDailyData implements Serializable {

    private static final long serialVersionUID = 5803800172841873863L;

    @ApiModelProperty(value = "id",required = true)
    @NotNull(message = "id不能为空")
    private Long id;

    /**
     * These optional fields carry no constraints, so negative counts or prices pass validation
     * unchanged, and an omitted value arrives as null rather than zero.
     */
    @ApiModelProperty(value = "广告位曝光PV", required = false)
    private Long slotExposePv;

    @ApiModelProperty(value = "广告位点击PV", required = false)
    private Long slotClickPv;

    @ApiModelProperty(value = "广告位点击UV", required = false)
    private Long slotClickUv;

    @ApiModelProperty(value = "广告位UV单价", required = false)
    private Long slotUvPrice;

    /**
     * chargeType is a bare Integer code, with no enum or range check applied in this class.
     */
    @ApiModelProperty(value = "广告位计费类型", required = false)
    private Integer chargeType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSlotExposePv() {
        return slotExposePv;
    }

    public void setSlotExposePv(Long slotExposePv) {
        this.slotExposePv = slotExposePv;
    }

    public Long getSlotClickPv() {
        return slotClickPv;
    }

    public void setSlotClickPv(Long slotClickPv) {
        this.slotClickPv = slotClickPv;
    }

    public Long getSlotClickUv() {
        return slotClickUv;
    }

    public void setSlotClickUv(Long slotClickUv) {
        this.slotClickUv = slotClickUv;
    }

    public Long getSlotUvPrice() {
        return slotUvPrice;
    }

    public void setSlotUvPrice(Long slotUvPrice) {
        this.slotUvPrice = slotUvPrice;
    }

    public Integer getChargeType() {
        return chargeType;
    }

    public void setChargeType(Integer chargeType) {
        this.chargeType = chargeType;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
