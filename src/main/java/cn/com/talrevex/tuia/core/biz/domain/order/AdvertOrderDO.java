/*
 * Holds one order record as a mutable bean with nineteen private fields, each with a plain getter
 * and setter and no validation, defaulting, copying or cross-field logic. Every field is a boxed
 * or reference type, so any of them can be null until a caller sets it. The class declares no
 * constructor, so it is built through the implicit no-argument one and then filled through its
 * setters.
 */
package cn.com.talrevex.tuia.core.biz.domain.order;

import java.util.Date;

public class AdvertOrderDO {

	private Long id;
	private Long consumerId;
	private String ua;
	private Long appId;
	private String talrevexOrderId;
	private Long talrevexActivityId;
	private Long advertId;
	private Integer couponType;
	private String couponCode;
	private String couponPasswd;
	/**
	 * A numeric flag rather than a Boolean; this class gives its values no meaning and accepts any
	 * Integer, including null.
	 */
	private Integer isCharge;
	/**
	 * The underscore stays in the accessor names getTb_suffix and setTb_suffix, so the bean
	 * property is named tb_suffix as written.
	 */
	private String tb_suffix;
	/**
	 * Kept as a String, not a Date, so no format is enforced here.
	 */
	private String overDue;
	private Long slotId;
	private Long materialId;
	/**
	 * Raw text; nothing in this class parses or checks it.
	 */
	private String json;
	private Date gmtCreate;
	private Date gmtModified;
	private String promoteUrl;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getConsumerId() {
		return consumerId;
	}

	public void setConsumerId(Long consumerId) {
		this.consumerId = consumerId;
	}

	public String getUa() {
		return ua;
	}

	public void setUa(String ua) {
		this.ua = ua;
	}

	public Long getAppId() {
		return appId;
	}

	public void setAppId(Long appId) {
		this.appId = appId;
	}

	public String getTalrevexOrderId() {
		return talrevexOrderId;
	}

	public void setTalrevexOrderId(String talrevexOrderId) {
		this.talrevexOrderId = talrevexOrderId;
	}

	public Long getTalrevexActivityId() {
		return talrevexActivityId;
	}

	public void setTalrevexActivityId(Long talrevexActivityId) {
		this.talrevexActivityId = talrevexActivityId;
	}

	public Long getAdvertId() {
		return advertId;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	public Integer getCouponType() {
		return couponType;
	}

	public void setCouponType(Integer couponType) {
		this.couponType = couponType;
	}

	public String getCouponCode() {
		return couponCode;
	}

	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}

	public String getCouponPasswd() {
		return couponPasswd;
	}

	public void setCouponPasswd(String couponPasswd) {
		this.couponPasswd = couponPasswd;
	}

	public Integer getIsCharge() {
		return isCharge;
	}

	public void setIsCharge(Integer isCharge) {
		this.isCharge = isCharge;
	}

	public String getTb_suffix() {
		return tb_suffix;
	}

	public void setTb_suffix(String tb_suffix) {
		this.tb_suffix = tb_suffix;
	}

	public String getOverDue() {
		return overDue;
	}

	public void setOverDue(String overDue) {
		this.overDue = overDue;
	}

	public Long getSlotId() {
		return slotId;
	}

	public void setSlotId(Long slotId) {
		this.slotId = slotId;
	}

	public Long getMaterialId() {
		return materialId;
	}

	public void setMaterialId(Long materialId) {
		this.materialId = materialId;
	}

	public String getJson() {
		return json;
	}

	public void setJson(String json) {
		this.json = json;
	}

	public Date getGmtCreate() {
		// Returns the stored Date itself, not a copy, so a caller that mutates it changes this
		// record; the same holds for setGmtCreate and both gmtModified accessors.
		return gmtCreate;
	}

	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public Date getGmtModified() {
		return gmtModified;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	public String getPromoteUrl() {
		return promoteUrl;
	}

	public void setPromoteUrl(String promoteUrl) {
		this.promoteUrl = promoteUrl;
	}

}
