/*
 * Resolves phone model details from a user-agent string or a phone model, keeping remote lookups
 * in one Guava loading cache that both entry points share. A UA is lowercased and split into a
 * phone model, which becomes the cache key; on a miss the loader asks the remote UA parse service.
 * init must run after injection, because it builds the cache from the refresh interval and the
 * loader field. Entries older than that interval are reloaded in the background on the injected
 * executor, and callers keep getting the old value meanwhile.
 */
package cn.com.talrevex.tuia.union.star.center.api.cache.service.impl;

import cn.com.talrevex.tuia.union.star.center.api.cache.service.RemoteDeviceUaParseCache;
import cn.com.talrevex.tuia.union.star.center.api.cache.service.utils.UaSplitUtils;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.RemoteDeviceUaParseService;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp.MobileUaInfoDTO;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class RemoteDeviceUaParseCacheImpl implements RemoteDeviceUaParseCache {


    @Autowired
    private ExecutorService executorService;


    @Resource
    private RemoteDeviceUaParseService remoteDeviceUaParseService;

    /**
     * Values are wrapped in Optional because a Guava loader may not return null; an empty Optional
     * is cached as well, so an unknown model is not queried again until its entry is refreshed.
     */
    private LoadingCache<String, Optional<MobileUaInfoDTO>> MOBILE_UA_CACHE;


    @Value("${us.expire.refresh.seconds:600}")
    public Integer US_EXPIRE_REFRESH_SECONDS;

    @PostConstruct
    public void init() {
        // Holds up to 10000 phone models; refreshAfterWrite does not expire entries, it only
        // triggers a reload on the first read after the interval has passed.
        MOBILE_UA_CACHE = CacheBuilder.newBuilder()
                .maximumSize(10000)
                .concurrencyLevel(20)
                .refreshAfterWrite(US_EXPIRE_REFRESH_SECONDS, TimeUnit.SECONDS)
                .build(MOBILE_UA_CACHE_LOADER);
    }

    /**
     * 手机UA缓存, 公用一个缓存
     */
    private CacheLoader<String, Optional<MobileUaInfoDTO>> MOBILE_UA_CACHE_LOADER = new CacheLoader<String, Optional<MobileUaInfoDTO>>() {
        @Override
        public Optional<MobileUaInfoDTO> load(String phoneModel) {
            if (StringUtils.isEmpty(phoneModel)) {
                return Optional.empty();
            }
            MobileUaInfoDTO mobileUaInfoDTO = remoteDeviceUaParseService.selectUaParseInfoByPhoneModel(phoneModel);
            return Optional.ofNullable(mobileUaInfoDTO);
        }

        @Override
        public ListenableFuture<Optional<MobileUaInfoDTO>> reload(String keyStr, Optional<MobileUaInfoDTO> oldValue) {
            // The load runs on the executor rather than on the reading thread; if the remote call
            // throws, the previous value is kept, so a failing service leaves stale data in place
            // instead of dropping it.
            ListenableFutureTask<Optional<MobileUaInfoDTO>> task = ListenableFutureTask.create(() -> {
                try {
                    Optional<MobileUaInfoDTO> result = load(keyStr);
                    return result;
                } catch (Exception e) {
                    return oldValue;
                }
            });
            executorService.submit(task);
            return task;
        }
    };


    @Override
    public MobileUaInfoDTO getMobileInfoByUa(String ua) {
        if (StringUtils.isBlank(ua)) {
            return null;
        }
        Optional<MobileUaInfoDTO> mobileUaInfoDTO = null;
        try {
            // ua分割, 获取手机机型
            String phoneModel = UaSplitUtils.parseUaToPhoneModel(ua.toLowerCase());
            if (StringUtils.isBlank(phoneModel)) {
                return null;
            }
            // 查询缓存
            mobileUaInfoDTO = MOBILE_UA_CACHE.get(phoneModel);
        } catch (ExecutionException e) {
            return null;
        }
        return mobileUaInfoDTO.orElse(null);
    }

    @Override
    public MobileUaInfoDTO getMobileInfoByPhoneModel(String phoneModel) {
        if (StringUtils.isBlank(phoneModel)) {
            return null;
        }
        //phoneModel转小写
        Optional<MobileUaInfoDTO> mobileUaInfoDTO = null;
        try {
            // Lowercased to line up with the keys from getMobileInfoByUa, which splits the model
            // out of an already lowercased UA.
            mobileUaInfoDTO = MOBILE_UA_CACHE.get(phoneModel.toLowerCase());
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return mobileUaInfoDTO.orElse(null);
    }


}
