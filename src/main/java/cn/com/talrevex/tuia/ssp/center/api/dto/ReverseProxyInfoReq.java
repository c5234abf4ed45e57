/*
 * Serializable request that pairs an ad slot id with a domain URL and a numeric domain type. It
 * has plain hand-written getters and setters and no validation, so any field may be null.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

public class ReverseProxyInfoReq implements Serializable{
	/**
	 * A fixed serial version keeps serialized instances readable across builds while the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = -4616144826723543222L;
	/**
	 * 广告位id
	 */
	private Long slotId;
	/**
	 * 域名
	 */
	private String domainUrl;
	/**
	 * 域名类型
	 */
	private Integer domainType;
	public Long getSlotId() {
		return slotId;
	}
	public void setSlotId(Long slotId) {
		this.slotId = slotId;
	}
	public String getDomainUrl() {
		return domainUrl;
	}
	public void setDomainUrl(String domainUrl) {
		this.domainUrl = domainUrl;
	}
	public Integer getDomainType() {
		return domainType;
	}
	public void setDomainType(Integer domainType) {
		this.domainType = domainType;
	}
}
