/*
 * Handles app-side material requests: reading and setting a per-advert, per-material, per-app
 * status, refreshing cached material lists and single material cache entries, and collecting the
 * latest refusal reasons. Status calls go to AdvertMaterialAppRelService, cache calls to
 * AdvertMaterialCacheService, and refusal reasons to AdvertMaterialService. Each DubboResult
 * method catches any Exception, logs the ids and returns exceptionFailure's result.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialCache;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspMaterialList;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertMaterialService;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.MaterialCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertMaterialAppRelService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertMaterialCacheService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertMaterialService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * APP端请求实现
 */
@RestController
public class RemoteAdvertMaterialServiceImpl extends RemoteBaseService implements RemoteAdvertMaterialService {

    @Autowired
    private AdvertMaterialAppRelService advertMaterialAppRelService;

    @Autowired
    private AdvertMaterialCacheService advertMaterialCacheService;

    @Autowired
    private AdvertMaterialService advertMaterialService;

    @Override
    public DubboResult<Boolean> updateOldStatus(Long advertId, Long materialId, Long appId) {
        try {
            // Setting the status uses the four-argument updateNewOldStatus with a fixed value of
            // 0.
            return DubboResult.successResult(advertMaterialAppRelService.updateNewOldStatus(advertId, materialId, appId, Integer.valueOf(0)));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialService.updateOldStatus error, the materialId=[{}], the appId=[{}]", materialId, appId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> getNewOldStatus(Long advertId, Long materialId, Long appId) {
        try {
            // Reading the status uses the three-argument updateNewOldStatus overload, whose
            // Integer result is returned as the status.
            return DubboResult.successResult(advertMaterialAppRelService.updateNewOldStatus(advertId, materialId, appId));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialService.getNewOldStatus error, the materialId=[{}], the appId=[{}]", materialId, appId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<RspMaterialList> updateMaterialList(Long advertId, Long appId) {
        try {
            // Returns the RspMaterialList built by the cache service for this advert and app.
            return DubboResult.successResult(advertMaterialCacheService.updateMaterialList(advertId, appId));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialService.updateMaterialList error, the advertId=[{}], the appId=[{}]", advertId, appId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<AdvertMaterialCache> updateMaterialCache(Long materialId) {
        try {
            // Returns the AdvertMaterialCache entry that the cache service produces for this
            // material id.
            return DubboResult.successResult(advertMaterialCacheService.updateMaterialCache(materialId));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialService.updateMaterialCache error, the materialId=[{}]", materialId);
            return exceptionFailure(e);
        }
    }

    @Override
    public Map<Long, String> selectLastRefuseReason(List<Long> materialIds, Integer materialType) {
        // Null records and records without a reason are dropped first because Collectors.toMap
        // rejects null values; when a material id repeats, the later record wins, so (10,"a") then
        // (10,"b") gives {10="b"}.
        return advertMaterialService.selectLastRefuseReason(materialIds, materialType)
                .stream()
                .filter(temp -> temp != null && temp.getReason() != null)
                .collect(Collectors.toMap(MaterialCheckRecordDO::getMaterialId, MaterialCheckRecordDO::getReason, (oldVal, newVal) -> newVal));
    }
}
