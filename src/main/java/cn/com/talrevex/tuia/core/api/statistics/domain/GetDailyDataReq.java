/*
 * Date-range paging request limited to a list of advert ids; the list is stored by reference and
 * may be null.
 */
package cn.com.talrevex.tuia.core.api.statistics.domain;

import java.util.List;

/**
 * 广告每日统计数据查询参数
 */
public class GetDailyDataReq extends ByDateQueryReq {

    private static final long serialVersionUID = 2809642218157L;

    private List<Long> advertIds;

    public List<Long> getAdvertIds() {
        return advertIds;
    }

    public void setAdvertIds(List<Long> advertIds) {
        this.advertIds = advertIds;
    }
}
