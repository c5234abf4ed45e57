/*
 * Builds, caches and queries a map from advert id to its similar-advert entries, which decides
 * whether exploration is enabled. getWhitelist reads one Caffeine entry whose loader reads every
 * similar-advert row and groups the rows as advert id to a list of "similarAdvertId|orientId"
 * strings. enabledExplore takes such a map and looks up the advert's entries. It resolves them
 * through the target-app cache to the app ids they target, then answers whether the given app is
 * among them. Query failures on either path degrade to an empty map or false instead of throwing.
 */
package cn.com.talrevex.tuia.service.buildparam.impl;

import cn.com.talrevex.tuia.cache.AdvertTargetAppCacheService;
import cn.com.talrevex.tuia.dao.advert.SimilarAdvertDAO;
import cn.com.talrevex.tuia.domain.dataobject.SimilarAdvertDO;
import cn.com.talrevex.tuia.domain.vo.AdvertTargetAppVO;
import cn.com.talrevex.tuia.service.buildparam.NezhaAdvertExploreService;
import cn.com.duibaboot.ext.autoconfigure.cat.annotation.CatTransaction;

import com.github.benmanes.caffeine.cache.Caffeine;
import com.github.benmanes.caffeine.cache.LoadingCache;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description 亲和算法 配置信息服务层
 */
@Service
public class NezhaAdvertExploreServiceImpl implements NezhaAdvertExploreService {

    private static final Logger log = LoggerFactory.getLogger(NezhaAdvertExploreServiceImpl.class);

    @Autowired
    private AdvertTargetAppCacheService advertTargetAppCacheService;

    @Autowired
    private SimilarAdvertDAO similarAdvertDAO;
    /**
     * 缺省相似广告标识
     */
    public static final Integer DEFAULT = 1;

    /**
     * The only key ever used with the cache. loadConfig ignores it, so the cache holds at most one
     * map.
     */
    private static final String APOLLO_EXPLORE_KEY = "tuia-engine.explore.whitelist";

    /**
     * The map is rebuilt at most once every five minutes. A failed load stores an empty map, so
     * exploration stays off until that entry expires.
     */
    private LoadingCache<String, Map<String, List<String>>> cache = Caffeine.newBuilder()
            .expireAfterWrite(5, TimeUnit.MINUTES)
            .build(this::loadConfig);

    @Override
    public Map<String, List<String>> getWhitelist() {
        return cache.get(APOLLO_EXPLORE_KEY);
    }

    private Map<String, List<String>> loadConfig(String key) {
        try {
            // Reads all rows in one query. Any exception is logged and becomes an empty map, so
            // callers of getWhitelist never see the failure.
            List<SimilarAdvertDO> similarAdvertDOS = similarAdvertDAO.queryAllData();
            return parseData(similarAdvertDOS);
        } catch (Exception e) {
            log.warn("相似广告数据查询失败", e);
            return Collections.emptyMap();
        }
    }

    private Map<String, List<String>> parseData(List<SimilarAdvertDO> similarAdvertDOS) {
        if (CollectionUtils.isEmpty(similarAdvertDOS)) {
            return Collections.emptyMap();
        }

        Map<String, List<String>> rtnMap = new HashMap<>();

        for (SimilarAdvertDO similarAdvertDO : similarAdvertDOS) {
            String advertId = String.valueOf(similarAdvertDO.getAdvertId());

            // Groups rows under the advert id as a string and keeps them in the order they were
            // returned. An advert with several rows gets several entries.
            List<String> advertOrientIdList = rtnMap.get(advertId);
            if (null == advertOrientIdList) {
                advertOrientIdList = new LinkedList<>();
                rtnMap.put(advertId, advertOrientIdList);
            }

            advertOrientIdList.add(this.buildAdvertOrientId(similarAdvertDO));
        }

        return rtnMap;
    }

    private String buildAdvertOrientId(SimilarAdvertDO similarAdvertDO) {
        // Example: similar advert 12 with orient 34 gives "12|34". If the row's default flag
        // equals DEFAULT, it gives "12|0".
        return similarAdvertDO.getSimilarAdvertId() + "|" + (DEFAULT.equals(similarAdvertDO.getIsDefault()) ? 0L : similarAdvertDO.getSimilarOrientId());
    }

    //for test
    private static Map<String, List<String>> parseConfig(String configStr) {
        // Parses lines of the form "advertId:entry,entry" and turns each '-' in an entry into '|'
        // to match buildAdvertOrientId. With main's input, key "5601-6685" maps to ["5534|6487",
        // "5603|6688"], and the key keeps its '-'.
        if (StringUtils.isBlank(configStr)) {
            return Collections.emptyMap();
        }
        Map<String, List<String>> map = new HashMap<>();
        try {
            String[] raws = configStr.split("\\n");
            for (String raw : raws) {
                String[] config = raw.split(":");
                String similarAdvert = config[1];
                List<String> advertOrients = Arrays.stream(similarAdvert.split(",")).map(item -> item.replace("-", "|")).collect(Collectors.toList());
                map.put(config[0], advertOrients);
            }
        } catch (Exception e) {
            // A line without ':' throws inside the loop. The error is logged, and the returned map
            // holds only the lines parsed before it.
            log.warn("探索算法 盘古配置相似广告格式错误", e);
        }
        return map;
    }


    @Override
    @CatTransaction(type = "obtainAdvert", name = "enabledExplore")
    public boolean enabledExplore(Map<String, List<String>> config, Long advertId, Long appId) {
        // An empty config, or no entries for this advert, turns exploration off without touching
        // the target-app cache.
        if (MapUtils.isEmpty(config)) {
            return false;
        }
        List<String> advertPackageIds = config.get(String.valueOf(advertId));
        if (CollectionUtils.isEmpty(advertPackageIds)) {
            return false;
        }
        Collection<Long> appIds = null;
        try {
            // A lookup failure leaves appIds null, and the final check treats that as not enabled.
            appIds = getAdvertMediaAppIds(advertPackageIds);
        } catch (Exception e) {
            log.warn("探索算法 获取定向媒体失败", e);
        }
        return CollectionUtils.isNotEmpty(appIds) && appIds.contains(appId);
    }

    private Collection<Long> getAdvertMediaAppIds(List<String> advertPackageIds) {
        // Entry strings are passed unchanged as cache keys. The target apps of all found entries
        // are unioned into a set, and entries with no targets are skipped. Example: entries
        // targeting {7, 8} and {8, 9} give {7, 8, 9}, so appId 9 enables exploration.
        Map<String, AdvertTargetAppVO> cachedMap = advertTargetAppCacheService.getAllCachedAdvertTargetAppVO(advertPackageIds);
        return cachedMap.values().stream()
                .filter(item -> CollectionUtils.isNotEmpty(item.getTargetApps()))
                .map(AdvertTargetAppVO::getTargetApps)
                .flatMap(Collection::stream)
                .collect(Collectors.toSet());
    }

    /**
     * Prints parseConfig's result for a two-line sample. The service itself never calls it.
     */
    public static void main(String[] args) {
        String value = "5601-6685:5534-6487,5603-6688\n"
                + "5607-6695:5534-6487,5603-6688\n";
        System.out.println(parseConfig(value));
    }

}
