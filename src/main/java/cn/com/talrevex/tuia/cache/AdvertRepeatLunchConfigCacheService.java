/*
 * Keeps one map per source type, from source id to that source's repeat-launch config. Each map is
 * built from AdvertRepeatLunchConfigDAO on first request and built again once it is ten minutes
 * old. getAdvertRepeatLunchConfigCache hands out a type's whole map. invalidateAll drops every
 * type, so the next read of any type goes back to the DAO.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.tuia.dao.engine.AdvertRepeatLunchConfigDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertRepeatLunchConfigDO;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description 资源重复投放配置缓存: the configs of one source type (ResourceRepeatLunchTypeEnum), by
 * source id
 */
@Component
public class AdvertRepeatLunchConfigCacheService {

    @Autowired
    private AdvertRepeatLunchConfigDAO advertRepeatLunchConfigDAO;

    /**
     * Entries expire ten minutes after being loaded. There is no size limit, so one map is kept
     * for every type that has been asked for.
     */
    private final LoadingCache<Integer, Map<String, AdvertRepeatLunchConfigDO>> REPEAT_LUNCH_CONFIG_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(10)
            .expireAfterWrite(10, TimeUnit.MINUTES)
            .build(new CacheLoader<Integer, Map<String, AdvertRepeatLunchConfigDO>>() {
                @Override
                public Map<String, AdvertRepeatLunchConfigDO> load(Integer type) {
                    List<AdvertRepeatLunchConfigDO> configs = advertRepeatLunchConfigDAO.selectSpecialCongfigBySourceType(type);
                    Map<String, AdvertRepeatLunchConfigDO> configMap = new HashMap<>();
                    // If two configs share a source id, the later one in the DAO's list replaces
                    // the earlier one in the map.
                    configs.forEach(config -> configMap.put(config.getSourceId(), config));
                    return configMap;
                }
            });

    public Map<String, AdvertRepeatLunchConfigDO> getAdvertRepeatLunchConfigCache(Integer type) throws ExecutionException {
        // Returns the cached map instance itself, so every caller shares the same map until it
        // expires or is invalidated.
        return REPEAT_LUNCH_CONFIG_CACHE.get(type);
    }

    public void invalidateAll() {
        // Call this after configs change, so readers see the change before the ten-minute expiry.
        REPEAT_LUNCH_CONFIG_CACHE.invalidateAll();
    }
}
