package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.IdeaPictureDto;
import cn.com.talrevex.tuia.adx.center.api.dto.ResourceIdeaCombDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.ResourceIdeaDto;
import cn.com.talrevex.tuia.adx.center.api.req.ResourceIdeaBatchPriceDTO;
import cn.com.talrevex.tuia.adx.center.api.req.ResourceIdeaPageReq;
import cn.com.talrevex.tuia.adx.center.api.req.ResourceIdeaQueryReq;

import java.util.List;

/**
 * 创意推广项-相关接口定义
 */
@AdvancedFeignClient
public interface RemoteResourceIdeaService {

    /**
     * 新增 不支持一次性多个创意
     *
     * @param ideaDto 创意信息
     * @return 是否新增成功
     */
    boolean addV4(ResourceIdeaCombDTO ideaDto) throws BizException;

    /**
     * 批量上传素材
     *
     * @param ideaDTOList 要上传的创意信息
     * @return 是否成功的结果
     */
    Boolean batchUploadMaterials(List<ResourceIdeaCombDTO> ideaDTOList) throws BizException;

    /**
     * 更新
     *
     * @param ideaDto 创意修改信息
     * @return 是否更新成功
     */
    boolean updateV4(ResourceIdeaCombDTO ideaDto) throws BizException;

    /**
     * 批量更新
     *
     * @param ideaDTOList 创意修改信息列表
     */
    String batchUpdateV4(List<ResourceIdeaCombDTO> ideaDTOList);

    /**
     * 分页查询
     *
     * @param pageReq 分页查询条件
     * @return 分页数据
     */
    PageDto<ResourceIdeaDto> pageQuery(ResourceIdeaPageReq pageReq);

    /**
     * 根据广告位id查询创意列表
     *
     * @param groupId id
     * @return 创意列表
     */
    List<ResourceIdeaDto> queryListByResourceId(Long groupId);


    /**
     * Same group id lookup as queryListByResourceId, with an added Integer pmpType argument.
     */
    List<ResourceIdeaDto> queryListByResourceIdAndPmpType(Long groupId, Integer pmpType);

    /**
     * 根据Id查询创意
     *
     * @param id 要查的id
     * @return 单个创意实体
     */
    ResourceIdeaDto getIdeaById(Long id);

    /**
     * 根据id修改创意状态
     *
     * @param id          创意id
     * @param switchState 状态
     * @return  是否成功的结果
     */
    boolean changeSwitchStateById(Long id, Integer switchState);

    /**
     * 批量修改创意状态
     *
     * @param ids         id集合
     * @param switchState 状态值
     * @return 处理结果
     */
    String batchChangeSwitchState(List<Long> ids, Integer switchState);


    /**
     * 根据创意id查询创意图片
     *
     * @param selectId id
     * @return 创意图片列表
     */
    List<IdeaPictureDto> getPictureByIdeaId(Long selectId);

    /**
     * 根据id删除对应创意
     *
     * @param groupId 创意id
     */
    void deleteById(Long groupId) throws BizException;

    /**
     * 批量删除创意
     *
     * @param ids 创意id集合
     * @return 处理结果
     */
    String batchDelete(List<Long> ids);

    /**
     * 查询绑定了创意的原生广告位id
     *
     * @return 绑定了创意的原生广告位id
     */
    List<Long> selelctAdxSlotIds();

    /***
     * 查询已绑定原生广告位的创意
     *
     * @param pmpSlotId 原生广告位id
     * @return 创意列表
     */
    List<ResourceIdeaDto> queryAllIdeaBySwitchStatus(Integer pmpSlotId);

    /**
     * 根据条件查询所有创意id
     *
     * @param pageReq 分页条件
     * @return 所有创意id
     */
    List<Long> selectIds(ResourceIdeaPageReq pageReq);

    /**
     * 根据id查询创意
     *
     * @param id 创意id
     * @return 创意信息
     */
    ResourceIdeaDto queryIdeaById(Long id);

    /**
     * 根据id查询创意（包括图片,组信息）
     *
     * @param id id
     * @return 创意信息
     */
    ResourceIdeaDto getIdeaWithPictureAndGroup(Long id);

    /**
     * 查询已开启的算法创意id
     *
     * @return 已开启的算法创意id
     */
    List<ResourceIdeaDto> queryAlgoIdeaBySwitchStatus();

    /**
     * 查询已开启的算法创意id
     *
     * @return 已开启的算法创意id
     */
    @Deprecated
    List<ResourceIdeaDto> getAlgIdeaBySwitchStatus();

    /**
     * 查询已开启的算法创意id（共创模式的机器创意id）
     *
     * @return 已开启的算法创意id
     */
    List<ResourceIdeaDto> queryAlgoIdeaBySwitchStatusV4();

    /**
     * 查询已开启的需要下发dpa的创意id
     *
     * @return 已开启的dpa创意id
     */
    List<ResourceIdeaDto> queryPdIdeaBySwitchStatus();

    /**
     * 查询样式下的创意是否存在
     *
     * @param adStyleIds 样式id列表
     * @return 创意个数
     */
    Integer resourceIdeaIsExistsByAdStyleId(List<Long> adStyleIds);

    /**
     * 查询所有直投创意id
     *
     * @return 所有直投创意id
     */
    List<Long> getAllDirectSlotIds();

    /**
     * 查询创意列表
     *
     * @param queryReq 查询条件
     */
    List<ResourceIdeaDto> queryIdeaList(ResourceIdeaQueryReq queryReq);

    /**
     * 根据条件分页查询
     *
     * @param req 分页条件
     */
    PageDto<ResourceIdeaDto> specificSortPageQuery(ResourceIdeaPageReq req);

    /**
     * Takes a list of idea ids and returns a list; the signature does not tie result order to
     * input order.
     */
    List<ResourceIdeaDto> queryIdeaListByIdeaIds(List<Long> ideaIds);

    /**
     * Takes the same request type as queryIdeaList.
     */
    List<ResourceIdeaDto> getValidIdeas(ResourceIdeaQueryReq req);

    /**
     * Selects one slot's ideas by an Integer delivery manage switch value.
     */
    List<ResourceIdeaDto> selectIdeaListByDeliveryManageSwitch(Long adxSlotId, Integer deliveryManageSwitch);

    /**
     * 更新创意名称和别名
     * @param id 创意id
     * @param ideaName 创意名
     * @param ideaAlias 创意别名
     */
    Boolean modifyIdeaNameById(Long id, String ideaName, String ideaAlias);

    /**
     * One request covers the whole batch, and a single boolean reports its outcome.
     */
    boolean batchEditPrice(ResourceIdeaBatchPriceDTO req);
}
