/*
 * Caches remote UA parse results in memory, keyed by the UA string; initCache must run before
 * parseDeviceUa, because the cache field stays null until then.
 */
package cn.com.talrevex.tuia.ipua.api.localservice.ua;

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

/**
 * @Description 缓存代理，用以缓存远程UA解析接口
 */
@Service
public class LocalUaParseServiceImpl implements LocalUaParseService {

    private static final Logger log = LoggerFactory.getLogger(LocalUaParseServiceImpl.class);

    private LoadingCache<String,UaParseDTO> deviceInfoCache;

    @Resource
    private RemoteUaParseService remoteUaParseService;

    @PostConstruct
    public void initCache(){
        // Holds at most 1024 entries; an entry read over an hour after loading is reloaded in the
        // background while the old value is still served, and entries older than six hours are
        // dropped.
        deviceInfoCache = Caffeine.newBuilder().maximumSize(1024).refreshAfterWrite(1, TimeUnit.HOURS).expireAfterWrite(6, TimeUnit.HOURS).build(new CacheLoader<String, UaParseDTO>() {
            @Override
            @CheckForNull
            public UaParseDTO load(@Nonnull String phoneModel) {
                // The false flag is passed on every load and refresh.
                UaParseDTO mobileUaInfoDTO = remoteUaParseService.parseDeviceUa(phoneModel, false);
                return mobileUaInfoDTO;
            }
        });
    }

    @Override
    public UaParseDTO parseDeviceUa(String ua) {
        // A miss blocks while the loader calls the remote service; a null result is returned but
        // not cached, so it is retried next time.
        return deviceInfoCache.get(ua);
    }
}
