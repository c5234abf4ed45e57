/*
 * Looks up the domain's filing (beian) text through a Guava loading cache in front of
 * RemoteDomainUrlInfoService, and refreshes entries in the background on the injected executor. A
 * missing record, blank input and a failed lookup all come back as "". The loader field must stay
 * declared above the cache field, because field initializers run in order and the cache is built
 * from the loader.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice.cache.impl;

import cn.com.talrevex.tuia.union.star.center.api.remoteservice.RemoteDomainUrlInfoService;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.cache.RemoteDomainUrlInfoCache;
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

/**
 * 域名cache
 */
@Service
public class RemoteDomainUrlInfoCacheImpl implements RemoteDomainUrlInfoCache {

    private static final Logger log = LoggerFactory.getLogger(RemoteDomainUrlInfoCacheImpl.class);


    @Autowired
    private ExecutorService executorService;


    @Autowired
    private RemoteDomainUrlInfoService remoteDomainUrlInfoService;

    /**
     * 刷新函数 域名备案
     */
    private CacheLoader<String, String> DOMAIN_BEIAN_LOADER = new CacheLoader<String, String>() {

        @Override
        public String load(String keyStr) {
            if (StringUtils.isEmpty(keyStr)) {
                return "";
            }

            DomainUrlInfoDTO domainUrlInfoDTO = remoteDomainUrlInfoService.selectDomainUrlInfoByUrl(keyStr);
            // Guava rejects null loader results, so a missing DTO or blank info becomes "". That
            // empty answer is then cached like any other value.
            return domainUrlInfoDTO == null ? "" : StringUtils.isBlank(domainUrlInfoDTO.getDomainBeianInfo()) ? "" : domainUrlInfoDTO.getDomainBeianInfo();
        }

        @Override
        public ListenableFuture<String> reload(String keyStr, String oldValue) {
            // Any exception during reload is logged and the old value is returned, so a failing
            // service keeps serving the last known text.
            ListenableFutureTask<String> task = ListenableFutureTask.create(() -> {
                try {
                    String resStr = load(keyStr);
                    return resStr;
                } catch (Exception e) {
                    log.error("APOLLO_STRING_LOADER reload e", e);
                }

                return oldValue;
            });

            executorService.submit(task);
            return task;
        }
    };


    /**
     * 缓存域名信息DOMAIN_BEIAN_CACHE
     */
    private LoadingCache<String, String> DOMAIN_BEIAN_CACHE = CacheBuilder.newBuilder().
            initialCapacity(500).
            concurrencyLevel(20).
            refreshAfterWrite(30, TimeUnit.MINUTES).
            expireAfterWrite(8, TimeUnit.HOURS).build(DOMAIN_BEIAN_LOADER);

    @Override
    public String getDomainBeian(String domainUrl) {

        // Blank input returns "" and is never stored in the cache.
        if (StringUtils.isBlank(domainUrl)) {
            return "";
        }

        try {
            // An entry is refreshed on the first read 30 minutes after it was written and dropped
            // after 8 hours. The cache has no size limit.
            return DOMAIN_BEIAN_CACHE.get(domainUrl);
        } catch (ExecutionException | UncheckedExecutionException e) {
            // A failed first load caches nothing, so the next call for the same domain tries
            // again.
            log.warn("DOMAIN_BEIAN_CACHE get fail.domainUrl={}", domainUrl, e);
        }

        return "";
    }
}
