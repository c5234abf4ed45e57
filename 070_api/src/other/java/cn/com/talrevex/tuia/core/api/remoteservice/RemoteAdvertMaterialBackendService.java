/*
 * Declares the remote contract for advert material operations: creating and batch-creating
 * materials, updating fields and display flags, lookups by advert id, material id, name or coupon
 * name, audit actions, and layer and skin lookups. No implementation is shown here; the
 * AdvancedFeignClient annotation turns the interface into a client proxy, so each method is one
 * remote call. Results come in two shapes: many methods wrap their value in DubboResult, which the
 * caller must unwrap, while others return a bare list, map, count or Boolean. Two update methods
 * declare BizException.
 */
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

@AdvancedFeignClient
public interface RemoteAdvertMaterialBackendService {
    /**
     * The new id comes back wrapped in DubboResult, while batchCreateMaterial returns a bare count
     * of rows added.
     */
    DubboResult<Long> createMaterial(AdvertMaterialDto material);

    /**
     * @param advertMaterialDtos
     * @return 返回新增成功个数
     */
    Integer batchCreateMaterial(List<AdvertMaterialDto> advertMaterialDtos);

    /**
     * 批量更新站长端显示
     *
     * @param ids
     * @return
     */
    Boolean updateWebShowAdvertMaterial(List<ImageDto> ids);

    /**
     * 隐藏/显示
     *
     * @param materialId materialId
     * @param hidden     1隐藏，0不隐藏
     */
    Boolean hiddenMaterial(Long materialId, Integer hidden);

    /**
     * 批量更新管理后台显示
     *
     * @param imageDto
     */
    Boolean updateManagerShowAdvertMaterial(ImageDto imageDto) throws BizException;

    /**
     * Sends the whole object for update, whereas updateMaterialName changes only the name of the
     * material with the given id.
     */
    DubboResult<Boolean> updateMaterial(AdvertMaterialDto advertMaterialDto);

    /**
     * Takes three separate Integer codes, and nothing in this interface limits their values, so
     * callers must pass codes the serving side accepts.
     */
    DubboResult<Boolean> updateActiveStatus(Long id, Integer newActivationStatus, Integer status, Integer opera);

    DubboResult<Boolean> updateMaterialName(Long id, String materialName);

    /**
     * 查询广告下可用素材数量
     *
     * @return
     */
    DubboResult<Integer> queryActivatedMaterialCount(Long advertId);

    /**
     * getValidMaterialsByAdvertId and getCheckPassMaterialsByAdvertId are separate calls on the
     * same single advert id; the first is wrapped in DubboResult, the second returns a bare list.
     */
    DubboResult<List<AdvertMaterialDto>> queryMaterialList(Long advertId);

    /**
     * 根据素材id查询素材信息
     *
     * @param materialId
     * @return
     */
    DubboResult<AdvertMaterialDto> getMaterialById(Long materialId);

    /**
     * 根据广告id查询素材信息
     *
     * @param advertIds 广告ID
     * @return
     */
    DubboResult<List<AdvertMaterialDto>> getMaterialByAdvertIds(List<Long> advertIds);

    /**
     * Takes the same advert id list as getMaterialByAdvertIds, but its result is not wrapped in
     * DubboResult.
     */
    List<AdvertMaterialDto> selectDefaultByAdvertIds(List<Long> advertIds);

    /**
     * 根据广告id查询素材信息 获取可用素材
     *
     * @param advertIds
     * @return
     */
    DubboResult<List<AdvertMaterialDto>> getAvailableMaterialsByAdvertIds(List<Long> advertIds);

    /**
     * @deprecated 请调用 {@link #getDefaultMaterialIds(Long)}
     */
    @Deprecated
    DubboResult<Long> getDefaultMaterialId(Long advertId);

    /**
     * 根据广告id查询默认素材ID
     *
     * @param advertId
     * @return
     */
    List<Long> getDefaultMaterialIds(Long advertId);


    /**
     * 审核不通过
     *
     * @param materialId
     * @param remark
     * @return
     */
    DubboResult<Boolean> auditRefuse(Long materialId, String remark);

    /**
     * 审核通过
     *
     * @param materialId
     * @param remark
     * @return
     */
    DubboResult<Boolean> auditPass(Long materialId, String remark);

    /**
     * 提交审核
     *
     * @param materialId
     * @return
     */
    DubboResult<Boolean> auditCommit(Long materialId);

    /**
     * 分页查询素材审核列表
     *
     * @param auditQueryDto 请求参数
     */
    DubboResult<PageDto<AdvertMaterialDto>> listByIds(ReqMaterialAuditQueryDto auditQueryDto);

    /**
     * 根据广告id查询所有非默认素材
     *
     * @param advertIds
     * @return
     */
    DubboResult<List<Long>> getNotDefaultMaterialIdsByAdvertIds(List<Long> advertIds);

    /**
     * 根据素材所属优惠券名称模糊查询获取素材id
     *
     * @param couponName
     * @return
     */
    DubboResult<List<Long>> getMaterialIdsByCouponName(String couponName);

    /**
     * 获取所有不是默认的素材id
     *
     * @return
     */
    DubboResult<List<Long>> getAllIdsExceptDefault();

    /**
     * 根据素材名模糊查询获取素材id
     * @param materialName
     * @return
     */
    DubboResult<List<Long>> getMaterialIdsByName(String materialName);

    /**
     * 获取素材拒绝理由
     * @param materialIds
     * @param checkStatus
     * @return
     */
    DubboResult<Map<Long, String>> getRefuseReasonByIds(List<Long> materialIds, Integer checkStatus);

    /**
     * Batch lookup by a list of ids, the same argument shape used by getRefuseReasonByIds,
     * getCanEditWindByInput and the two map methods below.
     */
    DubboResult<List<AdvertMaterialDto>> getMaterialListByIds(List<Long> materialIds);

    /**
     * 获取有效素材
     * @param advertId
     * @return
     */
    DubboResult<List<AdvertMaterialDto>> getValidMaterialsByAdvertId(Long advertId);

    /**
     * 根据操作人查询所有素材
     * @param operator
     * @return
     */
    List<AdvertMaterialDto> queryByDesigner(String operator);

    /**
     * Takes every input in one AuditAdvertMaterialDto and returns a bare Boolean, unlike auditPass
     * and auditRefuse, which take a material id and remark and wrap their result.
     */
    Boolean auditAdvertMaterial(AuditAdvertMaterialDto param);

    /**
     * 批量新增样式
     *
     * @param materialIds
     */
    Boolean updateAddShowAdvertMaterial(List<ImageDto> materialIds) throws BizException;

    /**
     * Takes the same checkStatus argument as getRefuseReasonByIds, but for one material, and
     * returns record objects instead of a reason string.
     */
    List<MaterialCheckRecordDto> getCheckRecordByMaterialId(Long materialId, Integer checkStatus);

    List<AdvertMaterialDto> getMaterialsByAdvertIdsAndMaterialName(List<Long> advertIds, String materialName);

    Boolean checkWindUsered(MaterialWindDto materialWindDto);

    List<AdvertMaterialDto> getAllLaySkinDto();

    /**
     * Needs both an advert id and an app id and returns a single TagAdvertInfoDto rather than a
     * list.
     */
    TagAdvertInfoDto getAppSelectMaterialByAdvertId(Long advertId, Long appId);

    /**
     * 获置可用的皮肤编码且源信息非为输入的皮肤编码的素材ID
     *
     * @param materialIds 素材ID
     * @return 可用素材ID
     */
    List<Long> getCanEditWindByInput(List<Long> materialIds);

    /**
     * This method and getHdLayerSourceTypeMap take the same id list and return maps with Long
     * keys, so a caller needing both values makes two remote calls.
     */
    Map<Long, String> getHdEncLayerMap(List<Long> materialIds);

    Map<Long, Integer> getHdLayerSourceTypeMap(List<Long> materialIds);

    /**
     * Same advert id list argument as selectDefaultByAdvertIds and getMaterialByAdvertIds; this
     * one also returns a bare list.
     */
    List<AdvertMaterialDto> selectByAdvertIds(List<Long> advertIds);

    /**
     * 根据广告ID获取审核通过的素材
     * @param advertId
     * @return
     */
    List<AdvertMaterialDto> getCheckPassMaterialsByAdvertId(Long advertId);
}
