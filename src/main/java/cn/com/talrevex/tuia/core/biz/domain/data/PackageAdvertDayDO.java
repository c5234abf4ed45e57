/*
 * Adds an advert package id and a consumption total to the counts and keys inherited from
 * DataBaseDO.
 */
package cn.com.talrevex.tuia.core.biz.domain.data;

public class PackageAdvertDayDO extends DataBaseDO{
    private Long advertPackageId;
    /**
     * Nothing ties consumeTotal to the inherited counts; each value is set on its own.
     */
    private Long consumeTotal;
    
    public Long getAdvertPackageId() {
        return advertPackageId;
    }
    public void setAdvertPackageId(Long advertPackageId) {
        this.advertPackageId = advertPackageId;
    }
    public Long getConsumeTotal() {
        return consumeTotal;
    }
    public void setConsumeTotal(Long consumeTotal) {
        this.consumeTotal = consumeTotal;
    }
}
