/*
 * Serializable pair of one advert id and its audit result; AuditedAdvertReq carries a list of
 * these. The result is an Integer, so it can arrive null.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req;

import java.io.Serializable;

public class AdvertAuditedDto implements Serializable {

	private static final long serialVersionUID = 3703157312008021044L;
	private Long advertId;
	private Integer auditResult;

	public Long getAdvertId() {
		return advertId;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	public Integer getAuditResult() {
		return auditResult;
	}

	public void setAuditResult(Integer auditResult) {
		this.auditResult = auditResult;
	}
}
