/*
 * Adds a day and a time interval to BaseDO through plain getters and setters, so a row can be
 * keyed by day and by part of a day.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import java.util.Date;

public class LoadPageHourEffectDO extends BaseDO {

    private Date curDate;

    /**
     * Free text: nothing in this class checks its format or relates it to curDate.
     */
    private String timeInterval;

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }
}
