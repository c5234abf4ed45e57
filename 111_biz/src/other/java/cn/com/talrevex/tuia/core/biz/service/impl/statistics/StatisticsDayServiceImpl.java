/*
 * Serves advert and account day-level statistics, mostly by handing requests straight to three
 * DAOs. Two queries post-process rows in memory. selectLaunchedTimes adds a click-rate percentage
 * to each row. getDifferentWayByAdvertId turns privilege statistics rows into DTOs, computing
 * average price and click rate from their counts.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.AccountStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDifferentWayStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayTimesDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAccountStatisticsDataDto;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertPrivilegeStatisticsDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertItemAgentDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertPrivilegeStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.service.statistics.StatisticsDayService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StatisticsDayServiceImpl implements StatisticsDayService {

    @Autowired
    private AdvertPrivilegeStatisticsDAO privilegeStatisticsDAO;

    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;
    @Autowired
    private DwAdvertItemAgentDayDAO dwAdvertItemAgentDayDAO;

    @Override
    public int getAccountDataAmount(ReqGetAccountStatisticsDataDto req) throws TuiaCoreException {
        return dwAdvertItemAgentDayDAO.selectAccountDataAmount(req);
    }

    @Override
    public List<AccountStatisticsDayDto> getAccountData(ReqGetAccountStatisticsDataDto req) throws TuiaCoreException {
        return dwAdvertItemAgentDayDAO.selectAccountDataByPage(req);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectDuiabaItemStatisticsDataByIds(String startDate, String endDate, List<Long> advertIds, Integer exportType, Integer effectiveMainType) throws TuiaCoreException {
        return dwAdvertItemAgentDayDAO.selectDuiabaItemStatisticsDataByIds(startDate, endDate, advertIds, exportType, effectiveMainType);
    }

    @Override
    public List<AdvertStatisticsDayTimesDto> selectLaunchedTimes(String startDate, String endDate, Long advertId) throws TuiaCoreException {
        List<AdvertStatisticsDayTimesDto> dtos = dwAdverTimesDAO.selectLaunchedTimes(
                startDate, endDate, advertId);
        // Click rate is effective clicks over launches as a percentage, in double. Example: 5
        // effective clicks over 200 launches gives 2.5, and zero launches gives 0 instead of
        // dividing by zero.
        for (AdvertStatisticsDayTimesDto dto : dtos) {
            if (dto.getLaunchCount() == 0) {
                dto.setClickRate(0d);
            } else {
                dto.setClickRate((double) dto.getEfClickCount() / dto.getLaunchCount() * 100d);
            }
        }
        return dtos;
    }

    @Override
    public List<AdvertDifferentWayStatisticsDto> getDifferentWayByAdvertId(String startDate, String endDate, Long advertId) throws TuiaCoreException {
        List<AdvertPrivilegeStatisticsDayDO> statistics = privilegeStatisticsDAO.statistics(advertId, startDate, endDate);
        List<AdvertDifferentWayStatisticsDto> advertDifferentWayStatisticsDtoList = new ArrayList<>(statistics.size());
        for (AdvertPrivilegeStatisticsDayDO dayDO : statistics) {
            AdvertDifferentWayStatisticsDto statisticsDto = new AdvertDifferentWayStatisticsDto();
            // Average price is consume total over effective clicks. The dividend has scale 0, and
            // divide with rounding mode 4 (ROUND_HALF_UP) keeps that scale, so the result is a
            // whole number rounded half up. Example: 1005 over 10 gives 100.5, stored as 101. Zero
            // effective clicks stores 0.
            if (dayDO.getEfClickCount() == 0) {
                statisticsDto.setAveragePrice(0L);
            } else {
                statisticsDto.setAveragePrice(new BigDecimal(dayDO.getConsumeTotal())
                        .divide(new BigDecimal(dayDO.getEfClickCount()), 4)
                        .longValue());
            }
            statisticsDto.setClickCount(dayDO.getClickCount());
            // Click UV is narrowed to Integer, and a null value stays null.
            statisticsDto.setClickUV(dayDO.getClickUv() == null ? null : dayDO.getClickUv().intValue());
            statisticsDto.setConsumeTotal(dayDO.getConsumeTotal());
            statisticsDto.setEfClickCount(dayDO.getEfClickCount());
            statisticsDto.setIsPrivilege(dayDO.getIsPrivilege());
            statisticsDto.setLaunchCount(dayDO.getLaunchCount());
            statisticsDto.setExposureCount(dayDO.getExposureCount());
            // Same percentage as in selectLaunchedTimes but in float: 3 effective clicks over 150
            // launches gives 2.0.
            if (dayDO.getLaunchCount() == 0) {
                statisticsDto.setClickRate(0F);
            } else {
                float clickRate = dayDO.getEfClickCount() * 1.0f / dayDO.getLaunchCount() * 100.0f;
                statisticsDto.setClickRate(clickRate);
            }
            advertDifferentWayStatisticsDtoList.add(statisticsDto);
        }
        return advertDifferentWayStatisticsDtoList;
    }


}
