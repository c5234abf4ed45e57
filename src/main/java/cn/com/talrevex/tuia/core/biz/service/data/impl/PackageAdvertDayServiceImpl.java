/*
 * Builds daily advert-package report rows. selectAmount passes the count query straight to the
 * DAO. selectList loads the base rows and enriches each one with package budget, advert budget,
 * advert consumption and PV/UV figures. convetDto collects the advert ids, issues one batch query
 * per source over the request's date range, and indexes each result in a map keyed by getKey. When
 * exportType is 1 the keys include the day, so figures match per date; otherwise one key covers
 * the whole range.
 */
package cn.com.talrevex.tuia.core.biz.service.data.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.data.PackageAdvertDayDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPackageAdvertDayDto;
import cn.com.talrevex.tuia.core.biz.dao.AdvertConsumeCurrentDAO;
import cn.com.talrevex.tuia.core.biz.dao.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertPackageHistioryDAO;
import cn.com.talrevex.tuia.core.biz.dao.data.PackageAdvertDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.data.PackageAdvertDayDownPuvDAO;
import cn.com.talrevex.tuia.core.biz.domain.AdvertConsumeCurrentDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertPackageHistioryDO;
import cn.com.talrevex.tuia.core.biz.domain.data.PackageAdvertDayDO;
import cn.com.talrevex.tuia.core.biz.domain.data.PackageAdvertDayDownPuvDO;
import cn.com.talrevex.tuia.core.biz.service.data.PackageAdvertDayService;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 每天广告产品消耗ser
 */
@Service
public class PackageAdvertDayServiceImpl implements PackageAdvertDayService {

    /**
     * Supplies the base rows and the count; the other DAOs only provide figures merged onto those
     * rows.
     */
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
    public Integer selectAmount(ReqPackageAdvertDayDto reqDto) throws TuiaCoreException {
        return packageAdvertDayDAO.selectAmount(reqDto);
    }

    @Override
    public List<PackageAdvertDayDto> selectList(ReqPackageAdvertDayDto reqDto) throws TuiaCoreException {
        // The same request drives the base query and also the date range and exportType used for
        // the enrichment lookups.
        List<PackageAdvertDayDO> list = packageAdvertDayDAO.selectList(reqDto);
        return convetDto(list, reqDto);
    }

    /**
     * 转换返回列表
     *
     * @param list
     * @param req
     * @return
     */
    private List<PackageAdvertDayDto> convetDto(List<PackageAdvertDayDO> list, ReqPackageAdvertDayDto req) throws TuiaCoreException {

        // Returns before any enrichment query runs; the shared empty list is immutable, so callers
        // must not add to it.
        if (CollectionUtils.isEmpty(list)) {
            return Collections.EMPTY_LIST;
        }
        // Ids follow row order with duplicates kept, so an advert seen on several days or packages
        // is sent to each DAO several times.
        List<Long> advertIds = getAdvertIds(list);

        /**
         * 产品预算
         */
        Optional<Map<String, Long>> advPkgHisyMap = Optional.ofNullable(getAdvPkgHisys(advertIds, req));
        // Each helper returns a non-null map whenever its DAO returns a list, so the get() calls
        // below find a value; a missing key just leaves that field null.
        Optional<Map<Long, Long>> advertBudgetMap = Optional.ofNullable(getAdvertBudgets(advertIds));
        Optional<Map<String, Long>> advertConsumeMap = Optional.ofNullable(getAdvertConsume(advertIds, req));
        Optional<Map<String, PackageAdvertDayDownPuvDO>> pkgPuvs = Optional.ofNullable(getAdvPkgPuvs(advertIds, req));

        List<PackageAdvertDayDto> ret = Lists.newArrayListWithCapacity(list.size());
        list.forEach(paramDto -> {
            PackageAdvertDayDto retDto = new PackageAdvertDayDto();
            // Copies the matching properties first; the setters after it fill fields whose names
            // differ, such as clickUv to clickUV and consumeTotal to packageConsume.
            BeanUtils.copy(paramDto, retDto);
            /**兼容问题*/
            retDto.setClickUV(paramDto.getClickUv());
            retDto.setPackageConsume(paramDto.getConsumeTotal());

            /**
             * 产品预算
             */
            String key = getKey(paramDto.getAdvertId(), paramDto.getAdvertPackageId(), req.getExportType(), paramDto.getCurDate());
            // For advert 12 and package 34 the key is "12-34", or with exportType 1 it is "12-34-"
            // plus the row's day string, matching how getAdvPkgHisys filled the map.
            retDto.setPackageBudget(advPkgHisyMap.get().get(key));
            // Keyed by advert id alone, so every day of an advert gets the same budget.
            retDto.setAdvertBudget(advertBudgetMap.get().get(paramDto.getAdvertId()));

            /**
             * 广告消耗
             */
            String advertKey = getKey(paramDto.getAdvertId(), req.getExportType(), paramDto.getCurDate());
            // Two-part key: "12" for advert 12, or "12-" plus the day when exportType is 1.
            retDto.setAdvertConsume(advertConsumeMap.get().get(advertKey));

            /**点击率*/
            retDto.setClickRate(DataTool.calculateClickRate(paramDto.getEfClickCount().intValue(), paramDto.getExposureCount().intValue()));
            setPuv(pkgPuvs, retDto, key);
            ret.add(retDto);
        });
        return ret;

    }

    private void setPuv(Optional<Map<String, PackageAdvertDayDownPuvDO>> pkgPuvs, PackageAdvertDayDto paramDto, String key) {
        // With no PV/UV row for the key, the four fields keep their prior values.
        if (pkgPuvs.isPresent()) {
            PackageAdvertDayDownPuvDO dto = pkgPuvs.get().get(key);
            if (dto != null) {
                paramDto.setEffectUv(dto.getEffectUv());
                paramDto.setEffectPv(dto.getEffectPv());
                paramDto.setVisitPv(dto.getVisitPv());
                paramDto.setVisitUv(dto.getVisitUv());
            }
        }
    }

    /**
     * 获取广告下uvpv
     *
     * @param advertIds
     * @param req
     * @return
     */
    private Map<String, PackageAdvertDayDownPuvDO> getAdvPkgPuvs(List<Long> advertIds, ReqPackageAdvertDayDto req) throws TuiaCoreException {
        if (CollectionUtils.isEmpty(advertIds)) {
            return Maps.newHashMap();
        }

        // A single query covers all adverts over the request's dates, which are formatted with
        // DateUtils.getDayStr; exportType is passed through as well.
        List<PackageAdvertDayDownPuvDO> retList = packageAdvertDayDownPuvDAO.selecPkgPvUvs(DateUtils.getDayStr(req.getStartDate())
                , DateUtils.getDayStr(req.getEndDate()), req.getExportType(), advertIds);

        Map<String, PackageAdvertDayDownPuvDO> retMap = Maps.newHashMap();
        retList.forEach(v -> {
            Optional<PackageAdvertDayDownPuvDO> obj = Optional.ofNullable(v);
            // Optional.map serves only for the put side effect and skips null rows; when keys
            // repeat, for example days merged when exportType is not 1, the row seen last wins.
            obj.map(a -> retMap.put(getKey(v.getAdvertId(), v.getAdvertPkgId(), req.getExportType(), v.getCurDate()), v));
        });

        return retMap;

    }

    /**
     * 获取广告下消耗
     *
     * @param advertIds
     * @param req
     * @return
     */
    private Map<String, Long> getAdvertConsume(List<Long> advertIds, ReqPackageAdvertDayDto req) throws TuiaCoreException {

        if (CollectionUtils.isEmpty(advertIds)) {
            return Maps.newHashMap();
        }
        List<AdvertConsumeCurrentDO> retList = advertConsumeCurrentDAO.selectTotalFeeByAdvertIds(DateUtils.getDayStr(req.getStartDate())
                , DateUtils.getDayStr(req.getEndDate()), req.getExportType(), advertIds);

        Map<String, Long> retMap = Maps.newHashMap();
        retList.forEach(v -> {
            Optional<AdvertConsumeCurrentDO> obj = Optional.ofNullable(v);
            // Follows the same pattern as the PV/UV map: null rows are skipped, and a later row
            // with the same advert key replaces the earlier total.
            obj.map(a -> retMap.put(getKey(v.getAdvertId(), req.getExportType(), v.getCurDate()), v.getConsumeTotal()));
        });
        return retMap;
    }

    /**
     * 获取广告下产品历史
     *
     * @param advertIds
     * @param req
     * @return
     * @throws TuiaCoreException
     */
    private Map<String, Long> getAdvPkgHisys(List<Long> advertIds, ReqPackageAdvertDayDto req) throws TuiaCoreException {

        if (CollectionUtils.isEmpty(advertIds)) {
            return Maps.newHashMap();
        }

        Map<String, Long> retMap = Maps.newHashMap();
        List<AdvertPackageHistioryDO> retList = advertPackageHistioryDAO.selectAdvPkgHisys(DateUtils.getDayStr(req.getStartDate())
                , DateUtils.getDayStr(req.getEndDate()), req.getExportType(), advertIds);

        retList.forEach(v -> {
            // The previous value returned by put is discarded, so for a repeated key the last
            // budget in the list wins.
            Long l = retMap.put(getKey(v.getAdvertId(), v.getPkgId(), req.getExportType(), v.getCurDate()), v.getBudgetDay());
        });

        return retMap;

    }

    /**
     * 获取key
     *
     * @param advertId
     * @param pkgId
     * @param exportType
     * @param curDate
     * @return
     */
    private String getKey(Long advertId, Long pkgId, Integer exportType, Date curDate) {
        // Only exportType 1 makes the key day-specific; any other value, null included, yields
        // "12-34" and merges all days.
        if (exportType != null && exportType == 1) {
            return advertId + "-" + pkgId + "-" + DateUtils.getDayStr(curDate);
        }
        return advertId + "-" + pkgId;
    }

    /**
     * 获取key
     *
     * @param advertId
     * @param exportType
     * @param curDate
     * @return
     */
    private String getKey(Long advertId, Integer exportType, Date curDate) {
        // The empty-string concatenation turns the id into text, so a null id becomes "null".
        if (exportType != null && exportType == 1) {
            return advertId + "-" + DateUtils.getDayStr(curDate);
        }
        return advertId + "";
    }

    /**
     * 获取广告预算
     *
     * @param advertIds
     * @return
     */
    private Map<Long, Long> getAdvertBudgets(List<Long> advertIds) throws TuiaCoreException {
        if (CollectionUtils.isEmpty(advertIds)) {
            return Maps.newHashMap();
        }
        Map<Long, Long> retMap = Maps.newHashMap();
        List<AdvertDto> retList = advertDAO.selectListByIds(advertIds);

        retList.forEach(v -> {
            // Keys come from the DTO id, so they line up with getAdvertId on the base rows; a
            // repeated id keeps the last budget.
            Long l = retMap.put(v.getId(), v.getBudgetPerDay());
        });

        return retMap;
    }

    /**
     * 获取广告id
     *
     * @param listParam
     * @return
     */
    private List<Long> getAdvertIds(List<PackageAdvertDayDO> listParam) {
        // The combiner runs only for a parallel stream; null advert ids are kept as elements.
        return listParam.stream().collect(() -> new ArrayList<>(), (list, item) -> list.add(item.getAdvertId()), (list1, list2) -> list1.addAll(list2));
    }
}
