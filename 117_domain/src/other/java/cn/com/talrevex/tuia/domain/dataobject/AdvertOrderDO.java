/*
 * Records one order that came through an advert: the consumer, user agent, app, slot, advert,
 * coupon details and whether the order has been charged. The no-arg constructor stamps gmtCreate
 * and gmtModified, which are inherited, at the moment of creation. isCharge starts at CHARGED_NO,
 * so a new order reads as uncharged until a caller sets it. The other members are plain accessors.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.util.Date;

public class AdvertOrderDO extends BaseDO {

	private static final long serialVersionUID = 1L;
	/**
	 * The two values for isCharge: 0 means not yet charged successfully, 1 means charged.
	 */
	public static final int CHARGED_NO = 0;
	public static final int CHARGED_YES = 1;

	private Long consumerId;
	private String ua;
	private Long appId;
	private String talrevexOrderId;
	private Long talrevexActivityId;
	private Long advertId;
	private Integer couponType;// asm_tuia_activity_info枚举，0对吧自有票据二维码
								// 1 自有cdkey 3外部投放cdkey 4 b2b直冲5外部投放直冲
	private String couponCode;// couponType为0对吧自有票据二维码，则记录code；为1，
								// 记录cdkey券码Code
								// 3外部投放cdkey,记录cdkey券码code；4,b2b直冲，记录充值手机号；5外部投放直冲，记录充值手机号
	private String couponPasswd;// 只有couponType为1，才有券码密码。
	/**
	 * This initializer means an order that never calls setIsCharge still reads 0; the setter can
	 * still overwrite it with null.
	 */
	private Integer isCharge = CHARGED_NO;// 是否计费过
											// 0、（默认）未计费成功，1、计费成功
	private String tb_suffix;
	private String overDue;
	private Long slotId;
	private String json;
	private String promoteUrl;//完整推广链接

	public String getPromoteUrl() {
		return promoteUrl;
	}

	public void setPromoteUrl(String promoteUrl) {
		this.promoteUrl = promoteUrl;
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

	public String getTb_suffix() {
		return tb_suffix;
	}

	public void setTb_suffix(String tb_suffix) {
		this.tb_suffix = tb_suffix;
	}

	public AdvertOrderDO() {
		super();
		// gmtModified is given the same Date object as gmtCreate, not a copy, so calling setTime
		// on one changes the other.
		this.gmtCreate = new Date();
		this.gmtModified = gmtCreate;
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
