/*
 * Pairs an advert id with a cap on how many people the advert is shown to. It implements
 * Serializable itself instead of extending a base class, so it carries no inherited fields.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import java.io.Serializable;

public class AdvertLimitCountDO implements Serializable{

	private static final long serialVersionUID = -4642336824268333099L;
	
	/**
	 * 广告id
	 */
	private Long advertId;
	
	/**
	 * 只投放X个人
	 */
    private Integer countLimit;

	public Long getAdvertId() {
		return advertId;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	public Integer getCountLimit() {
		return countLimit;
	}

	public void setCountLimit(Integer countLimit) {
		this.countLimit = countLimit;
	}
	
}
