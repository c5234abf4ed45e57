/*
 * Backend remote endpoint for advert materials: it receives DTOs from remote callers and hands
 * most calls to AdvertMaterialService, while a few go straight to AdvertMaterialDAO or
 * MaterialCheckRecordDAO. Every method returning DubboResult wraps the service result as a
 * success. When it catches an exception, it logs and returns what the inherited exceptionFailure
 * builds. Some catch any Exception, others only TuiaCoreException. Most methods returning plain
 * values let exceptions propagate; auditAdvertMaterial is the exception, turning them into false.
 * Two methods build new approved, inactive, non-default materials from ImageDto entries: one for a
 * single image, the other as a batch. No state is kept between calls beyond the injected Spring
 * beans.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.ImageDto;
import cn.com.talrevex.tuia.core.api.dto.MaterialCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.AuditAdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertMaterialBackendService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.MaterialCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.AdvertMaterialDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertMaterialCacheService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertMaterialService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>广告素材服务 </p>
 */
@RestController
public class RemoteAdvertMaterialBackendServiceImpl extends RemoteBaseService implements RemoteAdvertMaterialBackendService {

    @Autowired
    private AdvertMaterialService advertMaterialService;

    @Autowired
    private AdvertMaterialCacheService advertMaterialCacheService;

    /**
     * Used only by hiddenMaterial, which writes through the DAO without going through
     * AdvertMaterialService.
     */
    @Autowired
    private AdvertMaterialDAO advertMaterialDAO;
    /**
     * Read only by getCheckRecordByMaterialId.
     */
    @Autowired
    private MaterialCheckRecordDAO materialCheckRecordDAO;

    /**
     * 创建新的素材
     *
     * @param dto 素材内容
     * @return 新的素材ID
     */
    @Override
    public DubboResult<Long> createMaterial(AdvertMaterialDto dto) {
        // Catches any Exception, unlike the update and query methods further down that catch only
        // TuiaCoreException. The id returned by the service becomes the success value.
        try {
            return DubboResult.successResult(advertMaterialService.insert(dto));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.createMaterial error! the param=[{}]", dto);
            return exceptionFailure(e);
        }
    }

    @Override
    public Integer batchCreateMaterial(List<AdvertMaterialDto> materialList) {
        // There is no exception guard here. The DTOs are converted to AdvertMaterialDO by
        // BeanTranslateUtil, and the row count reported by batchInsert is returned as is, so the
        // caller has to compare it with the list size itself.
        return advertMaterialService.batchInsert(BeanTranslateUtil.translateListObject(materialList, AdvertMaterialDO.class));
    }

    @Override
    public Boolean updateWebShowAdvertMaterial(List<ImageDto> reqList) {
        // A null or empty list returns false before the service is called. So false here can mean
        // either that there was nothing to update or that the service itself returned false.
        if(CollectionUtils.isEmpty(reqList)){
            return false;
        }
        return advertMaterialService.updateWebShowAdvertMaterial(reqList);
    }

    @Override
    public Boolean hiddenMaterial(Long id, Integer hiddenStatus) {
        // Goes straight to the DAO, skipping any logic inside AdvertMaterialService, and returns
        // the DAO's boolean unchanged.
        return advertMaterialDAO.updateMaterialHiddenStatus(id, hiddenStatus);
    }

    @Override
    public Boolean updateManagerShowAdvertMaterial(ImageDto req) throws BizException {
        // A null id means a new material is created from the image. Any other id updates the
        // existing material through the service.
        if(req.getId() == null){
            // 创建新的素材
            AdvertMaterialDto dto = new AdvertMaterialDto();
            dto.setAdvertId(req.getAdvertId());
            dto.setBannerPng(req.getImageUrl());
            // These are fixed defaults for a newly created material. The coupon name is empty, and
            // the active, default, deleted and ever-activated flags are all 0, so the material
            // starts inactive and non-default.
            dto.setButtonText("马上使用");
            dto.setCouponName("");
            dto.setDescription(req.getImageDesc());
            dto.setIsActive(0);
            dto.setIsDefault(0);
            dto.setIsDeleted(0);
            dto.setEverActivated(0);
            dto.setCheckStatus(2);  //都是已通过
            // The image description fills both the description and materialName fields.
            dto.setMaterialName(req.getImageDesc());
            dto.setMaterialType(req.getMaterialType());
            dto.setDesigner(req.getDesigner());
            // The new id returned by insert is discarded; the caller only receives true.
            advertMaterialService.insert(dto);
        }else{
            advertMaterialService.updateManagerShowAdvertMaterial(req);
        }
        // Both branches return true. A failure only shows up as an exception from the service,
        // which this method does not catch.
        return true;
    }

    /**
     * 更新素材
     *
     * @param dto 素材内容
     * @return 是否更新成功
     */
    @Override
    public DubboResult<Boolean> updateMaterial(AdvertMaterialDto dto) {
        try {
            // Only TuiaCoreException becomes a failure result; any other exception from the
            // service propagates to the caller. updateActiveStatus, updateMaterialName,
            // queryActivatedMaterialCount, queryMaterialList and getMaterialById narrow their
            // catch in the same way.
            return DubboResult.successResult(advertMaterialService.update(dto));
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.updateMaterial error! the param=[{}]", dto);
            return exceptionFailure(e);
        }
    }

    /**
     * 更新素材是否激活状态
     *
     * @param materialId    素材ID
     * @param isActive      是否激活
     * @param everActivated 是否曾经激活
     * @return 是否更新成功
     */
    @Override
    public DubboResult<Boolean> updateActiveStatus(Long materialId, Integer isActive, Integer everActivated, Integer isManuel) {
        try {
            return DubboResult.successResult(advertMaterialService.updateActiveStatus(materialId, isActive, everActivated,isManuel));
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.updateActiveStatus error! the id=[{}]", materialId);
            return exceptionFailure(e);
        }
    }

    /**
     * 更新素材名称
     *
     * @param advertId     广告ID
     * @param materialName 素材名称
     * @return 是否更新成功
     */
    @Override
    public DubboResult<Boolean> updateMaterialName(Long advertId, String materialName) {
        try {
            return DubboResult.successResult(advertMaterialService.updateMaterialName(advertId, materialName));
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.updateMaterialName error! the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    /**
     * 查询广告当前激活的素材数量
     *
     * @param advertId 广告ID
     * @return 激活的素材数量
     */
    @Override
    public DubboResult<Integer> queryActivatedMaterialCount(Long advertId) {
        try {
            return DubboResult.successResult(advertMaterialService.queryActivatedMaterialCount(advertId));
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.queryActivatedMaterialCount error! the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    /**
     * 获取广告下所有素材列表
     *
     * @param advertId 广告ID
     * @return 广告下的素材
     */
    @Override
    public DubboResult<List<AdvertMaterialDto>> queryMaterialList(Long advertId) {
        try {
            return DubboResult.successResult(advertMaterialService.queryMaterialList(advertId));
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.queryMaterialList error! the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    /**
     * 根据素材ID获取素材
     *
     * @param id 素材ID
     * @return 素材
     */
    @Override
    public DubboResult<AdvertMaterialDto> getMaterialById(Long id) {
        try {
            return DubboResult.successResult(advertMaterialService.getMaterialById(id));
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.getMaterialById error! the advertid=[{}]", id);
            return exceptionFailure(e);
        }
    }

    /**
     * 批量获取广告素材
     *
     * @param advertIds 广告id集合
     * @return 广告素材数组
     */
    @Override
    public DubboResult<List<AdvertMaterialDto>> getMaterialByAdvertIds(List<Long> advertIds) {
        try {
            // Calls the list overload of queryMaterialList and catches any Exception. The log
            // records the stack trace rather than the advert ids.
            return DubboResult.successResult(advertMaterialService.queryMaterialList(advertIds));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getMaterialByAdvertIds error!", e);
            return exceptionFailure(e);
        }
    }

    /**
     * 获取广告默认素材
     *
     * @param advertIds 广告ID
     * @return 默认素材
     */
    @Override
    public List<AdvertMaterialDto> selectDefaultByAdvertIds(List<Long> advertIds) {
        // This is unguarded. The entities from selectDefaultByAdvertIds are translated into
        // AdvertMaterialDto, and any service or translation exception reaches the caller.
        return BeanTranslateUtil.translateListObject(advertMaterialService.selectDefaultByAdvertIds(advertIds), AdvertMaterialDto.class);
    }

    @Override
    public DubboResult<List<AdvertMaterialDto>> getAvailableMaterialsByAdvertIds(List<Long> advertIds) {
        try {
            return DubboResult.successResult(advertMaterialService.getAvailableMaterialsByAdvertIds(advertIds));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getAvailableMaterialsByAdvertIds error!", e);
            return exceptionFailure(e);
        }
    }

    /**
     * 获取默认素材id
     *
     * @param advertId 广告id
     * @return 素材id
     */
    @Override
    public DubboResult<Long> getDefaultMaterialId(Long advertId) {
        try {
            // If the service returns several default ids, only the first is used: for example,
            // [12, 40] yields 12.
            List<Long> defaultMaterialIds = advertMaterialService.getDefaultMaterialId(advertId);
            if (CollectionUtils.isNotEmpty(defaultMaterialIds)) {
                return DubboResult.successResult(defaultMaterialIds.get(0));
            } else {
                // A null or empty id list yields a success that carries null rather than a
                // failure, so callers must null-check the value.
                return DubboResult.successResult(null);
            }
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getDefaultMaterialId error!", e);
            return exceptionFailure(e);
        }
    }

    /**
     * 获取默认素材id
     *
     * @param advertId 广告id
     * @return 素材id
     */
    @Override
    public List<Long> getDefaultMaterialIds(Long advertId) {
        List<Long> defaultMaterialIds = advertMaterialService.getDefaultMaterialId(advertId);
        // A null or empty service result is normalised to Collections.emptyList(), which is
        // immutable, so callers must not add to it. A non-empty list is returned as given.
        if (CollectionUtils.isEmpty(defaultMaterialIds)) {
            return Collections.emptyList();
        } else {
            return defaultMaterialIds;
        }
    }

    /**
     * 更新物料checkStatus为拒绝并指定原因
     *
     * @param materialId   素材ID
     * @param refuseReason 拒绝原因
     */
    @Override
    public DubboResult<Boolean> auditRefuse(Long materialId, String refuseReason) {
        try {
            // The remote signature carries only the id and the reason, so the service's last two
            // parameters are filled with null.
            return DubboResult.successResult(advertMaterialService.auditRefuse(materialId,refuseReason,null,null));
        } catch (Exception e) {
           logger.error("RemoteAdvertMaterialBackendService.auditRefuse error!",e);
           return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> auditPass(Long materialId, String materialTags) {
        try {
            // Same call shape as auditRefuse: the material tags travel as the second argument, and
            // the last two service parameters are null.
            return DubboResult.successResult(advertMaterialService.auditPass(materialId,materialTags,null,null));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.auditRefuse error!",e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> auditCommit(Long id) {
        try {
            return DubboResult.successResult(advertMaterialService.auditCommit(id));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.auditCommit error!",e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<PageDto<AdvertMaterialDto>> listByIds(ReqMaterialAuditQueryDto reqMaterialAuditQueryDto) {
        try {
            // The whole query DTO is forwarded unchanged, and the PageDto built by the service is
            // returned as the success value.
            return DubboResult.successResult(advertMaterialService.listByIds(reqMaterialAuditQueryDto));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.listByIds error!",e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getNotDefaultMaterialIdsByAdvertIds(List<Long> advertIdList) {
        try {
            return DubboResult.successResult(advertMaterialService.getNotDefaultMaterialIdsByAdvertIds(advertIdList));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getMaterialIdsByAdvertIds error!",e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getMaterialIdsByCouponName(String couponName) {
        try {
            return DubboResult.successResult(advertMaterialService.getMaterialIdsByCouponName(couponName));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getMaterialIdsByCouponName error!",e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getAllIdsExceptDefault() {
        try {
            return DubboResult.successResult(advertMaterialService.getAllIdsExceptDefault());
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getAllIdsExceptDefault error!",e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getMaterialIdsByName(String materialName) {
        try {
            return DubboResult.successResult(advertMaterialService.getMaterialIdsByName(materialName));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getMaterialIdsByName error!",e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Map<Long, String>> getRefuseReasonByIds(List<Long> idList) {
        try {
            // The service's second parameter is passed as null, and the map it returns is handed
            // back unchanged.
            return DubboResult.successResult(advertMaterialService.getRefuseReasonByIds(idList, null));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getRefuseReasonByIds error!",e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertMaterialDto>> getMaterialListByIds(List<Long> materialIds) {
        try {
            return DubboResult.successResult(advertMaterialService.getMaterialListByIds(materialIds));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getMaterialListByIds error!",e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertMaterialDto>> getValidMaterialsByAdvertId(Long advertId) {
        try {
            return DubboResult.successResult(advertMaterialService.getValidMaterialsByAdvertId(advertId));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getValidMaterialsByAdvertId error!",e);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<AdvertMaterialDto> queryByDesigner(String designer) {
        // This is an unguarded pass-through of the service list for the given designer.
        return advertMaterialService.queryByDesigner(designer);
    }

    @Override
    public Boolean auditAdvertMaterial(AuditAdvertMaterialDto dto) {
        try {
            // Any exception is logged and turned into false. Callers therefore cannot tell a
            // failed audit call apart from a service result of false.
            return advertMaterialService.auditAdvertMaterial(dto);
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.auditAdvertMaterial error!",e);
            return false;
        }
    }

    @Override
    public Boolean updateAddShowAdvertMaterial(List<ImageDto> imageDtos) throws BizException {
        // Builds one DTO per image with the same defaults as the create branch of
        // updateManagerShowAdvertMaterial, then inserts them all in a single batch.
        List<AdvertMaterialDto> advertMaterialDtos = new ArrayList<>();
        for (ImageDto req:imageDtos){
            // 创建新的素材
            AdvertMaterialDto dto = new AdvertMaterialDto();
            dto.setAdvertId(req.getAdvertId());
            dto.setBannerPng(req.getImageUrl());
            dto.setButtonText("马上使用");
            dto.setCouponName("");
            dto.setDescription(req.getImageDesc());
            dto.setIsActive(0);
            dto.setIsDefault(0);
            dto.setIsDeleted(0);
            dto.setEverActivated(0);
            dto.setCheckStatus(2);  //都是已通过
            dto.setMaterialName(req.getImageDesc());
            dto.setMaterialType(req.getMaterialType());
            dto.setDesigner(req.getDesigner());
            advertMaterialDtos.add(dto);
        }
        // Success means the batch count equals the number of images. For 3 images, a batchInsert
        // result of 3 gives true and a result of 2 gives false. Exceptions, including those from
        // translating to AdvertMaterialDO, are not caught here.
        return advertMaterialService.batchInsert(BeanTranslateUtil.translateListObject(advertMaterialDtos, AdvertMaterialDO.class)) == advertMaterialDtos.size();
    }

    @Override
    public List<MaterialCheckRecordDto> getCheckRecordByMaterialId(Long materialId, Integer checkStatus) {
        // The DAO already returns MaterialCheckRecordDto, so no translation step is needed. The
        // check status is passed through as given.
        return materialCheckRecordDAO.getCheckRecordByMaterialId(materialId, checkStatus);
    }
}
