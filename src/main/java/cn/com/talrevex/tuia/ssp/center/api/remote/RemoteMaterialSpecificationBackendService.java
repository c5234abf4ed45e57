/*
 * Declares the remote contract, annotated with AdvancedFeignClient, for material specifications:
 * listing, detail, add, delete, media-app targeting and lookups by id, name, width and height.
 * Results keyed by specification id (mSId) come back as maps or lists, and those ids can be fed
 * back into the detail and item queries. Some methods wrap results in DubboResult and others
 * return plain objects, so callers must unwrap only the wrapped ones. An adx chain runs from
 * findAdxList by type, through findAdxStyle narrowed by config, scene and space, to getAdxStyle
 * for a single style id.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialCtrDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialCutSpecificationDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.NameAndTypeDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialSpecificationDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspMaterialSpecificationDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspMaterialSpecificationItemDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.SdkAdxConfigDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.SdkAdxSpecConfigDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.SdkAdxStyleListDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 *素材尺寸维护接口
 */
@AdvancedFeignClient
public interface RemoteMaterialSpecificationBackendService {

    /**
     * 获取素材尺寸列表
     * @param reqMaterialSpecificationDto
     * @return
     */
    DubboResult<PageResultDto<RspMaterialSpecificationDto>> getMaterialSpecificationList(ReqMaterialSpecificationDto reqMaterialSpecificationDto);

    /**
     * 删除素材尺寸
     * @param materialSpecificationId
     * @return
     */
    DubboResult<Boolean> deleteMaterialSpecification(Long materialSpecificationId);

    /**
     * 获取素材尺寸详情
     * @param materialSpecificationId
     * @return
     */
    DubboResult<RspMaterialSpecificationDto> getMaterialSpecificationDetail(Long materialSpecificationId);

    /**
     * 添加素材尺寸
     * @param reqMaterialSpecificationDto
     * @return
     */
    DubboResult<Boolean> addMaterialSpecification(ReqMaterialSpecificationDto reqMaterialSpecificationDto);

    /**
     * 添加素材规格返回id
     * @param reqMaterialSpecificationDto
     * @return
     */
    DubboResult<Long> insertMaterialSpecification(ReqMaterialSpecificationDto reqMaterialSpecificationDto);
    /**
     * 定向到素材空间
     * @param mSId
     * @param mediaAppIds
     * @param ask
     * @return
     */
    DubboResult<Boolean> msDirectToMediaApp(Long mSId, List<Long> mediaAppIds, Integer ask);

    /**
     * 获得素材空间定向的媒体
     * @param mSId
     * @return
     */
    DubboResult<List<MediaAppDto>> getMsDirectedMediaApp(Long mSId);

    /**
     * 根据尺寸id反推尺寸名称
     * @param materialSpecificationIds
     * @return <mSId,mSName>
     */
    DubboResult<Map<Long,String>> getMsNameByIds(List<Long> materialSpecificationIds);
    /**
     * 根据尺寸id反推尺寸名称
     * @param materialSpecificationIds
     * @return <mSId,mSName>
     */
    DubboResult<Map<Long,NameAndTypeDto>> getMsNameTemplateTypeByIds(List<Long> materialSpecificationIds);

    /**
     * 更新素材尺寸规格表状态
     * @param materialSpecificationId
     * @return
     */
     DubboResult<Boolean> changeMsItemContentStatus(Long materialSpecificationId);

    /**
     * 根据素材ID获取大图URL
     * @param mSIds
     * @return
     */
    DubboResult<Map<Long,String>>getMsImageUrl(List<Long> mSIds);

    /**
     * 根据股薪ID获取素材尺寸（变现方式不同，获取到的尺寸表的URL是不一样的）
     *   图文和股薪类型不支持选择素材，统一返回最新的主尺寸
     * @param ids
     * @return
     */
    DubboResult<Map<Long,String>> getSckImageUrl(List<Long> ids);

    /**
     * Takes the same ids and returns the same Map<Long,String> shape as getSckImageUrl, but
     * unwrapped.
     */
    Map<Long, String> listSckImageUrl(List<Long> ids);

    /**
     * 根据尺寸名称获取素材尺寸详情
     * @param name
     * @return
     */
    DubboResult<List<Long>> getMsIdByName(String name);

    /**
     * 根据广告位获取命中规则-- 规则id + 规则名称
     * @param slotId
     * @return
     */
    DubboResult<List<MaterialCtrDto>>getMaterialCtrBySlotId(Long slotId);

    /**
     * 根据id获取详情
     * @param ids
     * @return
     */
    DubboResult<List<RspMaterialSpecificationDto>> getByIds(List<Long> ids);

    /**
     * 获取素材空间定向表明不是该媒体的尺寸id
     * @param mediaAppId
     * @return
     */
    DubboResult<List<Long>> getMsIdsExceptTheMediaApp(Long mediaAppId);

    /**
     * Mirrors getMsIdsExceptTheMediaApp for the same media app id, returning the ids that do
     * target that app.
     */
    DubboResult<List<Long>> getMsIdsByMediaApp(Long mediaAppId);


    /**
     *根据宽高获取素材id
     * @param width
     * @param height
     * @return
     */
    List<RspMaterialSpecificationItemDto> getByWithAndHeight(Integer width,Integer height);

    /**
     * Returns a single item for the width and height, unlike getByWithAndHeight, which returns a
     * list.
     */
    RspMaterialSpecificationItemDto getLatestByWithAndHeight(Integer width,Integer height);

    /**
     * 根据宽高，使用状态，获取素材id
     * @param width
     * @param height
     * @param status
     * @return
     */
    List<RspMaterialSpecificationItemDto> selectNoDeleteByWithAndHeight(Integer width, Integer height, Long status);

    /**
     * 根据id获取素材内容
     * @param ids
     * @return
     */
    RspMaterialSpecificationDto selectLastItemDtoByIds(List<Long> ids);

    /**
     * 根据素材id获取内容
     * @param mId
     * @return
     */
    RspMaterialSpecificationItemDto selectMaterialSpecificationItemByMsId(Long mId);

    /**
     * Keyed by specification item id, a different id space from the specification id used by
     * selectMaterialSpecificationItemByMsId.
     */
    RspMaterialSpecificationItemDto getMaterialSpecificationItemById(Long specItemId);

    /**
     * Returns MaterialCutSpecificationDto, the same type that
     * RemoteMaterialService.listMaterialCutSpecification returns.
     */
    List<MaterialCutSpecificationDto> selectNoDeleteByMsId(Long mId);

    /**
     * The parameters are named actType and creativeType and are passed in that order.
     */
    List<MaterialCutSpecificationDto> getListBySceneTypeAndSckType(Integer actType, Integer creativeType);

    /**
     * Batch form of getMaterialSpecificationItemById, taking a list of item ids.
     */
    List<RspMaterialSpecificationItemDto> getMaterialSpecificationItemDOS(List<Long> specItemIds);

    /**
     * 查询表格类型为adx的广告配置
     * @param adxType
     * @return
     */
    List<SdkAdxConfigDto> findAdxList(Integer adxType);

    /**
     * Narrows styles by adx type together with config, scene and space ids.
     */
    List<SdkAdxStyleListDto> findAdxStyle(Integer adxType, Long adxConfigId, Long sceneId, Long spaceId);

    /**
     * Fetches one style configuration by its style id.
     */
    SdkAdxSpecConfigDto getAdxStyle(Long adxStyleId);

    /**
     * Returns a list from a request DTO; getStandardOrCustomSpecification fetches a single entry
     * by id instead.
     */
    List<RspMaterialSpecificationDto> listStandardOrCustomSpecification(ReqMaterialSpecificationDto reqMaterialSpecificationDto);

    /**
     * Single-id counterpart of listStandardOrCustomSpecification, returning an unwrapped DTO.
     */
    RspMaterialSpecificationDto getStandardOrCustomSpecification(Long materialSpecId);
}
