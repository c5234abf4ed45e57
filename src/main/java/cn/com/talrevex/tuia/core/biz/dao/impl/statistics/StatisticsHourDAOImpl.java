/*
 * Runs hourly statistics queries for one advert through MyBatis statements on BaseDao's
 * getStatisticsSqlSessionNew session, building a HashMap of advertId, date bounds and sometimes
 * exportType. The two selectItemHourDataByAdvertId overloads feed the same statement: one derives
 * a single day's bounds with Joda-Time, the other bounds a range through DateUtils. Any failure,
 * including date parsing, is logged and rethrown as TuiaCoreException with ErrorCode.E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.StatisticsHourDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertDataByHourDO;
import cn.com.talrevex.tuia.core.biz.entity.QueryDataByHourEntity;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.springframework.stereotype.Repository;

@Repository
public class StatisticsHourDAOImpl extends BaseDao implements StatisticsHourDAO {

    @Override
    public List<AdvertStatisticsDayDto> selectItemHourDataByAdvertId(String curDate, Long advertId, Integer exportType) throws TuiaCoreException {
        try {
            //查询当天日期的数据
            DateTime dateTime = new DateTime(curDate);
            DateTime startDate = dateTime.withTimeAtStartOfDay();
            // The maximum millis-of-day is 23:59:59.999, and formatting to seconds drops the
            // fraction, so a day is sent as 00:00:00 to 23:59:59 of that date.
            DateTime endDate = dateTime.millisOfDay().withMaximumValue();
            Map<String, Object> param = new HashMap<>(4);
            param.put("advertId", advertId);
            param.put("startDate", startDate.toString("yyyy-MM-dd HH:mm:ss"));
            param.put("endDate", endDate.toString("yyyy-MM-dd HH:mm:ss"));
            param.put("exportType", exportType);
            return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectDuiabaItemHourDataByIds"),
                    param);
        } catch (Exception e) {
            logger.error("StatisticsDayDAO.selectDuiabaItemHourDataByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The count map carries no exportType key while selectData's map does, so the two filter on
     * different sets of keys.
     */
    @Override
    public Integer selectDataAmount(QueryDataByHourEntity entity) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>();
            param.put("advertId", entity.getAdvertId());
            param.put("startDate", DateUtils.getStartTime(entity.getStartDate()));
            param.put("endDate", DateUtils.getEndTime(entity.getEndDate()));
            return getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectDataAmount"), param);
        } catch (Exception e) {
            logger.error("selectDataAmount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertDataByHourDO> selectData(QueryDataByHourEntity entity) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>();
            param.put("advertId", entity.getAdvertId());
            param.put("exportType", entity.getExportType());
            param.put("startDate", DateUtils.getStartTime(entity.getStartDate()));
            param.put("endDate", DateUtils.getEndTime(entity.getEndDate()));
            return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectData"), param);
        } catch (Exception e) {
            logger.error("selectData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The range overload takes its bounds from DateUtils instead of Joda but uses the same
     * statement, so that SQL must accept both forms of bound.
     */
    @Override
    public List<AdvertStatisticsDayDto> selectItemHourDataByAdvertId(String startDate, String endDate, Long advertId, Integer exportType) throws TuiaCoreException{
        try {
            Map<String, Object> param = new HashMap<>(4);
            param.put("advertId", advertId);
            param.put("startDate", DateUtils.getStartTime(startDate));
            param.put("endDate", DateUtils.getEndTime(endDate));
            param.put("exportType", exportType);
            return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectDuiabaItemHourDataByIds"), param);
        } catch (Exception e) {
            logger.error("StatisticsDayDAO.selectDuiabaItemHourDataByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
