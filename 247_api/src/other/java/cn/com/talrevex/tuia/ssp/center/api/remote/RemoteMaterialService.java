package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialCutDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialCutSpecificationDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialDeleteDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialDirectAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialDirectDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialForSlot;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialReleaseDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialToActDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialConfigDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialCutDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialCutStyleDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Feign client interface. Results are a mix of DubboResult-wrapped and bare types, so callers
 * unwrap according to each declaration.
 */
@AdvancedFeignClient
public interface RemoteMaterialService {

    /**
     * 新增素材
     *
     * @return >0:插入成功/ 素材主键id
     * -1:新增失败/数据为空
     */
    DubboResult<Long> insert(MaterialDto record);

    /**
     * @param
     * @param record
     * @return Boolean
     * @Description: 修改素材信息 包括修改原创标识和原创信息
     */
    DubboResult<Boolean> update(MaterialDto record);

    /**
     * @return DubboResult<Boolean>
     * @Description: 更新定向信息
     */
    DubboResult<Boolean> updateMaterialDirect(MaterialDirectDto direct);

    /**
     * @return DubboResult<MaterialDirectAppDto>
     * @Description: 通过素材ID获取定向信息
     */
    DubboResult<MaterialDirectAppDto> getDirectAppByMaterialId(Long materialId);

    /**
     * Deletes by id only. whetherDeleteMaterial below reports whether a material may be deleted
     * and why not.
     */
    DubboResult<Boolean> delete(Long id);

    /**
     * Takes the same ReqMaterialDto as countByParam, so one request object yields both a page and
     * its total.
     */
    DubboResult<List<MaterialDto>> listByPage(ReqMaterialDto reqMaterialDto);

    /**
     * Both filters are plain strings and are passed in this order: material name first, then
     * creator name.
     */
    DubboResult<List<Long>> listIdByParam(String materialName, String createName);

    /**
     * Pair with listByPage. Keep the filter fields identical so the count matches the listed rows.
     */
    DubboResult<Integer> countByParam(ReqMaterialDto reqMaterialDto);

    /**
     * @param actId
     * @param typeGroup
     * @param deliveryChanne
     * @param auditStatus   审核状态 0 默认全部 1待审核 3 审核通过 2 审核驳回
     * @return
     */
    DubboResult<List<MaterialToActDto>> list4Act(Long actId, String typeGroup, String deliveryChanne, String auditStatus , Long advertiserId);

    /**
     * Same parameters as list4Act plus sourceType. The list comes back bare rather than in
     * DubboResult.
     */
    List<MaterialToActDto> newList4Act(Long actId, String typeGroup, String deliveryChanne, String auditStatus, Long advertiserId, String sourceType);

    /**
     * The query is a whole MaterialDto rather than a bare md5 string.
     */
    DubboResult<List<MaterialDto>> listByMd5(MaterialDto record);

    DubboResult<MaterialDto> selectById(Long id);

    /**
     * @param @param  materialDtos
     * @param @return
     * @return List<Long>
     * @Description: 批量保存素材
     */
    List<Long> saveBatchMaterial(List<ReqMaterialDto> materialDtos);

    /**
     * @param @param  materialId 素材ID
     * @param @param  userId
     * @param @return
     * @return boolean
     * @Description: 将智能素材市场的素材提交审核
     */
    boolean submitAudit(Long materialId, Long userId);

    /**
     * Returns a bare list keyed by slot id.
     */
    List<MaterialForSlot> getListForSlot(Long slotId);

    boolean materialChange();

    /**
     * Batch save returning a list of Long, like saveBatchMaterial, but for config DTOs.
     */
    List<Long> saveBatchMaterialConfig(List<ReqMaterialConfigDto> configDtos);

    boolean transferMaterialGroupToTag();

    /**
     * The tag titles come first and the material id second.
     */
    boolean updateMaterialTag(List<String> tagTitles, Long materialId);

    public List<MaterialToActDto> newList4ActByReqMaterialDto(ReqMaterialDto req);

    /**
     * Both arguments are Long. Size comes first and id second, so swapping them still compiles.
     */
    public Boolean initPictureSize(Long picsSize, Long id);

    public List<MaterialDto> queryMaterialNoSize();

    public boolean updateMaterialTitleAndDesc(List<MaterialDto> materialDtos);


    /**
     * 获取裁剪素材列表
     * @param reqMaterialCutDto
     * @return
     */
    List<MaterialCutDto> listMaterialCut(ReqMaterialCutDto reqMaterialCutDto);
    /**
     *
     * 获取总共多少条数据
     *
     * @param reqMaterialCutDto
     * @return
     */
    Integer countMaterialCut(ReqMaterialCutDto reqMaterialCutDto);

    /**
     * 保存裁剪样式素材
     * @param styleDto
     * @param cutType
     * @param materialId
     * @return
     */
    boolean saveBatchMaterialCut(List<ReqMaterialCutStyleDto> styleDto, Integer cutType, Long materialId);

    /**
     * 获取视频素材支持的尺寸
     * @return
     */
    List<MaterialCutSpecificationDto> listMaterialCutSpecification();

    /**
     * 素材批量上/下架
     *
     * @param ids
     * @param status
     * @return
     */
    int batchUpdateEnableStatus(List<Long> ids, Integer status);


    /**
     * 判断素材是否可以删除，如果可以删除，返回true，如果不能删除，返回false, 并提示错误信息
     *
     * @param materialId
     * @return
     */
    MaterialDeleteDto whetherDeleteMaterial(Long materialId);

    /**
     * 处理素材tag显示
     *
     * @param materialDtos
     * @return
     */
    List<MaterialDto> setMaterialTagList(List<MaterialDto> materialDtos);

    /**
     * 处理素材状态
     *
     * @param materialToActDto
     * @return
     */
    List<MaterialToActDto> setMaterialAvailableStatus(List<MaterialToActDto> materialToActDto);

    /**
     * 初始化空的图片大小
     *
     * @return
     */
    boolean initEmptyPictureVal();


    /**
     * Takes the same MaterialReleaseDTO type as removeMaterialRelease.
     */
    boolean saveMaterialRelease(MaterialReleaseDTO materialReleaseDTO);

    boolean removeMaterialRelease(MaterialReleaseDTO materialReleaseDTO);

    /**
     * Looks up ids by tag title. It is the reverse direction of updateMaterialTag.
     */
    List<Long> getMaterialIdsByTagTitles(List<String> tagTitles);
}
