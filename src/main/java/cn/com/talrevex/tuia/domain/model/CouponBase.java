package cn.com.talrevex.tuia.domain.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 优惠券基类
 */
public class CouponBase implements Serializable{
	/**
	 * @fields serialVersionUID
	 */
	private static final long serialVersionUID=1L;

	/**
	 * 广告类型
	 */
	private Long acgId;
	
	/**
	 * 推广链接
	 */
	private String promoteURL;

	/**
	 * 优惠券分类
	 */
	private Integer couponType;
	
	/**
	 * @return the couponType
	 */
	public Integer getCouponType() {
		return couponType;
	}
	/**
	 * @param couponType the couponType to set
	 */
	public void setCouponType(Integer couponType) {
		this.couponType = couponType;
	}
	/**
	 * @return the acgId
	 */
	public Long getAcgId() {
		return acgId;
	}
	/**
	 * @param cpgId the acgId to set
	 */
	public void setAcgId(Long cpgId) {
		// The parameter is named cpgId, but the value is stored in acgId and read back by
		// getAcgId.
		this.acgId = cpgId;
	}
	/**
	 * @return the promoteURL
	 */
	public String getPromoteURL() {
		return promoteURL;
	}
	/**
	 * @param promoteURL the promoteURL to set
	 */
	public void setPromoteURL(String promoteURL) {
		this.promoteURL = promoteURL;
	}
	
	@Override
    public String toString() {
        // Reflection picks up every field, so fields added later show up in the output without
        // touching this method.
        return ToStringBuilder.reflectionToString(this);
    }
}
