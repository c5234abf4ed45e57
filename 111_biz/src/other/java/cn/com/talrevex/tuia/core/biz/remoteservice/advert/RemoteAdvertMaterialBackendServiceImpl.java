/*
 * Exposes advert material operations as remote calls by forwarding each one to
 * AdvertMaterialService. These cover creating and updating materials, activation status, renaming,
 * lookups by advert, id, coupon or name, and the audit steps. Most methods wrap the service result
 * with DubboResult.successResult. When they catch an exception, they log it and return the base
 * class's exceptionFailure result, so callers read failure from the result rather than from a
 * throw. The first seven methods catch only TuiaCoreException, so any other runtime exception
 * passes through to the caller, while the later ones catch every Exception.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.AuditAdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertMaterialBackendService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertMaterialService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 物料
 *
 */
@RestController
public class RemoteAdvertMaterialBackendServiceImpl extends RemoteBaseService implements RemoteAdvertMaterialBackendService {

    /**
     * Spring injects the one service that every method delegates to; the class declares no other
     * field, so the methods share nothing but this reference.
     */
    @Autowired
    private AdvertMaterialService advertMaterialService;

    /**
     * Returns the Long produced by the service's insert for the dto. Only TuiaCoreException is
     * caught here, and the log records the dto but not the exception itself; exceptionFailure
     * turns the exception into the failed result.
     */
    @Override
    public DubboResult<Long> createMaterial(AdvertMaterialDto advertMaterialDto) {
        try {
            return DubboResult.successResult(this.advertMaterialService.insert(advertMaterialDto));
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.createMaterial error! the param=[{}]",advertMaterialDto);
            return this.exceptionFailure(e);
        }
    }

    /**
     * Same pattern as createMaterial, returning the service's Boolean from update; runtime
     * exceptions other than TuiaCoreException are not caught.
     */
    @Override
    public DubboResult<Boolean> updateMaterial(AdvertMaterialDto advertMaterialDto) {
        try {
            return DubboResult.successResult(this.advertMaterialService.update(advertMaterialDto));
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.updateMaterial error! the param=[{}]",advertMaterialDto);
            return this.exceptionFailure(e);
        }
    }

    /**
     * Passes id, status and everActivated to the service in that same order; on failure only the
     * id is logged.
     */
    @Override
    public DubboResult<Boolean> updateActiveStatus(Long id, Integer status, Integer everActivated) {
        try {
            return DubboResult.successResult(this.advertMaterialService.updateActiveStatus(id,status,everActivated));
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.updateActiveStatus error! the id=[{}]",id);
            return this.exceptionFailure(e);
        }
    }

    /**
     * The key handed to the service is advertId, not a material id, and the service's Boolean is
     * returned as the result.
     */
    @Override
    public DubboResult<Boolean> updateMaterialName(Long advertId, String materialName) {
        try {
            return DubboResult.successResult(this.advertMaterialService.updateMaterialName(advertId,materialName));
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.updateMaterialName error! the advertId=[{}]",advertId);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> queryActivatedMaterialCount(Long advertId){
        try {
            return DubboResult.successResult(this.advertMaterialService.queryActivatedMaterialCount(advertId));
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.queryActivatedMaterialCount error! the advertId=[{}]",advertId);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertMaterialDto>> queryMaterialList(Long advertId) {
        try {
            return DubboResult.successResult(this.advertMaterialService.queryMaterialList(advertId));
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.queryMaterialList error! the advertId=[{}]",advertId);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<AdvertMaterialDto> getMaterialById(Long id) {
        try {
            return DubboResult.successResult(this.advertMaterialService.getMaterialById(id));
        } catch (TuiaCoreException e) {
            logger.error("RemoteAdvertMaterialBackendService.getMaterialById error! the advertid=[{}]",id);
            return this.exceptionFailure(e);
        }
    }

    /**
     * 根据广告Id获取广告素材
     */
    @Override
    public DubboResult<List<AdvertMaterialDto>> getMaterialByAdvertIds(List<Long> advertIds) {
        // Uses the list overload of queryMaterialList, not the single-id form above. From here on
        // every method catches any Exception and logs it with its stack trace instead of the
        // arguments.
        try {
            return DubboResult.successResult(this.advertMaterialService.queryMaterialList(advertIds));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getMaterialByAdvertIds error!", e);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertMaterialDto>> getAvailableMaterialsByAdvertIds(List<Long> advertIds) {
        try {
            return DubboResult.successResult(this.advertMaterialService.getAvailableMaterialsByAdvertIds(advertIds));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getAvailableMaterialsByAdvertIds error!", e);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Long> getDefaultMaterialId(Long advertId) {
        try {
            return DubboResult.successResult(this.advertMaterialService.getDefaultMaterialId(advertId)) ;
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getDefaultMaterialId error!", e);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> auditRefuse(Long id, String refuseReason) {
        try {
            // The third argument of the service's auditRefuse is always null from this entry
            // point, so only id and refuseReason come from the caller.
            return DubboResult.successResult(this.advertMaterialService.auditRefuse(id, refuseReason, null));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.auditRefuse error!", e);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> auditPass(Long id, String materialTags) {
        try {
            // Mirrors auditRefuse: id and the tags string are passed on and the third argument is
            // fixed to null.
            return DubboResult.successResult(this.advertMaterialService.auditPass(id, materialTags, null));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.auditRefuse error!", e);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> auditCommit(Long id) {
        try {
            return DubboResult.successResult(this.advertMaterialService.auditCommit(id));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.auditCommit error!", e);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<PageDto<AdvertMaterialDto>> listByIds(ReqMaterialAuditQueryDto queryDto) {
        try {
            // The whole query dto is handed to the service, which does the paging and filtering,
            // and its PageDto is wrapped in the result.
            return DubboResult.successResult(this.advertMaterialService.listByIds(queryDto));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.listByIds error!", e);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getNotDefaultMaterialIdsByAdvertIds(List<Long> advertIds) {
        try {
            return DubboResult.successResult(this.advertMaterialService.getNotDefaultMaterialIdsByAdvertIds(advertIds));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getMaterialIdsByAdvertIds error!", e);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getMaterialIdsByCouponName(String couponName) {
        try {
            // Looks up ids by coupon name; any exception becomes exceptionFailure rather than an
            // empty list.
            return DubboResult.successResult(this.advertMaterialService.getMaterialIdsByCouponName(couponName));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getMaterialIdsByCouponName error!", e);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getAllIdsExceptDefault() {
        try {
            // Takes no arguments, so the service alone decides which ids are returned.
            return DubboResult.successResult(this.advertMaterialService.getAllIdsExceptDefault());
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getAllIdsExceptDefault error!", e);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getMaterialIdsByName(String materialName) {
        try {
            return DubboResult.successResult(this.advertMaterialService.getMaterialIdsByName(materialName));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getMaterialIdsByName error!", e);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Map<Long, String>> getRefuseReasonByIds(List<Long> ids) {
        try {
            // Returns the service's map from each Long id to a String, wrapped in a DubboResult.
            return DubboResult.successResult(this.advertMaterialService.getRefuseReasonByIds(ids));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getRefuseReasonByIds error!", e);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertMaterialDto>> getMaterialListByIds(List<Long> materialIds) {
        try {
            return DubboResult.successResult(this.advertMaterialService.getMaterialListByIds(materialIds));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getMaterialListByIds error!", e);
            return this.exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertMaterialDto>> getValidMaterialsByAdvertId(Long advertId) {
        try {
            return DubboResult.successResult(this.advertMaterialService.getValidMaterialsByAdvertId(advertId));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.getValidMaterialsByAdvertId error!", e);
            return this.exceptionFailure(e);
        }
    }

    /**
     * There is no try block here, so any exception from the service reaches the remote caller
     * directly, and the list comes back without a DubboResult wrapper.
     */
    @Override
    public List<AdvertMaterialDto> queryByDesigner(String designer) {
        return advertMaterialService.queryByDesigner(designer);
    }

    @Override
    public Boolean auditAdvertMaterial(AuditAdvertMaterialDto dto) {
        // Any exception is logged with its stack trace and turned into false, so a caller sees the
        // same value for a failed call as for a service result of false.
        try {
            return advertMaterialService.auditAdvertMaterial(dto);
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialBackendService.auditAdvertMaterial error!", e);
            return false;
        }
    }
}
