/*
 * Assembles a page of per-advert, per-package day statistics by joining two query sources in
 * memory. checkStatisticsOrder picks the primary source from the sort key. Most keys use the
 * package day table, while sorting by visit or effect PV uses the down PV/UV table, which holds
 * those columns. The primary rows are sorted and paged in memory unless an export type is set. The
 * other source is then queried with the same request and matched to each row by a string key,
 * after which budgets, advert consume and derived rates are filled in.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.data.DataBaseDto;
import cn.com.talrevex.tuia.core.api.dto.data.PackageAdvertDayDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPackageAdvertDayDto;
import cn.com.talrevex.tuia.core.api.enums.StatisticsOrderEnum;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertConsumeCurrentDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertPackageHistioryDAO;
import cn.com.talrevex.tuia.core.biz.dao.data.PackageAdvertDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.data.PackageAdvertDayDownPuvDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertConsumeCurrentDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertPackageHistioryDO;
import cn.com.talrevex.tuia.core.biz.domain.data.PackageAdvertDayDO;
import cn.com.talrevex.tuia.core.biz.domain.data.PackageAdvertDayDownPuvDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage.LoadPagePackageEntity;
import cn.com.talrevex.tuia.core.biz.service.statistics.PackageAdvertDayService;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PackageAdvertDayServiceImpl implements PackageAdvertDayService {
    @Autowired
    private PackageAdvertDayDAO packageAdvertDayDAO;

    @Autowired
    private AdvertPackageHistioryDAO advertPackageHistioryDAO;

    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private AdvertConsumeCurrentDAO advertConsumeCurrentDAO;

    @Autowired
    private PackageAdvertDayDownPuvDAO packageAdvertDayDownPuvDAO;

    @Override
    public Integer selectAmount(ReqPackageAdvertDayDto req) throws TuiaCoreException {
        return packageAdvertDayDAO.selectAmount(req);
    }

    @Override
    public List<PackageAdvertDayDto> selectList(ReqPackageAdvertDayDto req) throws TuiaCoreException {
        // True means the package day table drives ordering and paging, false means the PV/UV table
        // does; the negated flag later selects the secondary source.
        boolean ifCheckStatisticsOrder = checkStatisticsOrder(req.getSort());
        List<PackageAdvertDayDto> list = getAdvertPackageStatisticsData(ifCheckStatisticsOrder, req);
        return convetDto(list, req, ifCheckStatisticsOrder);
    }

    /**
     * Called twice per listing, once with the flag and once with its negation, so rows from both
     * sources end up in the same DTO type.
     */
    private List<PackageAdvertDayDto> getAdvertPackageStatisticsData(boolean ifCheckStatisticsOrder, ReqPackageAdvertDayDto req) throws TuiaCoreException {
        List<PackageAdvertDayDto> list;
        if (ifCheckStatisticsOrder) {
            List<PackageAdvertDayDO> listPkg = packageAdvertDayDAO.selectList(req);
            list = listPkg
                    .stream()
                    .map(pkgDO -> {
                        PackageAdvertDayDto packageAdvertDayDto = BeanUtils.copy(pkgDO, PackageAdvertDayDto.class);
                        // Set by hand because the source names differ from the DTO's: clickUv
                        // versus clickUV, and consumeTotal versus packageConsume.
                        packageAdvertDayDto.setClickUV(pkgDO.getClickUv());
                        packageAdvertDayDto.setPackageConsume(pkgDO.getConsumeTotal());
                        return packageAdvertDayDto;
                    })
                    .collect(Collectors.toList());
        } else {
            // This DAO takes a LoadPagePackageEntity built from the request rather than the
            // request itself.
            List<PackageAdvertDayDownPuvDO> listPkg = packageAdvertDayDownPuvDAO.selecPkgPvUvs(getLoadPagePackageEntity(req));
            list = listPkg
                    .stream()
                    .map(pkg -> {
                        PackageAdvertDayDto packageAdvertDayDto = BeanUtils.copy(pkg, PackageAdvertDayDto.class);
                        // The source calls its package id advertPkgId, so it is mapped by hand to
                        // keep the package part of the join key in convetDto populated.
                        packageAdvertDayDto.setAdvertPackageId(pkg.getAdvertPkgId());
                        return packageAdvertDayDto;
                    })
                    .collect(Collectors.toList());
        }
        return list;
    }

    /**
     * Wraps a single advertId into a one-element advertIds list; when advertId is null, advertIds
     * keeps whatever the copy produced.
     */
    private LoadPagePackageEntity getLoadPagePackageEntity(ReqPackageAdvertDayDto req) {
        LoadPagePackageEntity entity = BeanUtils.copy(req, LoadPagePackageEntity.class);
        if (req.getAdvertId() != null) {
            List<Long> list = new ArrayList<>(1);
            list.add(req.getAdvertId());
            entity.setAdvertIds(list);
        }
        return entity;
    }

    /**
     * The page is cut first, so the later lookups only query the advert ids on that page, and each
     * row is then enriched in place. An empty primary list returns early, so no secondary queries
     * run.
     */
    private List<PackageAdvertDayDto> convetDto(List<PackageAdvertDayDto> list, ReqPackageAdvertDayDto req, boolean ifCheckStatisticsOrder) throws TuiaCoreException {
        if (CollectionUtils.isEmpty(list)) {
            return Collections.emptyList();
        }
        // 导出的时候，不需要分页等操作
        if (req.getExportType() == null) {
            list = buildPackageAdvertPage(list, req);
        }

        // The request is mutated here, so the secondary query a few lines down receives a request
        // that carries this page's advert ids.
        List<Long> advertIds = list.stream().map(PackageAdvertDayDto::getAdvertId).distinct().collect(Collectors.toList());
        req.setAdvertIds(advertIds);
        // The helpers return an empty map rather than null, so the get() calls below succeed; a
        // missing key just leaves the field null.
        Optional<Map<String, Long>> advPkgHisyMap = Optional.ofNullable(getAdvPkgHisys(advertIds, req));
        Optional<Map<Long, Long>> advertBudgetMap = Optional.ofNullable(getAdvertBudgets(advertIds));
        Optional<Map<String, Long>> advertConsumeMap = Optional.ofNullable(getAdvertConsume(advertIds, req));
        List<PackageAdvertDayDto> otherList = getAdvertPackageStatisticsData(!ifCheckStatisticsOrder, req);
        Map<String, PackageAdvertDayDto> othersDataMap = Maps.newHashMap();
        otherList.forEach(dto -> {
            // Keyed like the primary rows: advert and package, plus the day when exportType is 1.
            // A daily export therefore matches rows day by day, while the paged view matches
            // across the whole range.
            othersDataMap.put(getKey(dto.getAdvertId(), dto.getAdvertPackageId(), req.getExportType(), dto.getCurDate()), dto);
        });
        list.forEach(data -> {
            String key = getKey(data.getAdvertId(), data.getAdvertPackageId(), req.getExportType(), data.getCurDate());
            data.setPackageBudget(advPkgHisyMap.get().get(key));
            data.setAdvertBudget(advertBudgetMap.get().get(data.getAdvertId()));
            String advertKey = getKey(data.getAdvertId(), req.getExportType(), data.getCurDate());
            data.setAdvertConsume(advertConsumeMap.get().get(advertKey));
            PackageAdvertDayDto packageAdvertDayDto = othersDataMap.get(key);
            // Fills the columns the primary source lacks, then recomputes click rate, average
            // price, loss and CVR from the merged counts.
            buildOtherStatisticsData(ifCheckStatisticsOrder, packageAdvertDayDto, data);
            calculateStatisticsData(data);
        });
        return list;
    }

    /**
     * When the flag is true, the primary row came from the package table and receives visit and
     * effect PV and UV. Otherwise it came from the PV/UV table and receives consume, counts, click
     * UV and average price. A null secondary row leaves the primary unchanged.
     */
    private void buildOtherStatisticsData(boolean ifCheckStatisticsOrder, PackageAdvertDayDto dataStatistics, PackageAdvertDayDto data) {
        Optional.ofNullable(dataStatistics).ifPresent(dataStatistic -> {
            if (ifCheckStatisticsOrder) {
                data.setEffectPv(dataStatistics.getEffectPv());
                data.setEffectUv(dataStatistics.getEffectUv());
                data.setVisitPv(dataStatistics.getVisitPv());
                data.setVisitUv(dataStatistics.getVisitUv());
            } else {
                data.setPackageConsume(dataStatistics.getPackageConsume());
                data.setLaunchCount(dataStatistics.getLaunchCount());
                data.setExposureCount(dataStatistics.getExposureCount());
                data.setClickCount(dataStatistics.getClickCount());
                data.setEfClickCount(dataStatistics.getEfClickCount());
                data.setClickUV(dataStatistics.getClickUV());
                data.setAveragePrice(dataStatistics.getAveragePrice());
            }
        });
    }

    /**
     * Click rate comes from effective clicks over exposures, average price from consume over
     * effective clicks, and loss and CVR from visit and effect PV over effective clicks. Loss and
     * CVR stay null while the PV value is null, as for rows with no PV/UV match.
     */
    private void calculateStatisticsData(PackageAdvertDayDto data) {
        data.setClickRate(DataTool.calculateClickRate(data.getEfClickCount(), data.getExposureCount()));
        data.setAveragePrice(DataTool.calculateAveragePrice(data.getPackageConsume(), data.getEfClickCount()));
        if (data.getVisitPv() != null) {
            data.setLoss(DataTool.calculateRate(data.getVisitPv().longValue(), data.getEfClickCount()));
        }
        if (data.getEffectPv() != null) {
            data.setCvr(DataTool.calculateRate(data.getEffectPv().longValue(), data.getEfClickCount()));
        }
    }

    /**
     * Sorts the whole list in memory by the requested column and returns one page. Example:
     * currentPage 3 and pageSize 20 skip 40 rows and keep up to 20; currentPage 1 skips none.
     */
    private List<PackageAdvertDayDto> buildPackageAdvertPage(List<PackageAdvertDayDto> ret, ReqPackageAdvertDayDto req) {
        Stream<PackageAdvertDayDto> advertSumInfoStream = ret.stream();
        String sort = req.getSort();
        //排序
        Long skipnum = (req.getCurrentPage() - 1) * req.getPageSize().longValue(); // Long

        //针对空值，使用nullsLast空值排在最后面
        Comparator<Long> longComparator = Comparator.nullsLast(Comparator.naturalOrder());
        Comparator<Float> floatComparator = Comparator.nullsLast(Comparator.naturalOrder());
        Comparator<Integer> integerComparator = Comparator.nullsLast(Comparator.naturalOrder());

        // Any order value other than exactly "desc" sorts ascending.
        if(req.getOrder().equals("desc")){
            longComparator = Comparator.nullsLast(Comparator.reverseOrder());
            floatComparator = Comparator.nullsLast(Comparator.reverseOrder());
            integerComparator = Comparator.nullsLast(Comparator.reverseOrder());
        }

        // Click rate and average price are derived, so they are computed before sorting; the
        // sorted step pulls every row through this map before comparing.
        if (StatisticsOrderEnum.AVERAGE_PRICE.getCode().equals(sort) || StatisticsOrderEnum.CLICK_RATE.getCode().equals(sort)) {
            advertSumInfoStream = advertSumInfoStream.map(data -> {
                calculateStatisticsData(data);
                return data;
            });
        }
        // When getByName finds no match, DEFAULT is used and the switch falls to its default
        // branch.
        StatisticsOrderEnum statisticsOrderEnum = StatisticsOrderEnum.getByName(sort);
        if (statisticsOrderEnum == null) {
            statisticsOrderEnum = StatisticsOrderEnum.DEFAULT;
        }
        switch (statisticsOrderEnum) {
            case CONSUME_TOTAL:
                advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(PackageAdvertDayDto::getPackageConsume, longComparator));
                break;
            case LAUNCH_COUNT:
                advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(PackageAdvertDayDto::getLaunchCount, longComparator));
                break;
            case EXPOSURE_COUNT:
                advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(PackageAdvertDayDto::getExposureCount, longComparator));
                break;
            case CLICK_COUNT:
                advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(PackageAdvertDayDto::getClickCount, longComparator));
                break;
            case EFCLICK_COUNT:
                advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(PackageAdvertDayDto::getEfClickCount, longComparator));
                break;
            case CLICK_UV:
                advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(PackageAdvertDayDto::getClickUV, longComparator));
                break;
            case CLICK_RATE:
                advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(PackageAdvertDayDto::getClickRate, floatComparator));
                break;

            case VISIT_PV:
                advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(PackageAdvertDayDto::getVisitPv, integerComparator));
                break;
            case EFFECT_PV:
                advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(PackageAdvertDayDto::getEffectPv, integerComparator));
                break;
            case AVERAGE_PRICE:
                advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(PackageAdvertDayDto::getAveragePrice, integerComparator));
                break;
            // This branch ignores the requested direction: rows always come out by package
            // consume, largest first, nulls last.
            default:
                longComparator = longComparator.reversed();
                //默认按消耗降序
                advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(PackageAdvertDayDto::getPackageConsume, Comparator.nullsLast(Comparator.reverseOrder())));
                break;
        }
        ret = advertSumInfoStream.skip(skipnum).limit(req.getPageSize()).collect(Collectors.toList());
        return ret;
    }

    @Override
    public boolean checkStatisticsOrder(String sort) {
        StatisticsOrderEnum statisticsOrderEnum = StatisticsOrderEnum.getByName(sort);
        if (statisticsOrderEnum == null) {
            statisticsOrderEnum = StatisticsOrderEnum.DEFAULT;
        }
        switch (statisticsOrderEnum) {
            case VISIT_PV:
            case EFFECT_PV:
                return false;
            default:
                return true;
        }
    }

    /**
     * Loads advert-level consume totals for the request's date range, keyed by the two-argument
     * getKey. The result is per day when exportType is 1 and one total per advert otherwise. Null
     * elements are skipped.
     */
    private Map<String, Long> getAdvertConsume(List<Long> advertIds, ReqPackageAdvertDayDto req) throws TuiaCoreException {
        if (CollectionUtils.isEmpty(advertIds)) {
            return Maps.newHashMap();
        }
        List<AdvertConsumeCurrentDO> retList = advertConsumeCurrentDAO.selectTotalFeeByAdvertIds(DateUtils.getDayStr(req.getStartDate()), DateUtils.getDayStr(req.getEndDate()), req.getExportType(), advertIds);
        Map<String, Long> retMap = Maps.newHashMap();
        retList.forEach(v -> {
            Optional<AdvertConsumeCurrentDO> obj = Optional.ofNullable(v);
            obj.map(a -> retMap.put(getKey(v.getAdvertId(), req.getExportType(), v.getCurDate()), v.getConsumeTotal()));

        });
        return retMap;
    }

    /**
     * Loads package daily budgets for the date range, keyed like the statistics rows; a repeated
     * key keeps the last row returned.
     */
    private Map<String, Long> getAdvPkgHisys(List<Long> advertIds, ReqPackageAdvertDayDto req) throws TuiaCoreException {
        if (CollectionUtils.isEmpty(advertIds)) {
            return Maps.newHashMap();
        }
        Map<String, Long> retMap = Maps.newHashMap();
        List<AdvertPackageHistioryDO> retList = advertPackageHistioryDAO.selectAdvPkgHisys(DateUtils.getDayStr(req.getStartDate()), DateUtils.getDayStr(req.getEndDate()), req.getExportType(), advertIds);
        retList.forEach(v -> {
            Long l = retMap.put(getKey(v.getAdvertId(), v.getPkgId(), req.getExportType(), v.getCurDate()), v.getBudgetDay());
        });
        return retMap;
    }

    /**
     * Example: advert 7 and package 3 give "7-3"; with exportType 1 the key becomes "7-3-" plus
     * the day string of curDate. Any other exportType, including null, drops the day.
     */
    private String getKey(Long advertId, Long pkgId, Integer exportType, Date curDate) {
        if (exportType != null && exportType == 1) {
            return advertId + "-" + pkgId + "-" + DateUtils.getDayStr(curDate);
        }
        return advertId + "-" + pkgId;
    }

    /**
     * Advert-level key without the package: "7" normally, or "7-" plus the day string when
     * exportType is 1.
     */
    private String getKey(Long advertId, Integer exportType, Date curDate) {
        if (exportType != null && exportType == 1) {
            return advertId + "-" + DateUtils.getDayStr(curDate);
        }
        return advertId + "";
    }

    /**
     * Maps advert id to its per-day budget; the value does not depend on the date, so every row of
     * an advert gets the same one.
     */
    private Map<Long, Long> getAdvertBudgets(List<Long> advertIds) throws TuiaCoreException {
        if (CollectionUtils.isEmpty(advertIds)) {
            return Maps.newHashMap();
        }
        Map<Long, Long> retMap = Maps.newHashMap();
        List<AdvertDto> retList = advertDAO.selectListByIds(advertIds);
        retList.forEach(v -> {
            Long l = retMap.put(v.getId(), v.getBudgetPerDay());
        });
        return retMap;
    }


}
