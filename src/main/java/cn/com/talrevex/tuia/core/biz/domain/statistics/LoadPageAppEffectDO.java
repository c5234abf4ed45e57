/*
 * Adds one day to BaseDO through a plain getter and setter; the setter keeps the caller's own Date
 * object rather than a copy.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import java.util.Date;

public class LoadPageAppEffectDO extends BaseDO {

    private Date curDate;

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }
}
