/*
 * Holds a list of app ids and a start and end Date for a query, with plain accessors and no check
 * of the range order.
 */
package cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage;

import java.util.Date;
import java.util.List;

/**
 * Not Serializable and not a Lombok bean, so equals is Object's identity test.
 */
public class LoadPageAppEffectEntity {

    private List<Long> appIds;

    private Date endDate;

    private Date startDate;

    public List<Long> getAppIds() {
        return appIds;
    }

    public void setAppIds(List<Long> appIds) {
        this.appIds = appIds;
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
