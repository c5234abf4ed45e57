/*
 * Returns an adjusted cost per advert, package and app as a serializable bean whose Swagger
 * annotations only label fields for API documentation. All four fields are boxed Longs, so any
 * left unset comes back as null from its getter.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.advert;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 媒体转化出价返回数据dto
 *
 */
@ApiModel(value = "媒体转化出价返回数据")
public class RspOrientationAdjustCostDto implements Serializable {

	@ApiModelProperty(value = "广告id")
	private Long advertId;
	@ApiModelProperty(value = "配置id")
	private Long packageId;
	@ApiModelProperty(value = "媒体id")
	private Long appId;
	@ApiModelProperty(value = "媒体出价")
	private Long adjustCost;
	public Long getPackageId() {
		return packageId;
	}

	public void setPackageId(Long packageId) {
		this.packageId = packageId;
	}

	public Long getAppId() {
		return appId;
	}

	public void setAppId(Long appId) {
		this.appId = appId;
	}

	/**
	 * No unit or range is enforced; the value is passed through exactly as set.
	 */
	public Long getAdjustCost() {
		return adjustCost;
	}

	public void setAdjustCost(Long adjustCost) {
		this.adjustCost = adjustCost;
	}

	public Long getAdvertId() {
		return advertId;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}
}
