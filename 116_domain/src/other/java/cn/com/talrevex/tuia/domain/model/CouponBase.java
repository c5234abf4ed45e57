/*
 * Serializable coupon descriptor pairing an id, a promotion URL and a coupon type code, all
 * nullable, with getters, setters and a reflective toString.
 */
package cn.com.talrevex.tuia.domain.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class CouponBase implements Serializable {
	/**
	 * A fixed version id, so changing fields keeps old serialized forms nominally compatible.
	 */
	private static final long serialVersionUID = 1L;
    private Long acgId;
    private String promoteURL;
    private Integer couponType;

    public Integer getCouponType() {
        return couponType;
    }

    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public Long getAcgId() {
        return acgId;
    }

    public void setAcgId(Long acgId) {
        this.acgId = acgId;
    }

    public String getPromoteURL() {
        return promoteURL;
    }

    public void setPromoteURL(String promoteURL) {
        this.promoteURL = promoteURL;
    }

    /**
     * Reflection prints each field by name, including nulls.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
