/*
 * Reads advertising statistics through the session returned by getStatisticsSqlSessionNew, running
 * one named statement per method, with the statement id resolved by getStatementNameSpace. Methods
 * either pass the caller's request object straight through or pack loose arguments into a map or
 * request object under the names the statement reads. Several methods return an empty list without
 * querying when their id list or date bounds are missing. Count and single-row queries use
 * selectOne and cast the result, while list queries use selectList. No state is kept between calls
 * beyond the key constants.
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
public class DwAdvertItemAgentDayDAOImpl  extends BaseDao implements DwAdvertItemAgentDayDAO {
    /**
     * Parameter map keys shared by several methods; each must match the name its statement reads,
     * so renaming one changes every query that uses it.
     */
    private static final String ADVERT_IDS="advertIds";
    private static final String START_DATE ="startDate";
    private static final String END_DATE= "endDate";

    @Override
    public int selectAccountDataAmount(ReqGetAccountStatisticsDataDto reqGetAccountStatisticsDataDto) {
        // The single result is cast to Integer and unboxed to int, so the statement must return
        // one non-null count.
        return (Integer) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectAccountDataAmount"),reqGetAccountStatisticsDataDto);
    }

    @Override
    public List<Long> selectAccountIds(ReqGetAccountStatisticsDataDto reqGetAccountStatisticsDataDto) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAccountIds"),reqGetAccountStatisticsDataDto);
    }

    @Override
    public List<AccountStatisticsDayDto> selectAccountDataByPage(ReqGetAccountStatisticsDataDto reqGetAccountStatisticsDataDto) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAccountDataByPage"),reqGetAccountStatisticsDataDto);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectAdvertDataByAgentId(Date startDate,Date endDate,List<Long> agentIds, Integer effectiveMainType) {
        // Dates go in as Date objects here, unlike the String bounds of the by-ids methods, and
        // the statement id carries an AndDate suffix that the method name lacks.
        Map<String,Object> param = new HashMap<>(4);
        param.put("agentIds",agentIds);
        param.put("effectiveMainType",effectiveMainType);
        param.put(START_DATE,startDate);
        param.put(END_DATE,endDate);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAdvertDataByAgentIdAndDate"),param);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectAdvertDataByAccountId(Long accountId,Date startDate,Date endDate,Long advertId, Integer effectiveMainType) {
        // advertId and effectiveMainType are put in even when null, leaving it to the statement
        // how a missing value filters the rows.
        Map<String, Object> param = new HashMap<>(5);
        param.put("accountId",accountId);
        param.put("advertId",advertId);
        param.put("effectiveMainType",effectiveMainType);
        param.put(START_DATE,startDate);
        param.put(END_DATE,endDate);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAdvertDataByAccountId"),param);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectDuiabaItemStatisticsDataByIds(String startDate, String endDate, List<Long> advertIds, Integer exportType, Integer effectiveMainType) {
        // A null or empty id list short-circuits to the shared immutable empty list, so no query
        // is issued and callers must not add to the returned list.
        if (CollectionUtils.isEmpty(advertIds)) {
            return ListUtils.EMPTY_LIST;
        }
        Map<String, Object> param = new HashMap<>(5);
        param.put(START_DATE, startDate);
        param.put(END_DATE, endDate);
        param.put(ADVERT_IDS, advertIds);
        param.put("exportType", exportType);
        param.put("effectiveMainType",effectiveMainType);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectDuiabaItemStatisticsDataByIds"), param);
    }

    @Override
    public Integer getAdvertiserDataAmount(GetAdvertiserDataReq getAdvertiserDataReq) {
        // Unlike selectAccountDataAmount, the Integer is returned without unboxing, so a null
        // result reaches the caller as null.
        return (Integer) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("getAdvertiserDataAmount"),getAdvertiserDataReq);
    }

    @Override
    public List<GetAdvertiserDataRsp> getAdvertiserData(GetAdvertiserDataReq getAdvertiserDataReq) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getAdvertiserData"), getAdvertiserDataReq);
    }

    @Override
    public List<GetAdvertiserDataRsp> getAdvertiserDataGroupByDate(GetAdvertiserDataReq req){
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getAdvertiserDataGroupByDate"),req);
    }

    @Override
    public List<GetAdvertiserDataRsp> afterRelcoAdvertiserData(GetAdvertiserDataReq req){
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("afterRelcoAdvertiserData"),req);
    }

    @Override
    public List<AdvertStatisticsDayDto> getByAdvertIds(List<Long> advertIds,String startDate,String endDate) {
        // Same guard as selectDuiabaItemStatisticsDataByIds: null or empty ids return the
        // immutable empty list with no query.
        if (CollectionUtils.isEmpty(advertIds)) {
            return ListUtils.EMPTY_LIST;
        }
        Map<String, Object> param = new HashMap<>();
        param.put(ADVERT_IDS, advertIds);
        param.put(START_DATE, startDate);
        param.put(END_DATE, endDate);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getByAdvertIds"),param);
    }

    @Override
    public List<AdvertStatisticsDayDto> sumAllAdvertiserDataByDate(String startDate,String endDate,List<Long> accountIds){
        // Both bounds are required: null, empty or whitespace-only dates return an empty list,
        // while accountIds is passed on unchecked, null included.
        if (StringUtils.isBlank(startDate)||StringUtils.isBlank(endDate)){
            return Collections.emptyList();
        }
        Map<String, Object> param = new HashMap<>();
        param.put(START_DATE,startDate);
        param.put(END_DATE,endDate);
        param.put("accountIds",accountIds);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("sumAllAdvertiserDataByDate"),param);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectDailyDateByPage(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto){
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectDailyDateByPage"),reqGetAdvertStatisDataDto);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectListByAdvertIds(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectListByAdvertIds"),reqGetAdvertStatisDataDto);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectListByAdvertIdsForAfterRelco(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectListByAdvertIdsForAfterRelco"),reqGetAdvertStatisDataDto);
    }

    @Override
    public Integer selectNumOfConsumeAdvertiser(List<Long> listAdvertiserids) {
        Map<String, Object> param = new HashMap<>(2);
        // Midnight of today in the JVM's default time zone; a call at 15:30 sends 00:00 of that
        // same day, so the count is always for the current day rather than a caller-chosen one.
        param.put("curDate",new DateTime().withTimeAtStartOfDay().toDate());
        param.put("listAdvertiserids",listAdvertiserids);
        return (Integer)getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectNumOfConsumeAdvertiser"),param);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectDuiabaItemDailyDataByIds(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectDuiabaItemDailyDataByIds"),reqGetAdvertStatisDataDto);
    }

    @Override
    public AdvertStatisticsFinanceDto selectAdvertStatisticsFinance(ReqAccountStatisticsDto reqAccountStatisticsDto) {
        // The single row is cast to the finance DTO, so the statement's result type must be that
        // class or the cast throws ClassCastException.
        return (AdvertStatisticsFinanceDto)getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectAdvertStatisticsFinance"),reqAccountStatisticsDto);
    }

    @Override
    public List<AgentDataDO> selectAdvertDataByAgentIds(String startDate, String endDate, List<Long> agentIds) {
        // Reuses the advertiser data request type as the parameter instead of a map, so the
        // statement sees only the agent ids and date bounds set here, with other fields left at
        // their defaults.
        GetAdvertiserDataReq query = new GetAdvertiserDataReq();
        query.setAgentIds(agentIds);
        query.setStartDate(startDate);
        query.setEndDate(endDate);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAdvertDataByAgentIds"), query);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectCurDateAccountData(List<Long> accountIds, Date curDate) {
        // Null or empty account ids return an empty list before any query; curDate is passed as
        // given, not truncated to midnight as in selectNumOfConsumeAdvertiser.
        if (CollectionUtils.isEmpty(accountIds)) {
            return Collections.emptyList();
        }
        Map<String, Object> param = new HashMap<>(2);
        param.put("accountIds",accountIds);
        param.put("curDate",curDate);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectCurDateAccountData"), param);
    }
}
