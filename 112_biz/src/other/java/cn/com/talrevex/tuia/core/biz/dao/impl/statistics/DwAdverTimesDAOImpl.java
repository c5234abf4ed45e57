/*
 * Serves advert launch, consume and daily statistics read from the statistics session returned by
 * getStatisticsSqlSessionNew. Request objects go to statements as they are, while scalar filters
 * are packed into maps under shared key names. Most methods return the session's result unchanged,
 * but sumAdvertConsume reshapes a keyed row map into advert-id-to-total pairs, and the daily
 * amount count skips the query when no ids are given. Several int returns unbox the statement's
 * result.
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
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class DwAdverTimesDAOImpl extends BaseDao implements DwAdverTimesDAO {

    /**
     * Shared parameter key names; the statements bind these exact strings, so changing one breaks
     * every query that uses it.
     */
    private static final String START_DATE = "startDate";
    private static final String END_DATE = "endDate";
    private static final String ADVERT_IDS = "advertIds";

    @Override
    public List<AdvertStatisticsDayTimesDto> selectLaunchedTimes(String startDate, String endDate, Long advertId) {
        // This query takes the dates as Strings, while most others here take Date, so the
        // statement formats or compares them as text.
        Map<String, Object> param = new HashMap<>(3);
        param.put(START_DATE, startDate);
        param.put(END_DATE, endDate);
        param.put("advertId", advertId);

        return this.getStatisticsSqlSessionNew().
                selectList(this.getStatementNameSpace("selectLaunchedTimes"), param);
    }

    @Override
    public List<GetDailyDataRsp> getDailyData(GetDailyDataReq req) {
        return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("getDailyData"), req);
    }

    @Override
    public List<GetDailyDataRsp> sumAdvertDailyData(GetDailyDataReq req) {
        return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("sumAdvertDailyData"), req);
    }

    @Override
    public List<AdvertStatisticsRsp> getAdvertStatisticsByAdvertName(GetAdvertStatisticsReq req) {
        return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("getAdvertStatisticsByAdvertName"), req);
    }

    @Override
    public int getAdvertStatisticsByAdvertNameCount(GetAdvertStatisticsReq req) {
        // The selected count is unboxed to int, so a null result from the statement would throw a
        // NullPointerException.
        return this.getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("getAdvertStatisticsByAdvertNameCount"), req);
    }

    @Override
    public int getDailyDataAmount(GetDailyDataReq req) {
        return this.getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("getDailyDataAmount"), req);
    }

    /**
     * Builds advert id to total consume for one date and activity type from a single grouped
     * query.
     */
    @Override
    public Map<Long, Long> sumAdvertConsume(List<Long> advertIds, String curDate, Integer activityType) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("advertIds", advertIds);
        paramMap.put("curDate", curDate);
        paramMap.put("activityType", activityType);

        // selectMap keys each returned row by its advertId column, and the value is the whole row
        // as a map.
        Map<Object, Object> objectMap = this.getStatisticsSqlSessionNew().selectMap(this.getStatementNameSpace("sumAdvertConsume"), paramMap, "advertId");
        // With no rows an immutable empty map is returned, so callers must not add to it.
        if (objectMap == null || objectMap.size() == 0) {
            return Collections.emptyMap();
        }
        Map<Long, Long> result = Maps.newHashMap();
        for (Map.Entry<Object, Object> e : objectMap.entrySet()) {
            Map values = (Map) e.getValue();
            // For example, a row {advertId=7, consumeTotal=1200} becomes 7L -> 1200L. advertId
            // must already be a Long for the cast to work. consumeTotal is converted through its
            // string form, so it must print as a whole number, and a null total would throw.
            result.put((Long) values.get("advertId"), Long.valueOf(values.get("consumeTotal").toString()));
        }
        return result;
    }

    @Override
    public Long sumDayConsume(String curDate, Integer activityType) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("activityType", activityType);
        paramMap.put("curDate", curDate);
        // Returns whatever the statement selects for the day; the boxed Long may be null if the
        // statement yields no row.
        return this.getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("sumDayConsume"), paramMap);
    }

    @Override
    public int selectAdvertDataAmountByDaily(Date startTime, Date endTime, List<Long> advertIds) {
        // An empty or null id list returns 0 at once, without sending a query with nothing to
        // match.
        if (CollectionUtils.isEmpty(advertIds)) {
            return 0;
        }
        Map<String, Object> param = new HashMap<>(3);
        param.put(START_DATE, startTime);
        param.put(END_DATE, endTime);
        param.put(ADVERT_IDS, advertIds);

        Integer amount = this.getStatisticsSqlSessionNew()
                .selectOne(this.getStatementNameSpace("selectAdvertDataAmountByDaily"), param);
        // Unboxed on return, so the statement must always yield a number.
        return amount;
    }

    @Override
    public List<GetDailyDataRsp> selectAdvertStatisticsByIds(GetAdvertStatisticsReq req) {
        return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("selectAdvertStatisticsByIds"), req);
    }

	@Override
	public List<Long> getValidAdvertIds(GetAdvertStatisticsReq req) {
		return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("getValidAdvertIds"),req);
	}

    @Override
    public List<DwsAdvertTimesDayDO> listGroupByAdvert(AdvertStatisticsQuery advertStatisticsQuery) {
        // This and the two variants below differ only in the statement's grouping (by advert, by
        // advert and date, and the consume-oriented version); all three take the same query
        // object.
        return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("listGroupByAdvert"), advertStatisticsQuery);
    }

    @Override
    public List<DwsAdvertTimesDayDO> listGroupByAdvertAndCurDate(AdvertStatisticsQuery advertStatisticsQuery) {
        return this.getStatisticsSqlSessionNew()
                .selectList(this.getStatementNameSpace("listGroupByAdvertAndCurDate"), advertStatisticsQuery);
    }

    @Override
    public List<DwsAdvertTimesDayDO> listGroupByAdvertAndCurDateForConsume(AdvertStatisticsQuery
                                                                                   advertStatisticsQuery) {
        return this.getStatisticsSqlSessionNew()
                .selectList(this.getStatementNameSpace("listGroupByAdvertAndCurDateForConsume"),
                        advertStatisticsQuery);
    }

    @Override
    public DwsAdvertTimesDayDO sumAdvertCurDate(Long advertId, Date curDate) {
        Map<String, Object> params = new HashMap<>();
        params.put("advertId", advertId);
        params.put("curDate", curDate);

        return this.getStatisticsSqlSessionNew()
                .selectOne(this.getStatementNameSpace("sumAdvertCurDate"), params);
    }

    @Override
    public List<DwsAdvertTimesDayDO> listByDate(Date curDate) {
        // The date is the bare parameter, so the statement refers to it directly rather than by a
        // map key.
        return this.getStatisticsSqlSessionNew()
                .selectList(this.getStatementNameSpace("listByDate"), curDate);
    }

    @Override
    public List<DwsAdvertTimesDayDO> listConsumeTop200(Date curDate) {
        // Only the date is sent; how many rows come back and in what order are set entirely by the
        // statement.
        return this.getStatisticsSqlSessionNew()
                .selectList(this.getStatementNameSpace("listConsumeTop200"), curDate);
    }

    @Override
    public List<Long> countAdvertIds(Date startDate, Date endDate) {
        Map<String, Object> map = new HashMap<>();
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        // Despite the name, this returns the advert ids found in the range, not a number.
        return this.getStatisticsSqlSessionNew()
            .selectList(this.getStatementNameSpace("countAdvertIds"), map);
    }

    @Override
    public Long sumAdvertLaunch(Long advertId, Date startDate, Date endDate) {
        Map<String, Object> map = new HashMap<>();
        map.put("advertId", advertId);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        // The boxed result is returned as is and may be null when nothing falls in the range.
        return this.getStatisticsSqlSessionNew()
            .selectOne(this.getStatementNameSpace("sumAdvertLaunch"), map);
    }

    @Override
    public Long sumAdvertEffectPv(Long advertId, Date startDate, Date endDate) {
        Map<String, Object> map = new HashMap<>();
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("advertId", advertId);
        return this.getStatisticsSqlSessionNew()
            .selectOne(this.getStatementNameSpace("sumAdvertEffectPv"), map);
    }

	@Override
	public List<AdvertStatisticsRsp> getAdvertStatisticsByAdvertNameNoOrder(GetAdvertStatisticsReq req) {
		return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("getAdvertStatisticsByAdvertNameNoOrder"), req);
	}

	@Override
	public List<AdvertStatisticsRsp> getAdvertYesterdayStatisticsByAdvertIds(List<Long> advertIds) {
		// The id list is the bare parameter, and the statement alone sets which day it reads.
		return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("getAdvertYesterdayStatisticsByAdvertIds"), advertIds);
	}
}
