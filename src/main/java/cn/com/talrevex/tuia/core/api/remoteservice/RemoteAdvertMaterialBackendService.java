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
 * 素材相关后台接口
 *
 */
@AdvancedFeignClient
public interface RemoteAdvertMaterialBackendService {

    /**
     * 新建素材
     *
     * @param advertMaterialDto
     * @return
     */
    public DubboResult<Long> createMaterial(AdvertMaterialDto advertMaterialDto);

    /**
     * 新增素材
     * @param advertMaterialDtoList 素材列表
     * @return
     */
    public Integer batchCreateMaterial(List<AdvertMaterialDto> advertMaterialDtoList);

    /**
     * Takes a whole list of ImageDto in one call and returns a single Boolean, not a result per
     * image.
     */
    public Boolean updateWebShowAdvertMaterial(List<ImageDto> imageDtoList);


    public Boolean hiddenMaterial(Long materialId, Integer status);

    /**
     * This is the only method here that declares the checked BizException, so every caller must
     * catch or rethrow it, unlike the DubboResult methods.
     */
    public Boolean updateManagerShowAdvertMaterial(ImageDto imageDto)throws BizException;

    /**
     * 修改素材
     *
     * @param advertMaterialDto
     * @return
     */
    public DubboResult<Boolean> updateMaterial(AdvertMaterialDto advertMaterialDto);


    /**
     * 更改物料生效状态
     *
     * @param materialId        物料id
     * @param activeStatus      生效状态
     * @param accountId         客户id
     * @param operationUserId   操作人员id
     * @return
     */
    public DubboResult<Boolean> updateActiveStatus(Long materialId, Integer activeStatus, Integer accountId, Integer operationUserId);

    /**
     * 更新素材名称
     *
     * @param materialId
     * @param name
     * @return
     */
    public DubboResult<Boolean> updateMaterialName(Long materialId, String name);

    /**
     * 查询广告活跃素材数量
     *
     * @param advertId
     * @return
     */
    public DubboResult<Integer> queryActivatedMaterialCount(Long advertId);

    /**
     * 查询某个广告下的素材列表 已删除的除外
     * @param advertId 广告id
     * @return
     */
    public DubboResult<List<AdvertMaterialDto>> queryMaterialList(Long advertId);

    /**
     * 根据id获得AdvertMaterialDto
     * @param materialId
     * @return
     */
    public DubboResult<AdvertMaterialDto> getMaterialById(Long materialId);

    /**
     * 查询多个广告下的素材列表 不包括删除和暂停素材
     * @param advertId 广告id
     * @return
     */
    public DubboResult<List<AdvertMaterialDto>> getMaterialByAdvertIds(List<Long> advertId);

    /**
     * Returns a bare list, not a DubboResult, so there is no wrapper to check before reading it.
     */
    public List<AdvertMaterialDto> selectDefaultByAdvertIds(List<Long> advertId);

    public DubboResult<List<AdvertMaterialDto>> getAvailableMaterialsByAdvertIds(List<Long> advertIds);

    /**
     * 根据广告id查询广告默认素材
     * @param advertId
     * @return DefaultId
     */
    @Deprecated // use getDefaultMaterialIds
    public DubboResult<Long> getDefaultMaterialId(Long advertId);

    /**
     * 根据广告id查询所有默认素材id
     * @param advertId
     * @return
     */
    public List<Long> getDefaultMaterialIds(Long advertId);

    /**
     * 素材审核拒绝
     *
     * @param materialId
     * @return
     */
    public DubboResult<Boolean> auditRefuse(Long materialId, String refuseReason);

    /**
     * 素材审核成功
     *
     * @param materialId
     * @return
     */
    public DubboResult<Boolean> auditPass(Long materialId, String manualAuditCollection);

    /**
     * 素材审核提交
     *
     * @param materialId
     * @return
     */
    public DubboResult<Boolean> auditCommit(Long materialId);

    /**
     * Takes a request object rather than a list of ids and returns one page through PageDto, not
     * every match.
     */
    public DubboResult<PageDto<AdvertMaterialDto>> listByIds(ReqMaterialAuditQueryDto req);

    public DubboResult<List<Long>> getNotDefaultMaterialIdsByAdvertIds(List<Long> advertIds);

    public DubboResult<List<Long>> getMaterialIdsByCouponName(String couponName);

    public DubboResult<List<Long>> getAllIdsExceptDefault();

    public DubboResult<List<Long>> getMaterialIdsByName(String materialName);

    /**
     * Answers for many materials in one remote call, as a map keyed by Long material id.
     */
    public DubboResult<Map<Long, String>> getRefuseReasonByIds(List<Long> materialIds);

    public DubboResult<List<AdvertMaterialDto>> getMaterialListByIds(List<Long> materialIds);

    /**
     * 获取截停/生效/点击率badcase/投放中的素材
     * @param advertId
     * @return
     */
    public DubboResult<List<AdvertMaterialDto>> getValidMaterialsByAdvertId(Long advertId);

    /**
     * 根据素材设计师查询
     * @param designer
     * @return
     */
    public List<AdvertMaterialDto> queryByDesigner(String designer);

    /**
     * 审核素材
     * @param advertMaterialDto
     * @return
     */
    public Boolean auditAdvertMaterial(AuditAdvertMaterialDto advertMaterialDto);


    /**
     * 批量新增样式
     *
     * @param images
     */
    Boolean updateAddShowAdvertMaterial(List<ImageDto> images) throws BizException;

    List<MaterialCheckRecordDto> getCheckRecordByMaterialId(Long materialId, Integer checkStatus);
}
