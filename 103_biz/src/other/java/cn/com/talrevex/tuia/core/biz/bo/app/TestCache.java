/*
 * Keeps orient data DTOs in two separate in-memory Guava caches. Callers fill a cache in bulk and
 * read it one key at a time. Each cache's loader yields an empty Optional, so reading an absent
 * key stores and returns empty instead of fetching data. The first cache's methods touch only the
 * first cache, and the second cache's methods only the second.
 */
package cn.com.talrevex.tuia.core.biz.bo.app;

import cn.com.talrevex.reports.biz.api.dto.OrientDataDto;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.springframework.stereotype.Component;

@Component
public class TestCache {


    /**
     * Once an entry is ten minutes past its write, the next read reloads it through this same
     * loader, which yields empty.
     */
    LoadingCache<String, Optional<OrientDataDto>> advertOrientDataCache = CacheBuilder.newBuilder().refreshAfterWrite(10, TimeUnit.MINUTES).build(new CacheLoader<String, Optional<OrientDataDto>>() {
        @Override
        public Optional<OrientDataDto> load(String key) throws Exception {
            return Optional.empty();
        }
    });
    public OrientDataDto getAdvertOrientDataCache(String key) {

        try {
            // An absent or emptied key makes Optional.get throw, and the catch turns that into a
            // new blank DTO. Callers never get null, and they cannot tell a miss from a blank
            // record.
            return advertOrientDataCache.get(key).get();
        } catch (Exception e) {
           return new OrientDataDto();
        }

    }

    public String setAdvertOrientDataCache(List<OrientDataDto> list) {
        list.forEach(dto -> {
            // The two ids are joined as text with no separator: advertId 12 and packageId 3 give
            // key "123". Readers must build keys the same way.
            String key = dto.getAdvertId() + "" + dto.getPackageId();
            advertOrientDataCache.put(key, Optional.ofNullable(dto));
        });
        return "ok";
    }

    LoadingCache<String, Optional<OrientDataDto>> advertOrientDataCache2 = CacheBuilder.newBuilder().refreshAfterWrite(10, TimeUnit.MINUTES).build(new CacheLoader<String, Optional<OrientDataDto>>() {
        @Override
        public Optional<OrientDataDto> load(String key) throws Exception {
            return Optional.empty();
        }
    });
    public OrientDataDto getAdvertOrientDataCache2(String key) {

        try {
            return advertOrientDataCache2.get(key).get();
        } catch (Exception e) {
            return new OrientDataDto();
        }

    }

    public String setAdvertOrientDataCache2(List<OrientDataDto> list) {
        list.forEach(dto -> {
            String key = dto.getAdvertId() + "" + dto.getPackageId();
            advertOrientDataCache2.put(key, Optional.ofNullable(dto));
        });
        return "ok-";
    }
}
