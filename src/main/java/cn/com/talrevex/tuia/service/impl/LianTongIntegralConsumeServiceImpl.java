/*
 * Handles an ad request for a slot: it checks the request's required fields, enriches the request
 * with the resolved city and writes it to the stat log, then loads the cached package ad list and
 * narrows it to CPC ads with their material ids filtered by the activity material type. checkReq
 * must run before printReqLog, because the geo lookup uses the IP that checkReq requires to be
 * non-empty. Timing is bracketed by DBTimeProfile.enter and release.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.cache.MediaCacheService;
import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.log.StatRequestJsonLog;
import cn.com.talrevex.tuia.pangea.center.api.localservice.apollopangu.ApolloPanGuService;
import cn.com.talrevex.tuia.service.AdvertExposeService;
import cn.com.talrevex.tuia.service.AdvertMaterialRecommendService;
import cn.com.talrevex.tuia.service.CommonService;
import cn.com.talrevex.tuia.service.LianTongIntegralConsumeService;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.tuia.advert.enums.ChargeTypeEnum;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @description: 广告投放服务
 */
@Service
public class LianTongIntegralConsumeServiceImpl implements LianTongIntegralConsumeService {

    private static final Logger log = LoggerFactory.getLogger(LianTongIntegralConsumeServiceImpl.class);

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
    @Resource
    private ApolloPanGuService apolloPanGuService;

    @Override
    public ObtainAdvertRsp lianTongIntegralConsumeObtainAdvert(ObtainAdvertReq req) {
        DBTimeProfile.enter("LianTongIntegralConsumeService.lianTongIntegralConsumeObtainAdvert");
        ObtainAdvertRsp rsp = new ObtainAdvertRsp();
        rsp.setSlotId(req.getSlotId());
        // Starts as false, so the early return for an empty cache reports no result while still
        // carrying the slot id.
        rsp.setResult(false);
        try {
            this.checkReq(req);
            this.printReqLog(req);

            //1.查询包库内所有广告
            List<AdvOrientationItem> originalList = advertMapCacheManager.getValidPkgFilterCache();
            // An empty or null cached list raises a CAT event and ends the request before any
            // filtering.
            if (CollectionUtils.isEmpty(originalList)){
                //缓存广告包为空，cat上报范围
                CatUtil.log(CatGroupEnum.CAT_106005.getCode());
                return rsp;
            }

            //2.筛选广告
            copyOrientationItem(req.getActivityMaterialType(),originalList);
        } catch (Throwable e) {
            // Any Throwable, including the TuiaException from checkReq, is logged here and the
            // method returns null instead of rethrowing.
            log.error("lianTongIntegralConsumeObtainAdvert error", e);
            return null;
        } finally {
            // Runs on every exit, including the early return and the exception path, so it always
            // pairs with the enter call above.
            DBTimeProfile.release();
        }
        return null;
    }

    /**
     * Builds a new list instead of changing the cached one; the list is presized to the input
     * size, which is an upper bound since non-CPC ads are dropped.
     */
    private List<AdvOrientationItem> copyOrientationItem(Integer activityMaterialType, List<AdvOrientationItem> originalList) {
        List<AdvOrientationItem> result = new ArrayList<>(originalList.size());
        //1.排除非cpc广告
        originalList.stream().filter(e -> {
            // A null charge type is read as 0 and then compared with the CPC code.
            int chargeType = Optional.ofNullable(e.getChargeType()).orElse(0);
            return ChargeTypeEnum.TYPE_CPC.getCode() == chargeType;
        }).forEach(item -> {
            // The material set is written to the object returned by BeanUtils.copy, not to the
            // cached entry.
            AdvOrientationItem advOrientationItem = BeanUtils.copy(item, AdvOrientationItem.class);
            Set<Long> materialIds = advertMaterialRecommendService.getMaterialSetByAdvertId(item.getAdvertId());
            // Takes every material of the advert first, then keeps only those that match the
            // activity material type for that advert.
            materialIds = advertMaterialRecommendService.filterByActivityType(activityMaterialType, item.getAdvertId(), materialIds);
            advOrientationItem.setLeftMaterial(materialIds);
            result.add(advOrientationItem);
        });
        return result;
    }

    private FilterResult printReqLog(ObtainAdvertReq req){
        // The FilterResult is passed into the geo analysis and then receives the resolved city id.
        FilterResult filterResult = new FilterResult(req, null);
        AdvQueryParam advQueryParam = commonService.ipGeoAnalysis(req.getIp(), req.getIpAreaDto(), req.getLogExtMap(), req.getDeviceId(), false, null, filterResult);
        String cityId = advQueryParam.getRegionId();
        filterResult.setCityId(cityId);
        // When the request already has an ext-exp map, cityId and mainType "-1" are added to it;
        // otherwise a new map with the same two keys replaces the request's log ext map.
        if(req.getLogExtExpMap() != null) {
            req.getLogExtExpMap().put("cityId", cityId);
            req.getLogExtExpMap().put("mainType", "-1");
        } else {
            Map<String, String> logExtMap = Maps.newHashMap();
            logExtMap.put("cityId", cityId);
            logExtMap.put("mainType", String.valueOf("-1"));
            req.setLogExtMap(logExtMap);
        }
        // The type is set before StatRequestJsonLog.log so the logged record carries it.
        req.setType("1");
        StatRequestJsonLog.log(req);
        return filterResult;
    }

    private void checkReq(ObtainAdvertReq req) throws TuiaException {
        // A missing consumer, app, slot or activity id, or an empty order id, fails with E0100002.
        if (req.getConsumerId() == null || req.getAppId()==null ||req.getSlotId()==null ||
                req.getActivityId()== null || StringUtils.isEmpty(req.getOrderId())) {
            log.warn("obtainAdvert error, req = [{}], please check the", req);
            throw new TuiaException(ErrorCode.E0100002);
        }
        if (StringUtils.isEmpty(req.getIp())) {
            log.warn("obtainAdvert error, req = [{}], please check the", req);
            throw new TuiaException(ErrorCode.E0100002);
        }
        // A blank UA or the literal "unknown" raises a CAT event and is replaced with a fixed
        // placeholder instead of failing the request.
        if(StringUtils.isBlank(req.getUa()) || "unknown".equals(req.getUa())){
            //CAT添加ua缺失
            CatUtil.log(CatGroupEnum.CAT_107004.getCode());
            req.setUa("unknow");
        }
    }

}
