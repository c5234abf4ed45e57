/*
 * Batch audit request: one strategy id with a list of AdvertAuditedDto entries, each pairing an
 * advert id with its result. The list is stored as given, so null or empty reaches the receiver
 * unchanged.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req;

import java.io.Serializable;
import java.util.List;

public class AuditedAdvertReq implements Serializable {

	private static final long serialVersionUID = 3011895018240057074L;

	private Long strategyId;
	private List<AdvertAuditedDto> advertAuditeds;

	public Long getStrategyId() {
		return strategyId;
	}

	public void setStrategyId(Long strategyId) {
		this.strategyId = strategyId;
	}

	public List<AdvertAuditedDto> getAdvertAuditeds() {
		return advertAuditeds;
	}

	public void setAdvertAuditeds(List<AdvertAuditedDto> advertAuditeds) {
		this.advertAuditeds = advertAuditeds;
	}
}
