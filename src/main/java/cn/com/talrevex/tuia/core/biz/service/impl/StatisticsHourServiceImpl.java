/*
 * Returns hourly item statistics for one advert on a given date. The date, advert id and export
 * type are passed to the DAO, and its list is returned as-is, using the same DTO type as the daily
 * item statistics.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.biz.dao.StatisticsHourDAO;
import cn.com.talrevex.tuia.core.biz.service.StatisticsHourService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StatisticsHourServiceImpl implements StatisticsHourService {

    @Autowired
    private StatisticsHourDAO statisticsHourDAO;

    @Override
    public List<AdvertStatisticsDayDto> selectItemHourDataByAdvertId(String curDate,  Long advertId, Integer exportType) throws TuiaCoreException {
        return statisticsHourDAO.selectItemHourDataByAdvertId(curDate,advertId,exportType);
    }
}
