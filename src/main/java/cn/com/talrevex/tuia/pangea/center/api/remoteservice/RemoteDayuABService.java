/*
 * Declares the remote calls DayuClient holds for scene setup: creating a scene id from a code and
 * saving its layers.
 */
package cn.com.talrevex.tuia.pangea.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.dto.dayu.Layer;

import java.util.List;

@AdvancedFeignClient
public interface RemoteDayuABService {

    /**
     * 根据sceneCode新建一个场景id
     */
    Long createScene(String sceneCode);

    /**
     * 保存实验场景层以及更新场景配置
     */
    Boolean save(Long sceneId, String sceneCode, List<Layer> layers);
}
