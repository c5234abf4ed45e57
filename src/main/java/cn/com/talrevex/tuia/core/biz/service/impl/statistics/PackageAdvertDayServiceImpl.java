/*
 * Builds daily statistics rows per advert and package by merging two tables: one with consume,
 * launch, exposure and click counts, the other with visit and effect PV/UV. The requested sort
 * field decides which table supplies the rows (checkStatisticsOrder). convetDto then queries the
 * other table and copies its fields into matching rows by an advert-package key that includes the
 * day only when exportType is 1. It also adds package bid history, the advert's daily budget,
 * advert consume, advert type and start/register PVs, and computes derived rates before sorting
 * non-export results. selectByAdvertId takes a simpler path that always starts from the consume
 * table.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.data.DataBaseDto;
import cn.com.talrevex.tuia.core.api.dto.data.PackageAdvertDayDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPackageAdvertDayDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.AdvertPackageDayData;
import cn.com.talrevex.tuia.core.api.enums.StatisticsOrderEnum;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetPackageDailyDataReq;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertConsumeCurrentDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertPackageHistioryDAO;
import cn.com.talrevex.tuia.core.biz.dao.data.PackageAdvertDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.data.PackageAdvertDayDownPuvDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertPackageDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertConsumeCurrentDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertPackageHistioryDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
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
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections.CollectionUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PackageAdvertDayServiceImpl implements PackageAdvertDayService {


    /**
     * Source of consume, launch, exposure and click figures, and of the row count returned by
     * selectAmount.
     */
    @Autowired
    private PackageAdvertDayDAO packageAdvertDayDAO;

    @Autowired
    private AdvertPackageHistioryDAO advertPackageHistioryDAO;

    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private AdvertConsumeCurrentDAO advertConsumeCurrentDAO;

    /**
     * Source of visit and effect PV/UV, and of the primary rows when the sort is by visit or
     * effect PV.
     */
    @Autowired
    private PackageAdvertDayDownPuvDAO packageAdvertDayDownPuvDAO;

    /**
     * Supplies the summed start and register PVs per advert and package that convetDto attaches to
     * each row.
     */
    @Autowired
    private AdvertPackageDayDAO advertPackageDayDAO;

    protected Logger logger = LoggerFactory.getLogger(this.getClass());


    @Override
    public Integer selectAmount(ReqPackageAdvertDayDto req) throws TuiaCoreException {
        // The count is always taken from the package-day table, whatever sort field the request
        // carries.
        return packageAdvertDayDAO.selectAmount(req);
    }

    @Override
    public List<PackageAdvertDayDto> selectList(ReqPackageAdvertDayDto req) throws TuiaCoreException {
        // False only for visit or effect PV sorts; the flag picks which table supplies the rows
        // and is passed on so the merge fills fields from the other table.
        boolean ifCheckStatisticsOrder = checkStatisticsOrder(req.getSort());
        List<PackageAdvertDayDto> list = getAdvertPackageStatisticsData(ifCheckStatisticsOrder, req);
        return convetDto(list, req, ifCheckStatisticsOrder);
    }

    /**
     * 取数据，并且做对应数据适配
     *
     * @param ifCheckStatisticsOrder
     * @param req
     * @return
     * @throws TuiaCoreException
     */
    private List<PackageAdvertDayDto> getAdvertPackageStatisticsData(boolean ifCheckStatisticsOrder, ReqPackageAdvertDayDto req) throws TuiaCoreException {
        List<PackageAdvertDayDto> list;
        // True reads the package-day table straight from the request; false reads the down-PUV
        // table through an entity built by getLoadPagePackageEntity.
        if (ifCheckStatisticsOrder) {
            List<PackageAdvertDayDO> listPkg = packageAdvertDayDAO.selectList(req);
            list = listPkg.stream().map(pkgDO -> {
                PackageAdvertDayDto packageAdvertDayDto = BeanUtils.copy(pkgDO, PackageAdvertDayDto.class);
                // fixme 属性名变化，所以无法直接映射
                packageAdvertDayDto.setClickUV(pkgDO.getClickUv());
                // Consume total becomes packageConsume, which the default sort and the derived
                // figures read.
                packageAdvertDayDto.setPackageConsume(pkgDO.getConsumeTotal());
                return packageAdvertDayDto;
            }).collect(Collectors.toList());
        } else {
            List<PackageAdvertDayDownPuvDO> listPkg = packageAdvertDayDownPuvDAO.selecPkgPvUvs(getLoadPagePackageEntity(req));
            list = listPkg.stream().map(pkg -> {
                PackageAdvertDayDto packageAdvertDayDto = BeanUtils.copy(pkg, PackageAdvertDayDto.class);
                // fixme 属性名变化，所以无法直接映射
                packageAdvertDayDto.setAdvertPackageId(pkg.getAdvertPkgId());
                return packageAdvertDayDto;
            }).collect(Collectors.toList());
        }
        return list;
    }

    /**
     * Copies the request's matching properties into the entity used by the down-PUV query; a
     * single advertId is set as a one-element advertIds list, otherwise advertIds stays as the
     * copy left it.
     */
    private LoadPagePackageEntity getLoadPagePackageEntity(ReqPackageAdvertDayDto req) {
        LoadPagePackageEntity entity = BeanUtils.copy(req, LoadPagePackageEntity.class);
        if(req.getAdvertId() != null){
            List<Long> list = new ArrayList<>(1);
            list.add(req.getAdvertId());
            entity.setAdvertIds(list);
        }
        return entity;
    }

    /**
     * Enriches each primary row in place and returns the list, sorted when exportType is null.
     * Null or empty input returns an immutable empty list before any other query runs.
     */
    private List<PackageAdvertDayDto> convetDto(List<PackageAdvertDayDto> list, ReqPackageAdvertDayDto req,
                                                boolean ifCheckStatisticsOrder) throws TuiaCoreException {
        if (CollectionUtils.isEmpty(list)) {
            return Collections.emptyList();
        }
        // 查广告信息
        List<Long> advertIds = list.stream().map(DataBaseDto::getAdvertId).distinct().collect(Collectors.toList());
        // This changes the caller's request, so the complementary query below receives it with
        // these advertIds set.
        req.setAdvertIds(advertIds);
        List<AdvertDO> advertList = advertDAO.getListByIds(advertIds);
        // Null adverts are dropped, and a duplicated id keeps the later entry.
        Map<Long, AdvertDO> advertMap = advertList.stream().filter(Objects::nonNull)
                .collect(Collectors.toMap(BaseDO::getId, Function.identity(), (oldVal, newVal) -> newVal));
        // 查广告历史出价
        Optional<Map<String, Long>> advPkgHisyMap = Optional.ofNullable(getAdvPkgHisys(advertIds, req));

        // 查广告预留预算
        Optional<Map<Long, Long>> advertBudgetMap = Optional.ofNullable(getAdvertBudgets(advertIds));

        // 查广告消耗
        Optional<Map<String, Long>> advertConsumeMap = Optional.ofNullable(getAdvertConsume(advertIds, req));

        // 查对应的表
        List<PackageAdvertDayDto> otherList = getAdvertPackageStatisticsData(!ifCheckStatisticsOrder, req);
        Map<String, PackageAdvertDayDto> othersDataMap = Maps.newHashMap();
        otherList.forEach(dto -> {
            // Keys use the same getKey as the primary rows, so with exportType 1 rows match per
            // advert, package and day; otherwise they match only per advert and package, and a
            // later duplicate overwrites an earlier one.
            othersDataMap.put(getKey(dto.getAdvertId(), dto.getAdvertPackageId(), req.getExportType(), dto.getCurDate()), dto);
        });

        //查询套餐维度的startPv、registePv数据
        GetPackageDailyDataReq pckReq= new GetPackageDailyDataReq();
        pckReq.setAdvertIds(advertIds);
        // Dates go to the query as day strings, as in the consume and bid-history queries.
        pckReq.setStartDate(DateUtils.getDayStr(req.getStartDate()));
        pckReq.setEndDate(DateUtils.getDayStr(req.getEndDate()));
        pckReq.setExportType(req.getExportType());
        List<AdvertPackageDayData> advertPckTransDto=advertPackageDayDAO.getDailyDataSumByPackage(pckReq);
        // The key is advertId and packageId joined with no separator, plus curDate's toString when
        // present; advert 12 and package 5 without a date give "125". The lookup in the loop
        // builds its key the same way and must stay in step with this.
        Map<String, AdvertPackageDayData> advertPckTransMap=advertPckTransDto.stream().filter(Objects::nonNull)
                .collect(Collectors.toMap(dto -> {
                    StringBuffer str=new StringBuffer();
                    str.append(dto.getAdvertId());
                    str.append(dto.getPackageId());
                    if(dto.getCurDate()!=null){
                        str.append(dto.getCurDate());
                    }
                    return str.toString();
                }, Function.identity(), (oldVal, newVal) -> newVal));


        list.forEach(data -> {
            // With exportType 1 the key is "12-5-" plus the day string, otherwise "12-5"; bid
            // history and the other table's rows are keyed the same way.
            String key=getKey(data.getAdvertId(), data.getAdvertPackageId(), req.getExportType(), data.getCurDate());
            //set 套餐出价
            data.setPackageBudget(advPkgHisyMap.get().get(key));
            //set 广告组预留预算
            data.setAdvertBudget(advertBudgetMap.get().get(data.getAdvertId()));
            //set 广告组消耗
            String advertKey = getKey(data.getAdvertId(), req.getExportType(), data.getCurDate());
            data.setAdvertConsume(advertConsumeMap.get().get(advertKey));
            // 赋值广告类型
            AdvertDO advertDO = advertMap.get(data.getAdvertId());
            if (advertDO != null) {
                data.setAdvertType(advertDO.getAdvertType());
            }
            // Null when the other table has no row for this key; buildOtherStatisticsData then
            // leaves those fields unset.
            PackageAdvertDayDto packageAdvertDayDto = othersDataMap.get(key);

            // 补全统计字段
            buildOtherStatisticsData(ifCheckStatisticsOrder, packageAdvertDayDto, data);
            // 统计数据计算
            calculateStatisticsData(data);

            // Rebuilds the concatenated key used for advertPckTransMap; start and register PV stay
            // unset when no summary row matches.
            StringBuffer str=new StringBuffer();
            str.append(data.getAdvertId());
            str.append(data.getAdvertPackageId());
            if(data.getCurDate()!=null){
                str.append(data.getCurDate());
            }
            AdvertPackageDayData advertPackageDayData=advertPckTransMap.get(str.toString());
            if(advertPackageDayData!=null){
                data.setStartPv(advertPackageDayData.getStartPv());
                data.setRegistePv(advertPackageDayData.getRegistePv());
            }
        });
        // 导出不在这做排序
        // Sorting follows the merge above, since loss, CVR and effect cost need both tables' fields.
        if (req.getExportType() == null) {
            list = buildPackageAdvertPage(list, req);
        }
        return list;
    }

    /**
     * Copies only the fields the row's own table lacks. When the package-day table supplies the
     * rows (flag true) it takes visit and effect PV/UV from the down-PUV row; otherwise it takes
     * consume, launch, exposure and click counts, click UV and average price from the package-day
     * row. A null dataStatistics copies nothing.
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
                // This value does not survive, because calculateStatisticsData runs right after in
                // convetDto and overwrites average price.
                data.setAveragePrice(dataStatistics.getAveragePrice());
            }
        });
    }

    /**
     * Fills the derived figures from counts already merged into the row. Every rate is divided by
     * effective clicks except effect cost, which divides consume by effect PV. Null consume, visit
     * PV and effect PV count as 0 before the DataTool calls.
     */
    private void calculateStatisticsData(PackageAdvertDayDto data) {
        data.setClickRate(DataTool.calculateClickRate(data.getEfClickCount(), data.getExposureCount()));
        Long packageConsume = data.getPackageConsume();
        packageConsume = packageConsume == null ? 0L : packageConsume;
        // Consume is multiplied by 10 before it is used as the numerator, so a consume of 500 is
        // passed as 5000 over the effective clicks.
        data.setAveragePrice(DataTool.calculateAveragePrice(packageConsume * 10, data.getEfClickCount()));
        data.setLoss(DataTool.calculateRate(data.getVisitPv() == null ? 0L : data.getVisitPv(), data.getEfClickCount()));
        data.setCvr(DataTool.calculateRate(data.getEffectPv() == null ? 0L : data.getEffectPv(), data.getEfClickCount()));
        // The result of divideLongValueYuan is narrowed to float for effectCost.
        data.setEffectCost(DataTool.divideLongValueYuan(packageConsume, data.getEffectPv() == null ? 0L : data.getEffectPv()).floatValue());
    }


    /**
     * 按排序字段对数据进行排序
     *
     * @param ret
     * @param req
     * @return
     */
    private List<PackageAdvertDayDto> buildPackageAdvertPage(List<PackageAdvertDayDto> ret, ReqPackageAdvertDayDto req) {
        // Stream.sorted is stable for this list-backed stream, so rows that tie keep the order of
        // the primary query.
        Stream<PackageAdvertDayDto> advertSumInfoStream = ret.stream();
        String sort = req.getSort();
        Comparator<Long> longComparator = Comparator.nullsLast(Comparator.naturalOrder());
        Comparator<Float> floatComparator = Comparator.nullsLast(Comparator.naturalOrder());
        Comparator<Integer> integerComparator = Comparator.nullsLast(Comparator.naturalOrder());
        // Any order value other than "desc" sorts ascending. Null values come last either way.
        if ("desc".equals(req.getOrder())) {
            longComparator = Comparator.nullsLast(Comparator.reverseOrder());
            floatComparator = Comparator.nullsLast(Comparator.reverseOrder());
            integerComparator = Comparator.nullsLast(Comparator.reverseOrder());
        }

        // These four sorts read derived fields. The map step recomputes them on each row as the
        // sorted stage pulls elements, so they are up to date before comparison.
        if (StatisticsOrderEnum.AVERAGE_PRICE.getCode().equals(sort)
                || StatisticsOrderEnum.CLICK_RATE.getCode().equals(sort)
                || StatisticsOrderEnum.CVR.getCode().equals(sort)
                || StatisticsOrderEnum.LOSS.getCode().equals(sort)) {
            advertSumInfoStream = advertSumInfoStream.map(data -> {
                calculateStatisticsData(data);
                return data;
            });
        }

        // A sort name that getByName does not match falls back to DEFAULT, as in
        // checkStatisticsOrder, so the row source and the sort agree.
        StatisticsOrderEnum statisticsOrderEnum = StatisticsOrderEnum.getByName(sort);
        if (statisticsOrderEnum == null) {
            statisticsOrderEnum = StatisticsOrderEnum.DEFAULT;
        }

        // Each case sorts by one field with the comparator matching its type; visit PV, effect PV
        // and average price use the Integer comparator.
        switch (statisticsOrderEnum) {
            case CONSUME_TOTAL:
                advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(PackageAdvertDayDto::getPackageConsume, longComparator));
                break;
            case LAUNCH_COUNT:
                advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(PackageAdvertDayDto::getLaunchCount, longComparator));
                break;
            case EFCLICK_COUNT:
                advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(PackageAdvertDayDto::getEfClickCount, longComparator));
                break;
            case VISIT_PV:
                advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(PackageAdvertDayDto::getVisitPv, integerComparator));
                break;
            case EFFECT_PV:
                advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(PackageAdvertDayDto::getEffectPv, integerComparator));
                break;
            case CLICK_RATE:
                advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(PackageAdvertDayDto::getClickRate, floatComparator));
                break;
            case LOSS:
                advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(PackageAdvertDayDto::getLoss, floatComparator));
                break;
            case CVR:
                advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(PackageAdvertDayDto::getCvr, floatComparator));
                break;
            case EFFECT_COST:
                advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(PackageAdvertDayDto::getEffectCost, floatComparator));
                break;
            case EXPOSURE_COUNT:
                advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(PackageAdvertDayDto::getExposureCount, longComparator));
                break;
            case CLICK_COUNT:
                advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(PackageAdvertDayDto::getClickCount, longComparator));
                break;
            case CLICK_UV:
                advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(PackageAdvertDayDto::getClickUV, longComparator));
                break;
            case AVERAGE_PRICE:
                advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(PackageAdvertDayDto::getAveragePrice, integerComparator));
                break;
            default:
                longComparator = longComparator.reversed();
                // The default sort is always by package consume, descending, whatever order was
                // requested; rows with null consume come last.
                advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(PackageAdvertDayDto::getPackageConsume, Comparator.nullsLast(Comparator.reverseOrder())));
                break;
        }
        // The collected result is a new list, which is why convetDto reassigns its variable rather
        // than relying on the input being reordered.
        ret = advertSumInfoStream.collect(Collectors.toList());
        return ret;
    }

    /**
     * Returns false only for VISIT_PV and EFFECT_PV, whose fields live in the down-PUV table, so
     * that table supplies the rows. Every other sort, including an unmatched name, keeps the
     * package-day table as the source.
     */
    @Override
    public boolean checkStatisticsOrder(String sort) {
        StatisticsOrderEnum statisticsOrderEnum = StatisticsOrderEnum.getByName(sort);
        if (statisticsOrderEnum == null) {
            statisticsOrderEnum = StatisticsOrderEnum.DEFAULT;
        }

        switch (statisticsOrderEnum) {
            case  VISIT_PV :
            case  EFFECT_PV:
                return false;
            default:
                return true;
        }
    }


    /**
     * 获取广告消耗信息
     *
     * @param advertIds
     * @param req
     * @return (advertId[-日期], consume_total)
     * @throws TuiaCoreException
     */
    private Map<String, Long> getAdvertConsume(List<Long> advertIds, ReqPackageAdvertDayDto req) throws TuiaCoreException {
        // No query runs for an empty id list; a new empty map is returned.
        if (CollectionUtils.isEmpty(advertIds)) {
            return Maps.newHashMap();
        }
        List<AdvertConsumeCurrentDO> retList = advertConsumeCurrentDAO.selectTotalFeeByAdvertIds(DateUtils.getDayStr(req.getStartDate()), DateUtils.getDayStr(req.getEndDate()), req.getExportType(), advertIds);
        Map<String, Long> retMap = Maps.newHashMap();
        retList.forEach(v -> {
            Optional<AdvertConsumeCurrentDO> obj = Optional.ofNullable(v);
            // Null rows are skipped. A later row with the same key overwrites an earlier one, so
            // when exportType is not 1, rows with different curDate values for one advert collapse
            // into one entry.
            obj.map(a -> retMap.put(getKey(v.getAdvertId(), req.getExportType(), v.getCurDate()), v.getConsumeTotal()));
        });
        return retMap;
    }

    /**
     * 获取出价信息
     *
     * @param advertIds
     * @param req
     * @return (advertId-pkgId[-日期], budget_day)
     */
    private Map<String, Long> getAdvPkgHisys(List<Long> advertIds, ReqPackageAdvertDayDto req) throws TuiaCoreException {
        if (CollectionUtils.isEmpty(advertIds)) {
            return Maps.newHashMap();
        }
        Map<String, Long> retMap = Maps.newHashMap();
        List<AdvertPackageHistioryDO> retList = advertPackageHistioryDAO.selectAdvPkgHisys(DateUtils.getDayStr(req.getStartDate()), DateUtils.getDayStr(req.getEndDate()), req.getExportType(), advertIds);
        retList.forEach(v -> {
            // Keyed like the primary rows in convetDto; with exportType other than 1, rows for
            // different days share a key and the last one read wins.
            retMap.put(getKey(v.getAdvertId(), v.getPkgId(), req.getExportType(), v.getCurDate()), v.getBudgetDay());
        });
        return retMap;
    }


    /**
     * Builds the advert-package key. With exportType exactly 1, advert 12 and package 5 give
     * "12-5-" plus DateUtils' day string; any other value, including null, gives "12-5". A null id
     * prints as "null".
     */
    private String getKey(Long advertId, Long pkgId, Integer exportType, Date curDate) {
        if (exportType != null && exportType == 1) {
            return advertId + "-" + pkgId + "-" + DateUtils.getDayStr(curDate);
        } else {
            return advertId + "-" + pkgId;
        }
    }

    /**
     * Advert-only variant used for consume lookups: "12", or with exportType 1, "12-" plus the day
     * string.
     */
    private String getKey(Long advertId, Integer exportType, Date curDate) {
        if (exportType != null && exportType == 1) {
            return advertId + "-" + DateUtils.getDayStr(curDate);
        } else {
            return advertId + "";
        }
    }


    /**
     * 获取广告对应的预留预算
     *
     * @param advertIds
     * @return
     */
    private Map<Long, Long> getAdvertBudgets(List<Long> advertIds) throws TuiaCoreException {
        // Maps each advert id to its per-day budget from selectListByIds; a duplicate id keeps the
        // last value, and an advert not returned simply has no entry.
        if (CollectionUtils.isEmpty(advertIds)) {
            return Maps.newHashMap();
        }
        Map<Long, Long> retMap = Maps.newHashMap();
        List<AdvertDto> retList = advertDAO.selectListByIds(advertIds);
        retList.forEach(v -> {
            retMap.put(v.getId(), v.getBudgetPerDay());
        });
        return retMap;
    }

    /**
     * Always reads the package-day table for the rows and adds visit and effect PV/UV from the
     * down-PUV table, with no budget, consume, rates or sorting. The join key is
     * advertId-packageId with no day. An empty first query returns a new empty list without
     * running the second.
     */
    @Override
    public List<PackageAdvertDayDto> selectByAdvertId(ReqPackageAdvertDayDto req) throws TuiaCoreException {
        List<PackageAdvertDayDO> listPkg = packageAdvertDayDAO.selectList(req);
        if (CollectionUtils.isEmpty(listPkg)) {
            return Lists.newArrayList();
        }
        // 查对应的表
        List<PackageAdvertDayDownPuvDO> listPkgDownPuv = packageAdvertDayDownPuvDAO.selecPkgPvUvs(getLoadPagePackageEntity(req));
        Map<String, PackageAdvertDayDownPuvDO> othersDataMap = listPkgDownPuv.stream().filter(Objects::nonNull)
                .collect(Collectors.toMap(dto -> dto.getAdvertId() + "-" + dto.getAdvertPkgId(), dto -> dto, (oldVal, newVal) -> newVal));
        return listPkg.stream().map(pkgDO -> {
            PackageAdvertDayDto packageAdvertDayDto = BeanUtils.copy(pkgDO, PackageAdvertDayDto.class);
            // fixme 属性名变化，所以无法直接映射
            packageAdvertDayDto.setClickUV(pkgDO.getClickUv());
            packageAdvertDayDto.setPackageConsume(pkgDO.getConsumeTotal());
            // 补充访问和效果数据
            Optional.ofNullable(othersDataMap.get(pkgDO.getAdvertId() + "-" + pkgDO.getAdvertPackageId()))
                    .ifPresent(dto -> {
                        packageAdvertDayDto.setEffectPv(dto.getEffectPv());
                        packageAdvertDayDto.setEffectUv(dto.getEffectUv());
                        packageAdvertDayDto.setVisitPv(dto.getVisitPv());
                        packageAdvertDayDto.setVisitUv(dto.getVisitUv());
                    });
            return packageAdvertDayDto;
        }).collect(Collectors.toList());
    }
}
