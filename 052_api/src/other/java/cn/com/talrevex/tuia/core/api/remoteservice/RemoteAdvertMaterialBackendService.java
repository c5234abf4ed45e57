package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.ImageDto;
import cn.com.talrevex.tuia.core.api.dto.MaterialCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.TagAdvertInfoDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.AuditAdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.MaterialWindDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * Remote client interface, so every method here is a network call. Methods returning DubboResult
 * wrap their value and the caller has to unwrap it. The others return the value directly, so the
 * two styles need different handling. Only the methods declaring BizException report business
 * failures as a checked exception.
 */
@AdvancedFeignClient
public interface RemoteAdvertMaterialBackendService {

    /**
     * 创建广告素材
     * @param materialDto
     * @return
     */
    DubboResult<Long> createMaterial(AdvertMaterialDto materialDto);

    /**
     * 批量创建创意包
     * @param list
     * @return 成功导入的数量
     */
    Integer batchCreateMaterial(List<AdvertMaterialDto> list);


    /**
     * 跟新wep端的投放图片
     * @param image
     * @return
     */
    Boolean updateWebShowAdvertMaterial(List<ImageDto> image);

    /**
     * 隐藏素材
     * @param materialId
     * @param organizationId
     * @return
     */
    Boolean hiddenMaterial(Long materialId,Integer organizationId);

    /**
     * 跟新管理端的投放图片
     * @param image
     * @return
     */
    Boolean updateManagerShowAdvertMaterial(ImageDto image) throws BizException;

    /**
     * 修改广告素材
     * @param materialDto
     * @return
     */
    DubboResult<Boolean> updateMaterial(AdvertMaterialDto materialDto);

    /**
     * 更新广告素材状态
     * @param materialId
     * @param status
     * @param materialStatus
     * @param actorId
     * @return
     */
    DubboResult<Boolean> updateActiveStatus(Long materialId,Integer status,Integer materialStatus,Integer actorId);
    /**
     * 更新广告素材名称
     * @param materialId
     * @param name
     * @return
     */
    DubboResult<Boolean> updateMaterialName(Long materialId,String name);

    /**
     * 通过广告ID 获取已经激活素材数量
     * @param advertId
     * @return
     */
    DubboResult<Integer> queryActivatedMaterialCount(Long advertId);

    /**
     * 根据广告id查询素材信息
     * @param advertId
     * @return
     */
    DubboResult<List<AdvertMaterialDto>> queryMaterialList(Long advertId);

    /**
     * 通过id获取素材信息
     * @param id
     * @return
     */
    DubboResult<AdvertMaterialDto> getMaterialById(Long id);

    /**
     * 根据广告ID 获得广告素材
     * @param advertIds
     * @return
     */
    DubboResult<List<AdvertMaterialDto>> getMaterialByAdvertIds(List<Long> advertIds);

    /**
     * 根据广告id集合获取默认素材(排除了下线的素材)
     * @param advertIds
     * @return
     */
    List<AdvertMaterialDto> selectDefaultByAdvertIds(List<Long> advertIds);

    /**
     * 根据广告ID 获得可投放广告素材
     * @param advertIds
     * @return
     */
    DubboResult<List<AdvertMaterialDto>> getAvailableMaterialsByAdvertIds(List<Long> advertIds);

    /**
     * 根据广告id获取默认素材id
     * @param advertId
     * @return
     */
    @Deprecated
    DubboResult<Long> getDefaultMaterialId(Long advertId);

    /**
     * Plural counterpart to the deprecated getDefaultMaterialId. It returns a list instead of one
     * id, so callers must not assume an advert has a single default material.
     */
    List<Long> getDefaultMaterialIds(Long advertId);

    /**
     * 素材审核拒绝
     * @param materialId
     * @param reason
     * @return
     */
    DubboResult<Boolean> auditRefuse(Long materialId,String reason);

    /**
     * 素材审核通过
     * @param materialId
     * @param remark
     * @return
     */
    DubboResult<Boolean> auditPass(Long materialId, String remark);

    /**
     * 提交审核
     * @param materialId
     * @return
     */
    DubboResult<Boolean> auditCommit(Long materialId);

    /**
     * 批量创建素材后的结果查询
     * @return
     */
    DubboResult<PageDto<AdvertMaterialDto>> listByIds(ReqMaterialAuditQueryDto dto);

    /**
     * As with the other DubboResult methods here, the id list sits inside the wrapper and has to
     * be read from it.
     */
    DubboResult<List<Long>> getNotDefaultMaterialIdsByAdvertIds(List<Long> advertIds);

    DubboResult<List<Long>> getMaterialIdsByCouponName(String couponName);

    /**
     * Takes no argument, so no input bounds the size of the returned list.
     */
    DubboResult<List<Long>> getAllIdsExceptDefault();

    DubboResult<List<Long>> getMaterialIdsByName(String materialName);

    /**
     * Result is a map keyed by Long ids. gradeNo goes to the server together with the id list.
     */
    DubboResult<Map<Long, String>> getRefuseReasonByIds(List<Long> ids, Integer gradeNo);

    DubboResult<List<AdvertMaterialDto>> getMaterialListByIds(List<Long> idList);

    DubboResult<List<AdvertMaterialDto>> getValidMaterialsByAdvertId(Long advertId);

    /**
     * 根据创意设计师查询近期创意包
     * @param designer
     * @return
     */
    List<AdvertMaterialDto> queryByDesigner(String designer);

    /**
     * 审核接口
     * @param auditDto
     * @return
     */
    Boolean auditAdvertMaterial(AuditAdvertMaterialDto auditDto);

    /**
     * 跟新添加端的投放图片
     * @param image
     * @return
     * @throws BizException
     */
    Boolean updateAddShowAdvertMaterial(List<ImageDto> image) throws BizException;

    /**
     * 根据素材id获取素材历史审核信息
     * @param materialId
     * @param payload
     * @return
     */
    List<MaterialCheckRecordDto> getCheckRecordByMaterialId(Long materialId,Integer payload);

    /**
     * Takes an advert-id list and a material name together. Unlike most lookups in this interface
     * it returns a plain list, not a DubboResult.
     */
    List<AdvertMaterialDto> getMaterialsByAdvertIdsAndMaterialName(List<Long> advertIds, String materialName);

    /**
     * Returns a boxed Boolean, which can hold null. Compare it with Boolean.TRUE rather than
     * unboxing it.
     */
    Boolean checkWindUsered(MaterialWindDto materialWindDto);

    List<AdvertMaterialDto> getAllLaySkinDto();

    /**
     * 获取创意包选中的默认素材标签
     * @param advertId
     * @param materialId
     * @return
     */
    TagAdvertInfoDto getAppSelectMaterialByAdvertId(Long advertId,Long materialId);

    /**
     * 根据输入获取有效的风图id
     * @param idList
     * @return
     */
    List<Long> getCanEditWindByInput(List<Long> idList);

    /**
     * 为app返回当前有hd层素材的创意包
     */
    Map<Long ,String> getHdEncLayerMap(List<Long> advertIds);

}
