package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.ImageDto;
import cn.com.talrevex.tuia.core.api.dto.MaterialCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.AuditAdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * Remote client for advert materials from the backend. Some methods wrap results in DubboResult,
 * while others, such as batchCreateMaterial and hiddenMaterial, return the value bare.
 */
@AdvancedFeignClient
public interface RemoteAdvertMaterialBackendService {


    /**
     * 后台保存广告材料
     * @param advertMaterialDto
     * @return
     */
    DubboResult<Long> createMaterial(AdvertMaterialDto advertMaterialDto);

    /**
     * 批量创建
     * @param mats
     * @return
     */
    Integer batchCreateMaterial(List<AdvertMaterialDto> mats);

    /**
     * 批量修改素材显示名称和图片CND序号
     * @param images
     * @return
     */
    Boolean updateWebShowAdvertMaterial(List<ImageDto> images);

    /**
     * 隐藏素材
     * @param materialId
     * @param selfState
     * @return
     */
    Boolean hiddenMaterial(Long materialId, Integer selfState);

    /**
     * 添加图片素材
     * @return
     * @throws BizException
     */
    Boolean updateManagerShowAdvertMaterial(ImageDto image) throws BizException;
    /**
     * [后台]修改广告材料
     * @param advertMaterialDto
     * @return
     */
    DubboResult<Boolean> updateMaterial(AdvertMaterialDto advertMaterialDto);

    /**
     * 开启广告素材投放
     * @param adId
     * @param accountId
     * @param id
     * @return
     */
    DubboResult<Boolean>  updateActiveStatus(Long adId, Integer accountId, Integer id, Integer  status);


    /**
     * 修改广告素材名称
     * @param id
     * @param name
     * @return
     */
    DubboResult<Boolean> updateMaterialName(Long id,String name);


    /**
     * 查询激活状态的广告素材的数量
     * @param advertId
     * @return
     */
    DubboResult<Integer> queryActivatedMaterialCount(Long advertId);

    /**
     * 广告素材列表
     * @param advertId
     * @return
     */
    DubboResult<List<AdvertMaterialDto>> queryMaterialList(Long advertId);

    /**
     * 查询广告素材
     * @param id
     * @return
     */
    DubboResult<AdvertMaterialDto> getMaterialById(Long id);

    /**
     * 根据广告id查询素材
     * @param advertIds
     * @return
     */
    DubboResult<List<AdvertMaterialDto>> getMaterialByAdvertIds(List<Long> advertIds);

    /**
     * Returns default materials as a bare list. getNotDefaultMaterialIdsByAdvertIds below returns
     * ids of the non-default ones.
     */
    List<AdvertMaterialDto> selectDefaultByAdvertIds(List<Long> advertIds);

    /**
     * 查询广告可用的素材,可用定义为 code=1&&status=1&&auditStatus=1
     * @param advertIds
     * @return
     */
    DubboResult<List<AdvertMaterialDto>> getAvailableMaterialsByAdvertIds(List<Long> advertIds);

    /**
     * 默认素材
     * @param advertId
     * @return
     */
    @Deprecated
    DubboResult<Long> getDefaultMaterialId(Long advertId);
    
    /**
     * List form of the deprecated getDefaultMaterialId above, so one advert can yield several
     * default ids.
     */
    List<Long> getDefaultMaterialIds(Long advertId);

    /**
     * 素材
     * @param id
     * @return
     */
    DubboResult<Boolean> auditRefuse(Long id,String remark);
    /**
     * auditPass and auditRefuse both take a remark; auditCommit takes only the id.
     */
    DubboResult<Boolean> auditPass(Long id,String remark);
    DubboResult<Boolean> auditCommit(Long id);

    /**
     * Despite its name, it takes a query dto rather than a list of ids, and returns a PageDto.
     */
    DubboResult<PageDto<AdvertMaterialDto>> listByIds(ReqMaterialAuditQueryDto reqMaterialAuditQueryDto);

    /**
     * 根据广告id查询材料，排除默认素材
     * @param advertIds
     * @return
     */
    DubboResult<List<Long>> getNotDefaultMaterialIdsByAdvertIds(List<Long> advertIds);

    /**
     * 通过券码名称查询多素材
     * @param couponName
     * @return
     */
    DubboResult<List<Long>> getMaterialIdsByCouponName(String couponName);

    /**
     * 获取所有非默认素材的Ids
     * @return
     */
    DubboResult<List<Long>> getAllIdsExceptDefault();

    /**
     * 通过素材名称查询素材id
     * @param materialName
     * @return
     */
    DubboResult<List<Long>> getMaterialIdsByName(String materialName);

    /**
     * 获取最新的拒绝理由
     * @param materialIds
     * @return
     */
    DubboResult<Map<Long, String>> getRefuseReasonByIds(List<Long> materialIds,Integer auditType);
    /**
     * Batch read by material id. Unlike getRefuseReasonByIds, it takes no auditType.
     */
    DubboResult<List<AdvertMaterialDto>> getMaterialListByIds(List<Long> materialIds);

    /**
     * 获取广告的有效素材
     * @param advertId
     * @return
     */
	DubboResult<List<AdvertMaterialDto>> getValidMaterialsByAdvertId(Long advertId);

    /**
     * 根据素材设计者查询
     * @param desgiPerson
     * @return
     */
    List<AdvertMaterialDto> queryByDesigner(String desgiPerson);

    /**
     * materialAuditService 用 Feign接口
     */
	Boolean auditAdvertMaterial(AuditAdvertMaterialDto auditAdvertMaterialDto);

	/**
     * 批量修改添加图片
     * @return
     * @throws BizException
     */
    Boolean updateAddShowAdvertMaterial(List<ImageDto> images) throws BizException;

    /**
     * 通过素材Id，以及素材状态查询素材审核建议
     * @param materialId
     * @param state
     * @return
     */
    List<MaterialCheckRecordDto> getCheckRecordByMaterialId(Long materialId, Integer state);
    /**
     * 根据创意Id列表及素材名模糊查询素材列表
     * @param acgIds
     * @param materialName
     * @return
     */
    List<AdvertMaterialDto> getMaterialsByAdvertIdsAndMaterialName(List<Long> acgIds, String materialName);
}
