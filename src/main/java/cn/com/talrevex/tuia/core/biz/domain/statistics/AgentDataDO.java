/*
 * Attaches an agent ID and a date to the inherited advert delivery metrics. As a subclass it is
 * Serializable, and the inherited toString prints these two fields alongside the rest.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import java.util.Date;

/**
 * 代理商投放数据
 *
 */
public class AgentDataDO extends  AdvertStatisticsDataDO{

    private static final long serialVersionUID = -7137414562118372770L;

    private Long agentId;

    private Date curDate;

    public Long getAgentId() {
        return agentId;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }
}
