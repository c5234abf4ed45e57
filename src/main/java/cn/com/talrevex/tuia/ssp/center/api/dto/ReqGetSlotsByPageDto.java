/*
 * Query request for a paged list of ad slots, filtered by slot id or name, app id or name, review
 * status and slot type. It extends BaseQueryDto and adds only these filter fields.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class ReqGetSlotsByPageDto extends BaseQueryDto {

	private static final long serialVersionUID = -3748108448926104043L;
	
	@ApiModelProperty(value="广告位ID", required=false)
	private Long slotId;
	
	@ApiModelProperty(value="广告位名称", required=false)
	private String slotName;
	
	@ApiModelProperty(value="媒体ID", required=false)
	private Long appId;
	
	@ApiModelProperty(value="媒体名称", required=false)
	private String appName;
	
	@ApiModelProperty(value="审核状态:0-待审核;1-审核通过;2-审核拒绝", required=true)
	private Integer checkStatus;
	
	/**
	 * Codes run from 0 to 5 as listed in the annotation. No range check is declared, so a value
	 * such as 7 reaches the caller unchanged.
	 */
	@ApiModelProperty(value="广告位类型: 0-插屏 1-横幅 2-信息流 3-banner 4-浮标 5-应用墙", required=true)
	private Integer slotType;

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

	public Long getAppId() {
		return appId;
	}

	public void setAppId(Long appId) {
		this.appId = appId;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public Integer getCheckStatus() {
		return checkStatus;
	}

	public void setCheckStatus(Integer checkStatus) {
		this.checkStatus = checkStatus;
	}

	public Integer getSlotType() {
		return slotType;
	}

	public void setSlotType(Integer slotType) {
		this.slotType = slotType;
	}

	
}
