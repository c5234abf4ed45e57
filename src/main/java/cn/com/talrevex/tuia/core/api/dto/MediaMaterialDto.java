/*
 * Serializable holder for one media material: its id, coupon name, dynamic coupon name, material
 * URL and type, all set and read through plain accessors.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;

/**
 * 媒体素材实体类
 * 
 * */
public class MediaMaterialDto implements Serializable {

	/**
	 * A fixed version id keeps streams written earlier readable after recompiling, as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = -1129589875318952237L;

	private Long materialId;
	private String couponName;
	private String dynamicCouponName;
	private String materialUrl;

	/**
	 * Boxed Integer, so null means unset; unboxing it into an int without a null check throws
	 * NullPointerException.
	 */
	private Integer materialType;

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

	public Integer getMaterialType() {
		return materialType;
	}

	public void setMaterialType(Integer materialType) {
		this.materialType = materialType;
	}
}
