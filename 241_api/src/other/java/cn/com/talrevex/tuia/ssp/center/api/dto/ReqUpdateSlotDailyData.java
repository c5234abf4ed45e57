/*
 * Carries a request to update one daily statistics record, found by id, with new exposure PV,
 * click PV and click UV counts. Only the id is marked @NotNull; the three counts are optional
 * boxed Longs, so null means a count was not sent rather than zero.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ReqUpdateSlotDailyData implements Serializable {
	private static final long serialVersionUID = 5803800172841873863L;

	@ApiModelProperty(value = "id", required = true)
	@NotNull(message = "id不能为空")
	private Long id;

	@ApiModelProperty(value = "广告位曝光PV", required = false)
	private Long slotExposePv;

	@ApiModelProperty(value = "广告位点击PV", required = false)
	private Long slotClickPv;

	@ApiModelProperty(value = "广告位点击UV", required = false)
	private Long slotClickUv;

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

	/**
	 * Lists each non-static field by reflection, so serialVersionUID stays out and a newly added
	 * field shows up without edits here.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
