/*
 * Bundles one consumer's ids, shipping area, mobile number, and registration and last-login times
 * for transfer between services. Its getters and setters store and return values unchanged and do
 * no validation.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto;

import java.io.Serializable;
import java.util.Date;

public class HuayaConsumerDto implements Serializable {

    private static final long serialVersionUID = -1537258590334917786L;

    private Long consumerId;

    private Long memberId;

    private String shipArea;

    private String userMobile;

    private Date userLastLoginTime;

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

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    /**
     * Returns the held Date object itself, so a caller that mutates it also changes the value
     * inside this DTO; the same holds for userRegTime and for Dates passed to the setters.
     */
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
