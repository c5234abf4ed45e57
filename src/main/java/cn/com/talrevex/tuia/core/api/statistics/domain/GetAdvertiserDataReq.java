/*
 * Date-range paging request narrowed by lists of advertiser account ids and agent ids, with sort
 * and order strings that shape the result.
 */
package cn.com.talrevex.tuia.core.api.statistics.domain;

import java.util.List;

/**
 * 广告主维度统计数据查询参数
 */
public class GetAdvertiserDataReq extends ByDateQueryReq {

    private static final long serialVersionUID = 18043946383764L;

    /**
     * Both id lists are stored by reference, so the caller's list object is the one that gets
     * serialized.
     */
    private List<Long> accountIds;
    private List<Long> agentIds;
    private String sort;
    private String order;

    public List<Long> getAccountIds() {
        return accountIds;
    }

    public void setAccountIds(List<Long> accountIds) {
        this.accountIds = accountIds;
    }

    public List<Long> getAgentIds() {
        return agentIds;
    }

    public void setAgentIds(List<Long> agentIds) {
        this.agentIds = agentIds;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
