/*
 * Reads daily advert statistics from the statistics database. Each method hands the statistics SQL
 * session from BaseDao either a request object, passed through unchanged, or a small map of named
 * values, and runs the statement whose id getStatementNameSpace builds from the given statement
 * name. No state is kept between calls. The map keys and the request objects' properties must
 * match the parameter names the mapped statements read. List methods return what selectList gives,
 * and single-row methods cast the selectOne result.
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
import cn.com.talrevex.tuia.core.biz.vo.statistics.DwsAdvertTimesDaySearchCondition;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class DwAdverTimesDAOImpl extends BaseDao implements DwAdverTimesDAO {
    /**
     * Map keys shared with the mapped statement. selectLaunchedTimes and countAdvertIds write the
     * same names as literals, so renaming a constant alone would leave those two methods
     * unchanged.
     */
    private final static String START_DATE = "startDate";
    private final static String END_DATE = "endDate";
    private final static String ADVERT_IDS = "advertIds";

    @Override
    public List<AdvertStatisticsDayTimesDto> selectLaunchedTimes(String startDateStr, String endDateStr, Long advertId) {
        // The dates travel as strings here, not Date, so the statement receives them as text. A
        // capacity of 3 rounds up to a table of 4 with a resize threshold of 3, so the three puts
        // fit without a resize.
        Map<String,Object> param = new HashMap<String, Object>(3);
        param.put("startDate",startDateStr);
        param.put("endDate",endDateStr);
        param.put("advertId",advertId);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectLaunchedTimes"),param);
    }

    @Override
    public List<GetDailyDataRsp> getDailyData(GetDailyDataReq advertDailyDataReq) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getDailyData"),advertDailyDataReq);
    }

    @Override
    public List<AdvertStatisticsRsp> getAdvertStatisticsByAdvertName(GetAdvertStatisticsReq getAdvertStatisticsReq) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getAdvertStatisticsByAdvertName"),getAdvertStatisticsReq);
    }

    @Override
    public int getAdvertStatisticsByAdvertNameCount(GetAdvertStatisticsReq getAdvertStatisticsReq) {
        // selectOne returns Object, and the cast to Integer is unboxed into the int return, so a
        // statement that yields no value throws NullPointerException here.
        return (Integer) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("getAdvertStatisticsByAdvertNameCount"),getAdvertStatisticsReq);
    }

    @Override
    public int getDailyDataAmount(GetDailyDataReq advertDailyDataReq) {
        return (Integer) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("getDailyDataAmount"),advertDailyDataReq);
    }

    @Override
    public int selectAdvertDataAmountByDaily(Date startDate, Date endDate, List<Long> advertIds) {
        // An empty or null id list returns 0 at once without a database round trip, so callers get
        // a zero total when there are no adverts.
        if (CollectionUtils.isEmpty(advertIds)) {
            return 0;
        }
        Map<String,Object> paramMap = new HashMap<String, Object>(3);
        paramMap.put(START_DATE, startDate);
        paramMap.put(END_DATE, endDate);
        paramMap.put(ADVERT_IDS, advertIds);
        return (Integer) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectAdvertDataAmountByDaily"),paramMap);
    }

    @Override
    public List<GetDailyDataRsp> selectAdvertStatisticsByIds(GetAdvertStatisticsReq advertStatisticsReq) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAdvertStatisticsByIds"),advertStatisticsReq);
    }

    @Override
    public List<Long> getValidAdvertIds(GetAdvertStatisticsReq req) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getValidAdvertIds"), req);
    }

    @Override
    public List<DwsAdvertTimesDayDO> list(DwsAdvertTimesDaySearchCondition searchCondition) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("list"), searchCondition);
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
    public DwsAdvertTimesDayDO sumAdvertCurDate(Long advertId, Date curDate) {
        Map<String, Object> params = new HashMap<>();
        params.put("advertId", advertId);
        params.put("curDate", curDate);
        // The result is cast to the row object rather than a primitive, so a null result passes
        // straight back to the caller.
        return (DwsAdvertTimesDayDO) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("sumAdvertCurDate"), params);
    }

    @Override
    public List<DwsAdvertTimesDayDO> listByDate(Date curDate) {
        // The bare Date is passed as the whole parameter object rather than inside a map, so the
        // statement refers to it as its single parameter.
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("listByDate"), curDate);
    }

    @Override
    public List<Long> countAdvertIds(Date startDate, Date endDate) {
        // Although the method is named as a count, the result is the list of Long values the
        // statement selects for the date range, one element per returned row.
        Map<String,Object> map = new HashMap<>();
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("countAdvertIds"), map);
    }
}
