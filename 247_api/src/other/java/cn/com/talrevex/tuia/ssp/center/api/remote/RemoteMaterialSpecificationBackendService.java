/*
 * Declares remote calls for material specifications: paging, adding, deleting and reading one in
 * detail, linking a specification to media apps, and looking up names, image urls and items by id,
 * size or media app. Every method from getMaterialSpecificationList through getMsIdsByMediaApp
 * wraps its result in DubboResult. The size and id lookups that follow return plain values, so
 * callers handle the two groups differently.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialCtrDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialCutSpecificationDto;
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
    /**
     * The page comes back as a PageResultDto inside DubboResult, and the filter object is the same
     * ReqMaterialSpecificationDto type that addMaterialSpecification and
     * insertMaterialSpecification take as input.
     */
    public DubboResult<PageResultDto<RspMaterialSpecificationDto>> getMaterialSpecificationList(ReqMaterialSpecificationDto dto);

    DubboResult<Boolean> deleteMaterialSpecification(Long materialSpecificationId);

    DubboResult<RspMaterialSpecificationDto> getMaterialSpecificationDetail(Long id);

    DubboResult<Boolean> addMaterialSpecification(ReqMaterialSpecificationDto materialSpecification);

    /**
     * Takes the same input as addMaterialSpecification but answers with a Long instead of a
     * Boolean.
     */
    DubboResult<Long> insertMaterialSpecification(ReqMaterialSpecificationDto dto);


    /**
     * One Integer type is sent for the whole list of media app ids, and getMsDirectedMediaApp
     * reads the linked apps back for the same specification id.
     */
    DubboResult<Boolean> msDirectToMediaApp(Long materialSpecificationId, List<Long> mediaAppIds, Integer type);

    /**
     * 根据规格素材id获取关联的流量主
     *
     * @param materialSpecificationId
     * @return
     */
    DubboResult<List<MediaAppDto>> getMsDirectedMediaApp(Long materialSpecificationId);

    /**
     * 根据id list 获取 id和 规格 name 的map
     *
     * @param ids
     * @return
     */
    DubboResult<Map<Long, String>> getMsNameByIds(List<Long> ids);

    /**
     * 改变某一素材规格下某一子项的激活与关闭状态
     *
     * @param itemId
     * @return
     */
    DubboResult<Boolean> changeMsItemContentStatus(Long itemId);

    /**
     * 批量获取素材规格的素材图
     *
     * @param ids
     * @return
     */
    DubboResult<Map<Long, String>> getMsImageUrl(List<Long> ids);

    /**
     * 批量获取素材规格的截图
     *
     * @param ids
     * @return
     */
    DubboResult<Map<Long, String>> getSckImageUrl(List<Long> ids);

    /**
     * 根据规格名称获取规格id
     *
     * @param name
     * @return
     */
    DubboResult<List<Long>> getMsIdByName(String name);

    /**
     * 根据投放单元id获取定向该单元的素材规格和定向的素材规格的id
     *
     * @param slotId
     * @return
     */
    DubboResult<List<MaterialCtrDto>> getMaterialCtrBySlotId(Long slotId);

    DubboResult<List<RspMaterialSpecificationDto>> getByIds(List<Long> ids);

    /**
     * 根据mediaAppId获得没有与它关联的素材规格id
     *
     * @param mediaAppId
     * @return
     */
    DubboResult<List<Long>> getMsIdsExceptTheMediaApp(Long mediaAppId);

    /**
     * 根据mediaAppId获取与它关联的素材规格
     *
     * @param mediaAppId
     * @return
     */
    DubboResult<List<Long>> getMsIdsByMediaApp(Long mediaAppId);

    /**
     * Returns every matching item for the width and height, while getLatestByWithAndHeight below
     * returns a single item for the same pair.
     */
    List<RspMaterialSpecificationItemDto> getByWithAndHeight(Integer width, Integer height);

    RspMaterialSpecificationItemDto getLatestByWithAndHeight(Integer width, Integer height);

    /**
     * Same width and height lookup as getByWithAndHeight, narrowed by an extra mediaAppId
     * argument.
     */
    List<RspMaterialSpecificationItemDto> selectNoDeleteByWithAndHeight(Integer width, Integer height, Long mediaAppId);

    RspMaterialSpecificationDto selectLastItemDtoByIds(List<Long> ids);

    RspMaterialSpecificationItemDto selectMaterialSpecificationItemByMsId(Long materialSpecificationId);

    RspMaterialSpecificationItemDto getMaterialSpecificationItemById(Long mediaAppId);

    List<MaterialCutSpecificationDto> selectNoDeleteByMsId(Long materialSpecificationId);
}
