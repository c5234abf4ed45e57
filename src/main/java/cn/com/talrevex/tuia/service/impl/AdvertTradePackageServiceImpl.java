/*
 * Serves all trade packages from a Guava LoadingCache that holds the whole DAO result under one
 * constant key. The first read loads synchronously. Once the entry is five minutes old, the next
 * read starts a reload on the injected executor and keeps returning the old list until that reload
 * finishes. refreshCache starts the same background reload on demand, and a failed refresh leaves
 * the previous list in place.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.dao.dmp.AdvertTradePackageDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertTradePackageDO;
import cn.com.talrevex.tuia.service.AdvertTradePackageService;
import cn.com.talrevex.tuia.service.BaseService;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertTradePackageServiceImpl extends BaseService implements AdvertTradePackageService {


    /**
     * This is the only key ever used; load ignores its value and always queries every package.
     */
    private static final String key = "advertTradePackage";

    @Resource
    private ExecutorService executorService;

    @Autowired
    private AdvertTradePackageDAO advertTradePackageDAO;

    /**
     * recordStats only turns on hit and miss counters. initialCapacity is far larger than the
     * single entry actually stored.
     */
    private final LoadingCache<String, List<AdvertTradePackageDO>> ADVERT_TRADE_PACKAGE_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1000).recordStats().refreshAfterWrite(5, TimeUnit.MINUTES)
            .build(new CacheLoader<String, List<AdvertTradePackageDO>>() {
                //缓存不存在时执行此方法
                @Override
                public List<AdvertTradePackageDO> load(String key) throws Exception {
                    List<AdvertTradePackageDO> advertTradePackageDO = advertTradePackageDAO.queryAllTradePackageDOs();
                    return advertTradePackageDO;
                }

                //缓存刷新时执行此方法
                @Override
                public ListenableFuture<List<AdvertTradePackageDO>> reload(final String key, List<AdvertTradePackageDO> oldValue) throws Exception {
                    // Wrapping load in a task run by executorService makes the refresh
                    // asynchronous, and the cache installs the new list when the returned future
                    // completes.
                    ListenableFutureTask<List<AdvertTradePackageDO>> task = ListenableFutureTask.create(
                            new Callable<List<AdvertTradePackageDO>>() {
                                @Override
                                public List<AdvertTradePackageDO> call() throws Exception {
                                    return load(key);
                                }
                            }
                    );
                    executorService.submit(task);
                    return task;
                }
            });

    @Override
    public List<AdvertTradePackageDO> getAllValidTradePackageDO() {
        // Blocks only on the first load. An exception from the loader surfaces as Guava's
        // UncheckedExecutionException.
        return ADVERT_TRADE_PACKAGE_CACHE.getUnchecked(key);
    }

    @Override
    public void refreshCache(){
        ADVERT_TRADE_PACKAGE_CACHE.refresh(key);
    }
}
