package cn.com.talrevex.tuia.activity.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.activity.center.api.dto.layertest.LayerTestDto;

import java.util.List;

/**
 * 广告弹层测试
 */
@AdvancedFeignClient
public interface RemoteAdvertLayerTestService {

    /**
     * 查询广告参与的弹层测试
     */
    List<LayerTestDto> getLayerTestByAdvertId(Long advertId);
}
