/*
 * Reads per-day advert, account, agent and advertiser statistics from the statistics database.
 * Methods either pass a request DTO straight through or build a parameter holder, a map or, in
 * selectAdvertDataByAgentIds, a GetAdvertiserDataReq, and then run the named statement through the
 * statistics SQL session and getStatementNameSpace. Several come in pairs, an amount query next to
 * a list or page query on the same request type, which callers can combine for paging. The two
 * methods that take a list of advert ids return an empty list for empty input before any query
 * runs.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.AccountStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAccountStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAccountStatisticsDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisDataDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataRsp;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertItemAgentDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AgentDataDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.joda.time.DateTime;
import org.springframework.stereotype.Repository;

@Repository
public class DwAdvertItemAgentDayDAOImpl extends BaseDao implements DwAdvertItemAgentDayDAO {
    /**
     * Key for the advert id list in parameter maps. getByAdvertIds writes the same name as a
     * literal.
     */
    private final static String ADVERT_IDS = "advertIds";
    private final static String START_DATE = "startDate";
    private final static String END_DATE = "endDate";

    @Override
    public int selectAccountDataAmount(ReqGetAccountStatisticsDataDto req) {
        // The Integer cast is unboxed into the int return, so a null from selectOne throws
        // NullPointerException.
        return (Integer) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectAccountDataAmount"),req);
    }

    @Override
    public List<AccountStatisticsDayDto> selectAccountDataByPage(ReqGetAccountStatisticsDataDto req) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAccountDataByPage"),req);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectAdvertDataByAgentId(Date startDate, Date endDate, Long agentId, Integer effectiveMainType) {
        // The capacity matches the four keys put below. Every argument is put into the map whether
        // or not it is null, so the statement always sees all four keys.
        Map<String, Object> param = new HashMap<String, Object>(4);
        param.put("agentId", agentId);
        param.put("effectiveMainType", effectiveMainType);
        param.put("startDate", startDate);
        param.put("endDate", endDate);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAdvertDataByAgentId"), param);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectAdvertDataByAccountId(Long accountId, Date startDate, Date endDate, Long advertId, Integer effectiveMainType) {
        Map<String, Object> param = new HashMap<String, Object>(5);
        param.put("accountId", accountId);
        param.put("advertId", advertId);
        param.put("effectiveMainType", effectiveMainType);
        param.put("startDate", startDate);
        param.put("endDate", endDate);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAdvertDataByAccountId"), param);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectDuiabaItemStatisticsDataByIds(String startDate, String endDate, List<Long> advertIds, Integer exportType, Integer effectiveMainType) {
        // Returns the shared ListUtils.EMPTY_LIST, which is immutable, so a caller that adds to
        // the result of an empty-id call gets UnsupportedOperationException.
        if (CollectionUtils.isEmpty(advertIds)) {
            return ListUtils.EMPTY_LIST;
        }
        Map<String, Object> param = new HashMap<String, Object>(5);
        param.put("startDate", startDate);
        param.put("endDate", endDate);
        param.put(ADVERT_IDS, advertIds);
        param.put("exportType", exportType);
        param.put("effectiveMainType", effectiveMainType);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectDuiabaItemStatisticsDataByIds"), param);
    }

    @Override
    public Integer getAdvertiserDataAmount(GetAdvertiserDataReq getAdvertiserDataReq) {
        // Returns the boxed Integer unchanged. Unlike the int-returning counts, a missing value
        // reaches the caller as null instead of failing here.
        return (Integer) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("getAdvertiserDataAmount"),getAdvertiserDataReq);
    }

    @Override
    public List<GetAdvertiserDataRsp> getAdvertiserData(GetAdvertiserDataReq getAdvertiserDataReq) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getAdvertiserData"),getAdvertiserDataReq);
    }

    @Override
    public List<AdvertStatisticsDayDto> getByAdvertIds(List<Long> advertIds, String startDate, String endDate) {
        // Uses the same empty-input shortcut as selectDuiabaItemStatisticsDataByIds and returns
        // the immutable shared empty list.
        if (CollectionUtils.isEmpty(advertIds)) {
            return ListUtils.EMPTY_LIST;
        }
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("advertIds", advertIds);
        param.put("startDate", startDate);
        param.put("endDate", endDate);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getByAdvertIds"), param);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectDailyDateByPage(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectDailyDateByPage"), reqGetAdvertStatisDataDto);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectListByAdvertIds(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectListByAdvertIds"), reqGetAdvertStatisDataDto);
    }

    @Override
    public Integer selectNumOfConsumeAdvertiser(Long agentId) {
        Map<String, Object> param = new HashMap<String, Object>(2);
        // Joda-Time computes curDate on each call as midnight of the current day in the JVM
        // default time zone. A call at 15:30 passes 00:00 of that same day, so every call within
        // one day sends the same value.
        param.put("curDate", new DateTime().withTimeAtStartOfDay().toDate());
        param.put("agentId", agentId);
        return (Integer) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectNumOfConsumeAdvertiser"), param);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectDuiabaItemDailyDataByIds(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectDuiabaItemDailyDataByIds"), reqGetAdvertStatisDataDto);
    }

    @Override
    public AdvertStatisticsFinanceDto selectAdvertStatisticsFinance(ReqAccountStatisticsDto reqAccountStatisticsDto) {
        // Returns a single aggregated finance row for the request, and passes null through if the
        // statement returns no row.
        return (AdvertStatisticsFinanceDto) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectAdvertStatisticsFinance"), reqAccountStatisticsDto);
    }

    @Override
    public List<AgentDataDO> selectAdvertDataByAgentIds(String startDate, String endDate, List<Long> agentIds) {
        // The agent ids and dates are wrapped in a GetAdvertiserDataReq rather than a map, so the
        // statement reads them through that object's agentIds, startDate and endDate properties.
        // No empty-list check is made here.
        GetAdvertiserDataReq query =new GetAdvertiserDataReq();
        query.setAgentIds(agentIds);
        query.setStartDate(startDate);
        query.setEndDate(endDate);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAdvertDataByAgentIds"), query);
    }

}
