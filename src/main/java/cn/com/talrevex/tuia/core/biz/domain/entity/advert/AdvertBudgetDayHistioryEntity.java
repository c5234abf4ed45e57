/*
 * Bundles query conditions: one advert id or a list of them, and a single day or a start-to-end
 * range.
 */
package cn.com.talrevex.tuia.core.biz.domain.entity.advert;

import java.util.Date;
import java.util.List;

public class AdvertBudgetDayHistioryEntity {

    private Long advertId;

    /**
     * The setter keeps the caller's list, so changes made to it afterwards show up here; an empty
     * list and null are both accepted.
     */
    private List<Long> advertIds;

    private Date curDate;

    /**
     * Neither the order of the range nor its agreement with curDate is checked here.
     */
    private Date endDate;

    private Date startDate;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public List<Long> getAdvertIds() {
        return advertIds;
    }

    public void setAdvertIds(List<Long> advertIds) {
        this.advertIds = advertIds;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }
}
