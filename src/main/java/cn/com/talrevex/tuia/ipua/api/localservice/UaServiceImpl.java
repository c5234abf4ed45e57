/*
 * Parses user-agent strings through a remote service and caches each result in memory under the
 * exact string. initCache must build the cache after injection, before parseDeviceUa can read
 * through it.
 */
package cn.com.talrevex.tuia.ipua.api.localservice;

import cn.com.talrevex.tuia.ipua.api.dto.UaParseDTO;
import cn.com.talrevex.tuia.ipua.api.remoteservice.RemoteUaParseService;

import com.github.benmanes.caffeine.cache.CacheLoader;
import com.github.benmanes.caffeine.cache.Caffeine;
import com.github.benmanes.caffeine.cache.LoadingCache;

import java.util.concurrent.TimeUnit;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class UaServiceImpl implements UaService {
    private static final Logger log = LoggerFactory.getLogger(UaServiceImpl.class);

    private LoadingCache<String, UaParseDTO> deviceInfoCache;

    @Resource
    private RemoteUaParseService remoteUaParseService;

    @PostConstruct
    public void initCache() {
        // Holds at most 1024 entries; after one hour a read triggers a background reload while
        // still returning the old value, and after six hours the entry is dropped and reloaded
        // synchronously.
        deviceInfoCache = Caffeine.newBuilder()
                .maximumSize(1024)
                .refreshAfterWrite(1, TimeUnit.HOURS)
                .expireAfterWrite(6, TimeUnit.HOURS)
                .build(new CacheLoader<String, UaParseDTO>() {
                    @CheckForNull
                    @Override
                    public UaParseDTO load(@Nonnull String phoneModel) {
                        UaParseDTO mobileUaInfoDTO = remoteUaParseService.parseDeviceUa(phoneModel,false);
                        return mobileUaInfoDTO;
                    }
                });
    }

    @Override
    public UaParseDTO parseDeviceUa(String ua) {
        // If the loader returns null, that null is returned without being cached, so the same
        // string is fetched remotely again on its next call.
        return deviceInfoCache.get(ua);
    }
}
