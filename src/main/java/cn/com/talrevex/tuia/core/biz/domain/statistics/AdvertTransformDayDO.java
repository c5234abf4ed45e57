/*
 * Adds an advert id, a date and an agent id to the fields inherited from AdvertTransformDayBaseDO.
 * Each one is exposed by a plain getter and setter.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import java.util.Date;

public class AdvertTransformDayDO extends AdvertTransformDayBaseDO{

    /**
     * Serialized instances stay readable across class changes only while this value is kept the
     * same.
     */
    private static final long serialVersionUID = -5041013266976043572L;

    private Long advertId;

    private Date curDate;

    private Long agentId;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public Long getAgentId() {
        return agentId;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }
}
