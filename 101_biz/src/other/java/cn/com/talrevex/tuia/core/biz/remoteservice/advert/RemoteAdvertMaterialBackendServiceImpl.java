/*
 * Serves remote calls on advert materials, mostly by handing the arguments to
 * AdvertMaterialService and returning its answer, with a few calls going straight to
 * AdvertMaterialDAO, MaterialCheckRecordDAO or RemoteMeituanService. Input arrives as API DTOs,
 * and for batch inserts it is translated into AdvertMaterialDO with BeanTranslateUtil before the
 * service sees it. Two methods, updateManagerShowAdvertMaterial and updateAddShowAdvertMaterial,
 * build new materials from ImageDto values with the same fixed defaults. Error handling changes
 * from method to method, so check the catch clause before moving code between methods. The class
 * keeps no state of its own beyond its injected collaborators, so calls need no particular order.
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
 * Remote entry for material management. Methods that return DubboResult turn caught exceptions
 * into a failure result through exceptionFailure. The other methods return plain values and let
 * exceptions reach the caller.
 */
@RestController
public class RemoteAdvertMaterialBackendServiceImpl extends RemoteBaseService implements RemoteAdvertMaterialBackendService {
    /**
     * Target of nearly all the delegating methods; the remote layer adds only wrapping, logging
     * and small guards around its results.
     */
    @Autowired
    private AdvertMaterialService advertMaterialService;

    @Autowired
    private AdvertMaterialCacheService advertMaterialCacheService;

    /**
     * Read here only by hiddenMaterial, which writes the hidden status without going through
     * AdvertMaterialService.
     */
    @Autowired
    private AdvertMaterialDAO advertMaterialDAO;

    /**
     * Used only by getCheckRecordByMaterialId, which hands back this DAO's list as it comes.
     */
    @Autowired
    private MaterialCheckRecordDAO materialCheckRecordDAO;

    /**
     * Used only by getAppSelectMaterialByAdvertId to fetch the adverts visible to a media id.
     */
    @Autowired
    private RemoteMeituanService remoteMeituanService;


    @Override
    public DubboResult<Long> createMaterial(AdvertMaterialDto advertMaterialDto) {
        // Catches every exception here, unlike updateMaterial, which only catches
        // TuiaCoreException.
        try{
            // The Long from insert becomes the success value as is; this layer does not check or
            // change it.
            return DubboResult.successResult(advertMaterialService.insert(advertMaterialDto));
        }catch (Exception e) {
            // Only the argument is logged here, not the exception object, so the stack trace is
            // not written by this line.
            logger.error("RemoteAdvertMaterialBackendService.createMaterial error! the param=[{}]", advertMaterialDto);
            return exceptionFailure(e);
        }
    }

    /**
     * The return value is whatever batchInsert reports. Nothing here compares it with the list
     * size, unlike updateAddShowAdvertMaterial.
     */
    @Override
    public Integer batchCreateMaterial(List<AdvertMaterialDto> materialList) {
        // There is no try block, so failures in translation or insert propagate to the caller.
        return advertMaterialService.batchInsert(BeanTranslateUtil.translateListObject(materialList,AdvertMaterialDO.class));
    }

    @Override
    public Boolean updateWebShowAdvertMaterial(List<ImageDto> reqList) {
        // A null or empty list returns false without calling the service.
        if(CollectionUtils.isEmpty(reqList)){
            return false;
        }
        // The list goes to the service unchanged, so per-item validation, if any, happens there.
        return advertMaterialService.updateWebShowAdvertMaterial(reqList);
    }

    /**
     * Whatever the DAO returns is the answer, and an exception from the DAO reaches the caller
     * directly.
     */
    @Override
    public Boolean hiddenMaterial(Long materialId, Integer hiddenStatus) {
        // Writes through the DAO directly rather than through advertMaterialService.
        return advertMaterialDAO.updateMaterialHiddenStatus(materialId,hiddenStatus);
    }

    /**
     * Declares BizException, so callers must handle it even though the body adds no checks of its
     * own.
     */
    @Override
    public Boolean updateManagerShowAdvertMaterial(ImageDto req) throws BizException {
        // A null id means a new material, which is inserted with fixed defaults. Any other id
        // updates the existing row.
        if(req.getId() == null){
            AdvertMaterialDto dto = new AdvertMaterialDto();
            dto.setAdvertId(req.getAdvertId());
            // The image URL is stored in the bannerPng field, and imageDesc fills two fields
            // further down.
            dto.setBannerPng(req.getImageUrl());
            // These defaults are repeated in updateAddShowAdvertMaterial, so change both together.
            // Name and description both take imageDesc.
            dto.setButtonText("马上使用");
            dto.setCouponName("");
            dto.setDescription(req.getImageDesc());
            dto.setIsActive(0);
            dto.setIsDefault(0);
            dto.setIsDeleted(0);
            dto.setEverActivated(0);
            dto.setCheckStatus(2);
            dto.setMaterialName(req.getImageDesc());
            // Material type and designer are copied from the request, so a null in the request
            // stays null in the new material.
            dto.setMaterialType(req.getMaterialType());
            dto.setDesigner(req.getDesigner());
            // The id that insert returns is dropped, so the caller cannot learn the new material's
            // id from this method.
            advertMaterialService.insert(dto);
        }else{
            // The ImageDto is passed through unchanged to the service's own update method, which
            // does not get these defaults.
            advertMaterialService.updateManagerShowAdvertMaterial(req);
        }
        // Always returns true. A failed insert or update only shows up as a thrown exception.
        return true;
    }

    @Override
    public DubboResult<Boolean> updateMaterial(AdvertMaterialDto dto) {
        try{
            // Only TuiaCoreException becomes a failure result here, and any other exception
            // propagates. The same holds for every method from here through getMaterialById.
            return DubboResult.successResult(advertMaterialService.update(dto));
        }catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.updateMaterial error! the param=[{}]", dto);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateActiveStatus(Long id, Integer status,Integer everActivated,Integer isManual) {
        try{
            // All four arguments pass through unchanged, so any checks on status, everActivated or
            // isManual happen in the service.
            return DubboResult.successResult(advertMaterialService.updateActiveStatus(id, status, everActivated, isManual));
        }catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.updateActiveStatus error! the id=[{}]", id);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateMaterialName(Long advertId, String materialName) {

        try{
            return DubboResult.successResult(advertMaterialService.updateMaterialName(advertId, materialName));
        }catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.updateMaterialName error! the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> queryActivatedMaterialCount(Long advertId) {
        try{
            // The count goes back in a success result as the service returns it, with no null
            // check here.
            return DubboResult.successResult(advertMaterialService.queryActivatedMaterialCount(advertId));
        }catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.queryActivatedMaterialCount error! the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertMaterialDto>> queryMaterialList(Long advertId) {
        try{
            // Uses the one-id overload of queryMaterialList; getMaterialByAdvertIds calls the list
            // overload of the same name.
            return DubboResult.successResult(advertMaterialService.queryMaterialList(advertId));
        }catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.queryMaterialList error! the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<AdvertMaterialDto> getMaterialById(Long id) {
        try{
            // A material the service cannot find comes back as whatever the service returns,
            // wrapped as a success.
            return DubboResult.successResult(advertMaterialService.getMaterialById(id));
        }catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.getMaterialById error! the advertid=[{}]", id);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertMaterialDto>> getMaterialByAdvertIds(List<Long> advertIds) {
        try{
            // Catches every exception, unlike the single-advert queryMaterialList above.
            return DubboResult.successResult(advertMaterialService.queryMaterialList(advertIds));
        }catch (Exception e) {
            // Unlike the TuiaCoreException handlers above, this one passes the exception to the
            // logger, so its stack trace is recorded.
            logger.error("RemoteAdvertMaterialBackendService.getMaterialByAdvertIds error!",e);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<AdvertMaterialDto> selectDefaultByAdvertIds(List<Long> advertIds){
        // No try block and no DubboResult: translation or service failures reach the caller
        // directly.
        return BeanTranslateUtil.translateListObject(advertMaterialService.selectDefaultByAdvertIds(advertIds),AdvertMaterialDto.class);
    }
    /**
     * 获取可用素材
     */
    @Override
    public DubboResult<List<AdvertMaterialDto>> getAvailableMaterialsByAdvertIds(List<Long> advertIds) {
        try {
            // Catches every Exception, in the same way as the methods from getMaterialByAdvertIds
            // down to getValidMaterialsByAdvertId.
            return DubboResult.successResult(advertMaterialService.getAvailableMaterialsByAdvertIds(advertIds));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getAvailableMaterialsByAdvertIds error!",e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Long> getDefaultMaterialId(Long advertId) {
        try {
            // Only the first id is returned. An empty or null list gives a success result holding
            // null.
            List<Long> list = advertMaterialService.getDefaultMaterialId(advertId);
            if(CollectionUtils.isNotEmpty(list)){
                // Example: if the service returns [7, 9], the caller gets 7, and 9 is dropped.
                // getDefaultMaterialIds gives the whole list instead.
                return DubboResult.successResult(list.get(0));
            } else {
                return DubboResult.successResult(null);
            }
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getDefaultMaterialId error!",e);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<Long> getDefaultMaterialIds(Long advertId) {
        // Makes the same service call as getDefaultMaterialId but keeps every id, and has no try
        // block around it.
        List<Long> list = advertMaterialService.getDefaultMaterialId(advertId);
        // Never returns null: an empty or null service result becomes an empty list.
        if(CollectionUtils.isEmpty(list)){
            return Collections.emptyList();
        }
        return  list;
    }

    @Override
    public DubboResult<Boolean> auditRefuse(Long materialId, String refuseReason) {
        try {
           // auditRefuse and auditPass both pass null for the service's last two arguments.
           return DubboResult.successResult(advertMaterialService.auditRefuse(materialId,refuseReason,null,null));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.auditRefuse error!",e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> auditPass(Long materialId,String materialTags) {
        try {
            // materialTags goes in as the second argument, where auditRefuse passes the refusal
            // reason.
            return DubboResult.successResult(advertMaterialService.auditPass(materialId,materialTags,null,null));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.auditRefuse error!",e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> auditCommit(Long materialId) {
        try {
            // Only the id is sent; any check on the material's current audit state is left to the
            // service.
            return DubboResult.successResult(advertMaterialService.auditCommit(materialId));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.auditCommit error!",e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<PageDto<AdvertMaterialDto>> listByIds(ReqMaterialAuditQueryDto dto) {
        try {
            // The query DTO goes to the service untranslated, and the PageDto comes back as is.
            return DubboResult.successResult(advertMaterialService.listByIds(dto));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.listByIds error!",e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getNotDefaultMaterialIdsByAdvertIds(List<Long> advertIds) {
        try {
            return DubboResult.successResult(advertMaterialService.getNotDefaultMaterialIdsByAdvertIds(advertIds));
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
    public DubboResult<Map<Long, String>> getRefuseReasonByIds(List<Long> ids, Integer materialType) {
        try {
            // Both the id list and materialType are forwarded, so ids of another material type
            // depend on the service's filtering.
            return DubboResult.successResult(advertMaterialService.getRefuseReasonByIds(ids,materialType));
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
        // No wrapping or try block, so a null designer or a service exception goes straight
        // through.
        return advertMaterialService.queryByDesigner(designer);
    }

    @Override
    public Boolean auditAdvertMaterial(AuditAdvertMaterialDto dto) {
        // Any exception is logged and reported as false, the same value a service-side false would
        // give.
        try {
            // The Boolean goes back as an object, so a null from the service reaches the caller as
            // null, not false.
            return advertMaterialService.auditAdvertMaterial(dto);
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.auditAdvertMaterial error!",e);
            return false;
        }
    }

    @Override
    public Boolean updateAddShowAdvertMaterial(List<ImageDto> imageDtos) throws BizException {
        // Every row gets the same fixed defaults as the insert branch of
        // updateManagerShowAdvertMaterial, and all rows are then inserted in one batch.
        List<AdvertMaterialDto> advertMaterialDtos = new ArrayList<>();
        // A null imageDtos throws before anything is inserted. An empty list builds no rows, and
        // the result then depends on batchInsert reporting 0.
        for(ImageDto req : imageDtos){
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
            // Rows are added in input order, so the translated batch has the same order as
            // imageDtos. Example: three images and a reported count of 3 give true.
            advertMaterialDtos.add(dto);
        }

        // Reports true only when batchInsert returns the number of rows built. Any other count
        // gives false.
        return advertMaterialService.batchInsert(BeanTranslateUtil.translateListObject(advertMaterialDtos,AdvertMaterialDO.class)) == advertMaterialDtos.size() ? true : false;
    }

    @Override
    public List<MaterialCheckRecordDto> getCheckRecordByMaterialId(Long materialId, Integer materialType){
        // Returns the DAO result directly, with no conversion.
        return materialCheckRecordDAO.getCheckRecordByMaterialId(materialId, materialType);
    }

    @Override
    public List<AdvertMaterialDto> getMaterialsByAdvertIdsAndMaterialName(List<Long> advertIds, String materialName) {
        return advertMaterialService.getMaterialsByAdvertIdsAndMaterialName(advertIds, materialName);
    }

    @Override
    public Boolean checkWindUsered(MaterialWindDto materialWindDto){
        // The answer is the service's Boolean for the given wind DTO, with no extra checks here.
        return advertMaterialService.selectMaterialCountByWindId(materialWindDto);
    }

    @Override
    public List<AdvertMaterialDto> getAllLaySkinDto(){
        return advertMaterialService.getAllHdLayer();
    }

    @Override
    public TagAdvertInfoDto getAppSelectMaterialByAdvertId(Long advertId, Long mediaId) {
        // Loads every advert visible to the media, then keeps only the entries whose advertId
        // equals this one.
        Map<Long, TagAdvertInfoDto> advertInfoDtoMap = remoteMeituanService.visibleAdvert(mediaId);
        // 获取map集合中的值
        List<TagAdvertInfoDto> tagAdvertInfoList = new ArrayList<>(advertInfoDtoMap.values());
        // Objects.equals is null-safe, so a null advertId argument matches only entries whose
        // advertId is also null.
        List<TagAdvertInfoDto> resultDtoList = tagAdvertInfoList.stream().
                filter(tagAdvertInfoDto -> Objects.equals(tagAdvertInfoDto.getAdvertId(), advertId))
                .collect(Collectors.toList());
        // No match yields an empty TagAdvertInfoDto rather than null, so callers must inspect its
        // fields.
        if (CollectionUtils.isEmpty(resultDtoList)){
            // Logged at info level, not as an error, because a non-matching advert is an expected
            // outcome here.
            logger.info("广告ID:" + advertId + "在账号ID:" + mediaId + "上不符合条件，不可投");
            return new TagAdvertInfoDto();
        }
        // If several entries match, the one the map's values() iteration yields first is returned.
        return resultDtoList.get(0);
    }

    @Override
    public List<Long> getCanEditWindByInput(List<Long> inputWind) {
        // The input id list goes to the service unchanged, and its result comes back without
        // filtering.
        return advertMaterialService.getCanEditWindByInput(inputWind);
    }
}
