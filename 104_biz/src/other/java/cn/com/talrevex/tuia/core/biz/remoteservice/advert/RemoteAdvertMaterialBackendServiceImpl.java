/*
 * Exposes advert material operations as a remote service, passing each call to
 * AdvertMaterialService, or straight to AdvertMaterialDAO for the hidden flag. Most methods wrap
 * the service result in a DubboResult success. After logging, they turn a caught exception into a
 * failure through the inherited exceptionFailure. Several methods instead return the raw value and
 * let exceptions reach the caller. The class holds no state beyond its two injected collaborators,
 * so calls need no particular order.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.ImageDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.AuditAdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertMaterialBackendService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.AdvertMaterialDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertMaterialService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Registered as a Spring REST controller; logger and exceptionFailure come from RemoteBaseService,
 * since neither is declared here.
 */
@RestController
public class RemoteAdvertMaterialBackendServiceImpl extends RemoteBaseService  implements RemoteAdvertMaterialBackendService {

    @Autowired
    private AdvertMaterialService advertMaterialService;

    /**
     * Used only by hiddenMaterial, which bypasses the service layer.
     */
    @Autowired
    private AdvertMaterialDAO advertMaterialDAO;

    /**
     * Catches any Exception, so every service failure comes back as a failed DubboResult rather
     * than a thrown error.
     */
    @Override
    public DubboResult<Long> createMaterial(AdvertMaterialDto advertMaterialDto) {
        try{
            return DubboResult.successResult(advertMaterialService.insert(advertMaterialDto));
        }catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.createMaterial error! the param=[{}]", advertMaterialDto);
            return exceptionFailure(e);
        }
    }

    /**
     * Converts the DTO list to AdvertMaterialDO with BeanTranslateUtil before the batch insert,
     * and returns the service's Integer unchanged; there is no try/catch, so failures propagate.
     */
    @Override
    public Integer batchCreateMaterial(List<AdvertMaterialDto> materialList) {
        return advertMaterialService.batchInsert(BeanTranslateUtil.translateListObject(materialList,AdvertMaterialDO.class));
    }

    /**
     * A null or empty list returns false without reaching the service.
     */
    @Override
    public Boolean updateWebShowAdvertMaterial(List<ImageDto> reqList) {
        if(CollectionUtils.isEmpty(reqList)){
            return false;
        }
        return advertMaterialService.updateWebShowAdvertMaterial(reqList);
    }

    /**
     * Writes the hidden status directly through the DAO, skipping any logic in
     * AdvertMaterialService.
     */
    @Override
    public Boolean hiddenMaterial(Long id, Integer hiddenStatus) {
        return advertMaterialDAO.updateMaterialHiddenStatus(id,hiddenStatus);
    }

    /**
     * Chooses between insert and update by whether the image already has an id; it returns true
     * whenever no exception is thrown, whichever branch ran.
     */
    @Override
    public Boolean updateManagerShowAdvertMaterial(ImageDto req) throws BizException{
        if(req.getId() == null) {  //新增
            // The new material is built from the image request plus fixed defaults: not active,
            // not default, not deleted, never activated, check status 1 and an empty coupon name.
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
            dto.setCheckStatus(1);
            // Both the material name and the description take the image description, so editing
            // one later does not change the other.
            dto.setMaterialName(req.getImageDesc());
            dto.setMaterialType(req.getMaterialType());
            dto.setDesigner(req.getDesigner());
            // The id returned by insert is discarded here; callers only learn success through the
            // true result.
            advertMaterialService.insert(dto);
        } else { //编辑
            // An existing id is handed to the service's own update, and none of the defaults above
            // are applied.
            advertMaterialService.updateManagerShowAdvertMaterial(req);
        }

        return true;
    }

    /**
     * Only TuiaCoreException is converted to a failure; any other exception propagates to the
     * caller. The same holds for the five methods that follow.
     */
    @Override
    public DubboResult<Boolean> updateMaterial(AdvertMaterialDto advertMaterialDto) {
        try{
            return DubboResult.successResult(advertMaterialService.update(advertMaterialDto));
        }catch(TuiaCoreException e){
            logger.error("RemoteAdvertMaterialBackendService.updateMaterial error! the param=[{}]", advertMaterialDto);
            return exceptionFailure(e);
        }
    }


    @Override
    public DubboResult<Boolean> updateActiveStatus(Long id, Integer status, Integer everActivated){
        try{
            return DubboResult.successResult(advertMaterialService.updateActiveStatus(id, status, everActivated));
        }catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.updateActiveStatus error! the id=[{}]", id);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateMaterialName(Long advertId,String materialName){
        try{
            return DubboResult.successResult(advertMaterialService.updateMaterialName(advertId, materialName));
        }catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.updateMaterialName error! the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> queryActivatedMaterialCount(Long advertId){
        try{
            return DubboResult.successResult(advertMaterialService.queryActivatedMaterialCount(advertId));
        }catch(TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.queryActivatedMaterialCount error! the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertMaterialDto>> queryMaterialList(Long advertId){
        try{
            return DubboResult.successResult(advertMaterialService.queryMaterialList(advertId));
        }catch(TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.queryMaterialList error! the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<AdvertMaterialDto> getMaterialById(Long id){
        try{
            return DubboResult.successResult(advertMaterialService.getMaterialById(id));
        }catch(TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.getMaterialById error! the advertid=[{}]", id);
            return exceptionFailure(e);
        }
    }

    /**
     * Uses the list overload of queryMaterialList, unlike queryMaterialList(Long) above, and
     * catches any Exception.
     */
    @Override
    public DubboResult<List<AdvertMaterialDto>> getMaterialByAdvertIds(List<Long> advertIds){
        try{
            return DubboResult.successResult(advertMaterialService.queryMaterialList(advertIds));
        }catch(Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getMaterialByAdvertIds error!", e);
            return exceptionFailure(e);
        }
    }

    /**
     * Returns a plain list translated to AdvertMaterialDto, with no DubboResult wrapper and no
     * exception handling.
     */
    @Override
    public List<AdvertMaterialDto> selectDefaultByAdvertIds(List<Long> advertIds) {
        return BeanTranslateUtil.translateListObject(advertMaterialService.selectDefaultByAdvertIds(advertIds), AdvertMaterialDto.class);
    }

    @Override
    public DubboResult<List<AdvertMaterialDto>> getAvailableMaterialsByAdvertIds(List<Long> advertIds) {
        try{
            return DubboResult.successResult(advertMaterialService.getAvailableMaterialsByAdvertIds(advertIds));
        }catch(Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getAvailableMaterialsByAdvertIds error!", e);
            return exceptionFailure(e);
        }
    }

    /**
     * The service yields a list of default ids, and this method reports only the first. For
     * example, [12, 15] gives 12.
     */
    @Override
    public DubboResult<Long> getDefaultMaterialId(Long advertId) {
        try{
            List<Long> defaultMaterialIds = advertMaterialService.getDefaultMaterialId(advertId);
            if(CollectionUtils.isNotEmpty(defaultMaterialIds)) {
                return DubboResult.successResult(defaultMaterialIds.get(0));
            } else {
                // No default material is a success carrying null, not a failure, so callers must
                // null-check the data.
                return DubboResult.successResult(null);
            }
        }catch(Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getDefaultMaterialId error!", e);
            return exceptionFailure(e);
        }
    }

    /**
     * Returns every default id rather than only the first, and replaces a null or empty service
     * result with an empty list so callers never receive null.
     */
    @Override
    public List<Long> getDefaultMaterialIds(Long advertId) {
        List<Long> defaultMaterialIds = advertMaterialService.getDefaultMaterialId(advertId);
        if(CollectionUtils.isEmpty(defaultMaterialIds)) {
            return Collections.emptyList();
        }
        return defaultMaterialIds;
    }

    /**
     * The two trailing arguments are passed as null, so this remote path supplies none of the
     * extra audit details the service accepts.
     */
    @Override
    public DubboResult<Boolean> auditRefuse(Long id, String refuseReason) {
        try{
            return DubboResult.successResult(advertMaterialService.auditRefuse(id, refuseReason, null, null));
        }catch(Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.auditRefuse error!", e);
            return exceptionFailure(e);
        }
    }

    /**
     * Like auditRefuse, it passes null for the last two service arguments; materialTags is
     * forwarded as given.
     */
    @Override
    public DubboResult<Boolean> auditPass(Long id, String materialTags) {
        try{
            return DubboResult.successResult(advertMaterialService.auditPass(id, materialTags, null, null));
        }catch(Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.auditRefuse error!", e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> auditCommit(Long id) {
        try{
            return DubboResult.successResult(advertMaterialService.auditCommit(id));
        }catch(Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.auditCommit error!", e);
            return exceptionFailure(e);
        }
    }

    /**
     * Paging and filtering come entirely from queryDto; this layer only wraps the PageDto.
     */
    @Override
    public DubboResult<PageDto<AdvertMaterialDto>> listByIds(ReqMaterialAuditQueryDto queryDto) {
        try{
            return DubboResult.successResult(advertMaterialService.listByIds(queryDto));
        }catch(Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.listByIds error!", e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getNotDefaultMaterialIdsByAdvertIds(List<Long> advertIds) {
        try{
            return DubboResult.successResult(advertMaterialService.getNotDefaultMaterialIdsByAdvertIds(advertIds));
        }catch(Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getMaterialIdsByAdvertIds error!", e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getMaterialIdsByCouponName(String couponName) {
        try{
            return DubboResult.successResult(advertMaterialService.getMaterialIdsByCouponName(couponName));
        }catch(Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getMaterialIdsByCouponName error!", e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getAllIdsExceptDefault() {
        try{
            return DubboResult.successResult(advertMaterialService.getAllIdsExceptDefault());
        }catch(Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getAllIdsExceptDefault error!", e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getMaterialIdsByName(String materialName) {
        try{
            return DubboResult.successResult(advertMaterialService.getMaterialIdsByName(materialName));
        }catch(Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getMaterialIdsByName error!", e);
            return exceptionFailure(e);
        }
    }

    /**
     * The map is keyed by material id with its refuse reason as value, as built by the service.
     */
    @Override
    public DubboResult<Map<Long,String>> getRefuseReasonByIds(List<Long> ids){
        try{
            return DubboResult.successResult(advertMaterialService.getRefuseReasonByIds(ids));
        }catch(Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getRefuseReasonByIds error!", e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertMaterialDto>> getMaterialListByIds(List<Long> materialIds){
        try{
            return DubboResult.successResult(advertMaterialService.getMaterialListByIds(materialIds));
        }catch(Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getMaterialListByIds error!", e);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertMaterialDto>> getValidMaterialsByAdvertId(Long advertId){
        try{
            return DubboResult.successResult(advertMaterialService.getValidMaterialsByAdvertId(advertId));
        }catch(Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getValidMaterialsByAdvertId error!", e);
            return exceptionFailure(e);
        }
    }

    /**
     * No try/catch and no wrapper: exceptions from the service reach the caller directly.
     */
    @Override
    public List<AdvertMaterialDto> queryByDesigner(String designer) {
        return advertMaterialService.queryByDesigner(designer);
    }

    /**
     * Any exception is logged and reported as false, so a caller cannot tell a thrown error from a
     * service result of false.
     */
    @Override
    public Boolean auditAdvertMaterial(AuditAdvertMaterialDto auditAdvertMaterialDto) {
        try{
            return advertMaterialService.auditAdvertMaterial(auditAdvertMaterialDto);
        }catch(Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.auditAdvertMaterial error!", e);
            return false;
        }
    }
}
