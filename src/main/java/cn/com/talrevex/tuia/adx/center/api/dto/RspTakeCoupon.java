/*
 * Serializable result of taking a coupon: pid, batchId, code and password held as plain fields
 * with hand-written getters and setters that do no checks, so every field may be null.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

public class RspTakeCoupon implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized forms readable after recompiling, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 6080225200151118816L;

    private Long pid;

    private Long batchId;

    private String couponCode;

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
