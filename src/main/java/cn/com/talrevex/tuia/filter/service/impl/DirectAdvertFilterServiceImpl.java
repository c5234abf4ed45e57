/*
 * Chooses the orientation items a direct-delivery request may use, then turns such items into
 * per-advert price sets. filter validates the request, resolves the IP to a region, loads the
 * app's cached detail and shield strategy, queries matching items and drops keyword-shielded
 * adverts. When the app has a whitelist, filter also narrows the result to whitelisted adverts.
 * getValidAdvertPrice takes items like those filter returns and keeps only those for the given
 * advert ids, grouping the surviving ones into sorted price sets keyed by advert id. The state
 * shared between steps is carried in the AdvQueryParam, FilterResult and AdvertFilter objects that
 * filter creates.
 */
package cn.com.talrevex.tuia.filter.service.impl;

import cn.com.talrevex.boot.utils.WarningUtils;
import cn.com.talrevex.tuia.cache.MediaCacheService;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.domain.dataobject.AdvertFilterKeywordDO;
import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.AppDetail;
import cn.com.talrevex.tuia.domain.model.CatMonitorWarnThreshold;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.model.ShieldStrategyVO;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.talrevex.tuia.domain.vo.AdvertOrientationPackageVO;
import cn.com.talrevex.tuia.domain.vo.AdvertPriceVO;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.filter.service.DirectAdvertFilterService;
import cn.com.talrevex.tuia.service.AdvertOrientationService;
import cn.com.talrevex.tuia.service.AdvertPreFilterService;
import cn.com.talrevex.tuia.service.CommonService;
import cn.com.talrevex.tuia.service.ShieldingStrategyService;
import cn.com.talrevex.tuia.strategy.StrategyBeans;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.enums.ChargeTypeEnum;
import cn.com.tuia.advert.model.DirectObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.SortedSet;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 直投广告主请求信息
 *
 */
@Service
public class DirectAdvertFilterServiceImpl implements DirectAdvertFilterService {
    private static final Logger logger = LoggerFactory.getLogger(DirectAdvertFilterServiceImpl.class);

    @Autowired
    private CommonService commonService;
    @Autowired
    private MediaCacheService mediaCacheService;
    @Autowired
    private AdvertOrientationService advertOrientationService;
    @Autowired
    private AdvertPreFilterService advertPreFilterService;
    @Autowired
    private ServiceManager serviceManager;
    /**
     * Supplies the thresholds handed to WarningUtils when filter catches an error.
     */
    @Autowired
    private CatMonitorWarnThreshold catMonitorWarnThreshold;

    /**
     * 1.参数校验
     * 2.根据ip查询地址
     * 3.获取缓存
     * 4.过滤结果, 联合查询获取广告id
     * 5.白名单
     * 6.返回有效广告
     */
    @Override
    public List<AdvOrientationItem> filter(DirectObtainAdvertReq req) throws Exception {
        // A TuiaException thrown anywhere inside, including from checkAdvertReq, ends in the catch
        // below and yields an empty list; other exceptions reach the caller. The finally always
        // releases the profiling entry opened on the next line.
        try{

            DBTimeProfile.enter("DirectAdvertFilterServiceImpl.filter");
            // 0. 请求信息参数校验
            checkAdvertReq(req);
            if(req == null){
                return null;
            }

            // 1. 广告主过滤接口
            AdvertFilter advertFilter = new AdvertFilter();
            // 过滤记录
            FilterResult filterResult = new FilterResult();
            // The filter record holds app, slot and current time; it goes to the orientation query
            // and is logged only if that query leaves a non-empty list.
            advertFilter.setAppId(req.getAppId());
            advertFilter.setSlotId(req.getSlotId());
            advertFilter.setTime(DateUtils.getSecondStr(new Date()));

            // 根据ip获取地址
            AdvQueryParam advQueryParam = commonService.ipGeoAnalysis(req.getIp());

            // 全局封禁地域
            String cityId=advQueryParam.getRegionId();

            // 获取缓存对象
            ObtainAdvertRsp obtainAdvertRsp = new ObtainAdvertRsp();
            // obtainAdvertRsp starts empty and is handed to the cache lookup; its strategy type is
            // read further down to pick the shielding strategy, so this call must come first. The
            // region from the IP lookup is passed as the city.
            AppDetail appDetail = mediaCacheService.getAppDetailCache(req.getAppId(), req.getSlotId(), obtainAdvertRsp,req.getProxy(),cityId, req);
            // 屏蔽策略获取
            ShieldStrategyVO shieldStrategyVO = appDetail.getShieldStrategyVO();

            // The query param is rebuilt from the IP result, the request and the shield strategy,
            // and then its activity type is overwritten with "3" whatever the build set.
            advQueryParam = advertPreFilterService.buildDirectAdvQueryParam(advQueryParam, req, shieldStrategyVO);
            advQueryParam.setActivityType("3");
            // The result can hold several items with the same advert id, which the grouping
            // further down relies on.
            List<AdvOrientationItem> validAdvertResults = advertPreFilterService.directAdvertOrientationWithEsHystrix(advQueryParam, req, filterResult, advertFilter);
            //关键词过滤
            validAdvertResults = filterKeyword(validAdvertResults,advQueryParam);
            // Keyword shielding runs before this check, so if every advert is shielded the caller
            // also gets an empty list and no whitelist step runs.
            if(CollectionUtils.isEmpty(validAdvertResults)){
                return Collections.emptyList();
            }
            logger.info("directAdvert filter=[{}]",JSON.toJSONString(advertFilter));
            //白名单
            ShieldingStrategyService shieldingStrategy = StrategyBeans.shieldingStrategyMap.get(obtainAdvertRsp.getStrategyType());
            List<Long> appWhiteList = mediaCacheService.getWhiteList(appDetail,shieldingStrategy);
            // Without a whitelist the keyword-filtered list is returned as is, unsorted and
            // without order weights.
            if(CollectionUtils.isEmpty(appWhiteList)){
                return validAdvertResults;
            }
            //该应用和广告规则白名单
            List<AdvOrientationItem>  advertWhitelist= Lists.newArrayList();

            // Adverts missing from the order-level map get the map size as their order. For
            // example, the map {7:0, 9:1} gives an unlisted advert order 2, so it sorts after 7
            // and 9. The sort is stable, so ties keep query order, and setOrder changes the items
            // in place.
            Map<Long, Integer> validAdvertOrderLevelMap = serviceManager.queryValidAdvertOrderLevel();
            Integer validAdvertIdsSize = validAdvertOrderLevelMap.size();

                //给广告设置排序权重
            validAdvertResults= validAdvertResults.stream().map(dto->{
                Integer order = Optional.ofNullable(validAdvertOrderLevelMap.get(dto.getAdvertId())).orElse(validAdvertIdsSize);
                dto.setOrder(order);
                return dto;
            }).sorted(Comparator.comparing(AdvOrientationItem::getOrder)).collect(Collectors.toList());
            // Groups items by advert id in first-seen order, keeping each advert's items in their
            // sorted order.
            Map<Long,List<AdvOrientationItem>> resultMap = Maps.newLinkedHashMap();
            for(AdvOrientationItem result : validAdvertResults){
                List<AdvOrientationItem> results = resultMap.get(result.getAdvertId());
                if(null == results){
                    results = Lists.newArrayList();
                }
                results.add(result);
                resultMap.put(result.getAdvertId(),results);
            }

            // The output follows the whitelist's order, not the order weights. Whitelisted ids
            // with no valid items are skipped, and an id listed twice adds its items twice.
            for(Long advertId : appWhiteList){
                if(resultMap.containsKey(advertId)){
                    advertWhitelist.addAll(resultMap.get(advertId));
                }
            }
            //白名单广告为空且需发福袋时,返回原广告
            if(advertWhitelist.isEmpty() && shieldingStrategy.isSendLuckybag(appDetail.getObjParam())){
                return validAdvertResults;
            }
            return advertWhitelist;
        }catch (TuiaException e){
            if( e instanceof TuiaException ){
                TuiaException ex = e;
                // Logs a CAT event suffixed with the error's result code and counts toward the
                // direct-advert error threshold, then falls through to the empty list.
                CatUtil.log("directAdvertFilterError"+ex.getResultCode());
                WarningUtils.markThresholdWarning("directAdvertFilterError",catMonitorWarnThreshold.getDirectAdvertError());
            }else{
                CatUtil.log(CatGroupEnum.CAT_102017.getCode());
                WarningUtils.markThresholdWarning("directAdvertFilterException",catMonitorWarnThreshold.getDirectAdvertExc());
                logger.error("直投广告过滤异常",e);
            }
        }finally {
            DBTimeProfile.release();
        }

        // Reached only after a caught TuiaException.
        return Collections.emptyList();
    }

    @Override
    public Map<Long,AdvertFilterVO> getValidAdvertPrice(List<AdvOrientationItem> validAdvertIds, List<Long> paramsAdvertIds) {
        // Advert ids keep their order of first appearance in validAdvertIds, and an advert appears
        // only if at least one of its items passes every check below.
        Map<Long, AdvertFilterVO> advertFilterVOMap = Maps.newLinkedHashMap();
        validAdvertIds.stream().collect(Collectors.groupingBy(AdvOrientationItem::getAdvertId, LinkedHashMap::new,Collectors.toList())).forEach((advertId,list)->{
            // Both sets receive the same AdvertPriceVO objects, ordered and deduplicated by
            // AdvertPriceVO's own comparison, so prices that compare equal keep only the first.
            SortedSet<AdvertPriceVO> advertPriceVOSet = Sets.newTreeSet();
            SortedSet<AdvertPriceVO> manualAdvertPriceVOSet = Sets.newTreeSet();
            //获取广告的全部定向包
            List<AdvertOrientationPackageVO> advertOrientationPackageVOS = advertOrientationService.getOrientationList(advertId);
            // Null packages are dropped, and when a package id repeats, the later package is kept.
            Map<Long, AdvertOrientationPackageVO> advertOrientationPackageVOMap = advertOrientationPackageVOS.stream().filter(Objects::nonNull).collect(Collectors.toMap(AdvertOrientationPackageVO::getId, x -> x, (oldVal, newVal)-> newVal));
            // For example, items [advert 10 CPC, advert 10 CPA, advert 20 CPC] with
            // paramsAdvertIds [10] give one entry: advert 10 with a single price.
            for(AdvOrientationItem advOrientationItem: list) {
                // All items in a group share one advert id, so a group whose id is not in
                // paramsAdvertIds yields nothing.
                if(!paramsAdvertIds.contains(advOrientationItem.getAdvertId())){
                    continue;
                }
                // CPA items, items with supportStatus 1, items whose orientation id is not among
                // the advert's current packages and trusteeship packages all get no price.
                if(advOrientationItem.getChargeType().equals(ChargeTypeEnum.TYPE_CPA.getCode())) {
                    continue;
                }
                if(advOrientationItem.getSupportStatus() == 1){
                    //将app端、pc端不合并的广告筛选出去
                    continue;
                }
                AdvertOrientationPackageVO orientation = advertOrientationPackageVOMap.get(advOrientationItem.getOrientationId());
                if(orientation == null){
                    continue;
                }
                if(advOrientationItem.isTrusteeshipOrientPackage()){
                    continue;
                }
                //保存价格
                AdvertPriceVO priceVO = new AdvertPriceVO(Collections.emptyList(), advOrientationItem.getCpcPrice(), advOrientationItem.getChargeType());
                priceVO.setAdvertId(advertId);
                priceVO.setAdvertOrientationPackageId(advOrientationItem.getOrientationId());
                priceVO.setOriginalOrientationId(advOrientationItem.getInitialOrientationId());
                priceVO.setPackageType(advOrientationItem.getPackageType());
                priceVO.setActivityType(advOrientationItem.getActivityType());
                advertPriceVOSet.add(priceVO);
                manualAdvertPriceVOSet.add(priceVO);
            }

            if(advertPriceVOSet.size() > 0){
                AdvertFilterVO advertFilterVO = new AdvertFilterVO();
                advertFilterVO.setManualAdvertSet(manualAdvertPriceVOSet);
                advertFilterVO.setAdvertId(advertId);
                // The account id is taken from the group's first item.
                advertFilterVO.setAccountId(list.get(0).getAccountId());
                advertFilterVO.setAdvertPriceVOSortedSet(advertPriceVOSet);
                advertFilterVOMap.put(advertId, advertFilterVO);
            }

        });
        return advertFilterVOMap;
    }

    /**
     * 请求参数校验
     */
    private void checkAdvertReq(DirectObtainAdvertReq req ) throws TuiaException{
        // Every failed check throws TuiaException E0100002, which filter turns into an empty list.
        // The checks reject a null request, empty advert ids, a missing consumer or app id, and an
        // empty UA or IP.
        try{
            DBTimeProfile.enter("DirectAdvertFilterServiceImpl.checkAdvertReq");
            if(req == null){
                logger.warn("checkAdvertReq error, req = [{}], please check the ，req is null");
                throw new TuiaException(ErrorCode.E0100002 );
            }
            if(CollectionUtils.isEmpty(req.getAdvertIds())){
                logger.warn("checkAdvertReq error, req = [{}], please check the", req);
                throw new TuiaException(ErrorCode.E0100002 );
            }
            //其他参数校验
            if(req.getConsumerId() == null || req.getAppId() == null ){
                logger.warn("checkAdvertReq error, req = [{}], please check the", req);
                throw new TuiaException(ErrorCode.E0100002 );
            }
            if(StringUtils.isEmpty(req.getUa())
                    || StringUtils.isEmpty(req.getIp()) ){
                logger.warn("checkAdvertReq error, req = [{}], please check the", req);
                throw new TuiaException(ErrorCode.E0100002 );
            }
            // A UA of exactly "unknown" is rewritten on the request object itself, so later steps
            // and the caller see "unknow".
            if("unknown".equals(req.getUa())){
                req.setUa("unknow");
            }
        }finally {
            DBTimeProfile.release();
        }

    }



    /**
     * Returns a new list without items whose advert id is in the keyword settings' shield list. If
     * the input is empty, there are no settings, or the shield list is empty, the same list object
     * comes back. For example, items for adverts [1,2,3] with shield list [2] give [1,3].
     */
    private List<AdvOrientationItem> filterKeyword(List<AdvOrientationItem> list,AdvQueryParam advQueryParam){
        AdvertFilterKeywordDO advertFilterKeywordDO=advQueryParam.getAdvertFilterKeywordDO();
        if(CollectionUtils.isNotEmpty(list)&&null!=advertFilterKeywordDO&&CollectionUtils.isNotEmpty(advertFilterKeywordDO.getShieldNormalLandingList())){
            List<AdvOrientationItem> copyList=new ArrayList<AdvOrientationItem>(list);
            List<AdvOrientationItem>  shieldList= Lists.newArrayList();
            for(AdvOrientationItem item:copyList){
                if(advertFilterKeywordDO.getShieldNormalLandingList().contains(item.getAdvertId())){
                    shieldList.add(item);
                }
            }
            if(CollectionUtils.isNotEmpty(shieldList)){
                // Works on the copy, so the caller's list is left as it was.
                copyList.removeAll(shieldList);
            }
            return copyList;
        }
        return list;
    }

}
