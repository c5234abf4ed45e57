/*
 * Serves a simulated ad request: it accepts only requests flagged as imitations, resolves the city
 * from the IP and logs the request, then takes the cached delivery packages. It keeps only CPC
 * packages, each copied and given its own material set, and keeps those whose advert id is on the
 * slot's whitelist. It picks one of them at random and hands the advert, a price view built from
 * the package and a filter of request ids to the expose service, which fills the response. The
 * response starts as a failure with the slot id set, and every early return keeps it that way.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.cache.MediaCacheService;
import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.AdvertFilter;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.vo.AdvertPriceVO;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.log.StatRequestJsonLog;
import cn.com.talrevex.tuia.service.AdvertExposeService;
import cn.com.talrevex.tuia.service.AdvertMaterialRecommendService;
import cn.com.talrevex.tuia.service.CommonService;
import cn.com.talrevex.tuia.service.ImitateAdvertService;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.tuia.advert.enums.ChargeTypeEnum;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ImitateAdvertServiceImpl implements ImitateAdvertService {

    private final static Logger log = LoggerFactory.getLogger(ImitateAdvertServiceImpl.class);


    @Resource
    private CommonService commonService;

    @Resource
    private AdvertMapCacheManager advertMapCacheManager;

    @Resource
    private MediaCacheService mediaCacheService;


    @Resource
    private AdvertExposeService advertExposeService;


    @Resource
    private AdvertMaterialRecommendService advertMaterialRecommendService;

    /**
     * 通过 logExtMap 中的 imitateReq 字段来区分是否是模拟
     * @param req
     * @return
     */
    @Override
    public ObtainAdvertRsp imitateObtainAdvert(ObtainAdvertReq req) {
        // Paired with release in the finally block, so the profile is closed on early returns and
        // on exceptions as well.
        DBTimeProfile.enter("ImitateAdvertService.imitateObtainAdvert");
        ObtainAdvertRsp rsp = new ObtainAdvertRsp();
        rsp.setSlotId(req.getSlotId());
        // Failure is the default; only finishBiz in the expose service can turn this response into
        // a success.
        rsp.setResult(false);
        try {
            //检查参数
            checkReq(req);
            //打印日志检查通过的 logexrMap 加入城市ID
            FilterResult filterResult = printReqLog(req);
            //从缓存拿投放包
            List<AdvOrientationItem> originalList = advertMapCacheManager.getValidPkgFilterCache();
            // With no cached packages, nothing can be chosen, so a CAT event is logged and the
            // failure response is returned.
            if(CollectionUtils.isEmpty(originalList)){
                CatUtil.log(CatGroupEnum.CAT_106005.getCode());
                return rsp;
            }
            //拷贝每次都是新的, 所以添加物料的时候不会改动原始数据
            List<AdvOrientationItem> orientationItemList = copyOrientationItem(req.getActivityMaterialType(),originalList);
            //获取白名单
            List<Long> advertWhiteList = fetchWhiteList(req.getSlotId());
            // An empty or null whitelist leaves no advert that may be served, so the search stops
            // before any package is picked.
            if(CollectionUtils.isEmpty(advertWhiteList)){
                log.warn("imitateObtainAdvert white list is empty, orderId={}", req.getOrderId());
                return rsp;
            }

            //选择投放包
            AdvOrientationItem orientationItem = retainAndPickOrientation(advertWhiteList,orientationItemList);
            // Null means no CPC package's advert id appears in the whitelist.
            if(orientationItem == null){
                log.warn("imitateObtainAdvert retainAndPickOrientation is null, orderId={}, whiteList={}", req.getOrderId() , advertWhiteList);
                return rsp;
            }
            // Carries the request's app, slot, order and activity ids into the expose step.
            AdvertFilter advertFilter = new AdvertFilter();
            advertFilter.setAppId(req.getAppId());
            advertFilter.setSlotId(req.getSlotId());
            advertFilter.setOrderId(req.getOrderId());
            advertFilter.setActivityId(req.getActivityId());

            //完成招单逻辑
            finishObtain(req,  rsp, filterResult,orientationItem,   advertFilter);
        } catch (Throwable ex) {
            // Catches every Throwable, including the TuiaException from checkReq, so callers
            // always get a response and never an exception; it keeps whatever finishBiz had set
            // before failing.
            log.error("imitateObtainAdvert error", ex);
        } finally {
            DBTimeProfile.release();
        }
        return rsp;
    }


    /**
     * Keeps only CPC packages and returns new objects, so setLeftMaterial is called on the copies
     * and never on the cached items.
     */
    private List<AdvOrientationItem> copyOrientationItem(Integer activityMaterialType,List<AdvOrientationItem> originalList){
        List<AdvOrientationItem> result = new ArrayList<>(originalList.size());
        originalList.stream().filter(e->{
            // A null charge type becomes 0 before the comparison, so unboxing cannot throw.
            int chargeType = Optional.ofNullable(e.getChargeType()).orElse(0);
            //CPC类型包需要
            return ChargeTypeEnum.TYPE_CPC.getCode()==chargeType;
        }).forEach(item -> {
            AdvOrientationItem advOrientationItem = BeanUtils.copy(item,AdvOrientationItem.class);
            Set<Long> materialIds = advertMaterialRecommendService.getMaterialSetByAdvertId(item.getAdvertId());
            // The material set is first looked up by advert id and then narrowed by the request's
            // activity material type, which applies to every package.
            materialIds = advertMaterialRecommendService.filterByActivityType(activityMaterialType,item.getAdvertId(),materialIds);
            advOrientationItem.setLeftMaterial(materialIds);
            result.add(advOrientationItem);
        });
        return result;
    }

    /**
     * 检查入参
     * @param req
     * @throws Exception
     */
    private void checkReq(ObtainAdvertReq req) throws Exception {

        // 只有模拟请求才放行该接口
        String imitateReq =  Optional.ofNullable(req.getLogExtMap()).orElse(new HashMap<>()).get("imitateReq");
        // The request passes only if logExtMap holds imitateReq exactly equal to "1". A null map
        // is treated as empty, so a missing map or key is rejected with E0100002.
        if(!"1".equals(imitateReq)){
            log.warn("非模拟发券请求， LogExtMap=[{}]", req.getLogExtMap());
            throw new TuiaException(ErrorCode.E0100002);
        }

        // Consumer, app, slot and activity ids must be present, and an order id that is null or ""
        // is rejected.
        if (req.getConsumerId() == null ||
                req.getAppId() == null ||
                req.getSlotId() == null ||
                req.getActivityId() == null ||
                StringUtils.isEmpty(req.getOrderId())
                ) {			// 必须选项 订单号
            log.warn("obtainAdvert error, req = [{}], please check the", req);
            throw new TuiaException(ErrorCode.E0100002);
        }
        // The IP is required because printReqLog resolves the city from it.
        if(StringUtils.isEmpty(req.getIp())){
            log.warn("obtainAdvert error, req = [{}], please check the", req);
            throw new TuiaException(ErrorCode.E0100002);
        }
        // A blank user agent or "unknown" does not reject the request; it is counted in CAT and
        // replaced with the literal "unknow".
        if(StringUtils.isBlank(req.getUa()) || "unknown".equals(req.getUa())){
            CatUtil.log(CatGroupEnum.CAT_107004.getCode());
            req.setUa("unknow");
        }
    }

    //==============以下为发券及展示内容逻辑===================

    /**
     * 招单完成
     * @param req
     * @param rsp
     */
    private void finishObtain(ObtainAdvertReq req, ObtainAdvertRsp rsp, FilterResult filterResult,
                              AdvOrientationItem orientationItem, AdvertFilter advertFilter)  throws TuiaException {
        Long advertId = orientationItem.getAdvertId();
        AdvertVO advertVO = advertMapCacheManager.getAdvertCache(advertId);
        // An advert missing from the advert cache ends the flow quietly with a warning, leaving
        // the response as a failure.
        if(advertVO == null){
            log.warn("advertMapCacheManager getAdvertCache is null, orderId = {}", req.getOrderId());
            return ;
        }
        AdvertPriceVO advertPriceVO = orientation2PriceVO(orientationItem);
        // The fee is read from the price view that orientation2PriceVO builds.
        Long fee = advertPriceVO.getFee();
        advertExposeService.finishBiz(req, rsp, advertId, advertVO, filterResult, advertPriceVO, fee,advertFilter);
    }

    /**
     * Maps the package into a price view, building it from the period list, CPC price and charge
     * type and then copying the remaining targeting and budget fields.
     */
    private AdvertPriceVO orientation2PriceVO(AdvOrientationItem advOrientationItem) {
        Long advertId = advOrientationItem.getAdvertId();
        AdvertPriceVO priceVO = new AdvertPriceVO(
                advOrientationItem.getPeriodList(),
                advOrientationItem.getCpcPrice(),
                advOrientationItem.getChargeType()
        );
        priceVO.setAdvertId(advertId);
        priceVO.setAdvertOrientationPackageId(advOrientationItem.getOrientationId());
        priceVO.setOriginalOrientationId(advOrientationItem.getInitialOrientationId());
        priceVO.setSupportStatus(advOrientationItem.getSupportStatus());
        priceVO.setNewTradeTagNum(advOrientationItem.getNewTradeTagNum());
        priceVO.setNewTradeTagId(advOrientationItem.getNewTradeTagId());
        // A targetAppLimit of 2 gives trusteeship 1; any other value, including null, gives 0.
        priceVO.setTrusteeship(Integer.valueOf(2).equals(advOrientationItem.getTargetAppLimit()) ? 1 : 0);
        // A null limit defaults to 1. For example, null gives trusteeship 0 and limit 1, while 2
        // gives trusteeship 1 and limit 2.
        priceVO.setTargetAppLimit(Optional.ofNullable(advOrientationItem.getTargetAppLimit()).orElse(1));
        priceVO.setStrongTarget(advOrientationItem.getStrongTarget());
        priceVO.setPackageType(advOrientationItem.getPackageType());
        priceVO.setActivityType(advOrientationItem.getActivityType());
        priceVO.setBudgetPerDay(advOrientationItem.getBudgetPerDay());
        priceVO.setConvertCost(advOrientationItem.getCpaPrice());
        priceVO.setAppTargetPackage(advOrientationItem.getAppTargetPackage());
        priceVO.setSlotTargetPackage(advOrientationItem.getSlotTargetPackage());
        priceVO.setTargetRecommendType(advOrientationItem.getTargetRecommendType());
        priceVO.setSubtype(advOrientationItem.getSubtype());
        priceVO.setDepthSubtype(advOrientationItem.getDepthSubtype());
        priceVO.setDepthTargetPrice(advOrientationItem.getDepthTargetPrice());
        // The put target type is derived by a static helper from three fields, not copied
        // directly.
        priceVO.setPutTargetType(AdvOrientationItem.configPutTargetType(advOrientationItem.getPutTargetType(), advOrientationItem.getStrongTarget(), advOrientationItem.getTargetAppLimit()));
        priceVO.setResourceTag(advOrientationItem.getResourceTag());
        priceVO.setBudgetSmooth(advOrientationItem.getBudgetSmooth());
        priceVO.setPromoteTestUrl(advOrientationItem.getPromoteTestUrl());
        priceVO.setIsObctTag(advOrientationItem.getIsObctTag());
        // The bound materials are the set that copyOrientationItem filtered by activity type.
        priceVO.setMaterialsBind(advOrientationItem.getLeftMaterial());
        return priceVO;
    }

    /**
     * 随机一个投放包
     * @param advertWhiteList
     * @param validAdvertIdList
     * @return
     */
    private AdvOrientationItem retainAndPickOrientation(List<Long> advertWhiteList,List<AdvOrientationItem> validAdvertIdList) {
        //根据白名单保留投放包
        List<AdvOrientationItem> restPkgList = validAdvertIdList
                .stream()
                .filter(e -> advertWhiteList.contains(e.getAdvertId()))
                .collect(Collectors.toList());
        //投放包为空时返回null
        if (CollectionUtils.isEmpty(restPkgList)) {
            // The caller treats null as "no candidate" and returns the failure response.
            return null;
        }

        //随机一个

        int index = ThreadLocalRandom.current().nextInt(1, restPkgList.size() + 1);
        // nextInt(1, size + 1) yields 1..size inclusive, and subtracting 1 gives a valid index.
        // For example, size 3 draws 1, 2 or 3 and reads index 0, 1 or 2, each equally likely.
        return restPkgList.get(index - 1);
    }

    /**
     * Returns the advert ids allowed on the slot from the media cache; the caller handles null and
     * empty alike.
     */
    private List<Long> fetchWhiteList(Long slotId){
        return mediaCacheService.getSlotWhiteList(slotId);
    }



    private FilterResult printReqLog(ObtainAdvertReq req){
        FilterResult filterResult = new FilterResult(req, null);
        // The geo lookup fills filterResult and returns query parameters, and their region id is
        // used as the city id.
        AdvQueryParam advQueryParam = commonService.ipGeoAnalysis(req.getIp(), req.getIpAreaDto(),  req.getLogExtMap(), req.getDeviceId(), false, null, filterResult);
        String cityId = advQueryParam.getRegionId();
        filterResult.setCityId(cityId);
        // The request's own log map is changed in place, or a new one is attached when it is
        // absent, so later logging sees cityId and mainType "-1".
        if(req.getLogExtMap() != null){
            req.getLogExtMap().put("cityId", cityId);
            req.getLogExtMap().put("mainType", String.valueOf("-1"));
        }else {
            Map<String, String> logExtMap = Maps.newHashMap();
            logExtMap.put("cityId", cityId);
            logExtMap.put("mainType", String.valueOf("-1"));
            req.setLogExtMap(logExtMap);
        }
        // Type "1" is set before imitateLog so that the logged request carries it along with the
        // added map entries.
        req.setType("1");
        StatRequestJsonLog.imitateLog(req);
        return filterResult;
    }
}
