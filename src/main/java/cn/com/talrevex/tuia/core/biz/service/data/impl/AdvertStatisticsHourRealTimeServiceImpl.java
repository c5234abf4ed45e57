/*
 * Serves the hourly real-time advert report. The request DTO is copied into an
 * AdvertStatisticsHourRealTimeEntity that the DAO uses both to count matching rows and to fetch
 * them. Each fetched DO is copied into a response, and its date is then rewritten as a day string.
 */
package cn.com.talrevex.tuia.core.biz.service.data.impl;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertStatisticsHourRealTimeDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsHourRealTimeRsp;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertStatisticsHourRealTimeDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertStatisticsHourRealTimeEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertStatisticsHourRealTimeDO;
import cn.com.talrevex.tuia.core.biz.service.data.AdvertStatisticsHourRealTimeService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 分时报表查询
 */
@Service
public class AdvertStatisticsHourRealTimeServiceImpl implements AdvertStatisticsHourRealTimeService {

    @Autowired
    private AdvertStatisticsHourRealTimeDAO advertStatisticsHourRealTimeDAO;

    /**
     * Returns the DAO's Integer total unchanged; it is the companion count to
     * selectHourRealTimeData for the same filter.
     */
    @Override
    public Integer selectHourRealTimeDataAmount(ReqAdvertStatisticsHourRealTimeDto dto) throws TuiaCoreException {
        return advertStatisticsHourRealTimeDAO.selectHourRealTimeDataAmount(BeanUtils.copy(dto, AdvertStatisticsHourRealTimeEntity.class));
    }

    @Override
    public List<AdvertStatisticsHourRealTimeRsp> selectHourRealTimeData(ReqAdvertStatisticsHourRealTimeDto dto) throws TuiaCoreException {
        List<AdvertStatisticsHourRealTimeDO> list = advertStatisticsHourRealTimeDAO.selectHourRealTimeData(BeanUtils.copy(dto, AdvertStatisticsHourRealTimeEntity.class));
        // Presized to the DAO result so adding every mapped row never triggers a resize.
        List<AdvertStatisticsHourRealTimeRsp> rspList = new ArrayList<>(list.size());
        list.forEach(advertStatisticsHourRealTimeDO -> {
            AdvertStatisticsHourRealTimeRsp rspdto = BeanUtils.copy(advertStatisticsHourRealTimeDO, AdvertStatisticsHourRealTimeRsp.class);
            // Runs after the bean copy so the formatted day string from DateUtils.getDayStr
            // replaces whatever curDate value the copy produced.
            rspdto.setCurDate(DateUtils.getDayStr(advertStatisticsHourRealTimeDO.getCurDate()));
            rspList.add(rspdto);
        });
        return rspList;
    }
}
