/*
 * Holds, for one advert package on curDate, the package budget and consumption alongside an
 * undistributed budget and consumption. It is a plain bean with hand-written accessors.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import java.util.Date;

public class AdvertOrientPackageBudgetConsumeDayDO extends BaseDO {

    private Long advertId;

    private Long advertPackageId;

    private Date curDate;

    /**
     * All four amounts are boxed Long, so an unset value reads as null. Arithmetic such as
     * packageBudget - packageConsume throws NullPointerException when either is null; with 5000
     * and 1200 it gives 3800.
     */
    private Long packageBudget;

    private Long packageConsume;

    /**
     * The undistributed pair is stored apart from packageBudget and packageConsume, and nothing in
     * this class relates the two pairs.
     */
    private Long undistributedPackageBudget;

    private Long undistributedPackageConsume;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getAdvertPackageId() {
        return advertPackageId;
    }

    public void setAdvertPackageId(Long advertPackageId) {
        this.advertPackageId = advertPackageId;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public Long getPackageBudget() {
        return packageBudget;
    }

    public void setPackageBudget(Long packageBudget) {
        this.packageBudget = packageBudget;
    }

    public Long getPackageConsume() {
        return packageConsume;
    }

    public void setPackageConsume(Long packageConsume) {
        this.packageConsume = packageConsume;
    }

    public Long getUndistributedPackageBudget() {
        return undistributedPackageBudget;
    }

    public void setUndistributedPackageBudget(Long undistributedPackageBudget) {
        this.undistributedPackageBudget = undistributedPackageBudget;
    }

    public Long getUndistributedPackageConsume() {
        return undistributedPackageConsume;
    }

    public void setUndistributedPackageConsume(Long undistributedPackageConsume) {
        this.undistributedPackageConsume = undistributedPackageConsume;
    }
}
