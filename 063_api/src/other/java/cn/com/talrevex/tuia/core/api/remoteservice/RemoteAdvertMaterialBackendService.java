package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.ImageDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.AuditAdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * Description: 广告素材接口
 */
@AdvancedFeignClient
public interface RemoteAdvertMaterialBackendService {

    /**
     * 创建广告物料
     * @param advertMaterialDto
     * @return
     */
    DubboResult<Long> createMaterial(AdvertMaterialDto advertMaterialDto);


    /**
     * Batch form of createMaterial. It takes a list and returns a bare Integer, not the
     * DubboResult<Long> that createMaterial returns, so callers get no per-material id back from
     * this call. It also carries no DubboResult wrapper, unlike createMaterial.
     */
    Integer batchCreateMaterial(List<AdvertMaterialDto> materialList);


    /**
     * 批量修改外显图片
     * @param imageDtoList
     * @return
     */
    Boolean updateWebShowAdvertMaterial(List<ImageDto> imageDtoList);


    /**
     * 隐藏素材
     * @param materialId
     * @param operatorId
     * @return
     */
    Boolean hiddenMaterial(Long materialId, Integer operatorId);

    /**
     * 修改外显图片
     * @param imageDto
     * @return
     */
    Boolean updateManagerShowAdvertMaterial(ImageDto imageDto) throws BizException;

    /**
     * 更新广告素材
     * @param advertMaterialDto
     * @return
     */
    DubboResult<Boolean> updateMaterial(AdvertMaterialDto advertMaterialDto);

    /**
     * 切换广告素材启用状态，success:true
     * @param materialId
     * @param enableStatus
     * @param operatorId
     * @return
     */
    DubboResult<Boolean> updateActiveStatus(Long materialId, Integer enableStatus, Integer operatorId);

    /**
     * 更新素材的描述
     * @param materialId
     * @param name
     * @return
     */
    DubboResult<Boolean> updateMaterialName(Long materialId, String name);

    /**
     * 查询广告启用并且激活状态的素材的个数
     * @param advertId
     * @return
     */
    DubboResult<Integer> queryActivatedMaterialCount(Long advertId);

    /**
     * 查询广告素材列表
     * @param advertId
     * @return
     */
    DubboResult<List<AdvertMaterialDto>> queryMaterialList(Long advertId);

    /**
     * 查询广告素材详情
     *
     * @param materialId
     * @return
     */
    DubboResult<AdvertMaterialDto> getMaterialById(Long materialId);

    /**
     * 根据多个广告id获取广告素材
     * @param advertIds
     * @return
     */
    DubboResult<List<AdvertMaterialDto>> getMaterialByAdvertIds(List<Long> advertIds);

    /**
     * 根据广告id查询审核通过默认素材
     *
     * @param advertIds
     * @return
     */
    List<AdvertMaterialDto> selectDefaultByAdvertIds(List<Long> advertIds);

    /**
     * 根据多个广告id获取所有启用的广告素材
     * @param advertIds
     * @return
     */
    DubboResult<List<AdvertMaterialDto>> getAvailableMaterialsByAdvertIds(List<Long> advertIds);

    /**
     * 获取广告对应的某一个默认素材
     * @param advertId
     * @return
     */
    @Deprecated
    DubboResult<Long> getDefaultMaterialId(Long advertId);

    /**
     * 获取广告对应所有默认素材id
     * @param advertId
     * @return
     */
    List<Long> getDefaultMaterialIds(Long advertId);
    /**
     * 拒绝某一个素材
     * @param materialId id
     * @param remark     理由
     * @return
     */
    DubboResult<Boolean> auditRefuse(Long materialId, String remark);

    /**
     * 素材通过审核
     * @return
     */
    DubboResult<Boolean> auditPass(Long materialId, String h5Url);

    /**
     * 提交审核
     * @param materialId
     * @return
     */
    DubboResult<Boolean> auditCommit(Long materialId);

    /**
     * 按条件分页查询素材
     *
     * @param reqMaterialAuditQueryDto
     * @return
     * {@link ReqMaterialAuditQueryDto}
     */
    DubboResult<PageDto<AdvertMaterialDto>> listByIds(ReqMaterialAuditQueryDto reqMaterialAuditQueryDto);

    /**
     * 根据广告id获取其素材中的除默认素材以外的其他素材
     * @param advertIds
     * @return
     */
    DubboResult<List<Long>> getNotDefaultMaterialIdsByAdvertIds(List<Long> advertIds);

    /**
     * 根据兑换码名称, 获取该兑换码下所有素材id
     * @param couponDefName
     * @return
     */
    DubboResult<List<Long>> getMaterialIdsByCouponName(String couponDefName);

    /**
     * 获取除默认素材外的所有素材
     * @return
     */
    DubboResult<List<Long>> getAllIdsExceptDefault();

    /**
     * 根据素材名称获取素材id
     * @param name
     * @return
     */
    DubboResult<List<Long>> getMaterialIdsByName(String name);

    /**
     * 根据素材id获取素材驳回原因列表
     * @param materialIds
     * @return
     */
    DubboResult<Map<Long,String>> getRefuseReasonByIds(List<Long> materialIds);


    /**
     * 根据素材id获取素材详情列表
     * @param materialIds
     * @return
     */
    DubboResult<List<AdvertMaterialDto>> getMaterialListByIds(List<Long> materialIds);

    /**
     * 根据广告id 获取广告下有效素材列表
     *
     * @param advertId
     * @return
     */
    DubboResult<List<AdvertMaterialDto>> getValidMaterialsByAdvertId(Long advertId);

    /**
     * 根据制作单位获取素材信息
     * @param designer
     * @return
     */
    List<AdvertMaterialDto> queryByDesigner(String designer);

    /**
     * 广告文案审核
     * @param request
     * @return
     */
    Boolean auditAdvertMaterial(AuditAdvertMaterialDto request);
}
