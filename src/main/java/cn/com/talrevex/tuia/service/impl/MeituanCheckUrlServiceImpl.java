/*
 * Validates second-hop jump URLs against the advert's land page map from the AB-test cache. A URL
 * passes only when the map holds it with the value TRUE, so a missing key, a null or FALSE all
 * fail. The plan id is never read.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.cache.AdvertABTestCacheService;
import cn.com.talrevex.tuia.service.MeituanCheckUrlService;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description: 美团广告，二跳地址校验服务: a jump url passes when it is one of the advert's usable
 * land pages (its land page repo).
 */
@Service
public class MeituanCheckUrlServiceImpl implements MeituanCheckUrlService {

    @Autowired
    private AdvertABTestCacheService advertABTestCacheService;

    @Override
    public boolean checkOneUrl(Long advertId, Long planId, String jumpUrl) {
        return Boolean.TRUE.equals(advertABTestCacheService.getLandPageRepoInfoCache(advertId).get(jumpUrl));
    }

    @Override
    public boolean checkAllUrl(Long advertId, Long planId, List<String> jumpUrlList) {
        // An empty or null list fails, where allMatch on an empty stream would have returned true.
        if (CollectionUtils.isEmpty(jumpUrlList)) {
            return false;
        }
        Map<String, Boolean> landPages = advertABTestCacheService.getLandPageRepoInfoCache(advertId);
        return jumpUrlList.stream().allMatch(url -> Boolean.TRUE.equals(landPages.get(url)));
    }
}
