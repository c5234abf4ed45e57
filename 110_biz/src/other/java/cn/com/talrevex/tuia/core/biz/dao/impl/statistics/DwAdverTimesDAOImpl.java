/*
 * Reads advert statistics by running named statements through the statistics SQL session. Each
 * method packs its arguments into a parameter (a request object, a bare value or list, or a small
 * key-to-value map), resolves the statement id with getStatementNameSpace, and returns the list or
 * single value unchanged. Only sumAdvertConsume reshapes its result. Some methods return an empty
 * result without querying when their id list is empty. The methods share no state, so they can be
 * called in any order.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayTimesDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsData;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataRsp;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;
import cn.com.talrevex.tuia.core.biz.qo.advert.AdvertStatisticsQuery;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class DwAdverTimesDAOImpl extends BaseDao implements DwAdverTimesDAO {

    /**
     * Parameter keys used by the mapped statements. Other methods in this class write the same
     * keys as string literals, so renaming a key means changing both the constant uses and those
     * literals to match the statement.
     */
    private static final String START_DATE = "startDate";
    private static final String END_DATE = "endDate";
    private static final String ADVERT_IDS = "advertIds";

    /**
     * The dates are passed as strings without parsing, so their format must match whatever the
     * selectLaunchedTimes statement compares them against.
     */
    @Override
    public List<AdvertStatisticsDayTimesDto> selectLaunchedTimes(String startDate, String endDate, Long advertId) {
        Map<String, Object> param = new HashMap<>(3);
        param.put("startDate", startDate);
        param.put("endDate", endDate);
        param.put("advertId", advertId);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectLaunchedTimes"), param);
    }

    @Override
    public List<GetDailyDataRsp> getDailyData(GetDailyDataReq req) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getDailyData"), req);
    }

    @Override
    public List<GetDailyDataRsp> sumAdvertDailyData(GetDailyDataReq req) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("sumAdvertDailyData"), req);
    }

    @Override
    public List<AdvertStatisticsRsp> getAdvertStatisticsByAdvertName(GetAdvertStatisticsReq req) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getAdvertStatisticsByAdvertName"), req);
    }

    /**
     * The result is cast to int, which unboxes it, so the count statement must return one non-null
     * value or the cast throws NullPointerException.
     */
    @Override
    public int getAdvertStatisticsByAdvertNameCount(GetAdvertStatisticsReq req) {
        return (int) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("getAdvertStatisticsByAdvertNameCount"), req);
    }

    @Override
    public int getDailyDataAmount(GetDailyDataReq req) {
        return (int) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("getDailyDataAmount"), req);
    }

    /**
     * Returns each advert's consume total for one date and activity type, keyed by advert id. A
     * null or empty query result gives an empty map rather than null.
     */
    @Override
    public Map<Long, Long> sumAdvertConsume(List<Long> advertIds, String curDate, Integer activityType) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("advertIds", advertIds);
        paramMap.put("curDate", curDate);
        paramMap.put("activityType", activityType);
        // selectMap keys each row by its advertId column, and each value is that row as a
        // column-to-value map, which the loop below unpacks.
        Map<Object, Object> objectMap = getStatisticsSqlSessionNew().selectMap(getStatementNameSpace("sumAdvertConsume"), paramMap, "advertId");
        if (objectMap != null && objectMap.size() != 0) {
            Map<Long, Long> result = Maps.newHashMap();
            for (Map.Entry<Object, Object> e : objectMap.entrySet()) {
                Map values = (Map) e.getValue();
                // The total is converted through its string form, so any numeric column type works
                // as long as it prints as a whole number. For example, a total read back as "120"
                // becomes 120L. The advertId column must already come back as a Long for the cast
                // to succeed.
                result.put((Long) values.get("advertId"), Long.valueOf(values.get("consumeTotal").toString()));
            }
            return result;
        } else {
            // The empty map is immutable, so callers cannot add entries to it.
            return Collections.emptyMap();
        }
    }

    @Override
    public Long sumDayConsume(String curDate, Integer activityType) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("activityType", activityType);
        paramMap.put("curDate", curDate);
        // Unlike the count methods, the sum is returned without a cast or unboxing.
        return getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("sumDayConsume"), paramMap);
    }

    @Override
    public int selectAdvertDataAmountByDaily(Date startTime, Date endTime, List<Long> advertIds) {
        // An empty or null id list returns 0 at once, so the count statement never runs with an
        // empty advertIds list.
        if (CollectionUtils.isEmpty(advertIds)) {
            return 0;
        }
        Map<String, Object> param = new HashMap<>(3);
        param.put(START_DATE, startTime);
        param.put(END_DATE, endTime);
        param.put(ADVERT_IDS, advertIds);
        // As with the other counts, the int cast requires the statement to return a non-null
        // value.
        return (int) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectAdvertDataAmountByDaily"), param);
    }

    @Override
    public List<GetDailyDataRsp> selectAdvertStatisticsByIds(GetAdvertStatisticsReq req) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAdvertStatisticsByIds"), req);
    }

    @Override
    public List<Long> getValidAdvertIds(GetAdvertStatisticsReq req) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getValidAdvertIds"), req);
    }

    @Override
    public List<DwsAdvertTimesDayDO> listGroupByAdvert(AdvertStatisticsQuery advertStatisticsQuery) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("listGroupByAdvert"), advertStatisticsQuery);
    }

    @Override
    public List<DwsAdvertTimesDayDO> listGroupByAdvertAndCurDate(AdvertStatisticsQuery advertStatisticsQuery) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("listGroupByAdvertAndCurDate"), advertStatisticsQuery);
    }

    @Override
    public List<DwsAdvertTimesDayDO> listGroupByAdvertAndCurDateForConsume(AdvertStatisticsQuery advertStatisticsQuery) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("listGroupByAdvertAndCurDateForConsume"), advertStatisticsQuery);
    }

    /**
     * Sums one advert's row for a single date. The result comes from the statement and is cast to
     * the day record type.
     */
    @Override
    public DwsAdvertTimesDayDO sumAdvertCurDate(Long advertId, Date curDate) {
        Map<String, Object> params = new HashMap<>();
        params.put("advertId", advertId);
        params.put("curDate", curDate);
        return (DwsAdvertTimesDayDO) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("sumAdvertCurDate"), params);
    }

    @Override
    public List<DwsAdvertTimesDayDO> listByDate(Date curDate) {
        // The bare Date is the whole parameter object, so the statement reads it as its single
        // value rather than by a key.
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("listByDate"), curDate);
    }

    @Override
    public List<DwsAdvertTimesDayDO> listConsumeTop200(Date curDate) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("listConsumeTop200"), curDate);
    }

    /**
     * Despite the name, this returns the list of advert ids the statement finds for the date
     * range, not a number.
     */
    @Override
    public List<Long> countAdvertIds(Date startDate, Date endDate) {
        Map<String, Object> map = new HashMap<>();
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("countAdvertIds"), map);
    }

    @Override
    public Long sumAdvertLaunch(Long advertId, Date startDate, Date endDate) {
        Map<String, Object> map = new HashMap<>();
        map.put("advertId", advertId);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        // The Long cast passes a null result through unchanged, so callers may receive null.
        return (Long) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("sumAdvertLaunch"), map);
    }

    @Override
    public Long sumAdvertEffectPv(Long advertId, Date startDate, Date endDate) {
        Map<String, Object> map = new HashMap<>();
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("advertId", advertId);
        return (Long) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("sumAdvertEffectPv"), map);
    }

    @Override
    public List<AdvertStatisticsRsp> getAdvertStatisticsByAdvertNameNoOrder(GetAdvertStatisticsReq req) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getAdvertStatisticsByAdvertNameNoOrder"), req);
    }

    @Override
    public List<AdvertStatisticsRsp> getAdvertYesterdayStatisticsByAdvertIds(List<Long> advertIds) {
        // The id list itself is the parameter, with no surrounding map.
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getAdvertYesterdayStatisticsByAdvertIds"), advertIds);
    }

    @Override
    public List<AdvertStatisticsData> selectAdvertDataByIds(List<Long> advertIds) {
        // Empty or null input returns a new mutable list without querying, so callers may add to
        // the result.
        if (CollectionUtils.isEmpty(advertIds)) {
            return Lists.newArrayList();
        }
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAdvertDataByIds"), advertIds);
    }

    @Override
    public List<DwsAdvertTimesDayDO> sumAdvertIdsConsume(List<Long> advertIds, Date startDate, Date endDate) {
        Map<String, Object> map = new HashMap<>();
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("advertIds", advertIds);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("sumAdvertIdsConsume"), map);
    }

    /**
     * curDate stays a string here, whereas several other methods in this class take Date values.
     */
    @Override
    public List<GetDailyDataRsp> getCurrentTimeData(String curDate, List<Long> advertIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("curDate", curDate);
        map.put("advertIds", advertIds);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getCurrentTimeData"), map);
    }
}
