/*
 * Returns the DomainBeianInfo text that the remote domain service holds for a URL, through a Guava
 * LoadingCache built at construction from the loader field above it. Blank input, an unknown URL,
 * a blank value and a failure all come back as an empty string, never null. Entries are refreshed
 * in the background on the injected executor 30 minutes after a write and dropped after 8 hours.
 */
package cn.com.talrevex.tuia.union.star.center.api.cache.service.impl;

import cn.com.talrevex.tuia.union.star.center.api.cache.service.RemoteDomainUrlInfoCache;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.RemoteDomainUrlInfoService;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp.DomainUrlInfoDTO;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.UncheckedExecutionException;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RemoteDomainUrlInfoCacheImpl implements RemoteDomainUrlInfoCache {

    private static final Logger log = LoggerFactory.getLogger(RemoteDomainUrlInfoCacheImpl.class);

    @Autowired
    private ExecutorService executorService;
    @Autowired
    private RemoteDomainUrlInfoService remoteDomainUrlInfoService;

    /**
     * Must stay above DOMAIN_BEIAN_CACHE: field initializers run in order, and build would
     * otherwise receive null and fail construction.
     */
    private CacheLoader<String, String> DOMAIN_BEIAN_LOADER  = new CacheLoader<String, String>() {
        @Override
        public String load(String keyStr) {
            if (StringUtils.isEmpty(keyStr)) {
                return "";
            }
            DomainUrlInfoDTO domainUrlInfoDTO = remoteDomainUrlInfoService.selectDomainUrlInfoByUrl(keyStr);
            // Misses are stored as empty strings, which the cache accepts unlike null, so they are
            // not fetched again until refresh or expiry.
            return domainUrlInfoDTO == null ? "" :
                    StringUtils.isBlank(domainUrlInfoDTO.getDomainBeianInfo()) ? "" : domainUrlInfoDTO.getDomainBeianInfo();
        }

        // Runs load on executorService and completes with oldValue if it throws, so a failed
        // refresh keeps the cached text.
        @Override
        public ListenableFuture<String> reload(String keyStr, String oldValue) {
            ListenableFutureTask<String> task = ListenableFutureTask.create(() -> {
                try {
                    String resStr = load(keyStr);
                    return resStr;
                } catch (Exception e) {
                    log.error("APOLLO_STRING_LOADER reload e", e);
                    return oldValue;
                }
            });
            executorService.submit(task);
            return task;
        }
    };

    /**
     * There is no size limit. For example, an entry written at 0h and read at 0h45 returns the old
     * text and starts a refresh, while an entry not refreshed by 8h is removed and the next read
     * loads it synchronously.
     */
    private LoadingCache<String, String> DOMAIN_BEIAN_CACHE = CacheBuilder.newBuilder().initialCapacity(500).concurrencyLevel(20).
            refreshAfterWrite(30, TimeUnit.MINUTES).expireAfterWrite(8, TimeUnit.HOURS).build(DOMAIN_BEIAN_LOADER);


    @Override
    public String getDomainBeian(final String domainUrl) {
        if (StringUtils.isBlank(domainUrl)) {
            return "";
        }
        try {
            return DOMAIN_BEIAN_CACHE.get(domainUrl);
        } catch (ExecutionException | UncheckedExecutionException e) {
            log.warn("DOMAIN_BEIAN_CACHE get fail.domainUrl={}", domainUrl, e);
            return "";
        }
    }

}
