/*
 * Resolves a user-agent string to mobile device info through a Guava loading cache that sits in
 * front of RemoteDeviceUaParseService. The first read of a key calls load and waits for it. Once
 * an entry is older than the refresh interval, the next read triggers reload on the injected
 * executor and is served the old value in the meantime. The cache only exists after init has run,
 * so getMobileInfoByUa depends on it.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice.cache.impl;

import cn.com.talrevex.tuia.union.star.center.api.remoteservice.RemoteDeviceUaParseService;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.cache.RemoteDeviceUaParseCache;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp.MobileUaInfoDTO;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.UncheckedExecutionException;

import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * ua信息解析 Cache
 */
@Service
public class RemoteDeviceUaParseCacheImpl implements RemoteDeviceUaParseCache {

    private static final Logger log = LoggerFactory.getLogger(RemoteDeviceUaParseCacheImpl.class);

    @Autowired
    private ExecutorService executorService;

    @Resource
    private RemoteDeviceUaParseService remoteDeviceUaParseService;

    /**
     * 缓存刷新时间 十分钟
     */
    @Value("${us.expire.refresh.seconds:600}")
    public Integer US_EXPIRE_REFRESH_SECONDS;

    /**
     * 缓存删除时间 两小时
     */
    @Value("${us.expire.del.seconds:7200}")
    public Integer US_EXPIRE_DEL_SECONDS;

    /**
     * 缓存更新函数-mobile ua
     */
    private CacheLoader<String, Optional<MobileUaInfoDTO>> MOBILE_UA_CACHE_LOADER = new CacheLoader<String, Optional<MobileUaInfoDTO>>() {
        @Override
        public Optional<MobileUaInfoDTO> load(String ua) {
            if (StringUtils.isEmpty(ua)) {
                return Optional.empty();
            }

            //缓存取不到时远程查询
            MobileUaInfoDTO mobileUaInfoDTO = remoteDeviceUaParseService.selectMobileUaInfoByPhoneModel(ua);
            log.info("ua={}, mobileUaInfoDTO={}", ua, mobileUaInfoDTO);
            // Wrapping the result in Optional lets a "no device found" answer be cached, because a
            // Guava loader may not return null. A null lookup is stored as empty and is not
            // queried again until refresh.
            return Optional.ofNullable(mobileUaInfoDTO);
        }

        @Override
        public ListenableFuture<Optional<MobileUaInfoDTO>> reload(String keyStr, Optional<MobileUaInfoDTO> oldValue) {
            // The task never fails: any exception from the remote call is logged and the previous
            // value is kept, so a failing service leaves stale data in place until the entry
            // expires.
            ListenableFutureTask<Optional<MobileUaInfoDTO>> task = ListenableFutureTask.create(() -> {
                try {
                    Optional<MobileUaInfoDTO> result = load(keyStr);
                    return result;
                } catch (Exception e) {
                    log.error("MOBILE_UA_CACHE_LOADER reload e", e);
                }

                return oldValue;
            });

            executorService.submit(task);
            return task;
        }
    };

    /**
     * 缓存实例-mobile ua
     */
    private LoadingCache<String, Optional<MobileUaInfoDTO>> MOBILE_UA_CACHE;

    /**
     * 配置注入后再构建缓存
     */
    @PostConstruct
    public void init() {
        // The cache is built here, not in a field initializer, because the @Value fields are still
        // null when field initializers run. With the defaults, an entry is refreshed on the first
        // read after 600 seconds and removed 7200 seconds after it was last written. Once removed,
        // the next read waits on load again.
        MOBILE_UA_CACHE = CacheBuilder.newBuilder()
                .maximumSize(10000)
                .concurrencyLevel(20)
                // 写入后一段时间移除
                .expireAfterWrite(US_EXPIRE_DEL_SECONDS, TimeUnit.SECONDS)
                // 写入后一段时间刷新缓存
                .refreshAfterWrite(US_EXPIRE_REFRESH_SECONDS, TimeUnit.SECONDS)
                .build(MOBILE_UA_CACHE_LOADER);
    }


    @Override
    public MobileUaInfoDTO getMobileInfoByUa(String ua) {
        // Blank input such as "  " returns null without touching the cache or the remote service.
        if (StringUtils.isBlank(ua)) {
            return null;
        }

        Optional<MobileUaInfoDTO> mobileUaInfoDTO = null;
        try {
            mobileUaInfoDTO = MOBILE_UA_CACHE.get(ua);
        } catch (ExecutionException | UncheckedExecutionException e) {
            log.warn("MOBILE_UA_CACHE get error.ua={}", ua, e);
            return null;
        }

        // A cached empty Optional goes back to callers as null.
        return mobileUaInfoDTO.orElse(null);
    }
}
