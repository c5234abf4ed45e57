/*
 * Mutable request holder that adds a single id, an id list and a name to the paging fields
 * inherited from ReqPageQuery.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import cn.com.talrevex.tuia.risk.center.api.dto.req.ReqPageQuery;

import java.util.List;

public class CompeteAnalyzeDetailsParam extends ReqPageQuery {
    /**
     * All three fields start null, and nothing here checks that they agree with each other.
     */
    private Long competeId;
    private List<Long> competeIdList;
    private String competeName;

    public Long getCompeteId() {
        return this.competeId;
    }

    public void setCompeteId(Long competeId) {
        this.competeId = competeId;
    }

    public List<Long> getCompeteIdList() {
        return this.competeIdList;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through the
     * getter.
     */
    public void setCompeteIdList(List<Long> competeIdList) {
        this.competeIdList = competeIdList;
    }

    public String getCompeteName() {
        return this.competeName;
    }

    public void setCompeteName(String competeName) {
        this.competeName = competeName;
    }
}
