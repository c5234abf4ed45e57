/*
 * Holds a consumer's ids, area code, mobile number, last-login time and registration time as a
 * serializable transfer object with plain accessors.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;
import java.util.Date;

public class HuayaConsumerDto implements Serializable {

    private static final long serialVersionUID = -1537258590334917786L;

    /**用户id */
    private Long consumerId;

    /** 会员id */
    private Long memberId;

    /** 国家编号 */
    private String shipArea;

    /** 用户手机号 */
    private String userMobile;

    /** 最后登录时间 */
    private Date userLastLoginTime;

    /** 注册时间 */
    private Date userRegTime;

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

    /**
     * The mobile number is a String, which keeps leading zeros or a plus sign that a numeric type
     * would drop.
     */
    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public Date getUserLastLoginTime() {
        return userLastLoginTime;
    }

    /**
     * Stores the caller's Date object itself, so changing that Date later also changes this DTO's
     * value; the getter hands out the same object.
     */
    public void setUserLastLoginTime(Date userLastLoginTime) {
        this.userLastLoginTime = userLastLoginTime;
    }

    public Date getUserRegTime() {
        return userRegTime;
    }

    /**
     * The registration time shares its Date object with the caller in the same way.
     */
    public void setUserRegTime(Date userRegTime) {
        this.userRegTime = userRegTime;
    }
}
