/*
 * Caches, for a key built from advert, orientation and app ids, the first non-null convert cost
 * stored for that app under the sign-for subtype. An entry is loaded on first lookup and expires
 * five minutes after it was written, with at most 20000 kept. A missing cost is cached as an empty
 * Optional, so repeated misses do not reach the DAO until the entry expires.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.tuia.dao.engine.OrientationFocusAppConvertCostDAO;
import cn.com.talrevex.tuia.domain.dataobject.OrientationFocusAppConvertCostDO;
import cn.com.tuia.advert.enums.AdvertSubtypeEnum;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 托管 cpa 签收投放的媒体转化价格缓存，key 为 "广告id,定向包id,媒体id"，媒体 -1 为大盘价格
 */
@Service
public class AdvertPackageAppAdjustFeeCacheService {

    @Autowired
    private OrientationFocusAppConvertCostDAO orientationFocusAppConvertCostDAO;

    private final LoadingCache<String, Optional<Long>> cpaFeeCache = CacheBuilder.newBuilder()
            .maximumSize(20000)
            .expireAfterWrite(5, TimeUnit.MINUTES)
            .build(new CacheLoader<String, Optional<Long>>() {
                @Override
                public Optional<Long> load(String key) {
                    // Example: key "12,34,-1" gives advert 12, orientation 34 and app -1; a key
                    // with fewer than three parts or a part that is not a number throws, and
                    // getUnchecked rethrows that as an unchecked exception.
                    String[] ids = key.split(",");
                    OrientationFocusAppConvertCostDO query = new OrientationFocusAppConvertCostDO();
                    query.setAdvertId(Long.valueOf(ids[0]));
                    query.setOrientationId(Long.valueOf(ids[1]));
                    query.setSubtype(AdvertSubtypeEnum.SIGN_FOR.getSubtype());
                    Long appId = Long.valueOf(ids[2]);
                    // The app id is matched here after the query, and the first non-null cost is
                    // taken in the order of the returned list.
                    return orientationFocusAppConvertCostDAO.selectByOrientationIdAndSubtype(query).stream()
                            .filter(cost -> Objects.equals(cost.getAppId(), appId))
                            .map(OrientationFocusAppConvertCostDO::getConvertCost)
                            .filter(Objects::nonNull)
                            .findFirst();
                }
            });

    /**
     * 没有配置时为 null
     */
    public Long getCpaFee(String key) {
        return cpaFeeCache.getUnchecked(key).orElse(null);
    }
}
