/*
 * Keeps two in-memory Guava caches of OrientDataDto, filled only by their setters. Each key is the
 * advert id followed directly by the package id. The loader for an absent key yields an empty
 * Optional, which the getters turn into a blank OrientDataDto. getAllAdvertData builds the same
 * key from each monitoring record and reads both caches. It keeps only hits that carry an advert
 * id, so a key present in both caches yields two entries.
 */
package cn.com.talrevex.tuia.core.biz.bo.app;

import cn.com.talrevex.reports.biz.api.dto.OrientDataDto;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.AdvertAbnormalMonitoringVO;

import com.alibaba.fastjson.JSONObject;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @description: 伪缓存测试类
 **/
@Component
public class TestCache {
    private static final Logger logger = LoggerFactory.getLogger(TestCache.class);

    /**
     * Entries never expire, but ten minutes after a write a later read can reload the entry
     * through this loader. That reload yields an empty Optional, so the stored value then reads as
     * missing.
     */
    LoadingCache<String, Optional<OrientDataDto>> advertOrientDataCache = CacheBuilder.newBuilder().refreshAfterWrite(10, TimeUnit.MINUTES)
            .build(new CacheLoader<String, Optional<OrientDataDto>>() {
                @Override
                public Optional<OrientDataDto> load(String key) throws Exception {
                    return Optional.empty();
                }
            });

    LoadingCache<String, Optional<OrientDataDto>> advertOrientDataCache2 = CacheBuilder.newBuilder().refreshAfterWrite(10, TimeUnit.MINUTES)
            .build(new CacheLoader<String, Optional<OrientDataDto>>() {
                @Override
                public Optional<OrientDataDto> load(String key) throws Exception {
                    return Optional.empty();
                }
            });

    public OrientDataDto  getAdvertOrientDataCache(String key) {
        try {
            // On a miss, Optional.get throws NoSuchElementException. The catch turns that into a
            // new OrientDataDto, whose advert id the caller checks.
            return advertOrientDataCache.get(key).get();
        } catch (Exception e){
            return new OrientDataDto();
        }

    }

    public String setAdvertOrientDataCache(List<OrientDataDto> list) {
        list.forEach(dto -> {
            // Builds the key with no separator, so advert 12 with package 3 gives "123".
            String key = dto.getAdvertId() + "" + dto.getPackageId();
            advertOrientDataCache.put(key, Optional.ofNullable(dto));
        });
        return "ok";
    }

    public OrientDataDto  getAdvertOrientDataCache2(String key) {
        try {
            return advertOrientDataCache2.get(key).get();
        } catch (Exception e){
            return new OrientDataDto();
        }

    }

    public String setAdvertOrientDataCache2(List<OrientDataDto> list) {
        list.forEach(dto -> {
            String key = dto.getAdvertId() + "" + dto.getPackageId();
            advertOrientDataCache2.put(key, Optional.ofNullable(dto));
        });
        // Returns a different marker string from the first setter.
        return "ok-";
    }

    /**
     * Uses orientDataId in the same position as packageId in the setters, so the keys only line up
     * when the two ids agree.
     */
    public  List<OrientDataDto> getAllAdvertData(List<AdvertAbnormalMonitoringVO> selectDataAdvertAbnormal) {
        List<OrientDataDto> resultList = new ArrayList<>();
        selectDataAdvertAbnormal.forEach(dto ->{
            String key = dto.getAdvertId() + "" + dto.getOrientDataId();
            OrientDataDto dto1 = getAdvertOrientDataCache(key);
            OrientDataDto dto2 = getAdvertOrientDataCache2(key);
            // Skips the blank DTO produced on a miss, detected by its null advert id.
            if (dto1 != null && dto1.getAdvertId() != null){
                resultList.add(dto1);
            }
            if (dto2 != null && dto2.getAdvertId() != null){
                resultList.add(dto2);
            }
        });
        logger.info("resultList:{}", JSONObject.toJSONString(resultList));
        return resultList;
    }
}
