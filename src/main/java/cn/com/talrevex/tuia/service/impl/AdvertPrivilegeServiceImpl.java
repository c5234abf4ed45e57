/*
 * Holds the set of privileged advert ids in a single-entry Guava cache under CACHE_KEY, loaded
 * from AdvertPrivilegeDAO into a concurrent set. getAdvertPrivileges reads it,
 * updateAdvertPrivileges starts a background reload, and getValidPrivileges intersects it with the
 * valid advert ids from AdvertMapCacheManager. afterPropertiesSet loads it at startup, so a
 * failing load there stops creation of the bean.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.dao.privilege.AdvertPrivilegeDAO;
import cn.com.talrevex.tuia.service.AdvertPrivilegeService;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 特权支持
 */
@Service
public class AdvertPrivilegeServiceImpl implements AdvertPrivilegeService, InitializingBean {

    @Autowired
    private ExecutorService executorService;

    private final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Reloads on executorService one hour after a write while still serving the old set. After six
     * hours the entry expires, and the next read loads in the calling thread.
     */
    private final LoadingCache<String, Set<Long>>
            ADVERT_PRIVILEGE_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1000)
            .recordStats()
            .expireAfterWrite(6L, TimeUnit.HOURS)
            .refreshAfterWrite(1L, TimeUnit.HOURS)
            .build(new CacheLoader<String, Set<Long>>() {
                @Override
                public Set<Long> load(String key) throws Exception {
                    return Sets.newConcurrentHashSet(advertPrivilegeDAO.selectAllPrivileges());
                }

                @Override
                public ListenableFuture<Set<Long>> reload(String key,
                                                          Set<Long> oldValue) throws Exception {
                    ListenableFutureTask<Set<Long>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * The only key ever used, so the cache holds at most one entry.
     */
    private final String CACHE_KEY = "advert_privilege_cache";

    @Autowired
    private AdvertPrivilegeDAO advertPrivilegeDAO;

    @Autowired
    private AdvertMapCacheManager advertMapCacheManager;

    @Override
    public Set<Long> getAdvertPrivileges() {
        try {
            // A checked loader failure arrives as ExecutionException, is logged, and an empty set
            // is returned instead.
            return ADVERT_PRIVILEGE_CACHE.get(CACHE_KEY);
        } catch (ExecutionException e) {
            logger.error("获取特权广告库列表异常", e);
        }
        return Collections.emptySet();
    }

    @Override
    public void updateAdvertPrivileges() {
        // The old set keeps being served until the background reload completes.
        ADVERT_PRIVILEGE_CACHE.refresh(CACHE_KEY);
    }

    @Override
    public Set<Long> getValidPrivileges() {
        List<Long> validAdvertIds = advertMapCacheManager.getValidAdvertIds();
        // With no valid adverts the result is empty and the cache is not read.
        if (CollectionUtils.isEmpty(validAdvertIds)) {
            return Collections.emptySet();
        }
        Set<Long> advertPrivileges = getAdvertPrivileges();
        Set<Long> validAdverts = Sets.newLinkedHashSet(validAdvertIds);
        // Sets.intersection returns a view, not a copy, and its order follows validAdvertIds; for
        // example, valid ids [3, 1, 2] with privileges {1, 3} give [3, 1].
        Sets.SetView<Long> differences = Sets.intersection(validAdverts, advertPrivileges);
        return differences;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        ADVERT_PRIVILEGE_CACHE.get(CACHE_KEY);
    }

}
