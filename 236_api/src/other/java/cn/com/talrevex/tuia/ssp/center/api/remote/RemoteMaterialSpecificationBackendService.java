/*
 * Declares calls for material specifications: paged search, detail, add, delete, status switching,
 * direct delivery to media apps, and lookups by id, name, slot or size. Several batch lookups take
 * a list of Long ids and return a map from Long to String. getMsIdsByMediaApp and
 * getMsIdsExceptTheMediaApp list the specification ids directed to a media app and the unbound
 * ones, and msDirectToMediaApp sets that direction with a directMode. getByWithAndHeight returns a
 * bare list instead of a DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialCtrDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialSpecificationDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspMaterialSpecificationDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspMaterialSpecificationItemDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * 素材规范信息接口
 */
@AdvancedFeignClient
public interface RemoteMaterialSpecificationBackendService {
    /**
     * 素材规范列表条件查询
     */
    DubboResult<PageResultDto<RspMaterialSpecificationDto>> getMaterialSpecificationList(ReqMaterialSpecificationDto request);

    /**
     * 删除素材规范
     */
    DubboResult<Boolean> deleteMaterialSpecification(Long id);

    /**
     * 素材规范详情
     */
    DubboResult<RspMaterialSpecificationDto> getMaterialSpecificationDetail(Long id);

    /**
     * 新增素材规范
     */
    DubboResult<Boolean> addMaterialSpecification(ReqMaterialSpecificationDto reqDto);

    /**
     * Takes the same request as addMaterialSpecification but returns a Long, where
     * addMaterialSpecification returns only a Boolean.
     */
    DubboResult<Long> insertMaterialSpecification(ReqMaterialSpecificationDto reqDto);

    /**
     * 设置素材直投
     */
    DubboResult<Boolean> msDirectToMediaApp(Long id, List<Long> ids, Integer directMode);

    /**
     * 获取素材直投
     */
    DubboResult<List<MediaAppDto>> getMsDirectedMediaApp(Long id);

    /**
     * 获取素材规范名称
     */
    DubboResult<Map<Long, String>> getMsNameByIds(List<Long> ids);

    /**
     * 状态切换
     */
    DubboResult<Boolean> changeMsItemContentStatus(Long id);

    /**
     * 获取素材规范图片url
     */
    DubboResult<Map<Long, String>> getMsImageUrl(List<Long> ids);

    /**
     * 获取缩略图规范url
     */
    DubboResult<Map<Long, String>> getSckImageUrl(List<Long> ids);

    /**
     * 根据名称获取素材规范id
     */
    DubboResult<List<Long>> getMsIdByName(String name);

    /**
     * 根据广告位获取素材规范素材ctr
     */
    DubboResult<List<MaterialCtrDto>> getMaterialCtrBySlotId(Long slotId);

    /**
     * 根据id列表内容获取素材规范列表
     */
    DubboResult<List<RspMaterialSpecificationDto>> getByIds(List<Long> ids);

    /**
     * 根据媒体ID获取所有未绑定素材尺寸
     */
    DubboResult<List<Long>> getMsIdsExceptTheMediaApp(Long mediaAppId);
    
    /**
     * 根据媒体ID获取直投素材尺寸Ids
     */
    DubboResult<List<Long>> getMsIdsByMediaApp(Long mediaAppId);

    /**
     * 根据宽、高获取素材规范列表
     */
    List<RspMaterialSpecificationItemDto> getByWithAndHeight(Integer width, Integer height);
}
