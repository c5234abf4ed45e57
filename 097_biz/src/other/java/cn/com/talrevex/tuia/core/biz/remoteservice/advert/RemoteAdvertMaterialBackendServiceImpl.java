/*
 * Serves advert material operations over RPC, mostly by delegating to AdvertMaterialService, and
 * for hidden status and check records by calling AdvertMaterialDAO and MaterialCheckRecordDAO
 * directly. Many methods wrap the result in DubboResult.successResult and turn a caught exception
 * into a failure through exceptionFailure, logging with the logger from RemoteBaseService. Methods
 * differ in what they catch: some catch any Exception, some only TuiaCoreException, some nothing,
 * and one maps errors to false. The create path of updateManagerShowAdvertMaterial and
 * updateAddShowAdvertMaterial build AdvertMaterialDto values from ImageDto with the same fixed
 * starting flags. The class keeps no state beyond its injected collaborators.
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
 * 广告素材Backend RPC 实现类
 *
 */
@RestController
public class RemoteAdvertMaterialBackendServiceImpl extends RemoteBaseService implements RemoteAdvertMaterialBackendService {

    /**
     * Target of nearly every method here.
     */
    @Autowired
    private AdvertMaterialService advertMaterialService;
    @Autowired
    private AdvertMaterialCacheService advertMaterialCacheService;
    /**
     * Used only by hiddenMaterial, which bypasses the service layer.
     */
    @Autowired
    private AdvertMaterialDAO advertMaterialDAO;
    /**
     * Used only by getCheckRecordByMaterialId.
     */
    @Autowired
    private MaterialCheckRecordDAO materialCheckRecordDAO;


    @Override
    public DubboResult<Long> createMaterial(AdvertMaterialDto dto) {
        // Any exception becomes a failure result. The log line records only dto, and the exception
        // itself goes to exceptionFailure.
        try {
            return DubboResult.successResult(this.advertMaterialService.insert(dto));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.createMaterial error! the param=[{}]", dto);
            return exceptionFailure(e);
        }
    }

    @Override
    public Integer batchCreateMaterial(List<AdvertMaterialDto> materialList) {
        // Converts the DTOs to AdvertMaterialDO before the batch insert and returns the service's
        // count unchanged. No exception is caught.
        return advertMaterialService.batchInsert(BeanTranslateUtil.translateListObject(materialList, AdvertMaterialDO.class));
    }

    @Override
    public Boolean updateWebShowAdvertMaterial(List<ImageDto> req) {
        // A null or empty list returns false without touching the service.
        if (CollectionUtils.isEmpty(req)) {
            return false;
        }
        // A non-empty list is passed on as is, and the service's Boolean is returned unchanged.
        return advertMaterialService.updateWebShowAdvertMaterial(req);
    }

    @Override
    public Boolean hiddenMaterial(Long id, Integer hiddenStatus) {
        // Goes straight to the DAO rather than through AdvertMaterialService.
        return advertMaterialDAO.updateMaterialHiddenStatus(id, hiddenStatus);
    }

    /**
     * With no id, a new material is created from the image with fixed starting flags: inactive,
     * not default, not deleted, never activated, check status 2. With an id, the existing material
     * is updated. This always returns true, and failures surface as exceptions.
     */
    @Override
    public Boolean updateManagerShowAdvertMaterial(ImageDto req) throws BizException {
        // A null req throws here. Only req.getId() is checked for null.
        if (req.getId() == null) {
            // Create path: the image becomes a new material, since there is no existing id to
            // update.
            AdvertMaterialDto dto = new AdvertMaterialDto();
            dto.setAdvertId(req.getAdvertId());
            dto.setBannerPng(req.getImageUrl());
            // Button text is a fixed string and the coupon name is empty. Neither comes from the
            // image.
            dto.setButtonText("马上使用");
            dto.setCouponName("");
            dto.setDescription(req.getImageDesc());
            dto.setIsActive(0);
            dto.setIsDefault(0);
            dto.setIsDeleted(0);
            dto.setEverActivated(0);
            dto.setCheckStatus(2);
            // Name and description both come from the image description.
            dto.setMaterialName(req.getImageDesc());
            dto.setMaterialType(req.getMaterialType());
            dto.setDesigner(req.getDesigner());
            // The value returned by insert is discarded, so the caller gets true whatever it is.
            advertMaterialService.insert(dto);
        }else{
            // The ImageDto goes to the service as is, and no flags are reset on update.
            advertMaterialService.updateManagerShowAdvertMaterial(req);
        }
        return true;
    }

    @Override
    public DubboResult<Boolean> updateMaterial(AdvertMaterialDto dto) {
        // Only TuiaCoreException becomes a failure result here. Other runtime exceptions propagate
        // to the caller, and the same holds for the next five methods.
        try {
            return DubboResult.successResult(this.advertMaterialService.update(dto));
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.updateMaterial error! the param=[{}]", dto);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateActiveStatus(Long id, Integer status, Integer everActivated, Integer isManual) {
        try {
            // All four arguments go through unchecked. Any rule on valid status values lives in
            // the service.
            return DubboResult.successResult(this.advertMaterialService.updateActiveStatus(id, status, everActivated, isManual));
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.updateActiveStatus error! the id=[{}]", id);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateMaterialName(Long advertId, String materialName) {
        try {
            return DubboResult.successResult(this.advertMaterialService.updateMaterialName(advertId, materialName));
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.updateMaterialName error! the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> queryActivatedMaterialCount(Long advertId) {
        try {
            return DubboResult.successResult(this.advertMaterialService.queryActivatedMaterialCount(advertId));
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.queryActivatedMaterialCount error! the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertMaterialDto>> queryMaterialList(Long advertId) {
        // TuiaCoreException is logged with advertId only, not the exception, before becoming a
        // failure result.
        try {
            return DubboResult.successResult(this.advertMaterialService.queryMaterialList(advertId));
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.queryMaterialList error! the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<AdvertMaterialDto> getMaterialById(Long id) {
        try {
            return DubboResult.successResult(this.advertMaterialService.getMaterialById(id));
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.getMaterialById error! the advertid=[{}]", id);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertMaterialDto>> getMaterialByAdvertIds(List<Long> advertIds) {
        try {
            // Unlike the methods above, any exception is caught, and it is logged with its stack
            // trace.
            return DubboResult.successResult(advertMaterialService.queryMaterialList(advertIds));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getMaterialByAdvertIds error!", e);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<AdvertMaterialDto> selectDefaultByAdvertIds(List<Long> advertIds) {
        // The result is not wrapped in DubboResult, so service exceptions reach the caller
        // directly.
        return BeanTranslateUtil.translateListObject(this.advertMaterialService.selectDefaultByAdvertIds(advertIds), AdvertMaterialDto.class);
    }

    @Override
    public DubboResult<List<AdvertMaterialDto>> getAvailableMaterialsByAdvertIds(List<Long> advertIds){
        // Like getMaterialByAdvertIds, any exception is caught and logged with its stack trace.
        try{
            return DubboResult.successResult(advertMaterialService.getAvailableMaterialsByAdvertIds(advertIds));
        }catch (Exception e){
            logger.error("RemoteAdvertMaterialBackendService.getAvailableMaterialsByAdvertIds error!", e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Long> getDefaultMaterialId(Long advertId) {
        try {
            List<Long> defaultMaterialIds = advertMaterialService.getDefaultMaterialId(advertId);
            // Only the first of possibly several default material ids is returned. An empty or
            // null list gives a success result whose value is null.
            if(CollectionUtils.isNotEmpty(defaultMaterialIds)){
                return DubboResult.successResult(defaultMaterialIds.get(0));
            }else{
                return DubboResult.successResult(null);
            }
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getDefaultMaterialId error!", e);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<Long> getDefaultMaterialIds(Long advertId) {
        // Never returns null. A null or empty service result becomes an immutable empty list.
        List<Long> defaultMaterialIds = advertMaterialService.getDefaultMaterialId(advertId);
        if (CollectionUtils.isEmpty(defaultMaterialIds)){
            return Collections.emptyList();
        }else {
            return defaultMaterialIds;
        }
    }

    @Override
    public DubboResult<Boolean> auditRefuse(Long id, String reason) {
        try {
            // The last two arguments are always passed as null from this entry point.
            return DubboResult.successResult(advertMaterialService.auditRefuse(id, reason, null, null));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.auditRefuse error!", e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> auditPass(Long id, String materialTags) {
        try {
            // Same as auditRefuse: the last two arguments are always null here.
            return DubboResult.successResult(advertMaterialService.auditPass(id, materialTags, null, null));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.auditRefuse error!", e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> auditCommit(Long id) {
        try {
            // Any exception is caught and turned into a failure result, the same as for the two
            // audit methods above.
            return DubboResult.successResult(advertMaterialService.auditCommit(id));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.auditCommit error!", e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<PageDto<AdvertMaterialDto>> listByIds(ReqMaterialAuditQueryDto queryDto) {
        try {
            // The query DTO goes to the service untouched, and the PageDto comes back as the
            // service built it.
            return DubboResult.successResult(advertMaterialService.listByIds(queryDto));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.listByIds error!", e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getNotDefaultMaterialIdsByAdvertIds(List<Long> advertIds) {
        // From here through getValidMaterialsByAdvertId, each method has the same shape: one
        // service call wrapped in a success result, with any exception logged with its stack trace
        // and turned into a failure.
        try {
            return DubboResult.successResult(advertMaterialService.getNotDefaultMaterialIdsByAdvertIds(advertIds));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getMaterialIdsByAdvertIds error!", e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getMaterialIdsByCouponName(String couponName) {
        try {
            // The coupon name is passed as given, with no blank check, so matching rules are the
            // service's.
            return DubboResult.successResult(advertMaterialService.getMaterialIdsByCouponName(couponName));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getMaterialIdsByCouponName error!", e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getAllIdsExceptDefault() {
        try {
            // Takes no arguments, so the whole filtering of default materials happens in the
            // service.
            return DubboResult.successResult(advertMaterialService.getAllIdsExceptDefault());
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getAllIdsExceptDefault error!", e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getMaterialIdsByName(String materialName) {
        try {
            return DubboResult.successResult(advertMaterialService.getMaterialIdsByName(materialName));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getMaterialIdsByName error!", e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Map<Long, String>> getRefuseReasonByIds(List<Long> ids, Integer materialType) {
        try {
            // materialType goes to the service beside the ids, and the resulting map is returned
            // as built.
            return DubboResult.successResult(advertMaterialService.getRefuseReasonByIds(ids, materialType));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getRefuseReasonByIds error!", e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertMaterialDto>> getMaterialListByIds(List<Long> materialIds) {
        try {
            return DubboResult.successResult(advertMaterialService.getMaterialListByIds(materialIds));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getMaterialListByIds error!", e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertMaterialDto>> getValidMaterialsByAdvertId(Long advertId) {
        try {
            return DubboResult.successResult(advertMaterialService.getValidMaterialsByAdvertId(advertId));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getValidMaterialsByAdvertId error!", e);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<AdvertMaterialDto> queryByDesigner(String designer) {
        // No wrapping and no catch. The caller receives the service's list or its exception.
        return advertMaterialService.queryByDesigner(designer);
    }

    /**
     * Any exception is logged and turned into false, so callers cannot tell a failed audit from a
     * false result.
     */
    @Override
    public Boolean auditAdvertMaterial(AuditAdvertMaterialDto auditAdvertMaterialDto) {
        try {
            // The service's Boolean is returned as is on success. Only the exception path forces
            // false.
            return advertMaterialService.auditAdvertMaterial(auditAdvertMaterialDto);
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.auditAdvertMaterial error!", e);
            return false;
        }
    }

    @Override
    public Boolean updateAddShowAdvertMaterial(List<ImageDto> req) throws BizException {
        // Builds one DTO per image before any database call, so a bad item stops the loop before
        // anything is written.
        List<AdvertMaterialDto> advertMaterialDtos = new ArrayList<>();
        // A null req throws here. Each item becomes a new material, even one that carries an id,
        // unlike updateManagerShowAdvertMaterial.
        for (ImageDto item : req) {
            // Same fixed starting values as the create path of updateManagerShowAdvertMaterial:
            // inactive, not default, not deleted, never activated, check status 2.
            AdvertMaterialDto dto = new AdvertMaterialDto();
            dto.setAdvertId(item.getAdvertId());
            dto.setBannerPng(item.getImageUrl());
            dto.setButtonText("马上使用");
            dto.setCouponName("");
            dto.setDescription(item.getImageDesc());
            dto.setIsActive(0);
            dto.setIsDefault(0);
            dto.setIsDeleted(0);
            dto.setEverActivated(0);
            dto.setCheckStatus(2);
            // Name and description both come from the image description.
            dto.setMaterialName(item.getImageDesc());
            dto.setMaterialType(item.getMaterialType());
            dto.setDesigner(item.getDesigner());
            advertMaterialDtos.add(dto);
        }

        // The Integer count from batchInsert is unboxed and compared with the number of images.
        // For example, 3 images with 3 reported rows give true, and 2 reported rows give false. A
        // null count would throw on unboxing.
        return advertMaterialService.batchInsert(BeanTranslateUtil.translateListObject(advertMaterialDtos, AdvertMaterialDO.class)) == advertMaterialDtos.size();
    }

    @Override
    public List<MaterialCheckRecordDto> getCheckRecordByMaterialId(Long materialId, Integer materialType) {
        // Read directly from the DAO, with no conversion and no exception handling.
        return materialCheckRecordDAO.getCheckRecordByMaterialId(materialId, materialType);
    }

    @Override
    public List<AdvertMaterialDto> getMaterialsByAdvertIdsAndMaterialName(List<Long> advertIds, String materialName) {
        // Plain delegation. Service exceptions are not caught.
        return advertMaterialService.getMaterialsByAdvertIdsAndMaterialName(advertIds, materialName);
    }
}
