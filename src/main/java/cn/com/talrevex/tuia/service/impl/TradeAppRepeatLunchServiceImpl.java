/*
 * Limits repeated delivery of ads sharing the same match tags at the app level, based on the
 * user's records in hoursConsumeList. buildTradeAppRepeatLunchType must run first: it stores a
 * launch type on FilterResult, and tradeAppRepeatLunch filters only when that type is NEW_CUT.
 * Filtering removes adverts whose tags have reached the configured maximum count or appear among
 * the first lunchInterval records. If nothing deliverable remains, the type becomes NEW_RELEASE
 * and the unfiltered adverts are returned. Any error also returns the input unfiltered.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.cache.AdvertRepeatLunchConfigCacheService;
import cn.com.talrevex.tuia.domain.dataobject.AdvertRepeatLunchConfigDO;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.talrevex.tuia.domain.vo.ConsumerRecordVO;
import cn.com.talrevex.tuia.service.ResourcesRepeatLunchService;
import cn.com.talrevex.tuia.service.TradeAppRepeatLunchService;
import cn.com.tuia.advert.enums.AdvertRepeatLunchTypeEnum;
import cn.com.tuia.advert.enums.ResourceRepeatLunchTypeEnum;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 应用层重复投放限制
 */
@Service
public class TradeAppRepeatLunchServiceImpl implements TradeAppRepeatLunchService {

    private final Logger logger = LoggerFactory.getLogger(TradeAppRepeatLunchServiceImpl.class);


    @Autowired
    private ResourcesRepeatLunchService resourcesRepeatLunchService;

    @Autowired
    private AdvertRepeatLunchConfigCacheService advertRepeatLunchConfigCacheService;

    @Override
    public void buildTradeAppRepeatLunchType(FilterResult filterResult){
        Integer repeatLunchType;
        ConsumerRecordVO lastRecord = filterResult.getLastOfTodayConsumeRecord();
        List<ConsumerRecordVO> hoursConsumeList = filterResult.getHoursConsumeList();
        if(null == lastRecord
                || null == lastRecord.getConsumerRecordJsonVO()
                || null == lastRecord.getConsumerRecordJsonVO().getTat()
                || hoursConsumeList.isEmpty()){
            repeatLunchType = AdvertRepeatLunchTypeEnum.NEW_CUT.getCode();
        }else {
            repeatLunchType = lastRecord.getConsumerRecordJsonVO().getTat();
        }
        filterResult.setTradeAppLunchType(Optional.ofNullable(repeatLunchType).orElse(AdvertRepeatLunchTypeEnum.NEW_CUT.getCode()));

    }

    @Override
    public Map<Long, AdvertFilterVO> tradeAppRepeatLunch(FilterResult filterResult, Map<Long, AdvertFilterVO> validAdverts){
        // An empty input map is returned as is, without reading the launch type.
        if (validAdverts.isEmpty()) {
            return validAdverts;
        }
        try {
            // A null launch type throws here and is caught, so skipping
            // buildTradeAppRepeatLunchType leaves the adverts unfiltered.
            if (!filterResult.getTradeAppLunchType().equals(AdvertRepeatLunchTypeEnum.NEW_CUT.getCode())) {
                return validAdverts;
            }
            return filterTradeAppLunch(filterResult.getHoursConsumeList(), validAdverts, filterResult);
        } catch (Exception e) {
            logger.warn("tradeAppRepeatLunch error", e);
            return validAdverts;
        }
    }

    private Map<Long, AdvertFilterVO> filterTradeAppLunch(List<ConsumerRecordVO> hoursConsumeList, Map<Long, AdvertFilterVO> validAdverts, FilterResult filterResult){
        try {
            if(CollectionUtils.isEmpty(hoursConsumeList)){
                return validAdverts;
            }
            // Config comes from the trade-app default set, resolved by the request's app id. A
            // null config means no limit applies.
            Map<String, AdvertRepeatLunchConfigDO> configMap = advertRepeatLunchConfigCacheService.getAdvertRepeatLunchConfigCache(ResourceRepeatLunchTypeEnum.TRADE_APP_DEFULT.getCode());
            AdvertRepeatLunchConfigDO repeatLunchConfig = resourcesRepeatLunchService.getAdvertRepeatLunchConfigOrDefult(filterResult.getAppId().toString(),configMap);
            if(repeatLunchConfig == null){
                return validAdverts;
            }
            //tag和重复次数的map
            Map<String, Long> matchTagLunchCountMap = hoursConsumeList.stream().collect(Collectors.groupingBy(vo -> vo.getTags(), Collectors.counting()));
            //需要过滤的应用名称
            List<String> limitTradeTag = Lists.newArrayList();
            //投放次数已达到最大投放次数的应用
            limitTradeTag.addAll(getMaxLimitTarde(matchTagLunchCountMap, repeatLunchConfig.getMaxLimit()));
            //应用需要间隔投放
            limitTradeTag.addAll(getLunchInterval(hoursConsumeList, repeatLunchConfig.getLunchInterval()));
            // When no tag is limited, the original map is returned unchanged.
            if(CollectionUtils.isEmpty(limitTradeTag)){
                return validAdverts;
            }
            //过滤出合法广告
            Map<Long, AdvertFilterVO> filterValidAdverts = validAdverts.entrySet().stream()
                    .filter(m -> null != m && null != m.getValue() && !limitTradeTag.contains(m.getValue().getMatchTags()))
                    .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (oldVal, newVal) -> newVal));
            //已无可投放广告，流量释放
            if (!resourcesRepeatLunchService.repeatLunchRelease(filterValidAdverts)) {
                // Some advert is still deliverable, so the filtered map is used.
                return filterValidAdverts;
            }
            // Everything deliverable was filtered out, so the traffic is released: the type is
            // marked NEW_RELEASE and the full original set is served.
            filterResult.setTradeAppLunchType(AdvertRepeatLunchTypeEnum.NEW_RELEASE.getCode());
            return validAdverts;
        } catch (Exception e) {
            logger.error("filterResourceRepeatLunch error", e);
            return validAdverts;
        }
    }

    /**
     * 判断间隔时间
     * @param hoursConsumeList
     * @param lunchInterval
     * @return
     */
    private List<String> getLunchInterval(List<ConsumerRecordVO> hoursConsumeList, Integer lunchInterval){
        // 为空表示不做限制
        if(lunchInterval == null || lunchInterval == 0){
            // A missing or zero interval blocks no tags.
            return Lists.newArrayList();
        }
        // Takes the tags of the first lunchInterval records in list order. For example, interval 2
        // with tags [a, b, c] blocks a and b. A negative interval makes limit throw, which the
        // caller catches.
        return hoursConsumeList.stream().limit(lunchInterval).map(ConsumerRecordVO::getTags).collect(Collectors.toList());
    }

    /**
     * 判断最大投放次数
     * @param matchTagLunchCountMap
     * @param maxLimit
     * @return
     */
    private List<String> getMaxLimitTarde(Map<String, Long> matchTagLunchCountMap, Integer maxLimit){
        // 为空表示不做限制
        if(maxLimit == null || maxLimit==0){
            // A missing or zero maximum blocks no tags.
            return Lists.newArrayList();
        }
        // A tag is blocked once its count reaches the maximum. For example, maxLimit 2 with {a=2,
        // b=1} blocks only a.
        return matchTagLunchCountMap.entrySet().stream().filter(entity -> entity.getValue().intValue() >= maxLimit.intValue()).map(Map.Entry::getKey).collect(Collectors.toList());
    }
}
