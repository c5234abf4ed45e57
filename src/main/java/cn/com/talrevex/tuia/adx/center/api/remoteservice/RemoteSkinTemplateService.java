/*
 * Declares skin template CRUD: a PageDto page filtered by SkinQueryReq, a single lookup by id, a
 * save that returns a Long, and a delete by id that returns an int.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.SkinTemplateDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.req.SkinQueryReq;

/**
 * @Description: 模板皮肤增删改查
 */
@AdvancedFeignClient
public interface RemoteSkinTemplateService {

    PageDto<SkinTemplateDTO> selectLayerSkinPage(SkinQueryReq req);

    SkinTemplateDTO selectLayerSkin(Long layerSkinId);

    Long saveLayerSkin(SkinTemplateDTO skinTemplateDto);

    int deleteById(Long layerSkinId);
}
