/*
 * Adds only an advert package id to the inherited consume record, so daily budget consumption can
 * be keyed by package.
 */
package cn.com.talrevex.tuia.domain.dataobject;

/**
 * 广告包下的日预算消耗
 */
public class PackageBudgetConsumeDO extends AdvertConsumeCurrentDO {
    private static final long serialVersionUID = -2802122946260212897L;

    private Long advertPackageId;

    public Long getAdvertPackageId() {
        return advertPackageId;
    }

    public void setAdvertPackageId(Long advertPackageId) {
        this.advertPackageId = advertPackageId;
    }
}
