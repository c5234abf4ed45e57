/*
 * Resolves a minimum price for an app and slot from a whitelist read from the remote config
 * service under PANGU_KEY. DATA_LOADER flattens that whitelist into one entry per comma-separated
 * key piece. APP_SLOT_CACHE holds the result as a single entry and refreshes it in the background
 * on executorService. getMinPriceFromSlotWhitelist prefers an exact app-slot entry over an
 * app-wide one.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.pangea.center.api.localservice.apollopangu.ApolloPanGuService;
import cn.com.talrevex.tuia.service.MinPriceService;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MinPriceServiceImpl implements MinPriceService {

    private static final Logger logger = LoggerFactory.getLogger(MinPriceServiceImpl.class);

    public static final String PANGU_KEY = "ocpc.min.price.app-slot.whitelist";

    @Autowired
    private ApolloPanGuService apolloPanGuService;
    @Resource
    private ExecutorService executorService;

    /**
     * The cache key is ignored, so every load reads the same whitelist.
     */
    private CacheLoader<String, Map<String, String>> DATA_LOADER = new CacheLoader<String, Map<String, String>>() {

        @Override
        public Map<String, String> load(@NotNull String keyStr) {
            Map<String, String> rtnMap = new ConcurrentHashMap<>();
            Map<String, String> map = apolloPanGuService.getIdMapByKeyStr(PANGU_KEY);
            if (MapUtils.isEmpty(map)){
                return rtnMap;
            }

            map.forEach((key, value) -> {
                // Blank keys and values that are not all digits are skipped.
                if (StringUtils.isBlank(key) || !StringUtils.isNumeric(value)){
                    return;
                }
                // Example: key "100-5,200" with value "30" stores "100-5" and "200", both mapped
                // to "30"; the pieces are not trimmed.
                String[] split = key.split(",");
                for (String s : split) {
                    rtnMap.put(s, value);
                }
            });

            return rtnMap;
        }
        @Override
        public ListenableFuture<Map<String, String>> reload(String keyStr, Map<String, String> oldValue) {
            // Reloading on executorService keeps the 60-second refresh off the reading thread,
            // which gets the old map in the meantime.
            ListenableFutureTask<Map<String, String>> task = ListenableFutureTask.create(() -> load(keyStr));
            executorService.submit(task);
            return task;
        }
    };

    private LoadingCache<String, Map<String, String>> APP_SLOT_CACHE = CacheBuilder.newBuilder().initialCapacity(1024)
            .concurrencyLevel(20).refreshAfterWrite(60, TimeUnit.SECONDS).expireAfterWrite(20, TimeUnit.HOURS)
            .build(DATA_LOADER);

    @Override
    public Long getMinPriceFromSlotWhitelist(Long appId, Long slotId) {
        if (null == appId || null == slotId){
            return null;
        }
        try {
            Map<String, String> data = APP_SLOT_CACHE.get("data");
            String key = appId + "-" + slotId;
            String slotValue = data.get(key);
            // With that example, appId 100 and slotId 5 returns 30 here; appId 200 and slotId 9
            // misses and falls through to the app-wide entry, which is also 30.
            if (StringUtils.isNotBlank(slotValue)){
                return Long.valueOf(slotValue);
            }
            String appValue = data.get(String.valueOf(appId));
            if (StringUtils.isNotBlank(appValue)){
                return Long.valueOf(appValue);
            }
            return null;
        } catch (Exception e) {
            // Load failures and digit strings too large for a Long land here and yield null.
            logger.error("getMinPriceFromSlotWhitelist error, appId={},slotId={}", appId, slotId, e);
            return null;
        }

    }
}
