/*
 * Builds per-package daily cost-per-conversion and bid-rate figures for one advert. It also gives
 * a single yesterday cost-per-conversion for the whole advert, and is served as a Spring REST
 * controller for the remote statistics interface. getCPACostBidRate merges today's and yesterday's
 * package rows by package ID. getYesterCostBid joins the effect count from the loading-page
 * platform service with the consume total that the DAO sums for the day. Both paths compute cost
 * through getCPACost, which rounds up to two decimals. Bid rates come from getBidRate as
 * four-decimal strings, and the controller keeps no state beyond its injected collaborators.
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

@RestController
public class RemotePackageCostBidServiceImpl implements RemotePackageCostBidService {

    @Autowired
    private PackageCostBidService packageCostBidService;

    @Autowired
    private AdvertLoadingPagePlatformService advertLoadingPagePlatformService;

    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;

    /**
     * Returns one DTO per package ID that appears in either day's rows; a package present only
     * today keeps null yesterday fields, and the reverse.
     */
    @Override
    public Map<Long, PackageCostBidDto> getCPACostBidRate(Long advertId) {
        List<PackageCostBidDO> todayCostBidDOs = packageCostBidService.getTodayCostBid(advertId);
        List<PackageCostBidDO> yesterdayCostBidDOs = packageCostBidService.getYesterdayCostBid(advertId);

        // Collectors.toMap throws IllegalStateException if the same package ID occurs twice in one
        // day's list, so each list must hold at most one row per package.
        Map<Long, PackageCostBidDO> todayCostBidMap = todayCostBidDOs.stream()
                .collect(Collectors.toMap(PackageCostBidDO::getPackageId, packageCostBidDO -> packageCostBidDO));

        Map<Long, PackageCostBidDO> yesterdayCostBidMap = yesterdayCostBidDOs.stream()
                .collect(Collectors.toMap(PackageCostBidDO::getPackageId, packageCostBidDO -> packageCostBidDO));

        Map<Long, PackageCostBidDto> packageCostBidDtoMap = Maps.newHashMap();

        // Records every package already emitted by the today loop so the yesterday loop only adds
        // packages that had no row today.
        List<Long> alreadyPackageId = Lists.newArrayListWithCapacity(todayCostBidMap.size());

        for (Map.Entry<Long, PackageCostBidDO> entry : todayCostBidMap.entrySet()) {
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

        // packages that only have data for yesterday
        for (Map.Entry<Long, PackageCostBidDO> entry : yesterdayCostBidMap.entrySet()) {
            if(alreadyPackageId.contains(entry.getKey())){
                continue;
            }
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

    /**
     * Yields null whenever either source has no row or either count is null, and 0.0 when either
     * count is zero, so callers can tell missing data from a zero cost.
     */
    @Override
    public Double getYesterCostBid(Long advertId) {
        LoadPagePlatformEffectDO effectDO = this.advertLoadingPagePlatformService.getYesterDayAdvertData(advertId);
        if(effectDO == null){
            return null;
        }
        Long yesterChangePv = effectDO.getEffectPv();
        // Yesterday is found by moving the current time back one day, then passing it through
        // getDayDate before it is used as the DAO's day key.
        Date yesterDay = DateUtils.daysAddOrSub(new Date(), -1);
        yesterDay = DateUtils.getDayDate(yesterDay);
        DwsAdvertTimesDayDO dwsAdvertTimesDayDO = dwAdverTimesDAO.sumAdvertCurDate(advertId, yesterDay);
        if(dwsAdvertTimesDayDO == null){
            return null;
        }
        Long yesterConsume = dwsAdvertTimesDayDO.getConsumeTotal();
        if (yesterChangePv == null || yesterConsume == null) {
            return null;
        }
        return getCPACost(yesterConsume, yesterChangePv);
    }

    /**
     * Divides consume by conversions, keeping two decimals and rounding up: consume 1000 with 3
     * conversions gives 333.333..., reported as 333.34.
     */
    private Double getCPACost(Long consumeTotal, Long changePv) {
        if (consumeTotal == null || changePv == null) {
            return null;
        }
        BigDecimal consumeTotalVal = new BigDecimal(consumeTotal);
        BigDecimal changePvVal = new BigDecimal(changePv);
        // A zero on either side returns 0.0 rather than dividing, which also avoids the
        // ArithmeticException BigDecimal throws on a zero divisor.
        if(consumeTotalVal.equals(new BigDecimal(0)) || (changePvVal.equals(new BigDecimal(0)))){
            return 0D;
        }
        return consumeTotalVal.divide(changePvVal, 2, RoundingMode.CEILING).doubleValue();
    }

    /**
     * Ratio of launch count to matching package UV at four decimals, rounded up and returned as
     * text: 3 launches over 7 UV gives 0.428571..., returned as "0.4286".
     */
    private String getBidRate(PackageCostBidDO packageCostBidDO) {
        if (packageCostBidDO == null) {
            return null;
        }
        BigDecimal launchUv = new BigDecimal(packageCostBidDO.getNezhaLaunchCount());
        BigDecimal accordPackageUv = new BigDecimal(packageCostBidDO.getAccordPackageUv());
        String rate = "0.0";
        // Both values are built from whole numbers with scale 0, so equals against a scale-0 zero
        // detects zero reliably; a zero on either side returns the fixed "0.0".
        if (launchUv.equals(new BigDecimal(0)) || accordPackageUv.equals(new BigDecimal(0))) {
            return rate;
        }
        BigDecimal bidVal = launchUv.divide(accordPackageUv, 4, RoundingMode.CEILING);
        return bidVal.toString();
    }
}
