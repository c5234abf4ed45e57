/*
 * Computes cost statistics for an advert. It pairs today's and yesterday's per-package cost
 * records by package id and turns each record into a CPA cost (consumption divided by conversions)
 * and a bid rate (launch count divided by qualifying UV). getCPACostBidRate merges both days into
 * one map keyed by package id. getYesterCostBid combines yesterday's effect PV from the
 * landing-page platform service with yesterday's summed consumption from the DAO. Both methods use
 * the two private helpers for the division and rounding.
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
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemotePackageCostBidServiceImpl implements RemotePackageCostBidService {

    @Autowired
    private PackageCostBidService packageCostBidService;

    @Autowired
    private AdvertLoadingPagePlatformService advertLoadingPagePlatformService;

    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;

    @Override
    public Map<Long, PackageCostBidDto> getCPACostBidRate(Long advertId) {
        List<PackageCostBidDO> todayCostBidDOs = packageCostBidService.getTodayCostBid(advertId);
        List<PackageCostBidDO> yesterdayCostBidDOs = packageCostBidService.getYesterdayCostBid(advertId);
        // Null records are dropped. When two records share a package id, the later one in the list
        // replaces the earlier.
        Map<Long, PackageCostBidDO> todayCostBidMap = todayCostBidDOs.stream().filter(Objects::nonNull).collect(Collectors.toMap(PackageCostBidDO::getPackageId, packageCostBidDO -> packageCostBidDO,(oldVal, newVal) -> newVal));
        Map<Long, PackageCostBidDO> yesterdayCostBidMap = yesterdayCostBidDOs.stream().filter(Objects::nonNull).collect(Collectors.toMap(PackageCostBidDO::getPackageId, packageCostBidDO -> packageCostBidDO, (oldVal, newVal) -> newVal));
        Map<Long, PackageCostBidDto> packageCostBidDtoMap = Maps.newHashMap();
        // Holds each package id handled in the first loop so the second loop can skip it.
        List<Long> alreadyPackageId = Lists.newArrayListWithCapacity(todayCostBidMap.size());
        // First pass covers every package seen today. The yesterday fields stay unset when that
        // package has no record for yesterday.
        for(Map.Entry<Long, PackageCostBidDO> entry : todayCostBidMap.entrySet()) {
            PackageCostBidDto packageCostBidDto = new PackageCostBidDto();
            PackageCostBidDO todayCostBidDO = entry.getValue();
            packageCostBidDto.setTodayCPACost(getCPACost(todayCostBidDO.getConsumeTotal(), todayCostBidDO.getChangePv()));
            packageCostBidDto.setTodayBidRate(getBidRate(entry.getValue()));

            PackageCostBidDO yesterdayCostBidDO = yesterdayCostBidMap.get(entry.getKey());
            if(yesterdayCostBidDO != null) {
                packageCostBidDto.setYesterdayCPACost(getCPACost(yesterdayCostBidDO.getConsumeTotal(), yesterdayCostBidDO.getChangePv()));
                packageCostBidDto.setYesterdayBidRate(getBidRate(yesterdayCostBidDO));
            }
            packageCostBidDtoMap.put(entry.getKey(), packageCostBidDto);
            alreadyPackageId.add(entry.getKey());
        }
        // Second pass adds only the packages that appear yesterday but not today.
        for (Map.Entry<Long, PackageCostBidDO> entry : yesterdayCostBidMap.entrySet()) {
            //今天已经存在了
            if(alreadyPackageId.contains(entry.getKey())) {
                continue;
            }
            // For these packages, only the yesterday values are normally filled in.
            PackageCostBidDto packageCostBidDto = new PackageCostBidDto();
            PackageCostBidDO yesterdayCostBidDO = entry.getValue();
            packageCostBidDto.setYesterdayCPACost(getCPACost(yesterdayCostBidDO.getConsumeTotal(), yesterdayCostBidDO.getChangePv()));
            packageCostBidDto.setYesterdayBidRate(getBidRate(entry.getValue()));

            PackageCostBidDO todayCostBidDO = todayCostBidMap.get(entry.getKey());
            if(todayCostBidDO != null) {
                packageCostBidDto.setTodayCPACost(getCPACost(todayCostBidDO.getConsumeTotal(), todayCostBidDO.getChangePv()));
                packageCostBidDto.setTodayBidRate(getBidRate(todayCostBidDO));
            }
            packageCostBidDtoMap.put(entry.getKey(), packageCostBidDto);
        }
        return packageCostBidDtoMap;
    }

    @Override
    public Double getYesterCostBid(Long advertId) {
        // A missing effect record for yesterday makes the whole result null.
        LoadPagePlatformEffectDO effectDO = advertLoadingPagePlatformService.getYesterDayAdvertData(advertId);
        if(effectDO == null) {
            return null;
        }
        Long yesterChangePv = effectDO.getEffectPv();
        // Shifts the current time back one day and passes it through getDayDate before using it as
        // the query date for the summed consumption.
        Date yesterDay = DateUtils.daysAddOrSub(new Date(),-1);
        yesterDay = DateUtils.getDayDate(yesterDay);
        DwsAdvertTimesDayDO dwsAdvertTimesDayDO = dwAdverTimesDAO.sumAdvertCurDate(advertId,yesterDay);
        if(dwsAdvertTimesDayDO == null) {
            return null;
        }
        Long yesterConsume = dwsAdvertTimesDayDO.getConsumeTotal();

        // Both the conversion count and the consumption must be present. Otherwise the caller gets
        // null rather than 0.0.
        if(yesterChangePv != null && yesterConsume != null) {
            return getCPACost(yesterConsume, yesterChangePv);
        }
        return null;
    }

    /**
     * 获取cpa成本
     */
    private Double getCPACost(Long consumeTotal, Long changePv) {
        // Null inputs give null, which keeps "no data" apart from a real zero cost.
        if(consumeTotal == null || changePv == null) {
            return null;
        }
        BigDecimal consumeTotalVal = new BigDecimal(consumeTotal);
        BigDecimal changePvVal = new BigDecimal(changePv);
        // Both values come from longs, so their scale is 0 and equals works as a zero test here. A
        // zero on either side returns 0.0 instead of dividing by zero.
        if (consumeTotalVal.equals(new BigDecimal(0)) || changePvVal.equals(new BigDecimal(0))) {
            return 0.0;
        }
        // Rounds up to 2 decimals. For example, consumption 1000 over 3 conversions is 333.333…,
        // which becomes 333.34.
        return consumeTotalVal.divide(changePvVal, 2, RoundingMode.CEILING).doubleValue();
    }

    /**
     * 获取成交率
     * 哪吒任务数/符合套餐条件的uv，结果保留4位小数（向上取整）
     * 任一为0时返回0.0
     */
    private String getBidRate(PackageCostBidDO packageCostBidDO) {
        if(packageCostBidDO == null) {
            return null;
        }
        // Both counts must be non-null, because new BigDecimal(Long) unboxes the value.
        BigDecimal launchUv = new BigDecimal(packageCostBidDO.getNezhaLaunchCount());
        BigDecimal accordPackageUv = new BigDecimal(packageCostBidDO.getAccordPackageUv());
        // Returned as the string "0.0" when either count is zero.
        String rate = "0.0";
        if (launchUv.equals(new BigDecimal(0)) ||
                accordPackageUv.equals(new BigDecimal(0))) {
            return rate;
        }

        // Rounds up to 4 decimals. For example, 1 launch over 3 qualifying UV is 0.33333…, which
        // becomes 0.3334, and toString returns "0.3334".
        BigDecimal bidVal = launchUv.divide(accordPackageUv, 4, RoundingMode.CEILING);
        return bidVal.toString();
    }
}
