/*
 * Holds a current date plus a start and end Date as plain accessors, with no defaults or
 * conversion. It has no day-string setters, so callers must pass exact Date values.
 */
package cn.com.talrevex.tuia.core.biz.qo.data;

import java.util.Date;

public class PackageAdvertHourQuery {

    private Date curDate;

    private Date endDate;

    private Date startDate;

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
