/*
 * Looks up phone model data by model name through a Guava LoadingCache backed by the phone DAO.
 * The first get for a model loads synchronously. Entries older than two hours are reloaded on the
 * injected executor while the old value is still served. flushPhoneInfoCache drops every entry so
 * the next get loads again. Lookup failures reach callers as null, not exceptions.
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
 * @Description 手机相关数据信息查询Service A类
 */
@Service("PhoneLibraryServiceAImpl")
public class PhoneLibraryServiceAImpl implements PhoneLibraryService {
    private static Logger log = LoggerFactory.getLogger(PhoneLibraryServiceAImpl.class);

    @Autowired
    private PhoneDAO phoneDAO;

    @Resource
    private ExecutorService executorService;

    /**
     * 手机型号信息缓存 - 定时刷新2个小时 - 刷新时质量费管控信息
     */
    private final LoadingCache<String, PhoneCacheEntity> PHONE_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1000).recordStats()
            .refreshAfterWrite(/* 更新时间 */2, TimeUnit.HOURS)
            .build(new CacheLoader<String, PhoneCacheEntity>() {
                // The cache has no maximum size or expiry, so entries leave only through
                // invalidateAll. A first get for a key blocks on this load.
                @Override
                public PhoneCacheEntity load(String key) throws Exception {
                    return selectPhoneInfo(key);
                }
                @Override
                public ListenableFuture<PhoneCacheEntity> reload(final String key, PhoneCacheEntity oldValue)
                        throws Exception {
                    // Running load as a task on executorService makes refresh asynchronous: the
                    // get that triggers it returns the old value, and the new one replaces it when
                    // the task finishes.
                    ListenableFutureTask<PhoneCacheEntity> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * 调用Dao层查询手机型号信息
     * @param phoneType
     * @return
     */
    private PhoneCacheEntity selectPhoneInfo (String phoneType){
        try {
            PhoneCacheEntity phone = phoneDAO.selectPhoneByType(phoneType);
            if(phone!=null){
                return  phone;
            }else{
                // An empty entity is cached for unknown models, so repeated misses don't query the
                // database again until the next refresh.
                return new PhoneCacheEntity();
            }
        } catch (Exception e) {
            log.error("查询手机信息时数据库异常", e);
            // Guava rejects a null load result with an exception, which getPhoneInfoCacheByType
            // catches. A database error is therefore not cached, and the next get retries.
            return null;
        }
    }

    /**
     * 根据机型获取对应的手机型号机质量管控系数
     * @param phoneType
     * @throws cn.com.talrevex.tuia.exception.TuiaException
     */
    @Override
    public PhoneCacheEntity getPhoneInfoCacheByType(String phoneType) throws TuiaException {
        // Blank or null model names return null without touching the cache.
        if(StringUtils.isBlank(phoneType)) return null;
        try {
            PhoneCacheEntity phoneCache = PHONE_CACHE.get(phoneType);
            return phoneCache;
        } catch (Exception e) {
            log.error("获取设备信息缓存异常", e);
            return null;
        }
    }

    /**
     * 更新手机型号缓存
     * @return
     */
    @Override
    public Object flushPhoneInfoCache() {
        // asMap is a live view of the cache, not a copy, so the returned map reflects the
        // invalidation below.
        ConcurrentMap<String, PhoneCacheEntity> cacheValue = PHONE_CACHE.asMap();
        PHONE_CACHE.invalidateAll();
        return cacheValue;
    }
}
