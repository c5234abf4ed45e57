/*
 * Caches, per trade name, the list of advert ids returned by NewTradeAdvertDAO in a Guava loading
 * cache of at most 50 names. An entry unread for 30 minutes is dropped. An entry written 15
 * minutes ago is reloaded on the injected executor at its next read, while the old list keeps
 * being served. refresh forces such a reload for one name. getAdvertList reads through the cache
 * and turns any load failure into an empty list.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.tuia.dao.tag.NewTradeAdvertDAO;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 活动预告缓存
 */
@Service
public class ActPreCache {

    @Resource
    private NewTradeAdvertDAO newTradeAdvertDAO;

    @Resource
    private ExecutorService executorService;

    /**
     * Reload work is handed to executorService, so the injected executor must be set before the
     * first refresh fires. Both the timed refresh and refresh() go through reload.
     */
    private LoadingCache<String, List<Long>> ACT_PRE_NEW_TRADE_CACHE = CacheBuilder.newBuilder().initialCapacity(30)
            .maximumSize(50).expireAfterAccess(30, TimeUnit.MINUTES).refreshAfterWrite(15,TimeUnit.MINUTES).build(new CacheLoader<String, List<Long>>() {

                @Override
                public List<Long> load(String newTradeName) {
                    return newTradeAdvertDAO.selectNewTradeAdvertList(newTradeName);
                }

                @Override
                public ListenableFutureTask<List<Long>> reload(String newTradeName, List<Long> oldValue) {
                    ListenableFutureTask<List<Long>> task = ListenableFutureTask.create(() -> load(newTradeName));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * A blank name is skipped. For a cached name Guava keeps returning the old list until the
     * reload succeeds, and keeps it if the reload fails. A name not yet cached is loaded on the
     * calling thread instead.
     */
    public void refresh(Long advertId, String newTradeName){
        if(StringUtils.isNotBlank(newTradeName)){
            //刷新该行业下的广告列表
            ACT_PRE_NEW_TRADE_CACHE.refresh(newTradeName);
        }
    }

    /**
     * 返回有效广告列表
     */
    public List<Long> getAdvertList(String newTradeName) {
        try {
            // Guava rejects a null loader result by throwing, and the catch below turns that into
            // an empty list, as it does with DAO errors.
            List<Long> list = ACT_PRE_NEW_TRADE_CACHE.getUnchecked(newTradeName);
            return null == list ?Collections.emptyList():list;
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }
}
