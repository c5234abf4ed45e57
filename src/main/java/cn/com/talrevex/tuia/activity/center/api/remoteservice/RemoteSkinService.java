package cn.com.talrevex.tuia.activity.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.activity.center.api.constant.LayerSkinType;
import cn.com.talrevex.tuia.activity.center.api.dto.LayerSkinDto;
import cn.com.talrevex.tuia.activity.center.api.dto.SkinTemplateDataDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * 皮肤
 */
@AdvancedFeignClient
public interface RemoteSkinService {

    /**
     * 查询弹层皮肤
     */
    DubboResult<LayerSkinDto> selectLayerSkin(Long skinId);

    /**
     * 按皮肤类型和id查询弹层皮肤
     */
    List<LayerSkinDto> getLayersBySkinTypeAndIds(LayerSkinType layerSkinType, List<Long> ids);

    /**
     * 按皮肤类型查询皮肤模板，key为皮肤类型
     */
    Map<String, SkinTemplateDataDto> selectBySkinTypes(List<String> skinTypes);

    /**
     * 按皮肤名称查询皮肤模板
     */
    List<SkinTemplateDataDto> listSkinTypeBySkinNames(List<String> skinNames);
}
