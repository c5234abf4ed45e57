package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.CrowdDataDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.ResourceIdeaInfoDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.ResourceLocationDto;
import cn.com.talrevex.tuia.adx.center.api.req.ResourceLocationPageReq;

import java.util.List;

/**
 * 原生广告位-相关接口定义
 */
@AdvancedFeignClient
public interface RemoteResourceLocationService {

    /**
     * 新增
     *
     * @param slotDto 广告位信息
     */
    boolean add(ResourceLocationDto slotDto) throws BizException;

    /**
     * 更新
     *
     * @param slotDto 广告位信息
     */
    boolean update(ResourceLocationDto slotDto) throws BizException;

    /**
     * 批量编辑
     *
     * @param req 广告位信息
     */
    String batchEdit(ResourceLocationDto req) throws BizException;

    /**
     * 通过DTO类型查询
     *
     * @param id 广告位id
     */
    ResourceLocationDto getResourceLocationDto(Long id);

    /**
     * 通过DTO类型查询 专用于给adx
     */
    ResourceLocationDto getResourceLocationForAdx(Long id);

    /**
     * 分页查询
     *
     * @param pageReq 分页查询对象条件
     * @return 返回分页数据
     */
    PageDto<ResourceLocationDto> pageQuery(ResourceLocationPageReq pageReq);

    /**
     * 特定条件排序分页
     *
     * @param pageReq 分页查询对象条件
     */
    @Deprecated
    PageDto<ResourceLocationDto> specificSortPageQuery(ResourceLocationPageReq pageReq);

    /**
     * 查询所有广告位
     *
     * @return 广告位列表
     */
    List<ResourceLocationDto> getAll();

    /**
     * 根据id更改广告位状态
     *
     * @param id          广告位id
     * @param switchState 广告位状态
     * @return 状态是否开启
     */
    boolean changeSwitchStateById(Long id, Integer switchState);

    /**
     * 批量更改广告位状态
     *
     * @param ids         广告位id集合
     * @param switchState 广告位状态
     * @return 状态是否开启
     */
    boolean batchChangeSwitchStateById(List<Long> ids, Integer switchState) throws BizException;

    /**
     * 根据 tagId 查询广告位信息
     *
     * @param locationId tagId
     * @return 广告位信息
     */
    ResourceLocationDto getResourceByTagId(String locationId);

    /**
     * 根据 tagId, 媒体Id 查询广告信息
     *
     * @param locationId 广告id
     * @param adxType    媒体Id
     * @return 广告信息
     */
    ResourceLocationDto getResourceByTagIdAndAdxType(String locationId, Integer adxType);


    /**
     * 通过广告位id获取推广组id
     *
     * @param slotId 广告位id
     */
    Long getGroupIdByResourceId(Long slotId);

    /**
     * 根据id删除广告位
     *
     * @param id 广告位id
     */
    void deleteById(Long id) throws BizException;

    /**
     * 根据id集合 批量删除广告位
     *
     * @param ids 广告位id集合
     * @return 处理结果
     */
    String batchDeleteByIds(List<Long> ids) throws BizException;

    /**
     * 根据id获取广告位tagId
     *
     * @param id 广告位id
     * @return 广告位tagId
     */
    List<String> queryPosIdsById(Long id);

    /**
     * Maps impression ids to resource ids as Strings; the signature does not pair each output with
     * its input, so position gives no match.
     */
    List<String> getResourceIdsByImpIds(List<String> impIds);

    /**
     * 通过id 查询广告位（简单信息仅有id  price）
     *
     * @param id 广告位id
     * @return 广告位信息
     */
    ResourceLocationDto getSimpleResourceLocation(Long id);

    /**
     * 根据广告位类型Id查询广告位
     *
     * @param adTypeId 广告位类型Id
     * @return 返回广告位个数
     */
    Integer resourceLocationIsExistsByAdTypeId(Long adTypeId);

    /**
     * 根据条件查询广告位列表
     *
     * @param pageReq 查询条件
     */
    List<ResourceLocationDto> getResourceListByCondition(ResourceLocationPageReq pageReq);

    /**
     * 获取平台人群列表
     */
    List<CrowdDataDTO> crowdsList();

    /**
     * 获取共创平台人群列表
     */
    List<CrowdDataDTO> adxCrowdsList();

    /**
     * 关键字查询平台人群列表
     *
     * @param keyword 关键字
     */
    List<CrowdDataDTO> searchList(String keyword);

    /**
     * 关键字查询共创平台人群列表
     *
     * @param keyword 关键字
     */
    List<CrowdDataDTO> adxSearchList(String keyword);

    /**
     * Like getAll, takes no arguments and returns a full list without paging.
     */
    List<ResourceLocationDto> getAllValid();

    /**
     * 根据推广计划id获取创意信息
     * @param resourceGroupId 推广计划id
     */
    List<ResourceIdeaInfoDTO> getResourceIdeaInfoByGroupId(Long resourceGroupId);
}
