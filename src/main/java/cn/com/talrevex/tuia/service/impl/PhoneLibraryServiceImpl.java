/*
 * Caches phone information by phone type in a Guava LoadingCache that loads from PhoneDAO. Entries
 * refresh two hours after write, and the reload runs on the injected executor. A missing row is
 * cached as an empty PhoneCacheEntity. A database error makes the loader return null, which Guava
 * refuses to store, so getPhoneInfoCacheByType returns null. flushPhoneInfoCache drops all
 * entries.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.dao.phone.PhoneDAO;
import cn.com.talrevex.tuia.domain.model.PhoneCacheEntity;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.PhoneLibraryService;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 手机信息库实现类
 *
 */
@Service
public class PhoneLibraryServiceImpl implements PhoneLibraryService {

    private static Logger log = LoggerFactory.getLogger(PhoneLibraryServiceImpl.class);


    @Autowired
    private PhoneDAO phoneDAO;


    @Resource
    private ExecutorService executorService;

    /**
     * Entries have no expiry and no size limit; they are only refreshed.
     */
    private final LoadingCache<String, PhoneCacheEntity> PHONE_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1000).recordStats()
            .refreshAfterWrite(2, TimeUnit.HOURS)
            .build(
                    new CacheLoader<String, PhoneCacheEntity>() {

                        @Override
                        public PhoneCacheEntity load(String key) throws Exception {
                            return selectPhoneInfo(key);
                        }

                        @Override
                        public ListenableFuture<PhoneCacheEntity> reload(String key, PhoneCacheEntity oldValue) throws Exception {

                            // The reload is submitted to executorService, so the refresh runs off
                            // the reading thread while Guava keeps serving oldValue until the task
                            // completes.
                            ListenableFutureTask<PhoneCacheEntity> task = ListenableFutureTask.create(() -> load(key));

                            executorService.submit(task);

                            return task;
                        }
                    });


    /**
     * 查询手机信息
     *
     * @param phoneType
     * @return
     */
    private PhoneCacheEntity selectPhoneInfo(String phoneType) {
        try {
            PhoneCacheEntity phone = phoneDAO.selectPhoneByType(phoneType);
            if (phone != null) {
                return phone;
            } else {
                return new PhoneCacheEntity();
            }
        } catch (Exception e) {
            //数据库查询异常不打入缓存
            log.error("查询手机信息时数据库异常", e);
            // Because the loader returns null, PHONE_CACHE.get throws and nothing is stored for
            // this key, so the next get tries the database again.
            return null;
        }

    }

    @Override
    public PhoneCacheEntity getPhoneInfoCacheByType(String phoneType) throws TuiaException {
        // A blank type returns null without touching the cache.
        if (StringUtils.isBlank(phoneType)) {
            return null;
        }
        try {
            return PHONE_CACHE.get(phoneType);
        } catch (Exception e) {
            log.error("获取设备信息缓存异常", e);
            return null;
        }
    }

    @Override
    public Object flushPhoneInfoCache() {
        // asMap is a live view of the cache, so after invalidateAll the returned map holds no
        // entries.
        ConcurrentMap<String, PhoneCacheEntity> cacheValue = PHONE_CACHE.asMap();
        PHONE_CACHE.invalidateAll();
        return cacheValue;
    }
}
