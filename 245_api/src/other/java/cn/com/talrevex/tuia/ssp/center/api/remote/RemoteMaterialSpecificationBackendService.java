/*
 * Declares the remote calls for managing material specifications: paged listing, detail, add or
 * insert, delete, and directing a specification to media apps. It also has batch lookups from ids
 * to names or image URLs, and queries by width and height or by item id. Most calls wrap their
 * results in DubboResult, so callers check that wrapper before using the value.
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
     * Returns one page of specifications for the criteria in the request DTO, the same type the
     * add and insert calls take.
     */
    DubboResult<PageResultDto<RspMaterialSpecificationDto>> getMaterialSpecificationList(ReqMaterialSpecificationDto itemDto);

    DubboResult<Boolean> deleteMaterialSpecification(Long itemId);

    DubboResult<RspMaterialSpecificationDto> getMaterialSpecificationDetail(Long itemId);

    /**
     * Takes the same request as insertMaterialSpecification, but reports only a Boolean instead of
     * a Long.
     */
    DubboResult<Boolean> addMaterialSpecification(ReqMaterialSpecificationDto itemDto);

    DubboResult<Long> insertMaterialSpecification(ReqMaterialSpecificationDto itemDto);

    /**
     * Its effect can be read back through getMsDirectedMediaApp, which takes the same msId.
     */
    DubboResult<Boolean> msDirectToMediaApp(Long msId, List<Long> mediaAppIds,Integer flag);

    DubboResult<List<MediaAppDto>> getMsDirectedMediaApp(Long msId);

    /**
     * Batch lookup keyed by specification id, so callers can attach names to their own rows in one
     * round trip; the image URL calls below follow the same shape.
     */
    DubboResult<Map<Long, String>> getMsNameByIds(List<Long> msIds);

    DubboResult<Boolean> changeMsItemContentStatus(Long msId);

    DubboResult<Map<Long, String>> getMsImageUrl(List<Long> msIds);

    DubboResult<Map<Long, String>> getSckImageUrl(List<Long> sckIds);

    /**
     * Returns a list because one name lookup can match more than one specification id.
     */
    DubboResult<List<Long>> getMsIdByName(String msName);

    DubboResult<List<MaterialCtrDto>> getMaterialCtrBySlotId(Long slotId);

    DubboResult<List<RspMaterialSpecificationDto>> getByIds(List<Long> ids);

    //自定义直投查询
    DubboResult<List<Long>> getMsIdsExceptTheMediaApp(Long mediaAppId);

    /**
     * Counterpart of getMsIdsExceptTheMediaApp above, taking the same single media app id.
     */
    DubboResult<List<Long>> getMsIdsByMediaApp(Long mediaAppId);

    /**
     * From here to the end, results come back bare rather than wrapped in DubboResult.
     */
    List<RspMaterialSpecificationItemDto> getByWithAndHeight(Integer width,Integer height);


    /**
     *  获取广告倍率场景 获取最新的版本素材
     *
     * @param width 宽度
     *
     * @param height 高度
     */
    RspMaterialSpecificationItemDto getLatestByWithAndHeight(Integer width,Integer height);

    /**
     * 根据宽度，高度，获取账户流水的特殊素材的版本状态
     *
     * @param width 宽度
     * @param height 高度
     * @param dataSource 基础数据源
     */
    List<RspMaterialSpecificationItemDto> selectNoDeleteByWithAndHeight(Integer width, Integer height, Long dataSource);

    /**
     * @Description 根据素材规格ID列表获取最新的一条版本素材
     * @param: msIdList 素材规格ID列表
     */
    RspMaterialSpecificationDto selectLastItemDtoByIds(List<Long> msIdList);

    /**
     * Keyed by specification id, while getMaterialSpecificationItemById below is keyed by the
     * item's own id.
     */
    RspMaterialSpecificationItemDto selectMaterialSpecificationItemByMsId(Long msId);

    RspMaterialSpecificationItemDto getMaterialSpecificationItemById(Long id);



    /**
     * 渠道-具体对应关系列表
     * @param msId
     * @return
     */
    public List<MaterialCutSpecificationDto> selectNoDeleteByMsId(Long msId);
    /**
     * 根据广告类型|平台获取对应的素材规格明细
     * @param sceneType
     * @param sckType
     * @return
     */
    public List<MaterialCutSpecificationDto> getListBySceneTypeAndSckType(Integer sceneType, Integer sckType);

    /**
     * 获取活转逻辑下的有效素材包项目
     * @return
     */
    List<RspMaterialSpecificationItemDto> getMaterialSpecificationItemDOS(List<Long> ids);


}
