/*
 * Serves daily advert and account statistics from three DAOs. Account figures and item statistics
 * come back from the item-agent-day DAO unchanged. Two methods compute rates: selectLaunchedTimes
 * fills in a click rate on each row it reads, and getDifferentWayByAdvertId copies privilege
 * statistics rows into new DTOs with an average price and a click rate. No state is shared between
 * calls.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.api.dto.AccountStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDifferentWayStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayTimesDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAccountStatisticsDataDto;
import cn.com.talrevex.tuia.core.biz.dao.AdvertPrivilegeStatisticsDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertItemAgentDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.AdvertPrivilegeStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.service.StatisticsDayService;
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
    public int getAccountDataAmount(ReqGetAccountStatisticsDataDto reqGetAccountStatisticsDataDto) throws TuiaCoreException {
        return dwAdvertItemAgentDayDAO.selectAccountDataAmount(reqGetAccountStatisticsDataDto);
    }

    @Override
    public List<AccountStatisticsDayDto> getAccountData(ReqGetAccountStatisticsDataDto reqGetAccountStatisticsDataDto) throws TuiaCoreException {
        return dwAdvertItemAgentDayDAO.selectAccountDataByPage(reqGetAccountStatisticsDataDto);
    }

    @Override
    public List<AdvertStatisticsDayDto> selectDuiabaItemStatisticsDataByIds(String startDate, String endDate, List<Long> advertIds, Integer exportType) throws TuiaCoreException {
        // The DAO's fifth argument is always passed as null from this method.
        return dwAdvertItemAgentDayDAO.selectDuiabaItemStatisticsDataByIds(startDate,endDate, advertIds, exportType, null);
    }

    @Override
    public List<AdvertStatisticsDayTimesDto> selectLaunchedTimes(String startDate, String endDate, Long advertId) throws TuiaCoreException {
        List<AdvertStatisticsDayTimesDto> advertStatisticsDayTimesDtoList = dwAdverTimesDAO.selectLaunchedTimes(startDate,endDate,advertId);
        // Each row is modified in place, and the same list is returned.
        for(AdvertStatisticsDayTimesDto advertStatisticsDayTimesDto : advertStatisticsDayTimesDtoList){
            // Zero launches gives a rate of 0 instead of a division by zero, which for doubles
            // would produce NaN or Infinity.
            if(advertStatisticsDayTimesDto.getLaunchCount() == 0){
                advertStatisticsDayTimesDto.setClickRate(0D);
            }else{
                // The rate is a percentage: 25 effective clicks over 200 launches gives 25 / 200.0
                // * 100 = 12.5. Casting the divisor to double keeps the fraction from being lost
                // to integer division.
                advertStatisticsDayTimesDto.setClickRate(advertStatisticsDayTimesDto.getEfClickCount()/(double)advertStatisticsDayTimesDto.getLaunchCount()*100);
            }
        }
        return advertStatisticsDayTimesDtoList;
    }

    @Override
    public List<AdvertDifferentWayStatisticsDto> getDifferentWayByAdvertId(String startDate, String endDate, Long advertId) throws TuiaCoreException {
        List<AdvertPrivilegeStatisticsDayDO> dayDOS = privilegeStatisticsDAO.statistics(advertId,startDate,endDate);
        // Sized to the row count, since exactly one DTO is added per source row.
        List<AdvertDifferentWayStatisticsDto> result = new ArrayList<>(dayDOS.size());
        for (AdvertPrivilegeStatisticsDayDO dayDO : dayDOS) {
            AdvertDifferentWayStatisticsDto temp = new AdvertDifferentWayStatisticsDto();
            // Zero effective clicks gives an average price of 0 instead of a division by zero.
            if(dayDO.getEfClickCount() == 0){
                temp.setAveragePrice(0L);
            }else{
                // Average price is total consumption divided by effective clicks in BigDecimal
                // with rounding mode 4 (ROUND_HALF_UP) at the dividend's scale, then converted to
                // a long. For a whole-number total, 1000 over 3 clicks is 333.33 and rounds to
                // 333, while 1000 over 6 is 166.67 and rounds to 167.
                temp.setAveragePrice(new BigDecimal(dayDO.getConsumeTotal()).divide(new BigDecimal(dayDO.getEfClickCount()),4).longValue());
            }
            temp.setClickCount(dayDO.getClickCount());
            // Click UV is narrowed to int only when present; a null value stays null instead of
            // failing on unboxing.
            temp.setClickUV(dayDO.getClickUv() == null ? null : dayDO.getClickUv().intValue());
            temp.setConsumeTotal(dayDO.getConsumeTotal());
            temp.setEfClickCount(dayDO.getEfClickCount());
            temp.setIsPrivilege(dayDO.getIsPrivilege());
            temp.setLaunchCount(dayDO.getLaunchCount());
            temp.setExposureCount(dayDO.getExposureCount());
            // Same zero-launch guard as in selectLaunchedTimes, but the rate here is stored as a
            // float.
            if(dayDO.getLaunchCount() == 0){
                temp.setClickRate(0F);
            }else{
                // Float percentage: 30 effective clicks over 120 launches gives 30 / 120 * 100 =
                // 25.0. Multiplying by 1.00 makes the numerator a double before the float cast, so
                // the division is done in floating point rather than integer arithmetic.
                temp.setClickRate((float)(dayDO.getEfClickCount()*1.00)/(float)dayDO.getLaunchCount()*100);
            }
            result.add(temp);
        }
        return result;
    }
}
