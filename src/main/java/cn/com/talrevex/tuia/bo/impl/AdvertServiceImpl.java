/*
 * Applies advert status changes and works out a per-media weight. A status update writes the valid
 * status through the DAO and then refreshes that advert in AdvertMapCacheManager. The two-argument
 * updateAdvert also publishes an invalidation message after that. The weight lookup uses only its
 * arguments.
 */
package cn.com.talrevex.tuia.bo.impl;

import cn.com.talrevex.tuia.bo.AdvertService;
import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.AdvertInvalidHandleService;

import java.math.BigDecimal;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 广告状态更新与权重
 */
@Service
public class AdvertServiceImpl implements AdvertService {

    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private AdvertMapCacheManager advertMapCacheManager;

    @Autowired
    private AdvertInvalidHandleService advertInvalidHandleService;

    /**
     * 广告因 status（余额、日预算不足等）失效：记下有效状态并发失效通知
     */
    @Override
    public void updateAdvert(Long advertId, int status) throws TuiaException {
        // Stores the status before the invalidation message is published.
        updateValidStatus(advertId, status);
        advertInvalidHandleService.publishInvalidAdvertMsg(advertId, status);
    }

    @Override
    public void updateValidStatus(Long advertId, int status) throws TuiaException {
        advertDAO.updateValidStatus(advertId, status);
        // Runs after the DAO write so the reload reads the new status. A cached advert reloads on
        // an executor and keeps serving the old entry meanwhile.
        advertMapCacheManager.updateAdvertCache(advertId);
    }

    /**
     * 只刷新广告缓存
     */
    @Override
    public void updateAdvert(Long advertId) throws TuiaException {
        advertMapCacheManager.updateAdvertCache(advertId);
    }

    /**
     * 特殊权重媒体（orientationId 为媒体 id）按广告权重，其他媒体权重为 1
     */
    @Override
    public Double getWeightByIdFromCache(Long advertId, Long orientationId, Set<String> bannedTags, BigDecimal orientationWeight) {
        // Any null argument, or a media id not in bannedTags, gives weight 1. For example,
        // orientationId 42, bannedTags {"42"} and weight 1.5 return 1.5.
        if (orientationWeight == null || bannedTags == null || !bannedTags.contains(String.valueOf(orientationId))) {
            return 1.0;
        }
        return orientationWeight.doubleValue();
    }
}
