/*
 * Loads hourly item statistics for one advert over one calendar day by turning a date string into
 * a full-day time range and running one mapped statement through the general SQL session.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.StatisticsHourDAO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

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
            // Joda parses the string in ISO form, and an unparsable value throws inside the try
            // and is rethrown as TuiaCoreException.
            DateTime dateTime = new DateTime(curDate);
            DateTime startDate = dateTime.withTimeAtStartOfDay();
            // The maximum millisOfDay is 23:59:59.999, and formatting to seconds drops the
            // milliseconds, so the statement gets 00:00:00 to 23:59:59 of the parsed day.
            DateTime endDate = dateTime.millisOfDay().withMaximumValue();
            Map<String, Object> param = new HashMap<>(4);
            param.put("advertId", advertId);
            param.put("startDate", startDate.toString("yyyy-MM-dd HH:mm:ss"));
            param.put("endDate", endDate.toString("yyyy-MM-dd HH:mm:ss"));
            param.put("exportType", exportType);
            // This uses getSqlSession, not the statistics session used by the daily DAO.
            return getSqlSession().selectList(getStamentNameSpace("selectDuiabaItemHourDataByIds"), param);
        }catch (Exception e){
            logger.error("StatisticsDayDAO.selectDuiabaItemHourDataByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
