/*
 * Runs named statements on the statistics SQL session from BaseDao, each name resolved through
 * getStatementNameSpace. The three app-data methods pass the GetAppDataReq straight through as the
 * parameter, while the two consume-total lookups share consumeTotalParam to wrap their arguments
 * in a keyed map. No fields are held, so calls need no particular order.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertStatisticsDayDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 *
 * 描述: 获取App日投放数据
 *
*/
@Repository
public class DwAdvertStatisticsDayDAOImpl extends BaseDao implements DwAdvertStatisticsDayDAO {

    /**
     * The same request type feeds getDataGroupbyAdApp and countAppDailyData. The chosen statement
     * decides whether rows are daily or grouped.
     */
    @Override
    public List<GetAppDataRsp> getAppDailyData(GetAppDataReq query) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getAppDailyData"), query);
    }
    /**
     * 获取App数据，根据AppId维度分组统计
     */
    @Override
    public List<GetAppDataRsp> getDataGroupbyAdApp(GetAppDataReq query) {
        // Takes the same request as getAppDailyData and differs only in the statement name.
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getDataGroupbyAdApp"), query);
    }

    /**
     * The result is unboxed to int. The count statement must return a non-null value, or a
     * NullPointerException is thrown.
     */
    @Override
    public int countAppDailyData(GetAppDataReq query) {
        return getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("countAppDailyData"), query);
    }

    /**
     * 日期区间内消耗合计达到 consumeTotal 的广告主id
     */
    @Override
    public List<Long> getAdvertiserIdConsumeTotalRangeByDate(String startDate, String endDate, Long consumeTotal) {
        // The statement receives the arguments under the keys startDate, endDate and consumeTotal.
        // The dates stay strings, so their format must match what the statement compares them
        // against.
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getAdvertiserIdConsumeTotalRangeByDate"),
                consumeTotalParam(startDate, endDate, consumeTotal));
    }

    /**
     * 日期区间内名下广告主消耗合计达到 consumeTotal 的代理商id
     */
    @Override
    public List<Long> getAgentIdConsumeTotalRangeByDate(String startDate, String endDate, Long consumeTotal) {
        // Builds the same map as the advertiser lookup, so both statements must read identical key
        // names.
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getAgentIdConsumeTotalRangeByDate"),
                consumeTotalParam(startDate, endDate, consumeTotal));
    }

    private Map<String, Object> consumeTotalParam(String startDate, String endDate, Long consumeTotal) {
        // The capacity of 3 matches the three entries. A null argument is still stored under its
        // key, not left out.
        Map<String, Object> param = new HashMap<>(3);
        param.put("startDate", startDate);
        param.put("endDate", endDate);
        param.put("consumeTotal", consumeTotal);
        return param;
    }
}
