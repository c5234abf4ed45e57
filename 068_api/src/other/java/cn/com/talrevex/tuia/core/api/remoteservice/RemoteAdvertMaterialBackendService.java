package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.AuditAdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * 素材服务
 */
@AdvancedFeignClient
public interface RemoteAdvertMaterialBackendService {

    /**
     * 创建素材
     *
     * @param advertMaterialDto 素材信息
     *
     * @return 新素材ID
     */
    DubboResult<Long> createMaterial(AdvertMaterialDto advertMaterialDto);

    /**
     * Takes the whole DTO, the same type createMaterial takes; the result is a Boolean flag, not
     * an ID.
     */
    DubboResult<Boolean> updateMaterial(AdvertMaterialDto advertMaterialDto);

    /**
     * Both status arguments are Integer codes, so swapping activeStatus and status still compiles;
     * keep the order exactly as declared.
     */
    DubboResult<Boolean> updateActiveStatus(Long id, Integer activeStatus, Integer status);

    /**
     * 更新素材名称
     *
     * @param id           ID
     * @param materialName 素材名称
     * @return 结果
     */
    DubboResult<Boolean> updateMaterialName(Long id, String materialName);

    /**
     * 查询激活素材数量
     *
     * @param advertId 广告ID
     * @return 已激活素材数量
     */
    DubboResult<Integer> queryActivatedMaterialCount(Long advertId);

    /**
     * 查询广告的素材列表
     *
     * @param advertId 广告ID
     * @return 素材列表
     */
    DubboResult<List<AdvertMaterialDto>> queryMaterialList(Long advertId);

    /**
     * Looks up a single material by its own ID, unlike queryMaterialList, which is keyed by advert
     * ID.
     */
    DubboResult<AdvertMaterialDto> getMaterialById(Long materialId);

    /**
     * 查询广告的素材列表
     *
     * @param advertIds 广告
     * @return 素材列表
     */
    DubboResult<List<AdvertMaterialDto>> getMaterialByAdvertIds(List<Long> advertIds);

    /**
     * 查询广告的可用素材列表(通过和非激活素材)
     *
     * @param advertIds 广告
     * @return 素材列表
     */
    DubboResult<List<AdvertMaterialDto>> getAvailableMaterialsByAdvertIds(List<Long> advertIds);

    /**
     * 查询广告默认素材
     *
     * @param advertId 广告ID
     * @return 素材ID
     */
    DubboResult<Long> getDefaultMaterialId(Long advertId);

    /**
     * Refusal and pass each take a material ID plus a free-text String (reason here, remark in
     * auditPass); the compiler cannot catch a mix-up.
     */
    DubboResult<Boolean> auditRefuse(Long materialId, String reason);

    DubboResult<Boolean> auditPass(Long materialId, String remark);

    /**
     * Takes only the material ID and carries no text, unlike auditRefuse and auditPass.
     */
    DubboResult<Boolean> auditCommit(Long id);

    /**
     * Despite its name, this takes a query DTO rather than an ID list, and it returns one page
     * wrapped in PageDto.
     */
    DubboResult<PageDto<AdvertMaterialDto>> listByIds(ReqMaterialAuditQueryDto queryDto);

    /**
     * 根据广告ID列表批量查询所有非默认素材
     */
    DubboResult<List<Long>> getNotDefaultMaterialIdsByAdvertIds(List<Long> advertIds);

    /**
     * 根据券码模糊搜索素材ID
     */
    DubboResult<List<Long>> getMaterialIdsByCouponName(String couponName);

    /**
     * 查询所有非默认素材ID
     */
    DubboResult<List<Long>> getAllIdsExceptDefault();

    /**
     * 根据名称模糊搜索素材ID
     */
    DubboResult<List<Long>> getMaterialIdsByName(String materialName);

    /**
     * The map is keyed by material ID, the same IDs passed in the list, with the text as the
     * value.
     */
    DubboResult<Map<Long, String>> getRefuseReasonByIds(List<Long> materialIds);

    /**
     * 批量查询素材
     */
    DubboResult<List<AdvertMaterialDto>> getMaterialListByIds(List<Long> materialIds);

    /**
     * 获取广告下未删除的素材
     */
    DubboResult<List<AdvertMaterialDto>> getValidMaterialsByAdvertId(Long advertId);

    /**
     * 根据素材设计人查询广告创意
     * 素材中记录 创意人 素材id 描述
     */
    List<AdvertMaterialDto> queryByDesigner(String designer);

    /**
     * 审核广告素材
     *
     * @param auditAdvertMaterialDto 审核json
     */
    Boolean auditAdvertMaterial(AuditAdvertMaterialDto auditAdvertMaterialDto);
}
