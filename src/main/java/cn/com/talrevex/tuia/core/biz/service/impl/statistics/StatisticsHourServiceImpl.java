/*
 * Passes hourly statistics queries straight to StatisticsHourDAO and returns its results
 * unchanged; no computation happens here.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.biz.dao.statistics.StatisticsHourDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertDataByHourDO;
import cn.com.talrevex.tuia.core.biz.entity.QueryDataByHourEntity;
import cn.com.talrevex.tuia.core.biz.service.statistics.StatisticsHourService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StatisticsHourServiceImpl implements StatisticsHourService {

    @Autowired
    private StatisticsHourDAO statisticsHourDAO;

    @Override
    public List<AdvertStatisticsDayDto> selectItemHourDataByAdvertId(String curDate, Long advertId, Integer exportType) throws TuiaCoreException {
        return statisticsHourDAO.selectItemHourDataByAdvertId(curDate, advertId, exportType);
    }

    @Override
    public Integer selectDataAmount(QueryDataByHourEntity entity) throws TuiaCoreException {
        return statisticsHourDAO.selectDataAmount(entity);
    }

    @Override
    public List<AdvertDataByHourDO> selectData(QueryDataByHourEntity entity) throws TuiaCoreException {
        return statisticsHourDAO.selectData(entity);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectItemHourDataByAdvertId(String startDate, String endDate, Long advertId, Integer exportType) throws TuiaCoreException {
        return statisticsHourDAO.selectItemHourDataByAdvertId(startDate, endDate, advertId, exportType);
    }
}
