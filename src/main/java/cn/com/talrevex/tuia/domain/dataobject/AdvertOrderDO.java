/*
 * Records one advert order for a consumer: the user agent and app, the talrevex order and activity
 * it came from, and the advert, slot and material served. It also records any coupon handed out,
 * the URL actually put, and a filter log. The constructor stamps both inherited timestamps, and
 * isCharge starts at CHARGED_NO, so a fresh instance already reads as created now and not charged.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.util.Date;

public class AdvertOrderDO extends BaseDO {

	private static final long serialVersionUID = 1L;
	/**
	 * Values for isCharge. The field is an Integer that a setter can make null, so compare via
	 * equals or check for null before unboxing.
	 */
	public static final int CHARGED_NO = 0;
    public static final int CHARGED_YES = 1;

    private Long consumerId;
    private String ua;
	private Long appId;
	private String talrevexOrderId;
	private Long talrevexActivityId;
	private Long advertId;
	private Integer couponType;
	private String couponCode;
	private String couponPasswd;
	private Integer isCharge = 0;
	private String tb_suffix;
	private String overDue;
	private Long slotId;//记录素材所属的广告位id
	private Long materialId;
	private String json;
	private String promoteUrl;//记录实际投放的URL

    private String filterResultLogJson; // 过滤日志

    public String getFilterResultLogJson() {
        return filterResultLogJson;
    }

    public void setFilterResultLogJson(String filterResultLogJson) {
        this.filterResultLogJson = filterResultLogJson;
    }

    public String getPromoteUrl() {
        return promoteUrl;
    }

    public void setPromoteUrl(String promoteUrl) {
        this.promoteUrl = promoteUrl;
    }

    public Long getMaterialId() {
		return materialId;
	}
	public void setMaterialId(Long materialId) {
		this.materialId = materialId;
	}
	public Long getSlotId() {
		return slotId;
	}
	public void setSlotId(Long slotId) {
		this.slotId = slotId;
	}
	public String getOverDue() {
		return overDue;
	}
	public void setOverDue(String overDue) {
		this.overDue = overDue;
	}
	/**
	 * The underscore in the accessor name means bean tools expose this as the property tb_suffix.
	 */
	public String getTb_suffix() {
		return tb_suffix;
	}
	public void setTb_suffix(String tb_suffix) {
		this.tb_suffix = tb_suffix;
	}
	public AdvertOrderDO(){
		this.gmtCreate = new Date();
		// Both timestamps now refer to the same Date object. Date is mutable, so calling setTime
		// on one also changes the other until either field is reassigned.
		this.gmtModified = this.gmtCreate;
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
	public String getJson() {
		return json;
	}
	public void setJson(String json) {
		this.json = json;
	}
	
}
