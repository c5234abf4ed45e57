/*
 * Reads advertiser, agent and advert statistics through the session from
 * getStatisticsSqlSessionNew, with one named statement per method resolved by
 * getStatementNameSpace. Each method either hands its request object straight to selectOne or
 * selectList, or first packs loose arguments into a parameter map or a GetAdvertiserDataReq whose
 * keys the statement reads by name. Some list methods return an empty list without querying when
 * their id list or date strings are missing. The class declares no fields besides three key
 * constants, so its methods need no particular call order.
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

/**
 *
 * 描述: 广告主数据信息
 *
*/
@Repository
public class DwAdvertItemAgentDayDAOImpl extends BaseDao implements DwAdvertItemAgentDayDAO  {

    /**
     * These keys are used only by selectDuiabaItemStatisticsDataByIds, while other methods spell
     * the same keys as literals, so renaming a constant changes just that one statement's
     * parameters and must still match the names the statement reads.
     */
    private static final String  ADVERT_IDS = "advertIds";
    private static final String START_DATE = "startDate";
    private static final String END_DATE = "endDate";

    @Override
    public int selectAccountDataAmount(ReqGetAccountStatisticsDataDto query) {
        // The result comes from selectOne as an int. The same query type also feeds
        // selectAccountIds and selectAccountDataByPage, so one filled request can serve a count,
        // an id list and a page.
        return getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectAccountDataAmount"), query);
    }

    @Override
    public List<Long> selectAccountIds(ReqGetAccountStatisticsDataDto query) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAccountIds"), query);
    }

    @Override
    public List<AccountStatisticsDayDto> selectAccountDataByPage(ReqGetAccountStatisticsDataDto query) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAccountDataByPage"), query);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectAdvertDataByAgentId(Date startDate, Date endDate, List<Long> accountIds, Integer type) {
        // The accountIds argument is bound under the key "agentIds" and type under
        // "effectiveMainType". The statement sees only these four keys, and a null list or date is
        // passed through without a check.
        Map<String, Object> paramMap = new HashMap<>(4);
        paramMap.put("agentIds", accountIds);
        paramMap.put("effectiveMainType", type);
        paramMap.put("startDate", startDate);
        paramMap.put("endDate", endDate);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAdvertDataByAgentIdAndDate"), paramMap);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectAdvertDataByAccountId(Long accountId, Date startDate, Date endDate, Long orientId, Integer type) {
        // orientId is bound under the key "advertId", so the statement receives it by that name,
        // and the five keys match the initial capacity of 5.
        Map<String, Object> paramMap = new HashMap<>(5);
        paramMap.put("accountId", accountId);
        paramMap.put("advertId", orientId);
        paramMap.put("effectiveMainType", type);
        paramMap.put("startDate", startDate);
        paramMap.put("endDate", endDate);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAdvertDataByAccountId"), paramMap);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectDuiabaItemStatisticsDataByIds(String beginDate, String endDate,
        List<Long> oriendIds, Integer type, Integer count) {
        // A null or empty id list returns the shared immutable ListUtils.EMPTY_LIST and skips the
        // database round trip, so callers must not add to the returned list.
        if (CollectionUtils.isEmpty(oriendIds)) {
            return ListUtils.EMPTY_LIST;
        }
        Map<String, Object> paramMap = new HashMap<>(5);
        paramMap.put(START_DATE, beginDate);
        paramMap.put(END_DATE, endDate);
        paramMap.put(ADVERT_IDS, oriendIds);
        // The type argument goes in as "exportType" and count as "effectiveMainType": the keys,
        // not the parameter names, decide what the statement receives.
        paramMap.put("exportType", type);
        paramMap.put("effectiveMainType", count);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectDuiabaItemStatisticsDataByIds"), paramMap);
    }

    @Override
    public Integer getAdvertiserDataAmount(GetAdvertiserDataReq query) {
        // The return type is a boxed Integer, so a null from selectOne reaches the caller
        // unchanged.
        return this.getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("getAdvertiserDataAmount"), query);
    }

    @Override
    public List<GetAdvertiserDataRsp> getAdvertiserData(GetAdvertiserDataReq query) {
        return this.getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getAdvertiserData"), query);
    }

    @Override
    public List<GetAdvertiserDataRsp> getAdvertiserDataGroupByDate(GetAdvertiserDataReq query) {
        // This takes the same request type as getAdvertiserData but sends it to its own statement.
        // The request is not altered here, so any grouping comes from that statement.
        return this.getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getAdvertiserDataGroupByDate"), query);
    }

    @Override
    public List<AdvertStatisticsDayDto> getByAdvertIds(List<Long> advertIds, String startDate, String endDate) {
        // A null or empty advertIds list returns the shared empty list without a query. Otherwise
        // the ids and the two date strings are bound by name.
        if (CollectionUtils.isEmpty(advertIds)) {
            return ListUtils.EMPTY_LIST;
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("advertIds", advertIds);
        paramMap.put("startDate", startDate);
        paramMap.put("endDate", endDate);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getByAdvertIds"), paramMap);
    }

    @Override
    public List<AdvertStatisticsDayDto> sumAllAdvertiserDataByDate(String startDate, String endDate) {
        // StringUtils.isBlank treats null, "" and whitespace-only strings as blank, so if either
        // date is missing the method returns an immutable empty list instead of running the
        // statement.
        if (StringUtils.isBlank(startDate) || StringUtils.isBlank(endDate)) {
            return Collections.emptyList();
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("startDate", startDate);
        paramMap.put("endDate", endDate);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("sumAllAdvertiserDataByDate"), paramMap);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectDailyDateByPage(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectDailyDateByPage"), reqGetAdvertStatisDataDto);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectListByAdvertIds(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectListByAdvertIds"), reqGetAdvertStatisDataDto);
    }

    /**
     * 查询广告主在当天是否有消耗
     */
    @Override
    public Integer selectNumOfConsumeAdvertiser(List<Long> listAdvertiserids) {

        Map<String, Object> paramsMap = new HashMap<>(2);
        // This binds midnight of today in the JVM default time zone. For example, a call at 15:30
        // binds 00:00 of the same day, so this method compares against the start of the current
        // day.
        paramsMap.put("curDate", new DateTime().withTimeAtStartOfDay().toDate());
        paramsMap.put("listAdvertiserids", listAdvertiserids);
        return getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectNumOfConsumeAdvertiser"), paramsMap);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectDuiabaItemDailyDataByIds(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectDuiabaItemDailyDataByIds"), reqGetAdvertStatisDataDto);
    }

    @Override
    public AdvertStatisticsFinanceDto selectAdvertStatisticsFinance(ReqAccountStatisticsDto advertId) {
        return getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectAdvertStatisticsFinance"), advertId);
    }

    @Override
    public List<AgentDataDO> selectAdvertDataByAgentIds(String startDate, String endDate, List<Long> agentIds) {
        // A GetAdvertiserDataReq is built here rather than a map. Only agentIds and the two date
        // strings are set, so every other field keeps whatever the request's constructor gives it.
        GetAdvertiserDataReq query = new GetAdvertiserDataReq();
        query.setAgentIds(agentIds);
        query.setStartDate(startDate);
        query.setEndDate(endDate);
        return this.getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAdvertDataByAgentIds"), query);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectCurDateAccountData(List<Long> accountIds, Date curDate) {
        // A null or empty accountIds list returns an immutable empty list without querying.
        if (CollectionUtils.isEmpty(accountIds)) {
            return Collections.emptyList();
        }

        // Unlike selectNumOfConsumeAdvertiser, curDate is bound exactly as passed, with no
        // truncation to the start of the day, so the caller decides the time component.
        Map<String, Object> paramsMap = new HashMap<>(2);
        paramsMap.put("accountIds", accountIds);
        paramsMap.put("curDate", curDate);

        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectCurDateAccountData"), paramsMap);
    }
}
