/*
 * Declares remote calls for material specifications (素材规格): paged listing, detail, add and insert,
 * delete, directing a spec to media apps, name and image URL lookups, CTR by slot, and queries by
 * width and height. addMaterialSpecification and insertMaterialSpecification take the same request
 * type; the first returns a Boolean, the second the new Long id. The four width-and-height and
 * last-item queries at the end return plain results without DubboResult.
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

@AdvancedFeignClient
public interface RemoteMaterialSpecificationBackendService {

    DubboResult<PageResultDto<RspMaterialSpecificationDto>> getMaterialSpecificationList(ReqMaterialSpecificationDto reqAdvertQuery);

    DubboResult<Boolean> deleteMaterialSpecification(Long id);

    DubboResult<RspMaterialSpecificationDto> getMaterialSpecificationDetail(Long id);

    DubboResult<Boolean> addMaterialSpecification(ReqMaterialSpecificationDto reqMaterialSpecificationDto);

    DubboResult<Long> insertMaterialSpecification(ReqMaterialSpecificationDto reqMaterialSpecificationDto);

    /**
     * 甄选化新建规格定投到媒体应用
     * @param msId
     * @param appIds
     * @param appType
     * @return
     */
    DubboResult<Boolean> msDirectToMediaApp(Long msId, List<Long> appIds, Integer appType);

    /**
     * 获取定投媒体应用的记录
     * @param msId
     * @return
     */
    DubboResult<List<MediaAppDto>> getMsDirectedMediaApp(Long msId);

    /**
     * Returns a map from Long id to String name for the given id list.
     */
    DubboResult<Map<Long, String>> getMsNameByIds(List<Long> msByActivity);

    DubboResult<Boolean> changeMsItemContentStatus(Long id);

    /**
     * Has the same signature as getSckImageUrl: a list of picture ids in, a map from id to URL
     * string out.
     */
    DubboResult<Map<Long, String>> getMsImageUrl(List<Long> picIds);

    DubboResult<Map<Long, String>> getSckImageUrl(List<Long> picIds);

    DubboResult<List<Long>> getMsIdByName(String materialName);

    DubboResult<List<MaterialCtrDto>> getMaterialCtrBySlotId(Long slotId);

    DubboResult<List<RspMaterialSpecificationDto>> getByIds(List<Long> msIdList);

    /**
     * 查询允许展示图片信息的素材规格id
     * @param appId
     * @return
     */
    DubboResult<List<Long>> getMsIdsExceptTheMediaApp(Long appId);

    /**
     * 查询允许展示图片信息的素材规格id
     * @param appId
     * @return
     */
    DubboResult<List<Long>> getMsIdsByMediaApp(Long appId);


    /**
     * Returns every matching item, whereas getLatestByWithAndHeight returns a single item for the
     * same width and height.
     */
    List<RspMaterialSpecificationItemDto> getByWithAndHeight(Integer width, Integer height);


    RspMaterialSpecificationItemDto getLatestByWithAndHeight(Integer width, Integer height);


    /**
     * Adds a media app id to the width-and-height filter.
     */
    List<RspMaterialSpecificationItemDto> selectNoDeleteByWithAndHeight(Integer width, Integer height,Long mediaAppId);

    /**
     * Takes a list of ids but returns a single specification DTO.
     */
    RspMaterialSpecificationDto selectLastItemDtoByIds(List<Long> ids);
}
