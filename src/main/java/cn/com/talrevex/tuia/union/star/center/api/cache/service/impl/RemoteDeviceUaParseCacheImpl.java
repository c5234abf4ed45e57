/*
 * Resolves a phone user-agent string to device information, keeping answers from the remote device
 * service in a Guava LoadingCache. init builds the cache after Spring injects the executor, the
 * remote client and the refresh interval; the loader it uses is a field already set at
 * construction. getMobileInfoByUa rejects blank input, lets the cache call load on a miss, and
 * turns an empty answer or a load failure into null. Entries due for refresh are reloaded on the
 * injected executor, and a failed reload keeps the old value.
 */
package cn.com.talrevex.tuia.union.star.center.api.cache.service.impl;

import cn.com.talrevex.tuia.union.star.center.api.cache.service.RemoteDeviceUaParseCache;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.RemoteDeviceUaParseService;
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
 *
 * 设备型号解析
 *
 */
@Service
public class RemoteDeviceUaParseCacheImpl implements RemoteDeviceUaParseCache {

    private static final Logger log = LoggerFactory.getLogger(RemoteDeviceUaParseCacheImpl.class);

    @Autowired
    private ExecutorService executorService;

    @Resource
    private RemoteDeviceUaParseService remoteDeviceUaParseService;

    /**
     * Values are Optional because a LoadingCache loader may not return null; an empty Optional
     * caches an unknown model, so it is not fetched again on every call.
     */
    private LoadingCache<String, Optional<MobileUaInfoDTO>> MOBILE_UA_CACHE;

    /**
     * Read only once, in init; it defaults to 600 seconds.
     */
    @Value("${us.expire.refresh.seconds:600}")
    public Integer US_EXPIRE_REFRESH_SECONDS;

    @PostConstruct
    public void init() {
        // Built here, not at the field, because the interval is injected after construction; about
        // 10000 user agents are kept, and an entry read after the interval is refreshed while the
        // old value is returned.
        MOBILE_UA_CACHE = CacheBuilder.newBuilder().maximumSize(10000).concurrencyLevel(20).refreshAfterWrite(US_EXPIRE_REFRESH_SECONDS,
                TimeUnit.SECONDS).build(MOBILE_UA_CACHE_LOADER);
    }

    /**
     * 手机UA解析
     */
    private CacheLoader<String, Optional<MobileUaInfoDTO>> MOBILE_UA_CACHE_LOADER = new CacheLoader<String, Optional<MobileUaInfoDTO>>() {
        @Override
        public Optional<MobileUaInfoDTO> load(String ua) {
            if (StringUtils.isEmpty(ua)) {
                return Optional.empty();
            }
            MobileUaInfoDTO mobileUaInfoDTO = remoteDeviceUaParseService.selectMobileUaInfoByPhoneModel(ua);
            log.info("ua={}, mobileUaInfoDTO={}", ua, mobileUaInfoDTO);
            return Optional.ofNullable(mobileUaInfoDTO);
        }

        @Override
        public ListenableFuture<Optional<MobileUaInfoDTO>> reload(String keyStr, Optional<MobileUaInfoDTO> oldValue) {
            ListenableFutureTask<Optional<MobileUaInfoDTO>> task = ListenableFutureTask.create(() -> {
                try {
                    Optional<MobileUaInfoDTO> result = load(keyStr);
                    return result;
                } catch (Exception e) {
                    log.error("MOBILE_UA_CACHE_LOADER reload e", e);
                    return oldValue;
                }
            });
            // Submitting the task is required: Guava only waits on the returned future, so without
            // submit the refresh would never finish.
            executorService.submit(task);
            return task;
        }
    };

    @Override
    public MobileUaInfoDTO getMobileInfoByUa(final String ua) {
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
        // An unknown model and a load failure both give null, so callers cannot tell them apart.
        return mobileUaInfoDTO.orElse(null);
    }

}
