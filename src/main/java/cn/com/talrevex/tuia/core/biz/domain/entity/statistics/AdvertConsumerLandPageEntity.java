/*
 * Holds a list of advert ids and a start and end Date through plain accessors.
 */
package cn.com.talrevex.tuia.core.biz.domain.entity.statistics;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A query of adverts' statistics between two times.
 */
public class AdvertConsumerLandPageEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The setter keeps the caller's list and accepts null or an empty list; nothing limits its
     * size.
     */
    private List<Long> advertIds;

    /**
     * Dates are mutable and stored by reference; nothing checks that start comes before end.
     */
    private Date startDate;

    private Date endDate;

    public List<Long> getAdvertIds() {
        return advertIds;
    }

    public void setAdvertIds(List<Long> advertIds) {
        this.advertIds = advertIds;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
