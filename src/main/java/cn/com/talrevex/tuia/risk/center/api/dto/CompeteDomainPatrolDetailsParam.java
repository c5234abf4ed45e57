/*
 * Holds a paging query inherited from ReqPageQuery plus a compete id, a list of compete ids and a
 * compete name, with no validation or defaults.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import cn.com.talrevex.tuia.risk.center.api.dto.req.ReqPageQuery;

import java.util.List;

/**
 * 外链巡检详情页-参数
 */
public class CompeteDomainPatrolDetailsParam extends ReqPageQuery {

    public Long getCompeteId() {
        return competeId;
    }

    public void setCompeteId(Long competeId) {
        this.competeId = competeId;
    }

    public List<Long> getCompeteIdList() {
        return competeIdList;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getCompeteIdList.
     */
    public void setCompeteIdList(List<Long> competeIdList) {
        this.competeIdList = competeIdList;
    }

    public String getCompeteName() {
        return competeName;
    }

    public void setCompeteName(String competeName) {
        this.competeName = competeName;
    }

    private Long competeId;
    private List<Long> competeIdList;
    private String competeName;
}
