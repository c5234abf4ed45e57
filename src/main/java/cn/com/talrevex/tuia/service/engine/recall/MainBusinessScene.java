/*
 * Default scene: it filters the orientation items in memory, then stores their prices and returns
 * them as the valid adverts. Its label is the main label, so registering it with
 * BusinessSceneManager makes it the main scene.
 */
package cn.com.talrevex.tuia.service.engine.recall;

import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;
import cn.com.talrevex.tuia.domain.model.engine.BusinessSceneRequest;
import cn.com.talrevex.tuia.domain.model.engine.BusinessSceneResponse;
import cn.com.talrevex.tuia.service.AdvertPreFilterService;
import cn.com.talrevex.tuia.service.AdvertQueryService;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 默认场景: the memory filter of the orientation packages, then their prices.
 */
@Component
public class MainBusinessScene extends BusinessSceneAbstract {

    @Autowired
    private AdvertQueryService advertQueryService;

    @Autowired
    private AdvertPreFilterService advertPreFilterService;

    @Override
    public String sceneLable() {
        return BusinessSceneManager.MAIN_SCENE_LABLE;
    }

    @Override
    public BusinessSceneResponse doBusiness(BusinessSceneRequest sceneRequest) {
        List<AdvOrientationItem> items = advertQueryService.advertMemoryFilter(sceneRequest.getAdvQueryParam(),
                sceneRequest.getAdvertFilter(), sceneRequest.getReq(), sceneRequest.getFilterResult(), false);
        // A null or empty filter result returns the shared empty response and skips the price step
        // entirely.
        if (CollectionUtils.isEmpty(items)) {
            return EMPTY_RESPONSE;
        }
        return BusinessSceneResponse.builder().validAdverts(advertPreFilterService.storeOrientationPrice(items,
                sceneRequest.getAdvQueryParam(), sceneRequest.getReq(), sceneRequest.getFilterResult())).build();
    }
}
