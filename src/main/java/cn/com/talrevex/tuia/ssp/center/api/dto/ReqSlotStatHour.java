/*
 * Request for hourly statistics of one ad slot on one date. It adds a slot id, a required query
 * date and an optional slot name for export on top of the fields inherited from ReqStatHourlySort.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.ToStringBuilder;

@ApiModel
public class ReqSlotStatHour extends ReqStatHourlySort implements Serializable {

	private static final long serialVersionUID = 3111692842635686910L;

	@ApiModelProperty(value = "广告位ID", required = false)
	private Long slotId;

	@ApiModelProperty(value = "查询日期", required = true)
	@NotNull(message = "查询日期不能为空")
	private String curDate;

	@ApiModelProperty(value = "广告位名称(用作导出)", required = false)
	private String slotName;


	/**
	 * @return the slotId
	 */
	public Long getSlotId() {
		return slotId;
	}

	/**
	 * @param slotId
	 *            the slotId to set
	 */
	public void setSlotId(Long slotId) {
		this.slotId = slotId;
	}

	public String getCurDate() {
		return curDate;
	}

	public void setCurDate(String curDate) {
		this.curDate = curDate;

	}

	public String getSlotName() {
		return slotName;
	}

	public void setSlotName(String slotName) {
		this.slotName = slotName;
	}

	/**
	 * Uses commons-lang3 reflection, which also walks superclasses, so fields inherited from
	 * ReqStatHourlySort appear in the output too.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
