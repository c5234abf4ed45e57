/*
 * Reads advert statistics from the statistics database through the session from
 * getStatisticsSqlSessionNew, and each method names one mapped statement qualified by
 * getStatementNameSpace. Arguments reach the statements in one of two ways: request objects are
 * passed whole, or values go into string-keyed maps whose keys must match the placeholders in the
 * mapped SQL. Most methods hand the mapper's result straight back. sumAdvertConsume reshapes its
 * rows into an advert-to-consume map, and selectAdvertDataAmountByDaily skips the database when
 * given an empty id list.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayTimesDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataRsp;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;
import cn.com.talrevex.tuia.core.biz.qo.advert.AdvertStatisticsQuery;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class DwAdverTimesDAOImpl extends BaseDao implements DwAdverTimesDAO{

    /**
     * Parameter key whose value must match the placeholder name in the mapped statements that read
     * it; countAdvertIds and sumAdvertEffectPv spell the same key as a literal instead of using
     * this constant.
     */
    private final static String START_DATE = "startDate";

    private final static String END_DATE = "endDate";

    private final static String ADVERT_IDS = "advertIds";

    @Override
    public List<AdvertStatisticsDayTimesDto> selectLaunchedTimes(String startDate, String endDate, Long advertId) {
        // Dates arrive here as strings and are passed on unchanged, while
        // selectAdvertDataAmountByDaily passes Date values under the same keys.
        Map<String, Object> param = new HashMap<>(3);
        param.put(START_DATE, startDate);
        param.put(END_DATE, endDate);
        param.put("advertId", advertId);

        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectLaunchedTimes"),param);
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

    @Override
    public int getAdvertStatisticsByAdvertNameCount(GetAdvertStatisticsReq req) {
        // The cast unboxes the statement's result, so the count statement must return a non-null
        // Integer.
        return (int)getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("getAdvertStatisticsByAdvertNameCount"), req);
    }

    @Override
    public int getDailyDataAmount(GetDailyDataReq req) {
        // Same unboxing rule as the count above: the statement must yield a non-null Integer.
        return (int)getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("getDailyDataAmount"), req);
    }

    @Override
    public Map<Long, Long> sumAdvertConsume(List<Long> advertIds, String curDate, Integer activityType) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("advertIds", advertIds);
        paramMap.put("curDate", curDate);
        paramMap.put("activityType", activityType);
        // selectMap keys the result by each row's advertId property, so rows with the same
        // advertId overwrite one another; each value is cast to a Map below, so the statement must
        // return map-shaped rows.
        Map<Object, Object> objectMap = getStatisticsSqlSessionNew().selectMap(getStatementNameSpace("sumAdvertConsume"), paramMap, "advertId");
        // With no rows, callers get an immutable empty map, so they must not add entries to the
        // result in that case.
        if(objectMap==null||objectMap.size()==0){
            return Collections.emptyMap();
        }
        Map<Long, Long> result = Maps.newHashMap();
        Iterator<Map.Entry<Object, Object>> it = objectMap.entrySet().iterator();
        while (it.hasNext()){
            Map.Entry<Object, Object> e = it.next();
            // Example: the row {advertId=7, consumeTotal=150} yields the entry 7→150; consumeTotal
            // goes through toString, so any numeric type whose text is a whole number converts,
            // while advertId must already be a Long for the cast.
            Map values = (Map)e.getValue();
            result.put((Long) values.get("advertId"), Long.valueOf(values.get("consumeTotal").toString()));
        }
        return result;
    }

    @Override
    public Long sumDayConsume(String curDate,Integer activityType) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("activityType", activityType);
        paramMap.put("curDate", curDate);
        // The cast passes a null result through unchanged, so callers may receive null rather than
        // zero when the statement yields no value.
        return (Long)getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("sumDayConsume"),paramMap);

    }

    @Override
    public int selectAdvertDataAmountByDaily(Date startTime, Date endTime, List<Long> advertIds) {
        // A null or empty id list returns a count of zero without a database round trip.
        if(CollectionUtils.isEmpty(advertIds)) {
            return 0;
        }

        Map<String, Object> param = new HashMap<>(3);
        param.put(START_DATE, startTime);
        param.put(END_DATE, endTime);
        param.put(ADVERT_IDS, advertIds);
        // Same unboxing rule as the other counts: the statement must yield a non-null Integer.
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
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("listGroupByAdvert"),advertStatisticsQuery);
    }

    @Override
    public List<DwsAdvertTimesDayDO> listGroupByAdvertAndCurDate(AdvertStatisticsQuery advertStatisticsQuery) {

        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("listGroupByAdvertAndCurDate"),advertStatisticsQuery);
    }

    @Override
    public DwsAdvertTimesDayDO sumAdvertCurDate(Long advertId, Date curDate) {
        Map<String, Object> params = new HashMap<>();
        params.put("advertId", advertId);
        params.put("curDate", curDate);
        // MyBatis selectOne returns null when no row matches and throws when more than one does,
        // so the statement must produce at most one row for an advert and date.
        return getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("sumAdvertCurDate"),params);
    }

    @Override
    public List<DwsAdvertTimesDayDO> listByDate(Date curDate) {
        // The Date itself is the parameter object, so the statement reads it as its sole parameter
        // rather than by key.
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("listByDate"),curDate);
    }

    @Override
    public List<DwsAdvertTimesDayDO> listConsumeTop200(Date curDate) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("listConsumeTop200"),curDate);
    }

    @Override
    public List<Long> countAdvertIds(Date startDate, Date endDate){
        // The keys are written as literals with the same values as START_DATE and END_DATE.
        Map<String, Object> map = new HashMap<>();
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("countAdvertIds"), map);
    }

    @Override
    public Long sumAdvertEffectPv(Long advertId, Date startDate, Date endDate){
        Map<String, Object> map = new HashMap<>();
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("advertId", advertId);
        // Null comes back when the statement yields no row, as with sumAdvertCurDate.
        return getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("sumAdvertEffectPv"), map);
    }

    @Override
    public List<AdvertStatisticsRsp> getAdvertStatisticsByAdvertNameNoOrder(GetAdvertStatisticsReq req){
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getAdvertStatisticsByAdvertNameNoOrder"), req);
    }
}
