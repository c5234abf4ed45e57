/*
 * Filters candidate advert IDs by today's exposure counts. An advert found in the advert cache
 * passes unless one more exposure would exceed its cap. The cap comes from the config key for that
 * advert ID when present, and is 3 otherwise. Config caps are read into a map once per call,
 * before the loop.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.pangea.center.api.localservice.apollopangu.ApolloPanGuService;
import cn.com.talrevex.tuia.service.ConsumerService;
import cn.com.talrevex.tuia.service.MultipleExposureService;

import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description 多次曝光判断Service实现
 */
@Service
public class MultipleExposureServiceImpl implements MultipleExposureService {

    @Resource
    private ConsumerService consumerService;
    @Resource
    private AdvertMapCacheManager advertMapCacheManager;
    // 盘古配置Service
    @Resource
    private ApolloPanGuService apolloPanGuService;
    // 支持定制化的广告盘古key
    private static final String REPEATED_EXPOSURES_SUPPORTS_CUSTOMMADE = "repeated.exposures.supports.custommade";

    @Override
    public List<Long> filter(Long consumerId, List<Long> receiveAdvertIds, Map<Long, Integer> limitAdvertTodayMap) {

        // 定制化广告重复投放数据
        List<Long> multipleExposureIds = Lists.newArrayListWithCapacity(receiveAdvertIds.size());
        // 拉盘古可重复投放的定制化推广数据信息
        Map<Long, Integer> panguAdvertExposures = getPanguAdvertExposures(receiveAdvertIds);
        for (Long advertId: receiveAdvertIds) {
            // Adverts missing from the cache are dropped entirely, whatever their counts.
            AdvertVO advertVO = advertMapCacheManager.getAdvertCache(advertId);
            if (advertVO == null) {
                continue;
            }

            // 今日的曝光次数
            Integer limitCount = limitAdvertTodayMap.get(advertId);
            Integer num = panguAdvertExposures.get(advertId);
            // With a configured cap, the count plus one must not exceed it. A cap of 5 keeps a
            // count of 4 and drops 5, and a cap of 2 drops a count of 2 even though the default
            // would allow it.
            if(null != num && limitCount != null && limitCount + 1  > num) {
                continue;
            }
            // With a configured cap this runs only after the count already fits, so in practice it
            // applies the default of 3. A count of 2 becomes 3 and passes, and a count of 3
            // becomes 4 and is dropped. A null count always passes.
            if(limitCount != null && (limitCount = limitCount + 1) > 3 && (null == num || limitCount > num)) {
                continue;
            }
            multipleExposureIds.add(advertId);
        }

        return multipleExposureIds;
    }

    /**
     * 盘古过滤可重复投放的定制化推广数据信息
     * @param advertList
     * @return 可重复投放的推广素材id集合
     */
    private Map<Long, Integer> getPanguAdvertExposures(List<Long> advertList) {
        if (CollectionUtils.isEmpty(advertList)) {
            return new HashMap<>(2);
        }

        // 盘古配置的广告ID
        Map<String, String> idMapByKeyStr = apolloPanGuService.getIdMapByKeyStr(REPEATED_EXPOSURES_SUPPORTS_CUSTOMMADE);
        Map<Long, Integer> result = new HashMap<>(advertList.size());

        // 加在盘古配置的定制化推广数据
        for(Long advertId: advertList) {
            // Config keys are advert IDs as decimal strings. A value that isn't an integer makes
            // Integer.valueOf throw NumberFormatException out of filter.
            String num = idMapByKeyStr.get(String.valueOf(advertId));
            if(null != num) {
                result.put(advertId, Integer.valueOf(num));
            }
        }

        return result;
    }
}
