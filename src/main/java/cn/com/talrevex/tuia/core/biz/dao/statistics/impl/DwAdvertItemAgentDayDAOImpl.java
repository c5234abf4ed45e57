/*
 * Reads advertiser, account and agent day statistics from the statistics SQL session by running
 * named statements, resolved through getStamentNameSpace, with either a request DTO or a parameter
 * map built here. The methods that take advert id lists return an empty list without querying when
 * the list is null or empty. The count methods differ in null handling: int ones unbox and throw
 * on a missing result, while the Integer ones pass null back to the caller.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics.impl;

import cn.com.talrevex.tuia.core.api.dto.AccountStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAccountStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAccountStatisticsDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisDataDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataRsp;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertItemAgentDayDAO;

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
     * Map keys reused by selectDuiabaItemStatisticsDataByIds; the other methods write the same
     * names as literals, so both spellings have to stay in step.
     */
    private static final String ADVERT_IDS = "advertIds";
    private static final String START_DATE = "startDate";
    private static final String END_DATE = "endDate";

    @Override
    public int selectAccountDataAmount(ReqGetAccountStatisticsDataDto req) {
        // The cast to int unboxes the result, so a null result throws NullPointerException.
        return (int) getstatisticsSqlSessionNew().selectOne(getStamentNameSpace("selectAccountDataAmount"), req);
    }

    @Override
    public List<AccountStatisticsDayDto> selectAccountDataByPage(ReqGetAccountStatisticsDataDto req) {
        return getstatisticsSqlSessionNew().selectList(getStamentNameSpace("selectAccountDataByPage"), req);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectAdvertDataByAgentId(Date startDate, Date endDate, Long agentId) {
        // The dates are Date objects here, while the id-list methods below take String dates, so
        // the statement sees different parameter types.
        Map<String, Object> param = new HashMap<>(3);
        param.put("agentId", agentId);
        param.put("startDate", startDate);
        param.put("endDate", endDate);
        return getstatisticsSqlSessionNew().selectList(getStamentNameSpace("selectAdvertDataByAgentId"), param);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectAdvertDataByAccountId(Long accountId, Date startDate, Date endDate , Long advertId) {
        // advertId is put in the map even when null; any filtering on it is left to the statement.
        Map<String, Object> param = new HashMap<>(4);
        param.put("accountId", accountId);
        param.put("advertId", advertId);
        param.put("startDate", startDate);
        param.put("endDate", endDate);
        return getstatisticsSqlSessionNew().selectList(getStamentNameSpace("selectAdvertDataByAccountId"), param);
    }

    /**
     * 根据广告ids查询数据
     */
    @Override
    public List<AdvertStatisticsDayDto> selectDuiabaItemStatisticsDataByIds(String startDate, String endDate, List<Long> advertIds,Integer exportType) {
        // The returned ListUtils.EMPTY_LIST is a shared, unmodifiable, raw-typed list, so callers
        // must not add to it.
        if(CollectionUtils.isEmpty(advertIds)){
            return ListUtils.EMPTY_LIST;
        }
        Map<String,Object> param=new HashMap<>(4);
        param.put(START_DATE,startDate);
        param.put(END_DATE,endDate);
        param.put(ADVERT_IDS,advertIds);
        // exportType is forwarded unchanged and may be null; this method does not read it.
        param.put("exportType",exportType);
        return getstatisticsSqlSessionNew().selectList(getStamentNameSpace("selectDuiabaItemStatisticsDataByIds"), param);
    }

    @Override
    public Integer getAdvertiserDataAmount(GetAdvertiserDataReq req) {
        // Casting to Integer rather than int lets a null result reach the caller instead of
        // throwing here.
        return (Integer) getstatisticsSqlSessionNew().selectOne(getStamentNameSpace("getAdvertiserDataAmount"),req);
    }

    @Override
    public List<GetAdvertiserDataRsp> getAdvertiserData(GetAdvertiserDataReq req) {
        return getstatisticsSqlSessionNew().selectList(getStamentNameSpace("getAdvertiserData"), req);
    }

    @Override
    public List<AdvertStatisticsDayDto> getByAdvertIds(List<Long> advertIds,String startDate,String endDate) {
        // Same empty-input rule as selectDuiabaItemStatisticsDataByIds, but the parameter order is
        // ids first, then dates.
        if(CollectionUtils.isEmpty(advertIds)){
            return ListUtils.EMPTY_LIST;
        }
        // The map uses the default capacity and literal keys matching START_DATE, END_DATE and
        // ADVERT_IDS.
        Map<String,Object> param = new HashMap<>();
        param.put("advertIds", advertIds);
        param.put("startDate" ,startDate);
        param.put("endDate"   , endDate);
        return getstatisticsSqlSessionNew().selectList(getStamentNameSpace("getByAdvertIds"),param);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectDailyDateByPage(
            ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto) {
        return getstatisticsSqlSessionNew().selectList(getStamentNameSpace("selectDailyDateByPage"), reqGetAdvertStatisDataDto);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectListByAdvertIds(ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto) {
        return getstatisticsSqlSessionNew().selectList(getStamentNameSpace("selectListByAdvertIds"), reqGetAdvertStatisDataDto);
    }

    @Override
    public Integer selectNumOfConsumeAdvertiser(Long agentId) {
        Map<String,Object> param=new HashMap<>(2);
        // curDate is midnight today in the JVM default time zone; a call at 15:30 on some day
        // sends that day at 00:00.
        param.put("curDate",new DateTime().withTimeAtStartOfDay().toDate());
        param.put("agentId",agentId);
        // The Integer result may be null and is returned without unboxing.
        return (Integer)getstatisticsSqlSessionNew().selectOne(getStamentNameSpace("selectNumOfConsumeAdvertiser"), param);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectDuiabaItemDailyDataByIds(
            ReqGetAdvertStatisDataDto reqGetAdvertStatisDataDto) {
        return getstatisticsSqlSessionNew().selectList(getStamentNameSpace("selectDuiabaItemDailyDataByIds"), reqGetAdvertStatisDataDto);
    }

    @Override
    public AdvertStatisticsFinanceDto selectAdvertStatisticsFinance(ReqAccountStatisticsDto reqAccountStatisticsDto) {
        // selectOne returns a single object, cast here; null passes through when nothing matches.
        return (AdvertStatisticsFinanceDto) getstatisticsSqlSessionNew().selectOne(getStamentNameSpace("selectAdvertStatisticsFinance"), reqAccountStatisticsDto);
    }
}
