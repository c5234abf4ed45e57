/*
 * Holds an optional start and end Date for subclasses. Both start null, and the setters store the
 * given Date objects with no check that start comes before end.
 */
package cn.com.talrevex.tuia.core.biz.qo;

import java.util.Date;

/**
 * A query over a date range, the base of the core's query objects.
 */
public class BaseQuery {

    private Date startDate;

    private Date endDate;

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
