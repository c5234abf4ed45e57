/*
 * Finds the promote url for a material binding by scanning the cached relations stored under that
 * binding id.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.cache.AdvertPromoteTestCacheService;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPromoteTestDO;
import cn.com.talrevex.tuia.service.MaterialBindPromoteUrlService;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 素材级别推广地址服务: the advert's promote url that the material is bound to; null
 * when it has none.
 */
@Service
public class MaterialBindPromoteUrlServiceImpl implements MaterialBindPromoteUrlService {

    @Autowired
    private AdvertPromoteTestCacheService advertPromoteTestCacheService;

    @Override
    public String getBindPromoteUrl(Long advertId, Long bindPromoteUrlId) {
        // Takes the first relation, in cache order, whose advert id equals advertId and whose url
        // is non-null. Objects.equals lets a null advertId match only a relation whose advert id
        // is also null.
        return advertPromoteTestCacheService.getMaterialPromoteTestRelation(bindPromoteUrlId).stream()
                .filter(promote -> Objects.equals(advertId, promote.getAdvertId()))
                .map(AdvertPromoteTestDO::getPromoteUrl)
                .filter(Objects::nonNull)
                .findFirst().orElse(null);
    }
}
