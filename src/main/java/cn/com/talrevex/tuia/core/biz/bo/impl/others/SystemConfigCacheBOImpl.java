/*
 * Serves system config values through a Redis read-through cache keyed by RedisKeys.K10 and the
 * config key. A read tries Redis first, falls back to SystemConfigService on a miss and stores the
 * loaded value. Deleting the key makes the next read reload from the service.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.others;

import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.biz.bo.others.SystemConfigCacheBO;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.others.SystemConfigService;
import cn.com.tuia.advert.cache.CacheKeyTool;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class SystemConfigCacheBOImpl  extends BaseCacheService implements SystemConfigCacheBO {

    @Autowired
    private SystemConfigService systemConfigService;

    @Autowired
    private StringRedisTemplate stringredisTemplate;

    @Override
    public String getSystemSenderInfo(String tuiaKey) {
        // A blank key returns null without touching Redis or the service.
        if (StringUtils.isBlank(tuiaKey)) {
            return null;
        }
        String systemSenderInfo = stringredisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisKeys.K10, tuiaKey));
        // A blank cached value counts as a miss and is reloaded.
        if (StringUtils.isNotBlank(systemSenderInfo)) {
            return systemSenderInfo;
        }
        // Loads the config entry for the requested tuiaKey.
        SystemConfigDto systemConfig =  systemConfigService.getSystemConfig(tuiaKey);
        // A missing config is not cached, so every read of an unknown key reaches the service.
        if (systemConfig == null) {
            return null;
        }
        String value = systemConfig.getTuiaValue();
        // 缓存24小时
        stringredisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K10, tuiaKey), value, 86400L,
                TimeUnit.SECONDS);
        return value;
    }

    @Override
    public void deleteSystemSenderInfo(String tuiaKey) {
        // Call this after a config change; otherwise reads keep returning the cached value until
        // it expires.
        stringredisTemplate.delete(CacheKeyTool.getCacheKey(RedisKeys.K10, tuiaKey));
    }
}
