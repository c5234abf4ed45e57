/*
 * Serializable holder of a consumer's identity and account data: consumer and member ids, shipping
 * area, mobile number, last login time and registration time. The only constructor sets all six
 * fields, and a setter for each lets callers change them afterwards.
 */
package cn.com.talrevex.tuia.domain.model;

import java.io.Serializable;
import java.util.Date;

public class ConsumerInfo implements Serializable {
	
	/**
	 * A fixed serialVersionUID keeps previously serialized instances readable after compatible
	 * changes to the class.
	 */
	private static final long serialVersionUID = -202616159015146570L;

	//消费者id
	private Long consumerId;
	//会员id
	private Long memberId;
	//收货地
	private String shipArea;
	//用户手机号
	private String userMobile;
	//最后登陆时间
	private Date userLastLoginTime;
	//注册时间
	private Date userRegTime;
	
	
	public ConsumerInfo(Long consumerId, Long memberId, String shipArea, String userMobile, Date userLastLoginTime,
			Date userRegTime) {
		super();
		this.consumerId = consumerId;
		this.memberId = memberId;
		this.shipArea = shipArea;
		this.userMobile = userMobile;
		// Date objects are stored as passed, not copied, so a later change to the caller's Date
		// also changes this object.
		this.userLastLoginTime = userLastLoginTime;
		this.userRegTime = userRegTime;
	}
	public Long getConsumerId() {
		return consumerId;
	}
	public void setConsumerId(Long consumerId) {
		this.consumerId = consumerId;
	}
	public Long getMemberId() {
		return memberId;
	}
	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}
	public String getShipArea() {
		return shipArea;
	}
	public void setShipArea(String shipArea) {
		this.shipArea = shipArea;
	}
	public String getUserMobile() {
		return userMobile;
	}
	public void setUserMobile(String userMobile) {
		this.userMobile = userMobile;
	}
	public Date getUserLastLoginTime() {
		return userLastLoginTime;
	}
	public void setUserLastLoginTime(Date userLastLoginTime) {
		this.userLastLoginTime = userLastLoginTime;
	}
	public Date getUserRegTime() {
		return userRegTime;
	}
	public void setUserRegTime(Date userRegTime) {
		this.userRegTime = userRegTime;
	}
	
}
