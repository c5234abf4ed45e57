/*
 * Computes cost-per-conversion and bid-rate figures for an advert's packages, comparing today with
 * yesterday. getCPACostBidRate pulls today's and yesterday's rows from PackageCostBidService, keys
 * both by package id and builds one DTO per package seen on either day, leaving the fields of a
 * missing day unset. getYesterCostBid instead combines yesterday's effect PV from
 * AdvertLoadingPagePlatformService with the consume total read through DwAdverTimesDAO. Both use
 * getCPACost for the division, and getBidRate turns a row into a four-decimal ratio string.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.statistics.PackageCostBidDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemotePackageCostBidService;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPagePlatformEffectDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.PackageCostBidDO;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertLoadingPagePlatformService;
import cn.com.talrevex.tuia.core.biz.service.statistics.PackageCostBidService;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 落地页数数消耗固定出价率数据Dubbo接口
 */
@RestController
public class RemotePackageCostBidServiceImpl implements RemotePackageCostBidService {

	@Autowired
	private PackageCostBidService packageCostBidService;
	@Autowired
	private AdvertLoadingPagePlatformService advertLoadingPagePlatformService;
	@Autowired
	private DwAdverTimesDAO dwAdverTimesDAO;

	@Override
	public Map<Long,PackageCostBidDto> getCPACostBidRate(Long advertId) {
		List<PackageCostBidDO> todayCostBidDOs = packageCostBidService.getTodayCostBid(advertId);
		List<PackageCostBidDO> yesterdayCostBidDOs = packageCostBidService.getYesterdayCostBid(advertId);

		// Collectors.toMap throws IllegalStateException if one day's list holds two rows with the
		// same package id, so each list must have at most one row per package.
		Map<Long, PackageCostBidDO> 	todayCostBidMap 		= todayCostBidDOs.stream().collect(Collectors.toMap(PackageCostBidDO::getPackageId, pcb -> pcb));
		Map<Long, PackageCostBidDO> 	yesterdayCostBidMap 	= yesterdayCostBidDOs.stream().collect(Collectors.toMap(PackageCostBidDO::getPackageId, pcb -> pcb));
		Map<Long, PackageCostBidDto>	packageCostBidDtoMap	= Maps.newHashMap();
		// Records the package ids already emitted from today's map, so the second loop does not
		// overwrite those entries with yesterday-only DTOs.
		List<Long>						alreadyPackageId 		= Lists.newArrayListWithCapacity(todayCostBidMap.size());//已存放 ID 集合

		for(Map.Entry<Long,PackageCostBidDO> entry:todayCostBidMap.entrySet()){
			PackageCostBidDto packageCostBidDto	= new PackageCostBidDto();
			PackageCostBidDO todayCostBidDO 	= entry.getValue();

			packageCostBidDto.setTodayCPACost(this.getCPACost(todayCostBidDO.getConsumeTotal(),todayCostBidDO.getChangePv()));
			packageCostBidDto.setTodayBidRate(this.getBidRate(entry.getValue()));

			PackageCostBidDO yesterdayCostBidDO = yesterdayCostBidMap.get(entry.getKey());
			if (yesterdayCostBidDO != null) {
				packageCostBidDto.setYesterdayCPACost(this.getCPACost(yesterdayCostBidDO.getConsumeTotal(), yesterdayCostBidDO.getChangePv()));
				packageCostBidDto.setYesterdayBidRate(this.getBidRate(yesterdayCostBidDO));
			}

			packageCostBidDtoMap.put(entry.getKey(),packageCostBidDto);

			alreadyPackageId.add(entry.getKey());
		}

		// Adds the packages that appear only in yesterday's data; their today fields are not set.
		for(Map.Entry<Long,PackageCostBidDO> entry:yesterdayCostBidMap.entrySet()){
			if(alreadyPackageId.contains(entry.getKey())){
				continue;
			}

			PackageCostBidDto packageCostBidDto		= new PackageCostBidDto();
			PackageCostBidDO  yesterdayCostBidDO 	= entry.getValue();

			packageCostBidDto.setYesterdayCPACost(this.getCPACost(yesterdayCostBidDO.getConsumeTotal(),yesterdayCostBidDO.getChangePv()));
			packageCostBidDto.setYesterdayBidRate(this.getBidRate(entry.getValue()));

			PackageCostBidDO todayCostBidDO = todayCostBidMap.get(entry.getKey());
			if(todayCostBidDO != null){
				packageCostBidDto.setTodayCPACost(this.getCPACost(todayCostBidDO.getConsumeTotal(),todayCostBidDO.getChangePv()));
				packageCostBidDto.setTodayBidRate(this.getBidRate(todayCostBidDO));
			}

			packageCostBidDtoMap.put(entry.getKey(),packageCostBidDto);
		}

		return packageCostBidDtoMap;
	}

	/**
	 * 获取落地页数消耗固定出价率版本包推广昨日 CPA 成本
	 * @param advertId		广告 ID
	 * @return CPA 成本，当昨日数据缺失或消耗、转化为空时返回 null
	 */
	@Override
	public Double getYesterCostBid(Long advertId){
		LoadPagePlatformEffectDO effectDO = advertLoadingPagePlatformService.getYesterDayAdvertData(advertId);
		if(effectDO == null){
			return null;
		}

		Long yesterChangePv = effectDO.getEffectPv();

		// Yesterday is taken as now minus one day and then normalized by DateUtils.getDayDate
		// before it is passed to the DAO query.
		Date yesterDay =  DateUtils.daysAddOrSub(new Date(), -1);
		yesterDay = DateUtils.getDayDate(yesterDay);

		DwsAdvertTimesDayDO dwsAdvertTimesDayDO = dwAdverTimesDAO.sumAdvertCurDate(advertId, yesterDay);
		if(dwsAdvertTimesDayDO == null){
			return null;
		}
		Long yesterConsume = dwsAdvertTimesDayDO.getConsumeTotal();

		if(yesterChangePv!=null && yesterConsume!=null){
			// Consume is the dividend and effect PV the divisor, matching the argument order of
			// getCPACost.
			return this.getCPACost(yesterConsume.longValue(),yesterChangePv);
		}else{
			return null;
		}
	}

	/**
	 * 获取 CPA 成本值，当转化或者消耗为空时返回 null ；当转化或消耗为 0 时返回 CPA 成本值为 0
	 * @param consumeTotal 消耗扣量
	 * @param changePv 转化扣量
	 */
	private Double getCPACost(Long consumeTotal,Long changePv){
		if(consumeTotal == null || changePv == null){
			return null;
		}
		BigDecimal consumeTotalVal = new BigDecimal(consumeTotal);
		BigDecimal changePvVal = new BigDecimal(changePv);

		// Both values are built from longs with scale 0, so equals against a zero of scale 0 is a
		// valid zero test. The early return also keeps divide away from a zero divisor.
		if(consumeTotalVal.equals(new BigDecimal(0)) || changePvVal.equals(new BigDecimal(0))){
			return 0.00;
		}

		// Rounds up to two decimals: a consume of 1001 over 3 conversions is 333.666..., returned
		// as 333.67.
		return consumeTotalVal.divide(changePvVal,2, RoundingMode.CEILING).doubleValue();
	}


	/**
	 * 获取出价频次系数：落地页访客数/版本包匹配访客数
	 */
	private String getBidRate(PackageCostBidDO packageCostBidDO){
		if(packageCostBidDO == null){
			return null;
		}

		BigDecimal launchUv = new BigDecimal(packageCostBidDO.getLaunchCount());
		BigDecimal accordPackageUv = new BigDecimal(packageCostBidDO.getAccordPackageUv());

		// A zero launch count or zero matched UV returns "0.0" instead of dividing.
		String rate = "0.0";
		if(launchUv.equals(new BigDecimal(0)) || accordPackageUv.equals(new BigDecimal(0))){
			return rate;
		}
		// Rounds up to four decimals: 5 launches over 3 matched visitors gives 1.6667, returned
		// through toString.
		BigDecimal bidVal = launchUv.divide(accordPackageUv,4, RoundingMode.CEILING);
		return bidVal.toString();
	}
}
