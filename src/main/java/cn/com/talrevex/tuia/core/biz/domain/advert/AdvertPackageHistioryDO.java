/*
 * Snapshot bean keyed by advertId, pkgId and curDate, whose single value is budgetDay, with
 * hand-written accessors.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import java.util.Date;

/**
 * An orientation package's day budget as it stood on a day (table tb_advert_package_histiory).
 */
public class AdvertPackageHistioryDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private Long pkgId;

    private Date curDate;

    /**
     * Boxed Long, so null and 0 are different values here, and callers must not read a missing
     * budget as zero.
     */
    private Long budgetDay;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getPkgId() {
        return pkgId;
    }

    public void setPkgId(Long pkgId) {
        this.pkgId = pkgId;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public Long getBudgetDay() {
        return budgetDay;
    }

    public void setBudgetDay(Long budgetDay) {
        this.budgetDay = budgetDay;
    }
}
