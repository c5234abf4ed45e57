/*
 * Request parameters that set the saved group-flow status for one ad slot, region and put way,
 * with Swagger descriptions and plain getters and setters. The @NotNull messages take effect only
 * when a Bean Validation validator checks the object, for example a parameter marked @Valid.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.slotActivityWayGroup;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

public class ReqActGroupFlowStatus {

	@ApiModelProperty(value = "广告位id" ,required = true)
	@NotNull(message = "广告位id不能为空")
	private Long slotId;
	
	/**
	 * Per its API description, region 0 stands for the default region.
	 */
	@ApiModelProperty(value = "0为默认地域" ,required = true)
	@NotNull(message = "地域id不能为空")
	private Integer regionId;

	@ApiModelProperty(value = "0,1,2,3",required = true)
	@NotNull(message = "投放方式不能为空")
	private Byte activityPutWay;
	
	/**
	 * Per its API description, status 0 means closed.
	 */
	@ApiModelProperty(value = "保存状态 0-关闭",required = true)
	@NotNull(message = "保存状态不能为空")
	private Byte actGroupFlowStatus;

	public Long getSlotId() {
		return slotId;
	}

	public void setSlotId(Long slotId) {
		this.slotId = slotId;
	}

	public Integer getRegionId() {
		return regionId;
	}

	public void setRegionId(Integer regionId) {
		this.regionId = regionId;
	}

	public Byte getActivityPutWay() {
		return activityPutWay;
	}

	public void setActivityPutWay(Byte activityPutWay) {
		this.activityPutWay = activityPutWay;
	}

	public Byte getActGroupFlowStatus() {
		return actGroupFlowStatus;
	}

	public void setActGroupFlowStatus(Byte actGroupFlowStatus) {
		this.actGroupFlowStatus = actGroupFlowStatus;
	}
	
}
