/*
 * Carries advert ids, orientation package ids and a start and end date for a support query. It is
 * Serializable with a fixed serialVersionUID, and each setter stores the caller's value as given.
 */
package cn.com.talrevex.tuia.core.biz.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A query of supported adverts and orientation packages in a period.
 */
public class AdvertSupportEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The setter keeps the caller's list itself, so changes the caller makes later show here.
     */
    private List<Long> advertIds;

    /**
     * Independent of advertIds; nothing here checks that the two lists belong together.
     */
    private List<Long> orientPackageIds;

    /**
     * Nothing here checks that startDate is not after endDate.
     */
    private Date startDate;

    private Date endDate;

    public List<Long> getAdvertIds() {
        return advertIds;
    }

    public void setAdvertIds(List<Long> advertIds) {
        this.advertIds = advertIds;
    }

    public List<Long> getOrientPackageIds() {
        return orientPackageIds;
    }

    public void setOrientPackageIds(List<Long> orientPackageIds) {
        this.orientPackageIds = orientPackageIds;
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
