/*
 * Spring service behind the statistics reports. Account counts, pages and account ids come
 * straight from the agent-day DAO, while launch times and privilege statistics are read and then
 * enriched with derived rates. Click rate is effective clicks divided by launches times one
 * hundred, and it is set to zero when there are no launches. The advertiser's average conversion
 * rate is computed from a map keyed by account id that the caller supplies, with no DAO call. No
 * state is kept between calls beyond the three injected DAOs.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.AccountStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDifferentWayStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayTimesDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAccountStatisticsDataDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataRsp;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertPrivilegeStatisticsDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertItemAgentDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertPrivilegeStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.service.statistics.StatisticsDayService;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
* 统计报表 service实现类
* @name StatisticsDayService
* @description 统计接口
**/
@Service
public class StatisticsDayServiceImpl implements StatisticsDayService {

	@Autowired
	private AdvertPrivilegeStatisticsDAO privilegeStatisticsDAO;

	@Autowired
	private DwAdverTimesDAO dwAdverTimesDAO;

	@Autowired
	private DwAdvertItemAgentDayDAO dwAdvertItemAgentDayDAO;


	/**
	 * 广告统计数据条数
	 * @param req
	 * @return
	 * @throws TuiaCoreException
	 */
	@Override
	public int getAccountDataAmount(ReqGetAccountStatisticsDataDto req) throws TuiaCoreException {
		// Total row count for the same request that getAccountData pages over, so the two can be
		// used together for paging.
		return dwAdvertItemAgentDayDAO.selectAccountDataAmount(req);
	}

	/**
	 * 获取广告统计数据
	 */
	@Override
	public List<AccountStatisticsDayDto> getAccountData(ReqGetAccountStatisticsDataDto req) throws TuiaCoreException {
		return dwAdvertItemAgentDayDAO.selectAccountDataByPage(req);
	}

	/**
	 * 获取多广告统计数据
	 */
	@Override
	public List<AdvertStatisticsDayDto> selectDuiabaItemStatisticsDataByIds(String startDate, String endDate, List<Long> advertIds, Integer exportType, Integer effectiveMainType) throws TuiaCoreException {
			return dwAdvertItemAgentDayDAO.selectDuiabaItemStatisticsDataByIds(startDate, endDate, advertIds, exportType, effectiveMainType);
	}

	/**
	 * 广告投放情况
	 */
	@Override
	public List<AdvertStatisticsDayTimesDto> selectLaunchedTimes(String startDate, String endDate, Long advertId) throws TuiaCoreException {
		List<AdvertStatisticsDayTimesDto> dtos = dwAdverTimesDAO.selectLaunchedTimes(startDate, endDate, advertId);
		// Rates are written into the DAO's own DTOs in place, and that same list is returned.
		for (AdvertStatisticsDayTimesDto dto : dtos) {
			// Guards the division by zero launches. The cast applies to the click count before
			// dividing, so the division is not integer division: 40 effective clicks over 200
			// launches gives 40 / 200 * 100 = 20.0.
			if(dto.getLaunchCount().longValue() == 0){
				dto.setClickRate(0D);
			}else {
				dto.setClickRate((double) dto.getEfClickCount() / dto.getLaunchCount() * 100.0);
			}
		}
		return dtos;
	}

	/**
	 * 根据广告id获取特权和普通统计
	 */
	@Override
	public List<AdvertDifferentWayStatisticsDto> getDifferentWayByAdvertId(String startDate, String endDate, Long advertId, Integer activityType) throws TuiaCoreException {
		List<AdvertPrivilegeStatisticsDayDO> statistics = privilegeStatisticsDAO.statistics(advertId, startDate, endDate, activityType);
		// Presized to the row count; one DTO is built per DAO row, in the same order.
		List<AdvertDifferentWayStatisticsDto> advertDifferentWayStatisticsDtoList = new ArrayList<AdvertDifferentWayStatisticsDto>(statistics.size());
		for (AdvertPrivilegeStatisticsDayDO dayDO : statistics) {
			AdvertDifferentWayStatisticsDto statisticsDto = new AdvertDifferentWayStatisticsDto();
			// The 4 passed to divide is rounding mode HALF_UP, not a scale, so the quotient keeps
			// the consume total's scale and longValue drops any fraction: a whole-number total of
			// 1000 over 3 clicks gives 333. Zero effective clicks set 0 instead of dividing.
			if(dayDO.getEfClickCount().intValue() == 0){
				statisticsDto.setAveragePrice(0L);
			}else{
				statisticsDto.setAveragePrice(new BigDecimal(dayDO.getConsumeTotal()).divide(new BigDecimal(dayDO.getEfClickCount()), 4).longValue() );
			}
			statisticsDto.setClickCount(dayDO.getClickCount());
			// Click UV is narrowed to int, and a null value stays null rather than being unboxed.
			statisticsDto.setClickUV(dayDO.getClickUv() == null ? null : dayDO.getClickUv().intValue());
			statisticsDto.setConsumeTotal(dayDO.getConsumeTotal());
			statisticsDto.setEfClickCount(dayDO.getEfClickCount());
			statisticsDto.setIsPrivilege(dayDO.getIsPrivilege());
			statisticsDto.setLaunchCount(dayDO.getLaunchCount());//投放
			statisticsDto.setExposureCount(dayDO.getExposureCount());
			// Same click-rate rule as selectLaunchedTimes but in float; the leading 1.0f forces
			// float division, so 40 clicks over 200 launches gives 20.0.
			if(dayDO.getLaunchCount() == 0){
				statisticsDto.setClickRate(0f);
			}else{
				statisticsDto.setClickRate(1.0f * dayDO.getEfClickCount() / dayDO.getLaunchCount() * 100);
			}
			advertDifferentWayStatisticsDtoList.add(statisticsDto);
		}
		return advertDifferentWayStatisticsDtoList;
	}

	/**
	 * 计算广告主的平均转化率
	 */
	@Override
	public BigDecimal calAdvertiserAverageCvr(Map<Long, List<GetDailyDataRsp>> advertDailyDataMap, AccountDO account){
		// Rows are found by the account's id; a missing or empty list returns zero, which also
		// keeps the average below from dividing by zero.
		List<GetDailyDataRsp> advertiserDailyDataList = advertDailyDataMap.get(account.getId());
		if(advertiserDailyDataList == null || advertiserDailyDataList.isEmpty()){
			return BigDecimal.ZERO;
		}
		List<BigDecimal> cvrList = Lists.newArrayList();
		for(GetDailyDataRsp dailyData : advertiserDailyDataList){
			// Each row adds effect PV over effective clicks as computed by
			// DataTool.divideLongValue, and every row counts equally whatever its traffic.
			cvrList.add(DataTool.divideLongValue(dailyData.getEffectPv(), dailyData.getEfClickCount()));
		}
		BigDecimal totalCvr = BigDecimal.ZERO;
		for(BigDecimal cvr : cvrList){
			totalCvr = totalCvr.add(cvr);
		}
		// Plain mean of the per-row rates at scale 4 with rounding mode 4 (HALF_UP): rates 0.1 and
		// 0.25 give 0.35 / 2 = 0.1750.
		return totalCvr.divide(BigDecimal.valueOf(cvrList.size()),4,4);
	}

	@Override
	public List<Long> selectAccountIds(ReqGetAccountStatisticsDataDto requestPage) throws TuiaCoreException {
		return dwAdvertItemAgentDayDAO.selectAccountIds(requestPage);
	}
}
