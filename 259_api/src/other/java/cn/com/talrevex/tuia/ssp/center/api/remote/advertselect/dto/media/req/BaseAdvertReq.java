/*
 * Paged request that adds a strategy id, an advert id and two tag levels to the paging fields
 * inherited from BasePage. Each added field is a nullable wrapper or String with a plain getter
 * and setter, and nothing is defaulted, so unset values reach the receiver as null.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req;

import cn.com.talrevex.tuia.ssp.center.api.dto.common.BasePage;

public class BaseAdvertReq extends BasePage {
	private static final long serialVersionUID = -1189344735465277396L;
	private Long strategyId;
	private Long advertId;
	private String levelOneTag;
	private String levelTwoTag;

	public Long getAdvertId() {
		return advertId;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	public String getLevelOneTag() {
		return levelOneTag;
	}

	public void setLevelOneTag(String levelOneTag) {
		this.levelOneTag = levelOneTag;
	}

	public String getLevelTwoTag() {
		return levelTwoTag;
	}

	public void setLevelTwoTag(String levelTwoTag) {
		this.levelTwoTag = levelTwoTag;
	}

	public Long getStrategyId() {
		return strategyId;
	}

	public void setStrategyId(Long strategyId) {
		this.strategyId = strategyId;
	}
}
