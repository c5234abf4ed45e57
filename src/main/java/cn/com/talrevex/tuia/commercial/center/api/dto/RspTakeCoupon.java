/*
 * Returns the result of taking a coupon: the landing page id, the points-exchange batch id, and
 * the coupon card number and password as strings. No toString is defined here, so printing an
 * instance gives the default object text rather than the field values.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto;

import java.io.Serializable;

public class RspTakeCoupon implements Serializable {

    private static final long serialVersionUID = 6080225200151118816L;
    /** 落地页id */
    private Long pid;
    /** 积分兑换的批次id */
    private Long batchId;
    /** 优惠码的卡号 */
    private String couponCode;
    /** 优惠码的密码 */
    private String couponPwd;

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponPwd() {
        return couponPwd;
    }

    public void setCouponPwd(String couponPwd) {
        this.couponPwd = couponPwd;
    }
    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public Long getBatchId() {
        return batchId;
    }

    public void setBatchId(Long batchId) {
        this.batchId = batchId;
    }
}
