/*
 * Builds paged or exported per-advert, per-package statistics from two row sources: consume and
 * click figures from PackageAdvertDayDAO, and visit and effect PV/UV figures from
 * PackageAdvertDayDownPuvDAO. selectList uses the sort field to pick the primary source. convetDto
 * then may sort and page the rows, joins the other source by getKey, and adds budgets, consume,
 * advert type and start/register PV. Keys include the day only when exportType is 1, so every
 * lookup map must be keyed the same way as the rows.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.data.DataBaseDto;
import cn.com.talrevex.tuia.core.api.dto.data.PackageAdvertDayDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPackageAdvertDayDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertPackageTransformDto;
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
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PackageAdvertDayServiceImpl  implements PackageAdvertDayService {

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
    @Autowired
    private AdvertPackageDayDAO advertPackageDayDAO;


	protected Logger logger = LoggerFactory.getLogger(this.getClass());

	@Override
	public Integer selectAmount(ReqPackageAdvertDayDto req) throws TuiaCoreException {
		return packageAdvertDayDAO.selectAmount(req);
	}

	@Override
	public List<PackageAdvertDayDto> selectList(ReqPackageAdvertDayDto req) throws TuiaCoreException {
    	// VISIT_PV and EFFECT_PV sorts yield false, which makes the PV/UV source primary so rows
    	// can be sorted on fields that only that source carries.
    	boolean ifCheckStatisticsOrder = checkStatisticsOrder(req.getSort());
    	List<PackageAdvertDayDto> list = getAdvertPackageStatisticsData(ifCheckStatisticsOrder, req);
		return convetDto(list,req, ifCheckStatisticsOrder);
	}

    /**
     * Loads rows from one of the two sources and maps them into a common DTO. convetDto also calls
     * this with the flag negated to fetch the complementary source.
     */
    private List<PackageAdvertDayDto> getAdvertPackageStatisticsData(boolean ifCheckStatisticsOrder, ReqPackageAdvertDayDto req) throws TuiaCoreException {
	    List<PackageAdvertDayDto> list = null;
        if(ifCheckStatisticsOrder) {
            List<PackageAdvertDayDO> listPkg = packageAdvertDayDAO.selectList(req);
            list = listPkg.stream().map(pkgDO -> {
                PackageAdvertDayDto packageAdvertDayDto = BeanUtils.copy(pkgDO, PackageAdvertDayDto.class);
                // The DO and DTO names differ (clickUv/clickUV, consumeTotal/packageConsume), so
                // these two fields are set by hand after the bulk copy.
                packageAdvertDayDto.setClickUV(pkgDO.getClickUv());
                packageAdvertDayDto.setPackageConsume(pkgDO.getConsumeTotal());
                return packageAdvertDayDto;
            }).collect(Collectors.toList());
        } else {
            List<PackageAdvertDayDownPuvDO> listPkg = packageAdvertDayDownPuvDAO.selecPkgPvUvs(getLoadPagePackageEntity(req));
            list = listPkg.stream().map(pkg -> {
                PackageAdvertDayDto packageAdvertDayDto = BeanUtils.copy(pkg, PackageAdvertDayDto.class);
                // The PV/UV source names its package id advertPkgId, so it is moved into
                // advertPackageId, which the join key is built from.
                packageAdvertDayDto.setAdvertPackageId(pkg.getAdvertPkgId());
                return packageAdvertDayDto;
            }).collect(Collectors.toList());

        }
        return list;
    }

    /**
     * A single advertId on the request is wrapped into a one-element advertIds list for the PV/UV
     * query; when no advertId is set, the entity keeps whatever the copy produced.
     */
    private LoadPagePackageEntity getLoadPagePackageEntity(ReqPackageAdvertDayDto req){
		LoadPagePackageEntity entity= BeanUtils.copy(req,LoadPagePackageEntity.class);
		if(req.getAdvertId()!=null){
            List<Long> list=new ArrayList<Long>(1);
            list.add(req.getAdvertId());
            entity.setAdvertIds(list);
        }

		return entity;


    }

	/**
	 * Decorates the rows, and for non-export requests also sorts and pages them. Export requests
	 * (exportType non-null) return every row unpaged.
	 */
	private List<PackageAdvertDayDto> convetDto(List<PackageAdvertDayDto> list,ReqPackageAdvertDayDto req, boolean ifCheckStatisticsOrder) throws TuiaCoreException{
        if (CollectionUtils.isEmpty(list)) {
            return Collections.emptyList();
        }
        if (null == req.getExportType()) {
            // For loss, CVR and effect-cost sorts the other source must be merged in first,
            // because the sort key is derived from fields held by both sources.
            mergeOtherBeforeSort(list, req, ifCheckStatisticsOrder);
            list = buildPackageAdvertPage(list, req);
        }
        // Only the ids of rows that survive paging are collected. This keeps the lookups below to
        // the current page, and they are set on req before the following queries, which receive
        // req.
        List<Long> advertIds = list.stream().map(DataBaseDto::getAdvertId).distinct().collect(Collectors.toList());
        req.setAdvertIds( advertIds);
        List<AdvertDO> advertList = advertDAO.getListByIds(advertIds);
        Map<Long, AdvertDO> advertMap = advertList.stream().collect(Collectors.toMap(BaseDO::getId, Function.identity()));


        // Every helper returns a non-null map (empty when there are no ids), so the Optional.get
        // calls in the loop below always find a value.
        Optional<Map<String, Long>> advPkgHisyMap = Optional.ofNullable(getAdvPkgHisys(advertIds,req));
        Optional<Map<Long, Long>> advertBudgetMap = Optional.ofNullable(getAdvertBudgets(advertIds));
        Optional<Map<String, Long>> advertConsumeMap = Optional.ofNullable(getAdvertConsume(advertIds,req));

        // The complementary source is queried again here even if mergeOtherBeforeSort already
        // merged it; copying the same values twice leaves the row unchanged.
        List<PackageAdvertDayDto>  otherList = getAdvertPackageStatisticsData(!ifCheckStatisticsOrder, req);
        Map<String, PackageAdvertDayDto> othersDataMap = Maps.newHashMap();
        otherList.forEach(dto -> othersDataMap.put(getKey(dto.getAdvertId(), dto.getAdvertPackageId(), req.getExportType(), dto.getCurDate()), dto));

		list.forEach(obj->{
            // Package-level key, for example "7-3" for advert 7 and package 3 when exportType is
            // not 1; with exportType 1 the row's day is appended so daily rows match daily
            // budgets.
            String key = getKey(obj.getAdvertId(),obj.getAdvertPackageId(),req.getExportType(), obj.getCurDate());

			obj.setPackageBudget(advPkgHisyMap.get().get(key));
			obj.setAdvertBudget(advertBudgetMap.get().get(obj.getAdvertId()));

			// Advert consume is per advert and not per package, so the key leaves out the package
			// id.
			String advertKey = getKey(obj.getAdvertId(),req.getExportType(), obj.getCurDate());
			obj.setAdvertConsume(advertConsumeMap.get().get(advertKey));

            AdvertDO advertDO = advertMap.get(obj.getAdvertId());
            if (advertDO != null) {
                obj.setAdvertType(advertDO.getAdvertType());
            }

            PackageAdvertDayDto packageAdvertDayDto = othersDataMap.get(key);
            buildOtherStatisticsData(ifCheckStatisticsOrder, packageAdvertDayDto, obj);

            // Derived metrics are computed after the other source is merged, so loss, CVR and
            // effect cost see the visit and effect PVs.
            calculateStatisticsData(obj);

            String startDate = DateUtils.getDayStr(req.getStartDate());
            String endDate = DateUtils.getDayStr(req.getEndDate());

            // A daily row has its own curDate, so its start/register PV sum covers only that day
            // instead of the whole requested range.
            if (obj.getCurDate() != null) {
                //按天的数据只统计当天
                startDate = DateUtils.getDayStr(obj.getCurDate());
                endDate = DateUtils.getDayStr(obj.getCurDate());
            }

            GetPackageDailyDataReq pckReq = new GetPackageDailyDataReq();
            pckReq.setAdvertId(obj.getAdvertId());
            pckReq.setPackageId(obj.getAdvertPackageId());
            pckReq.setStartDate(startDate);
            pckReq.setEndDate(endDate);
            // This runs one query per row, summing start and register PV for the advert and
            // package over the chosen days; a null result leaves those fields unset.
            RspAdvertPackageTransformDto advertPckTransDto = advertPackageDayDAO.getDailyDataSumByPackage(pckReq);
            if (advertPckTransDto != null) {
                obj.setStartPv(advertPckTransDto.getStartPv());
                obj.setRegistePv(advertPckTransDto.getRegistePv());
            }
		});
		return list;
	}

	/**
	 * Copies onto data only the fields its own source lacks. A primary row from the consume source
	 * gets visit and effect PV/UV; a primary row from the PV/UV source gets consume, counts, click
	 * UV and average price. With no matching row nothing is copied.
	 */
	private void buildOtherStatisticsData(boolean ifCheckStatisticsOrder, PackageAdvertDayDto dataStatistics, PackageAdvertDayDto data) {
        Optional.ofNullable(dataStatistics).ifPresent(dataStatistic -> {
            if(ifCheckStatisticsOrder) {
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
     * Loss, CVR and effect cost need fields from both sources, so for those sorts the other source
     * is merged into every row before paging.
     */
    private void mergeOtherBeforeSort(List<PackageAdvertDayDto> list, ReqPackageAdvertDayDto req, boolean ifCheckStatisticsOrder) throws TuiaCoreException {
        String sort = req.getSort();
        if (!StatisticsOrderEnum.LOSS.getCode().equals(sort) && !StatisticsOrderEnum.CVR.getCode().equals(sort) && !StatisticsOrderEnum.EFFECT_COST.getCode().equals(sort)) {
            return;
        }
        Map<String, PackageAdvertDayDto> othersDataMap = Maps.newHashMap();
        getAdvertPackageStatisticsData(!ifCheckStatisticsOrder, req).forEach(dto -> othersDataMap.put(getKey(dto.getAdvertId(), dto.getAdvertPackageId(), req.getExportType(), dto.getCurDate()), dto));
        list.forEach(obj -> buildOtherStatisticsData(ifCheckStatisticsOrder, othersDataMap.get(getKey(obj.getAdvertId(), obj.getAdvertPackageId(), req.getExportType(), obj.getCurDate())), obj));
    }

    /**
     * Visit and effect PV count as 0 when null, so rows missing the PV/UV source still get a loss,
     * CVR and effect cost. Average price is recomputed from consume and effective clicks, which
     * replaces any copied value.
     */
    private void calculateStatisticsData(PackageAdvertDayDto data) {
	    data.setClickRate(DataTool.calculateClickRate(data.getEfClickCount(), data.getExposureCount()));
	    data.setAveragePrice(DataTool.calculateAveragePrice(data.getPackageConsume(), data.getEfClickCount()));
        data.setLoss(DataTool.calculateRate((data.getVisitPv()==null?0L:(long)data.getVisitPv()), data.getEfClickCount()));
        data.setCvr(DataTool.calculateRate((data.getEffectPv()==null?0L:(long)data.getEffectPv()), data.getEfClickCount()));
        data.setEffectCost(DataTool.divideLongValueYuan(data.getPackageConsume(),  (data.getEffectPv()==null?0L:(long)data.getEffectPv())).floatValue());
    }
    
    /**
     * Sorts the rows in memory by the requested field and returns one page of them.
     */
    private List<PackageAdvertDayDto> buildPackageAdvertPage(List<PackageAdvertDayDto> list, ReqPackageAdvertDayDto req) {
        Stream<PackageAdvertDayDto> advertSumInfoStream = list.stream();
        String sort = req.getSort();
        // Offset of the first row on the page, for example page 3 with size 20 skips 40 rows and
        // takes the next 20.
        Long skipnum = (req.getCurrentPage() - 1) * ((long)req.getPageSize());
        
        Comparator<Long> longComparator = Comparator.nullsLast(Comparator.naturalOrder());
        Comparator<Float> floatComparator = Comparator.nullsLast(Comparator.naturalOrder());
        Comparator<Integer> integerComparator = Comparator.nullsLast(Comparator.naturalOrder());

        // Only the exact string "desc" reverses the comparators; any other order value sorts
        // ascending.
        if(req.getOrder().equals("desc")) {
        	longComparator = longComparator.reversed();
			floatComparator = floatComparator.reversed();
			integerComparator = integerComparator.reversed();
        }
        
		// Derived fields are empty until computed, so they are filled before sorting, but only
		// when the sort key is one of them.
		if (StatisticsOrderEnum.AVERAGE_PRICE.getCode().equals(sort) || StatisticsOrderEnum.CLICK_RATE.getCode().equals(sort) || StatisticsOrderEnum.CVR.getCode().equals(sort) || StatisticsOrderEnum.LOSS.getCode().equals(sort) || StatisticsOrderEnum.EFFECT_COST.getCode().equals(sort)) {
			advertSumInfoStream = advertSumInfoStream.map(data -> {
				PackageAdvertDayServiceImpl.this.calculateStatisticsData(data);
				return data;
			});
		}
                    
        StatisticsOrderEnum statisticsOrderEnum = StatisticsOrderEnum.getByName(sort);
        if (statisticsOrderEnum == null) {
            statisticsOrderEnum = StatisticsOrderEnum.DEFAULT;
        }
		switch(statisticsOrderEnum) {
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
			// An unknown or missing sort falls back to DEFAULT, which always sorts by package
			// consume descending whatever the order value.
			default:
				longComparator = longComparator.reversed();
				advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(PackageAdvertDayDto::getPackageConsume, Comparator.nullsLast(Comparator.naturalOrder())).reversed());
				break;
		}               

		list = advertSumInfoStream.skip(skipnum).limit(req.getPageSize()).collect(Collectors.toList());

		return list;
	}

	@Override
	public boolean checkStatisticsOrder(String sort) {
		StatisticsOrderEnum statisticsOrderEnum = StatisticsOrderEnum.getByName(sort);
		if (statisticsOrderEnum == null) {
    		statisticsOrderEnum = StatisticsOrderEnum.DEFAULT;
    	}
    	switch(statisticsOrderEnum) {
	    	case VISIT_PV:
	    	case EFFECT_PV:
	    		return false;
	    	default:
	    		return true;	
    	}
	}

    /**
     * Maps total advert consume over the request's day range to the per-advert key. Null list
     * elements are skipped, and for a repeated key the later row wins.
     */
    private Map<String, Long> getAdvertConsume(List<Long> advertIds,ReqPackageAdvertDayDto req) throws TuiaCoreException {
        if (CollectionUtils.isEmpty(advertIds)) {
            return Maps.newHashMap();
        }

        List<AdvertConsumeCurrentDO> retList = advertConsumeCurrentDAO.selectTotalFeeByAdvertIds(DateUtils.getDayStr(req.getStartDate()),
                DateUtils.getDayStr(req.getEndDate()),req.getExportType(), advertIds);
        Map<String, Long> retMap = Maps.newHashMap();

        retList.forEach(v -> {
            Optional<AdvertConsumeCurrentDO> obj = Optional.ofNullable(v);
            obj.map(a -> retMap.put(getKey(v.getAdvertId(), req.getExportType(), v.getCurDate()), v.getConsumeTotal()));
        });

        return retMap;
    }


	/**
	 * Maps each package's daily budget to the package-level key; when two rows share a key, the
	 * later one overwrites the earlier.
	 */
	private Map<String,Long> getAdvPkgHisys(List<Long> advertIds,ReqPackageAdvertDayDto req) throws TuiaCoreException {
		if(CollectionUtils.isEmpty(advertIds)){
			return Maps.newHashMap();
		}
		Map<String, Long> retMap = Maps.newHashMap();
		List<AdvertPackageHistioryDO> retList = advertPackageHistioryDAO.selectAdvPkgHisys(DateUtils.getDayStr(req.getStartDate()),
				DateUtils.getDayStr(req.getEndDate()), req.getExportType(), advertIds);

		retList.forEach(v-> {

			Long l=retMap.put(getKey(v.getAdvertId(),v.getPkgId(), req.getExportType(), v.getCurDate()),v.getBudgetDay());

		});
		return retMap;
	}
    private String getKey(Long advertId, Long pkgId, Integer exportType, Date curDate) {
        // Only exportType 1 adds the day to the key, so the other export types and the paged view
        // join rows on advert and package alone.
        if (null != exportType && exportType == 1) {
            return advertId + "-" + pkgId + "-" + DateUtils.getDayStr(curDate) ;
        } else {
            return advertId + "-" + pkgId;
        }
    }

    private String getKey(Long advertId, Integer exportType, Date curDate) {
        if (null != exportType && exportType == 1) {
            return advertId + "-" + DateUtils.getDayStr(curDate);
        } else {
            return advertId + "";
        }
    }

	/**
	 * Maps advert id to its per-day budget. This budget is not split by date, so every daily row
	 * of an advert gets the same value.
	 */
	private Map<Long,Long> getAdvertBudgets(List<Long> advertIds) throws TuiaCoreException {
		if(CollectionUtils.isEmpty(advertIds)){
			return Maps.newHashMap();
		}
		Map<Long, Long> retMap = Maps.newHashMap();

		List<AdvertDto> retList= advertDAO.selectListByIds(advertIds);
		retList.forEach(v->{
		Long l=	retMap.put(v.getId(), v.getBudgetPerDay());

		});

		return retMap;
	}
}
