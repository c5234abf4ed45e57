/*
 * Reads account-, agent- and advert-level daily statistics through the statistics SQL session.
 * Each method passes a request DTO, a small parameter map, or a request object it builds, to a
 * named statement and returns the rows or single value unchanged. Several methods return an empty
 * list without querying when an id list is empty or a date is blank. Those empty lists come from
 * different helpers (ListUtils.EMPTY_LIST or Collections.emptyList), and all of them are
 * immutable. The methods share no state.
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

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.springframework.stereotype.Repository;

@Repository
public class DwAdvertItemAgentDayDAOImpl extends BaseDao implements DwAdvertItemAgentDayDAO {

    /**
     * Shared parameter keys. Some methods still write "startDate" and "endDate" as literals, so
     * both forms must stay equal to the names the statements expect.
     */
    private static final String ADVERT_IDS = "advertIds";
    private static final String START_DATE = "startDate";
    private static final String END_DATE = "endDate";

    @Override
    public int selectAccountDataAmount(ReqGetAccountStatisticsDataDto req) {
        // The int cast unboxes the count, so the statement must return a non-null value.
        return (int) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectAccountDataAmount"), req);
    }

    @Override
    public List<Long> selectAccountIds(ReqGetAccountStatisticsDataDto req) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAccountIds"), req);
    }

    @Override
    public List<AccountStatisticsDayDto> selectAccountDataByPage(ReqGetAccountStatisticsDataDto req) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAccountDataByPage"), req);
    }

    /**
     * The statement id here is selectAdvertDataByAgentIdAndDate, which differs from the method
     * name. Searching the mapper by method name will not find it.
     */
    @Override
    public List<AdvertStatisticsDayDto> selectAdvertDataByAgentId(Date startDate, Date endDate, List<Long> agentIds, Integer effectiveMainType) {
        Map<String, Object> param = new HashMap<>(4);
        param.put("agentIds", agentIds);
        param.put("effectiveMainType", effectiveMainType);
        param.put(START_DATE, startDate);
        param.put(END_DATE, endDate);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAdvertDataByAgentIdAndDate"), param);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectAdvertDataByAccountId(Long accountId, Date startDate, Date endDate, Long advertId, Integer effectiveMainType) {
        Map<String, Object> param = new HashMap<>(5);
        param.put("accountId", accountId);
        param.put("advertId", advertId);
        param.put("effectiveMainType", effectiveMainType);
        param.put(START_DATE, startDate);
        param.put(END_DATE, endDate);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAdvertDataByAccountId"), param);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectDuiabaItemStatisticsDataByIds(String startDate, String endDate, List<Long> advertIds, Integer exportType, Integer effectiveMainType) {
        // An empty or null id list returns the shared immutable ListUtils.EMPTY_LIST without
        // querying. Callers must not modify that list.
        if (CollectionUtils.isEmpty(advertIds)) {
            return ListUtils.EMPTY_LIST;
        }
        Map<String, Object> param = new HashMap<>(5);
        param.put(START_DATE, startDate);
        param.put(END_DATE, endDate);
        param.put(ADVERT_IDS, advertIds);
        param.put("exportType", exportType);
        param.put("effectiveMainType", effectiveMainType);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectDuiabaItemStatisticsDataByIds"), param);
    }

    @Override
    public Integer getAdvertiserDataAmount(GetAdvertiserDataReq req) {
        // The Integer cast does not unbox, so a null result reaches the caller as null rather than
        // throwing.
        return (Integer) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("getAdvertiserDataAmount"), req);
    }

    @Override
    public List<GetAdvertiserDataRsp> getAdvertiserData(GetAdvertiserDataReq req) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getAdvertiserData"), req);
    }

    @Override
    public List<AdvertStatisticsDayDto> getByAdvertIds(List<Long> advertIds, String startDate, String endDate) {
        // Same empty-input rule as above: no query runs, and the caller gets the shared immutable
        // empty list.
        if (CollectionUtils.isEmpty(advertIds)) {
            return ListUtils.EMPTY_LIST;
        }
        Map<String, Object> param = new HashMap<>();
        param.put(ADVERT_IDS, advertIds);
        param.put("startDate", startDate);
        param.put("endDate", endDate);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getByAdvertIds"), param);
    }

    @Override
    public List<AdvertStatisticsDayDto> sumAllAdvertiserDataByDate(String startDate, String endDate) {
        // If either date is null, empty or only whitespace, an empty list is returned without
        // querying. For example, startDate "2" with endDate "   " returns no rows.
        if (StringUtils.isBlank(startDate) || StringUtils.isBlank(endDate)) {
            return Collections.emptyList();
        }
        Map<String, Object> param = new HashMap<>();
        param.put("startDate", startDate);
        param.put("endDate", endDate);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("sumAllAdvertiserDataByDate"), param);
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
    public Integer selectNumOfConsumeAdvertiser(List<Long> listAdvertiserids) {
        Map<String, Object> param = new HashMap<>(2);
        // curDate is today at 00:00 in the JVM default time zone. For example, a call at 15:30
        // passes midnight of that same day, so the date always comes from the call time, never
        // from the caller.
        param.put("curDate", new DateTime().withTimeAtStartOfDay().toDate());
        param.put("listAdvertiserids", listAdvertiserids);
        // The result is cast to Integer without unboxing, so a null result passes through to the
        // caller.
        return (Integer) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectNumOfConsumeAdvertiser"), param);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectDuiabaItemDailyDataByIds(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectDuiabaItemDailyDataByIds"), reqGetAdvertStatisDataDto);
    }

    @Override
    public AdvertStatisticsFinanceDto selectAdvertStatisticsFinance(ReqAccountStatisticsDto reqAccountStatisticsDto) {
        return (AdvertStatisticsFinanceDto) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectAdvertStatisticsFinance"),reqAccountStatisticsDto);
    }

    @Override
    public List<AgentDataDO> selectAdvertDataByAgentIds(String startDate, String endDate, List<Long> agentIds) {
        // A GetAdvertiserDataReq is reused as the parameter object, with only agentIds and the two
        // dates set. Its other fields keep whatever defaults that class gives them.
        GetAdvertiserDataReq query = new GetAdvertiserDataReq();
        query.setAgentIds(agentIds);
        query.setStartDate(startDate);
        query.setEndDate(endDate);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAdvertDataByAgentIds"), query);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectCurDateAccountData(List<Long> accountIds, Date curDate) {
        // Empty or null account ids return an immutable empty list, and no query runs.
        if(CollectionUtils.isEmpty(accountIds)){
            return Collections.emptyList();
        }
        Map<String, Object> param = new HashMap<>(2);
        param.put("accountIds", accountIds);
        param.put("curDate", curDate);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectCurDateAccountData"), param);
    }
}
