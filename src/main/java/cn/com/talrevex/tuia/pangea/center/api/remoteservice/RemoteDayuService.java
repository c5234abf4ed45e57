/*
 * Declares remote calls that fetch a plan experiment result per activity, resource type and
 * consumer, and that push a SceneConfig under a scene id.
 */
package cn.com.talrevex.tuia.pangea.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.dto.dayu.SceneConfig;
import cn.com.talrevex.tuia.pangea.center.api.dto.resource.TestResourceFlowDTO;

@AdvancedFeignClient
public interface RemoteDayuService {
    TestResourceFlowDTO getPgExperiment(Long pgPlanId, Long activityId, Integer resourceType, Long consumerId);

    void updateSceneConfigCacheMap(Long newSceneId, SceneConfig sceneConfig);
}
