/*
 * Adds an advert package id to the account, advert, consumption total and date inherited from
 * AdvertConsumeCurrentDO, so consumption can be kept per package.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

/**
 * 广告包消耗
 */
public class PackageBudgetConsumeDO extends AdvertConsumeCurrentDO {

	private static final long serialVersionUID = -7197543079589232925L;
	
	/**
     * 广告包id
     */
    private Long advertPackageId;
	
	public Long getAdvertPackageId() {
		return advertPackageId;
	}

	public void setAdvertPackageId(Long advertPackageId) {
		this.advertPackageId = advertPackageId;
	}

    
}
