/*
 * Exposes advert material create, update, audit and query operations as remote endpoints, mostly
 * by delegating to AdvertMaterialService and in a few cases going straight to AdvertMaterialDAO,
 * MaterialCheckRecordDAO or RemoteMeituanService. Most methods returning DubboResult wrap the
 * delegate's value with successResult and, on a caught exception, log it and return the result of
 * exceptionFailure from RemoteBaseService. Several of them catch only TuiaCoreException, so other
 * runtime exceptions reach the caller. Methods returning plain types have no handler, except
 * auditAdvertMaterial, which maps any exception to false. Two methods build new material records
 * from ImageDto using the same fixed defaults before inserting.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.ImageDto;
import cn.com.talrevex.tuia.core.api.dto.MaterialCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.TagAdvertInfoDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.AuditAdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.MaterialWindDto;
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
import cn.com.talrevex.tuia.ssp.center.api.remote.media.RemoteMeituanService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 广告素材表 服务实现类
 *
 */
@RestController
public class RemoteAdvertMaterialBackendServiceImpl extends RemoteBaseService implements RemoteAdvertMaterialBackendService {

    /**
     * Main collaborator; most endpoints here are thin wrappers around one of its methods.
     */
    @Autowired
    private AdvertMaterialService advertMaterialService;

    @Autowired
    private AdvertMaterialCacheService advertMaterialCacheService;

    /**
     * Used directly only for the hidden-status update, which skips AdvertMaterialService.
     */
    @Autowired
    private AdvertMaterialDAO advertMaterialDAO;

    /**
     * Used only to read check records for a material, with no service layer in between.
     */
    @Autowired
    private MaterialCheckRecordDAO materialCheckRecordDAO;

    /**
     * Remote media service used only by getAppSelectMaterialByAdvertId to learn which adverts are
     * visible for a media id.
     */
    @Autowired
    private RemoteMeituanService remoteMeituanService;

    @Override
    public DubboResult<Long> createMaterial(AdvertMaterialDto dto) {
        // Catches every Exception, so any insert failure becomes a failure result instead of
        // propagating; on success the Long returned by insert is passed through unchanged.
        try {
            return DubboResult.successResult(advertMaterialService.insert(dto));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.createMaterial error! the param=[{}]", dto);
            return exceptionFailure(e);
        }
    }

    @Override
    public Integer batchCreateMaterial(List<AdvertMaterialDto> materialList) {
        // Converts the DTO list to AdvertMaterialDO with BeanTranslateUtil before the batch insert
        // and returns the service's Integer as-is; nothing is caught here, so insert errors reach
        // the caller.
        return advertMaterialService.batchInsert(BeanTranslateUtil.translateListObject(materialList, AdvertMaterialDO.class));
    }

    @Override
    public Boolean updateWebShowAdvertMaterial(List<ImageDto> reqList) {
        // A null or empty list returns false before the service is called.
        if (CollectionUtils.isEmpty(reqList)) {
            return false;
        }
        return advertMaterialService.updateWebShowAdvertMaterial(reqList);
    }

    @Override
    public Boolean hiddenMaterial(Long id, Integer hiddenStatus) {
        // Writes the hidden status straight through the DAO and returns the DAO's Boolean; no
        // service-level logic runs.
        return advertMaterialDAO.updateMaterialHiddenStatus(id, hiddenStatus);
    }

    @Override
    public Boolean updateManagerShowAdvertMaterial(ImageDto req) throws BizException {
        //首先查找该素材之前是否存在
        if (req.getId() == null) {
            //不存在，新建即可
            AdvertMaterialDto dto = new AdvertMaterialDto();
            // The new record copies advert id, image URL, description, material type and designer
            // from the request; the description doubles as the material name.
            dto.setAdvertId(req.getAdvertId());
            dto.setBannerPng(req.getImageUrl());
            // Fixed defaults: button text 马上使用, empty coupon name, the active, default, deleted
            // and everActivated flags set to 0, and check status 2. updateAddShowAdvertMaterial
            // uses the same values.
            dto.setButtonText("马上使用");
            dto.setCouponName("");
            dto.setDescription(req.getImageDesc());
            dto.setIsActive(0);
            dto.setIsDefault(0);
            dto.setIsDeleted(0);
            dto.setEverActivated(0);
            dto.setCheckStatus(2);
            dto.setMaterialName(req.getImageDesc());
            dto.setMaterialType(req.getMaterialType());
            dto.setDesigner(req.getDesigner());
            advertMaterialService.insert(dto);
        } else {
            // With an id present, the whole update is left to the service, which gets the raw
            // ImageDto.
            advertMaterialService.updateManagerShowAdvertMaterial(req);
        }
        // Returns true on both branches; a failure can only reach the caller as an exception, such
        // as the declared BizException.
        return true;
    }

    @Override
    public DubboResult<Boolean> updateMaterial(AdvertMaterialDto dto) {
        try {

            // Only TuiaCoreException is turned into a failure result; any other exception from
            // update propagates.
            return DubboResult.successResult(advertMaterialService.update(dto));
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.updateMaterial error! the param=[{}]", dto);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateActiveStatus(Long id, Integer status, Integer everActivated, Integer isManual) {
        try {
            // The id, status, everActivated and isManual values go to the service unchanged; as
            // above, only TuiaCoreException is caught.
            return DubboResult.successResult(advertMaterialService.updateActiveStatus(id, status, everActivated, isManual));
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.updateActiveStatus error! the id=[{}]", id);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateMaterialName(Long advertId, String materialName) {
        try {
            return DubboResult.successResult(advertMaterialService.updateMaterialName(advertId, materialName));
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.updateMaterialName error! the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> queryActivatedMaterialCount(Long advertId) {
        try {
            return DubboResult.successResult(advertMaterialService.queryActivatedMaterialCount(advertId));
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.queryActivatedMaterialCount error! the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<java.util.List<AdvertMaterialDto>> queryMaterialList(Long advertId) {
        try {
            return DubboResult.successResult(advertMaterialService.queryMaterialList(advertId));
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.queryMaterialList error! the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<AdvertMaterialDto> getMaterialById(Long id) {
        try {
            return DubboResult.successResult(advertMaterialService.getMaterialById(id));
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.getMaterialById error! the advertid=[{}]", id);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertMaterialDto>> getMaterialByAdvertIds(List<Long> advertIds) {
        try {
            // Uses the list overload of queryMaterialList; unlike the single-advert variant it
            // catches every Exception and logs the exception itself.
            return DubboResult.successResult(advertMaterialService.queryMaterialList(advertIds));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getMaterialByAdvertIds error!", e);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<AdvertMaterialDto> selectDefaultByAdvertIds(List<Long> advertIds) {
      // The service result is converted to AdvertMaterialDto with BeanTranslateUtil; there is no
      // exception handling.
      return BeanTranslateUtil.translateListObject( advertMaterialService.selectDefaultByAdvertIds(advertIds),AdvertMaterialDto.class);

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

    @Override
    public DubboResult<Long> getDefaultMaterialId(Long advertId) {
        try {
            // The service may yield several ids; only the first is returned. For example [12, 15]
            // gives 12.
            List<Long> defaultMaterialIds = advertMaterialService.getDefaultMaterialId(advertId);
            if (CollectionUtils.isNotEmpty(defaultMaterialIds)) {
                return DubboResult.successResult(defaultMaterialIds.get(0));
            }
            // A null or empty list still counts as success, with null as the value.
            return DubboResult.successResult(null);
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getDefaultMaterialId error!", e);
            return exceptionFailure(e);
        }
    }
    @Override
    public List<Long> getDefaultMaterialIds(Long advertId){
        // Same lookup as getDefaultMaterialId but returns the whole list, with null replaced by an
        // empty list; errors are not caught.
        List<Long> defaultMaterialIds = advertMaterialService.getDefaultMaterialId(advertId);
        if (CollectionUtils.isEmpty(defaultMaterialIds)) {
            return Collections.emptyList();
        }
        return defaultMaterialIds;
    }

    @Override
    public DubboResult<Boolean> auditRefuse(Long id, String reason) {
        try {
            // The remote call supplies only id and reason; the two further service arguments are
            // passed as null.
            return DubboResult.successResult(advertMaterialService.auditRefuse(id, reason,null,null));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.auditRefuse error!", e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> auditPass(Long id, String materialTags) {
        try {
            // As with auditRefuse, the two trailing service arguments are null; materialTags is
            // passed through unchanged.
            return DubboResult.successResult(advertMaterialService.auditPass(id, materialTags,null,null));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.auditRefuse error!", e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> auditCommit(Long id) {
        try {
            return DubboResult.successResult(advertMaterialService.auditCommit(id));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.auditCommit error!", e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<PageDto<AdvertMaterialDto>> listByIds(ReqMaterialAuditQueryDto queryDto) {
        try {
            return DubboResult.successResult(advertMaterialService.listByIds(queryDto));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.listByIds error!", e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getNotDefaultMaterialIdsByAdvertIds(List<Long> advertIds) {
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
            return DubboResult.successResult(advertMaterialService.getMaterialIdsByCouponName(couponName));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getMaterialIdsByCouponName error!", e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getAllIdsExceptDefault() {
        try {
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
        return advertMaterialService.queryByDesigner(designer);
    }

    @Override
    public Boolean auditAdvertMaterial(AuditAdvertMaterialDto dto) {
        try {
            // Any exception is logged and turned into false, so callers cannot tell a thrown
            // failure from the service returning false.
            return advertMaterialService.auditAdvertMaterial(dto);
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.auditAdvertMaterial error!", e);
            return false;
        }
    }

    @Override
    public Boolean updateAddShowAdvertMaterial(List<ImageDto> imageDtos) throws BizException {
        // Each ImageDto becomes one AdvertMaterialDto with the same fixed defaults as the
        // new-record branch of updateManagerShowAdvertMaterial.
        List<AdvertMaterialDto> advertMaterialDtos = new ArrayList<>();
        for (ImageDto req : imageDtos) {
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
            dto.setCheckStatus(2);
            dto.setMaterialName(req.getImageDesc());
            dto.setMaterialType(req.getMaterialType());
            dto.setDesigner(req.getDesigner());
            advertMaterialDtos.add(dto);
        }
        // Success means every row was inserted: with 3 images, a batch count of 3 returns true and
        // a count of 2 returns false.
        return advertMaterialService.batchInsert(BeanTranslateUtil.translateListObject(advertMaterialDtos, AdvertMaterialDO.class)) == advertMaterialDtos.size();
    }

    @Override
    public List<MaterialCheckRecordDto> getCheckRecordByMaterialId(Long materialId, Integer materialType) {
        return materialCheckRecordDAO.getCheckRecordByMaterialId(materialId,materialType);
    }

    @Override
    public List<AdvertMaterialDto> getMaterialsByAdvertIdsAndMaterialName(List<Long> advertIds, String materialName) {
        return advertMaterialService.getMaterialsByAdvertIdsAndMaterialName(advertIds,materialName);
    }


    @Override
    public Boolean checkWindUsered(MaterialWindDto materialWindDto) {
        // Returns the service's Boolean for the given wind settings directly.
        return advertMaterialService.selectMaterialCountByWindId(materialWindDto);
    }

    @Override
    public List<AdvertMaterialDto> getAllLaySkinDto() {
        return advertMaterialService.getAllHdLayer();
    }

    @Override
    public TagAdvertInfoDto getAppSelectMaterialByAdvertId(Long advertId, Long mediaId){

        //通过mediaId获取广告可见状态
        Map<Long, TagAdvertInfoDto> advertInfoDtoMap = remoteMeituanService.visibleAdvert(mediaId);
        // Only the values of the visibility map are searched; Objects.equals keeps the comparison
        // null-safe when an entry has no advert id.
        List<TagAdvertInfoDto> tagAdvertInfoList = new ArrayList<>(advertInfoDtoMap.values());
        List<TagAdvertInfoDto> resultDtoList = tagAdvertInfoList.stream()
                .filter(tagAdvertInfoDto -> Objects.equals(tagAdvertInfoDto.getAdvertId(), advertId))
                .collect(Collectors.toList());
        // No match returns a new, empty TagAdvertInfoDto instead of null, so callers must check
        // its fields rather than test for null.
        if(CollectionUtils.isEmpty(resultDtoList)){
            logger.info("广告ID:"+advertId+"在账号ID:"+mediaId+"上不符合条件，不可投");
            return new TagAdvertInfoDto();
        }
        // With several matches the first in stream order wins; for entries for adverts 5 and 7 and
        // advertId 7, the entry for 7 is returned.
        return resultDtoList.get(0);
    }

}
