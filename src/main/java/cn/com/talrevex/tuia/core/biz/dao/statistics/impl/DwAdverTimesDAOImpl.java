/*
 * Reads advertising statistics through the statistics SQL session. Each method runs one named
 * statement, resolved by getStamentNameSpace, with either the caller's request object or a small
 * parameter map it builds itself. List queries return the selectList result directly, and the
 * count queries unbox their selectOne result to int. Only selectAdvertDataAmountByDaily checks its
 * input before querying.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayTimesDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataRsp;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class DwAdverTimesDAOImpl extends BaseDao implements DwAdverTimesDAO {
    /**
     * Keys shared by the parameter maps; selectLaunchedTimes spells the same names as literals, so
     * renaming a constant does not change that method's keys.
     */
    private static final String START_DATE = "startDate";
    private static final String END_DATE = "endDate";
    private static final String ADVERT_IDS = "advertIds";

    @Override
    public List<AdvertStatisticsDayTimesDto> selectLaunchedTimes(String startDate, String endDate, Long advertId) {
        // Dates travel as Strings here, not Date, so the statement receives whatever format the
        // caller passes; advertId may be null and is forwarded as is.
        Map<String, Object> param = new HashMap<>(3);
        param.put("startDate", startDate);
        param.put("endDate", endDate);
        param.put("advertId", advertId);

        return getstatisticsSqlSessionNew().selectList(getStamentNameSpace("selectLaunchedTimes"), param);
    }

    @Override
    public List<GetDailyDataRsp> getDailyData(GetDailyDataReq req) {
        return getstatisticsSqlSessionNew().selectList(getStamentNameSpace("getDailyData"),req);
    }

    @Override
    public List<AdvertStatisticsRsp> getAdvertStatisticsByAdvertName(GetAdvertStatisticsReq req) {
        return getstatisticsSqlSessionNew().selectList(getStamentNameSpace("getAdvertStatisticsByAdvertName"),req);
    }

    @Override
    public int getAdvertStatisticsByAdvertNameCount(GetAdvertStatisticsReq req) {
        // The cast unboxes the single result, so a statement that yields no row makes this throw
        // NullPointerException instead of returning 0.
        return (int) getstatisticsSqlSessionNew().selectOne(getStamentNameSpace("getAdvertStatisticsByAdvertNameCount"),req);
    }

    @Override
    public int getDailyDataAmount(GetDailyDataReq req) {
        return (int) getstatisticsSqlSessionNew().selectOne(getStamentNameSpace("getDailyDataAmount"),req);
    }

    @Override
    public int selectAdvertDataAmountByDaily(Date startTime, Date endTime, List<Long> advertIds) {
        // CollectionUtils.isEmpty covers both null and an empty list, so no id list means a count
        // of 0 without any database call.
        if(CollectionUtils.isEmpty(advertIds)){
            return 0;
        }
        Map<String,Object> param=new HashMap<>(3);
        param.put(START_DATE,startTime);
        param.put(END_DATE,endTime);
        param.put(ADVERT_IDS,advertIds);
        return (int) getstatisticsSqlSessionNew().selectOne(getStamentNameSpace("selectAdvertDataAmountByDaily"), param);
    }

    @Override
    public List<GetDailyDataRsp> selectAdvertStatisticsByIds(GetAdvertStatisticsReq req) {
        return getstatisticsSqlSessionNew().selectList(getStamentNameSpace("selectAdvertStatisticsByIds"),req);
    }
}
