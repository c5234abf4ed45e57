/*
 * Decides whether a request's valid adverts are narrowed by resource-slot repeat-launch rules, and
 * records the outcome as a repeat-launch type on the FilterResult. resourcesRepeatLunch first sets
 * that type: it copies it from today's last consumption record when one exists and the hourly list
 * is non-empty, and otherwise uses NEW_CUT. Only NEW_CUT goes on to filterResourceRepeatLunch,
 * which counts hourly records per resource tag and looks up the platform config for each tag,
 * falling back to a default. It removes adverts on tags that reached their maximum or appear among
 * the first lunchInterval records. When what remains has no paid advert, the type becomes
 * NEW_RELEASE and the unfiltered map is returned; exceptions also leave the map unfiltered.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.cache.AdvertRepeatLunchConfigCacheService;
import cn.com.talrevex.tuia.domain.dataobject.AdvertRepeatLunchConfigDO;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;
import cn.com.talrevex.tuia.domain.vo.ConsumerRecordVO;
import cn.com.talrevex.tuia.service.ResourcesRepeatLunchService;
import cn.com.tuia.advert.enums.AdvertRepeatLunchTypeEnum;
import cn.com.tuia.advert.enums.ResourceRepeatLunchTypeEnum;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ResourcesRepeatLunchServiceImpl implements ResourcesRepeatLunchService {

    private final Logger logger = LoggerFactory.getLogger(ResourcesRepeatLunchServiceImpl.class);

    @Autowired
    private AdvertRepeatLunchConfigCacheService advertRepeatLunchConfigCacheService;

    private void buildResourcesRepeatLunchType(FilterResult filterResult) {
        ConsumerRecordVO lastRecord = filterResult.getLastOfTodayConsumeRecord();
        List<ConsumerRecordVO> hoursConsumeList = filterResult.getHoursConsumeList();
        Integer repeatLunchType = null;
        // 沿用今日最后一条消耗记录的重复投放类型，否则默认为新切
        if(
                null != lastRecord
                && null != lastRecord.getConsumerRecordJsonVO()
                && null != lastRecord.getConsumerRecordJsonVO().getRepeatLunchType()
                && !hoursConsumeList.isEmpty()
        ) {
            repeatLunchType =  lastRecord.getConsumerRecordJsonVO().getRepeatLunchType();
        } else {
            repeatLunchType =  AdvertRepeatLunchTypeEnum.NEW_CUT.getCode();
        }
        filterResult.setRepeatLunchType(Optional.ofNullable(repeatLunchType).orElse(AdvertRepeatLunchTypeEnum.NEW_CUT.getCode()));
    }

    @Override
    public Map<Long, AdvertFilterVO> resourcesRepeatLunch(FilterResult filterResult, Map<Long, AdvertFilterVO> validAdverts, String platform) {
        // An empty map skips everything, including setting the repeat-launch type.
        if(validAdverts.isEmpty()) {
            return validAdverts;
        }
        // The type must be built first because the NEW_CUT check reads it back from filterResult,
        // and the filter step may then overwrite it with NEW_RELEASE.
        try {
           //获取重复投放类型
            buildResourcesRepeatLunchType(filterResult);
            //不是新切类型则直接返回广告列表
            if(!filterResult.getRepeatLunchType().equals(AdvertRepeatLunchTypeEnum.NEW_CUT.getCode())) {
                return validAdverts;
            }
            //新切-按照配置-广告过滤
            return filterResourceRepeatLunch(filterResult.getHoursConsumeList(), validAdverts, platform, filterResult);
        } catch (Exception e) {
            // A failure logs a warning and returns validAdverts unfiltered; whatever type was
            // already set stays on filterResult.
            logger.warn("resourcesRepeatLunch error", e);
        }
        return validAdverts;
    }


    /**
     * 按资源位维度的重复推送过滤
     *
     * @param hoursConsumeList
     * @param validAdverts
     * @param platform
     * @return 返回值，同时会过滤广告
     */
    private Map<Long, AdvertFilterVO> filterResourceRepeatLunch(List<ConsumerRecordVO> hoursConsumeList,
                                                                Map<Long, AdvertFilterVO> validAdverts,
                                                                String platform,
                                                                FilterResult filterResult) {
        try {
            // With no hourly records there is nothing to limit.
            if (CollectionUtils.isEmpty(hoursConsumeList)) {
                return validAdverts;
            }
            //按资源位标签统计消耗次数
            Map<String, Long> accountCountingMap = hoursConsumeList.stream().collect(Collectors.groupingBy(vo->vo.getConsumerRecordJsonVO().getResourceTag(), Collectors.counting()));
            Integer type = ResourceRepeatLunchTypeEnum.getByPlatform(platform);
            //根据平台取出对应配置
            Map<String, AdvertRepeatLunchConfigDO> configMap = advertRepeatLunchConfigCacheService.getAdvertRepeatLunchConfigCache(type);
            // A tag is limited either by its total count or by recency. A tag with neither its own
            // config nor a default config is never limited.
            Set<String> limitResourceIds = accountCountingMap.entrySet().stream().map(map -> {
                //配置不存在则不过滤
                AdvertRepeatLunchConfigDO config = getAdvertRepeatLunchConfigOrDefult(map.getKey(), configMap);
                if(null == config) {
                    return null;
                }
                //该资源位消耗次数达到最大限制值则限制
                if(map.getValue() >= config.getMaxLimit()) {
                    return map.getKey();
                }
                // Only the first lunchInterval records in list order are examined. With interval
                // 2, tags [B, A, A] limit A, while [B, C, A] do not unless A reached maxLimit.
                Long lunchIntervalResourceSize = hoursConsumeList
                        .stream()
                        .limit(config.getLunchInterval())
                        .filter(vo-> vo.getConsumerRecordJsonVO().getResourceTag().equals(map.getKey()))
                        .collect(Collectors.counting());
                if(lunchIntervalResourceSize > 0L) {
                    return map.getKey();
                }
                return null;
            }).filter(Objects::nonNull).collect(Collectors.toSet());
            // With no limited tag the map comes back unchanged. Otherwise an advert is kept only
            // if its resource tag is not limited, with a blank tag read as BLANK_SOURCE_ID; the
            // toMap merge never fires because keys come from a map.
            if(CollectionUtils.isEmpty(limitResourceIds)) {
                return validAdverts;
            }
            //执行取出满足资源位条件的广告列表
            Map<Long, AdvertFilterVO> filterValidAdverts = validAdverts.entrySet().stream()
                    .filter(map-> null != map && !limitResourceIds.contains(getResourceTag(map.getValue().getResourceTag())))
                    .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue,(oldVal, newVal)->newVal));
            //满足放量条件则返回原广告列表，并记录为放量
            if(repeatLunchRelease(filterValidAdverts)) {
                //放量切
                filterResult.setRepeatLunchType(AdvertRepeatLunchTypeEnum.NEW_RELEASE.getCode());
                // The narrowed set holds no paid advert, so the full map is returned and the
                // request is recorded as NEW_RELEASE.
                return validAdverts;
            } else {
                if(!filterValidAdverts.isEmpty()) {
                    // Otherwise the narrowed map is returned and the type stays NEW_CUT.
                    return filterValidAdverts;
                } else {
                    //过滤后无广告，记录为放量
                    filterResult.setRepeatLunchType(AdvertRepeatLunchTypeEnum.NEW_RELEASE.getCode());
                }
            }
        } catch (Exception e) {
            // Errors are logged and the map is returned unfiltered, with any type already written
            // left as it is.
            logger.error("filterResourceRepeatLunch error", e);
        }
        return validAdverts;
    }

    /**
     * Returns true for an empty map, or when no advert has a manual advert with a fee above zero.
     * Two adverts whose manual fees are all 0 give true; a single fee of 5 gives false.
     */
    @Override
    public boolean repeatLunchRelease(Map<Long, AdvertFilterVO> filterValidAdverts) {
        //无广告或无付费广告时满足放量条件
        if(filterValidAdverts.isEmpty()) {
            return true;
        }
        Long feeAdvertsCount = filterValidAdverts
                .values()
                .stream()
                .filter(item-> item.getManualAdvertSet().stream().anyMatch(x->x.getFee() > 0L))
                .collect(Collectors.counting());
        if(feeAdvertsCount <= 0L) {
            return true;
        }
        return false;
    }

    /**
     * Blank or null tags become BLANK_SOURCE_ID, so adverts without a tag are compared under that
     * key.
     */
    private String getResourceTag(String resourceTag) {
        return StringUtils.isBlank(resourceTag) ? AdvertRepeatLunchConfigDO.BLANK_SOURCE_ID : resourceTag;
    }

    /**
     * An exact entry for the tag wins, otherwise the DEFAULT_SOURCE_ID entry is used. If that
     * default is missing, the whole config cache is invalidated and null is returned, which
     * filterResourceRepeatLunch treats as no limit for the tag.
     */
    @Override
    public AdvertRepeatLunchConfigDO getAdvertRepeatLunchConfigOrDefult(String key, Map<String, AdvertRepeatLunchConfigDO> configMap) {
        AdvertRepeatLunchConfigDO config = configMap.get(key);
        if(null != config) {
            return config;
        }
        AdvertRepeatLunchConfigDO defultConfig = configMap.get(AdvertRepeatLunchConfigDO.DEFAULT_SOURCE_ID);
        if(defultConfig == null) {
            advertRepeatLunchConfigCacheService.invalidateAll();
            logger.info("advertRepeatLunchConfigCacheService get defult id null, invali date");
        }
        return defultConfig;
    }


}
