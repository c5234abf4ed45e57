package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.activity.center.api.dto.DynamicEffectDTO;
import cn.com.talrevex.tuia.activity.center.api.dto.SkinTemplateDataDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialCutDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialCutSpecificationDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialDeleteDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialDirectAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialDirectDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialEffectDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialFeatureDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialForSlot;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialReleaseDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialTagDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialTagSimpleDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialToActDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialConfigDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialCutDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialCutStyleDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.TagLibraryDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * @description: 素材
 */
@AdvancedFeignClient
public interface RemoteMaterialService {

    /**
     * 新增素材
     * @param materialDto
     * @return
     */
    DubboResult<Long> insert(MaterialDto materialDto);

    /**
     * 修改素材
     * @param materialDto
     * @return
     */
    DubboResult<Boolean> update(MaterialDto materialDto);

    /**
     * 直投素材更新
     * @param materialDirect
     * @return
     */
    DubboResult<Boolean> updateMaterialDirect(MaterialDirectDto materialDirect);

    /**
     * 通过素材id获取直投app
     * @param materialId
     * @return
     */
    DubboResult<MaterialDirectAppDto> getDirectAppByMaterialId(Long materialId);

    /**
     * 根据素材id删除素材
     * @param id 素材id
     * @return
     */
    DubboResult<Boolean> delete(Long id);

    /**
     * 分页查询素材
     * @param reqMaterialDto
     * @return
     */
    DubboResult<List<MaterialDto>> listByPage(ReqMaterialDto reqMaterialDto);

    /**
     * 查找相似素材sim值最高的的生父素材
     * @param reqMaterialDto
     * @return
     */
    DubboResult<List<MaterialDto>> getSimilarFatherList(ReqMaterialDto reqMaterialDto);

    /**
     * 根据参数查询素材id
     * @param materialType
     * @param createBy
     * @return
     */
    DubboResult<List<Long>> listIdByParam(String materialType, String createBy);

    /**
     * 按筛选记录分页查询素材数量
     * @param reqMaterialDto
     * @return
     */
    DubboResult<Integer> countByParam(ReqMaterialDto reqMaterialDto);

    /**
     * 按筛选记录分页查询父素材数量
     * @param reqMaterialDto
     * @return
     */
    DubboResult<Integer> countPidsByParam(ReqMaterialDto reqMaterialDto);

    /**
     * 阿拉丁，根据广告主和媒体，查询媒体下可投的素材列表并排序
     * @param aladdinId
     * @param adverId
     * @param materialType
     * @param materialIds
     * @param userId
     * @return
     */
    DubboResult<List<MaterialToActDto>> list4Act(Long aladdinId, String adverId, String materialType,String materialIds,Long userId);

    /**
     * Unlike list4Act, returns the list without a DubboResult and adds additionalMaterials.
     * materialIds and additionalMaterials are both Strings, so the compiler cannot catch them in
     * the wrong order.
     */
    List<MaterialToActDto> newList4Act(Long aladdinId, String adverId, String materialType,String materialIds,Long userId, String additionalMaterials);

    /**
     * 根据md5值，查询素材
     * @param materialDto
     * @return
     */
    DubboResult<List<MaterialDto>> listByMd5(MaterialDto materialDto);

    /**
     * 查询素材，根据素材主键id
     * @param id
     * @return
     */
    DubboResult<MaterialDto> selectById(Long id);

    /**
     * 批量更新素材，素材落地页账号
     * @param reqMaterialDtoList
     * @return
     */
    List<Long> saveBatchMaterial(List<ReqMaterialDto> reqMaterialDtoList);

    /**
     * 提交稿件
     * @param materialId
     * @return
     */
    boolean submitAudit(Long materialId, Long userId);

    /**
     * ssp后台获取素材，排序模块使用
     * @param slotId
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    List<MaterialForSlot> getListForSlot(Long slotId);

    /**
     * Raises the Hystrix thread timeout to 10000 ms, the same as getListForSlot. Methods without
     * this annotation keep the configured default.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    List<MaterialForSlot> getListBySlot4DPA20(Long slotId);

    /**
     * 检查媒体下是否有素材，一天最多调用一次，模拟用
     * @param slotId
     * @return
     */
    Integer getNumForSlot(Long slotId);

    /**
     * 调用此方法存在SQL锁。业务量过大不要调用
     * 根据素材id，修改素材名称，再修改回当前名称，推送大数据
     * @return
     */
    boolean materialChange();

    /**
     * 批量更新落地页信息
     * @param configList
     * @return
     */
    List<Long> saveBatchMaterialConfig(List<ReqMaterialConfigDto> configList);

    /**
     * 将素材中的分组信息，转为tag，并将关联关系存至tag_relate，用以替换
     * @return
     */
    boolean transferMaterialGroupToTag();

    /**
     * 更新素材的标签信息
     * @param tags
     * @param materialId
     * @return
     */
    boolean updateMaterialTag(List<String> tags, Long materialId);


    /**
     * Returns the same type as newList4Act, but all filters arrive in one ReqMaterialDto.
     */
    List<MaterialToActDto> newList4ActByReqMaterialDto(ReqMaterialDto reqMaterialDto);

    /**
     * The parameter is a single Long despite the plural name materialIds.
     */
    Boolean initPictureSize(Long materialIds, Long aladdinId);

    List<MaterialDto> queryMaterialNoSize();

    boolean updateMaterialTitleAndDesc(List<MaterialDto> listMaterial);

    /**
     * Give countMaterialCut the same ReqMaterialCutDto, so the page and the total come from one
     * filter.
     */
    List<MaterialCutDto> listMaterialCut(ReqMaterialCutDto reqMaterialCutDto);

    Integer countMaterialCut(ReqMaterialCutDto reqMaterialCutDto);

    /**
     * One type and one materialId cover the whole list, so items that need different values take
     * separate calls.
     */
    List<Long> saveBatchMaterialCut(List<ReqMaterialCutStyleDto> reqMaterialCutDtoList, Integer type, Long materialId);

    List<MaterialCutSpecificationDto> listMaterialCutSpecification();

    /**
     * A single enable value applies to every id, so ids that need different statuses take separate
     * calls.
     */
    int batchUpdateEnableStatus(List<Long> ids, Integer enable);

    MaterialDeleteDto whetherDeleteMaterial(Long id);

    /**
     * Use the returned list; this signature does not say whether the objects passed in are
     * changed.
     */
    List<MaterialDto> setMaterialTagList(List<MaterialDto> dtos);

    /**
     * Takes and returns the same types as setMaterialTagList.
     */
    List<MaterialDto> setMaterialTagListWithParent(List<MaterialDto> dtos);

    /**
     * Use the returned list; this signature does not say whether the objects passed in are
     * changed.
     */
    List<MaterialToActDto> setMaterialAvailableStatus(List<MaterialToActDto> materialToActDtoList);

    boolean initEmptyPictureVal();

    /**
     * 保存物料对应的商务形式
     * @param materialRelease 物料商务形式
     * @return
     */
    boolean saveMaterialRelease(MaterialReleaseDTO materialRelease);

    /**
     * 删除物料对应的商务形式，软删
     * @param paramDTO 参数集
     * @return
     */
    boolean removeMaterialRelease(MaterialReleaseDTO paramDTO);

    /**
     * 根据标签条件查询关联的物料id列表
     * 取标签的交集，eg 标签1（m1，m2） 标签2（m1, m3），取m1---------不同语义
     * @param tagTitles 标签条件
     * @return 物料id列表
     */
    List<Long> getMaterialIdsByTagTitles(List<String> tagTitles);

    /**
     * 获取物料近月效果
     * @param materialIds 物料id列表
     * @return 物料id和近月效果
     */
    List<MaterialEffectDto> getMaterialEffects(List<Long> materialIds);

    /**
     * 根据标签title获取完整标签信息
     *
     * @param titles 标签名列表
     * @return 标签列表
     */
    List<TagLibraryDto> listByTitles(List<String> titles);

    /**
     * 设置子素材id对应的父素材id
     * @param reqMaterialDto
     * @return
     */
    Boolean setFather(ReqMaterialDto reqMaterialDto);

    /**
     * 增加素材下载量
     * @param id 素材id
     * @return
     */
    boolean addDownloadCount(Long id);

    /**
     * 查询父素材下子素材数量
     * @param reqMaterialDto 素材父id
     * @return
     */
    List<MaterialDto> listCountByPids(ReqMaterialDto reqMaterialDto);

    /**
     * 查询素材的标签 分隔符为|
     * @param ids
     * @return
     */
    List<MaterialTagDTO> getMaterialTagDTO(List<Long> ids);

    /**
     * Batch lookup returning a plain list, unlike selectById, which returns one MaterialDto inside
     * a DubboResult.
     */
    List<MaterialDto> selectByIds(List<Long> materialIdList);
    /**
     * 获取所有sckId
     */
    String getAllSckId();

    /**
     * 获取物料中可用于投放的素材
     */
    List<MaterialToActDto> findValidMaterialByIdList(Long slotId, List<Long> materialIdList);

    /**
     * 获取物料特征参数
     */
    List<MaterialFeatureDto> getMaterialFeatures(List<Long> materialId);

    /**
     * 获取素材尺寸类型
     */
    List<Integer> listFormatTypeByIds(List<Long> ids);

    /**
     * Returns a boxed Long, and unboxing a null result throws NullPointerException.
     */
    Long selectSckNumBySlotId(Long slotId);
    /**
     * 新平台注册的媒体，素材全部失效
     * @param materialIds
     * @return
     */
    List<MaterialTagSimpleDTO> listByMaterialIdListOld(List<Long> materialIds);

    /**
     * Both the argument and the result are Long, so passing the wrong kind of id still compiles.
     */
    Long selectMaterialIdOld(Long id);

    /**
     * 获取对应类型、对应素材标签的素材
     * @param ratioType
     * @param videoTypeId
     * @param adverType
     * @return
     */
    List<MaterialDto> selectByRatioTypeAndPicType(Integer ratioType, Integer videoTypeId, Integer adverType);

    /**
     * 获取物料皮肤
     * @param materialId
     * @return
     */
    SkinTemplateDataDto selectMaterialSkinDataByMaterialId(Long materialId);

    /**
     * 获取动效下的素材信息
     * @param dpaId
     * @return
     */
    List<Long> listMaterialIdsByDynamicEffectId(Long dpaId);

    /**
     * 查询素材动效
     * @param dtoMaterialId
     * @return
     */
    DynamicEffectDTO selectEffectDynamicByMaterialId(Long dtoMaterialId);

    /**
     * 查询可投放的dpa素材
     * @return
     */
    List<MaterialDto> selectAllValidDpaMaterial();

    /**
     * Takes no filter, so the whole result set comes back in one response.
     */
    List<MaterialDto> selectAllMaterialSpecification();
}
