/*
 * Keeps two in-memory Guava caches in front of the database: one maps a trade name to a list of
 * advert ids, the other maps an advert id to an image URL. Reads through getAdvertList and
 * getActPreImageUrl load a missing key on the calling thread and fall back to an empty result when
 * loading fails. The refresh method reloads either entry by key. Background reloads come from
 * refresh or from the first read after an entry is 15 minutes old. They run on the injected
 * executor while the old value keeps being served.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.tuia.dao.material.AdvertMaterialActDAO;
import cn.com.talrevex.tuia.dao.tag.NewTradeAdvertDAO;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 激励预期广告素材图缓存
 */
@Service
public class ActPreCache {
    @Resource
    private AdvertMaterialActDAO advertMaterialActDAO;
    @Resource
    private NewTradeAdvertDAO newTradeAdvertDAO;

    @Resource
    private ExecutorService executorService;

    /**
     * Holds at most 50 trade names. An entry not read for 30 minutes is dropped, so only names
     * read at least that often stay long enough to be refreshed in the background.
     */
    private LoadingCache<String, List<Long>> ACT_PRE_NEW_TRADE_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(30).maximumSize(50)
            .expireAfterAccess(30, TimeUnit.MINUTES)
            .refreshAfterWrite(15, TimeUnit.MINUTES)
            .build(new CacheLoader<String, List<Long>>() {

                @Override
                public List<Long> load(String newTradeName) {
                    return newTradeAdvertDAO.selectNewTradeAdvertList(newTradeName);
                }

                @Override
                public ListenableFutureTask<List<Long>> reload(String newTradeName, List<Long> oldValue) {
                    // Submitting load as a task to executorService makes the reload asynchronous,
                    // and Guava keeps returning oldValue until the task finishes.
                    ListenableFutureTask<List<Long>> task = ListenableFutureTask.create(() -> load(newTradeName));
                    executorService.submit(task);
                    return task;
                }
            });

    private LoadingCache<Long, String> ACT_PRE_ADVERT_MATERIAL_CACHE = CacheBuilder.newBuilder()
            .initialCapacity(1000).maximumSize(3000)
            .expireAfterAccess(6, TimeUnit.HOURS)
            .refreshAfterWrite(15, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, String>() {
                @Override
                public String load(Long advertId) {

                    // A null URL from the DAO is turned into an empty string because Guava rejects
                    // a null returned by a loader.
                    return StringUtils.defaultString(advertMaterialActDAO.selectImageUrlByAdvertId(advertId));
                }

                @Override
                public ListenableFutureTask<String> reload(Long advertId, String oldValue) {
                    ListenableFutureTask<String> task = ListenableFutureTask.create(() -> load(advertId));
                    executorService.submit(task);
                    return task;
                }
            });

    public void refresh(Long advertId, String newTradeName) {
        if (Objects.nonNull(advertId)) {
            ACT_PRE_ADVERT_MATERIAL_CACHE.refresh(advertId);
        }
        if (StringUtils.isNotBlank(newTradeName)) {
            ACT_PRE_NEW_TRADE_CACHE.refresh(newTradeName);
        }
    }

    public List<Long> getAdvertList(String newTradeName) {
        try {
            List<Long> list = ACT_PRE_NEW_TRADE_CACHE.getUnchecked(newTradeName);
            // If the DAO returns null, Guava throws instead of caching it, and the catch below
            // returns an empty list, as it does for any loading error.
            return null == list ? Collections.emptyList() : list;
        } catch (Exception e) {
        }
        return Collections.emptyList();
    }

    public String getActPreImageUrl(Long advertId) {
        try {
            return StringUtils.defaultString(ACT_PRE_ADVERT_MATERIAL_CACHE.getUnchecked(advertId), "");
        } catch (Exception e) {
        }
        return "";
    }
}
