/*
 * Refreshes an advert's cached orientation packages. It asks AdvertOrientationService for that
 * advert's orientation list, then passes each entry back to the same service's updateOrientation,
 * one at a time.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.tuia.service.AdvertOrientationService;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description 广告定向包缓存: refreshes the cached orientation packages (and their urls) of an advert
 */
@Component
public class AdvertPkgCacheService {

    @Autowired
    private AdvertOrientationService advertOrientationService;

    public void updateAdvertOrientPkgCache(Long advertId) {
        // The single id is wrapped in a one-element list because getOrientationList takes a list.
        // An empty result updates nothing.
        advertOrientationService.getOrientationList(Collections.singletonList(advertId))
                .forEach(advertOrientationService::updateOrientation);
    }
}
