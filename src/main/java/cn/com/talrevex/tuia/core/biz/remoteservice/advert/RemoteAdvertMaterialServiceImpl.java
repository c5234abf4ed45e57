/*
 * Exposes advert-material operations through the remote service interface by passing each call to
 * one of three services. The status and cache calls wrap the service result in a DubboResult. On
 * any exception they log the ids and return the exceptionFailure result. The refuse-reason lookup
 * differs: it returns a plain map and lets errors propagate.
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
 * desc: 广告素材 rpc 实现类
 *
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
            // Passes a fixed status of 0, whereas getNewOldStatus below calls the three-argument
            // overload and supplies no status value.
            return DubboResult.successResult(advertMaterialAppRelService.updateNewOldStatus(advertId, materialId, appId, 0));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialService.updateOldStatus error, the materialId=[{}], the appId=[{}]", materialId, appId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> getNewOldStatus(Long advertId, Long materialId, Long appId) {
        try {
            // Returns the Integer produced by the three-argument updateNewOldStatus overload as
            // the status.
            return DubboResult.successResult(advertMaterialAppRelService.updateNewOldStatus(advertId, materialId, appId));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialService.getNewOldStatus error, the materialId=[{}], the appId=[{}]", materialId, appId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<RspMaterialList> updateMaterialList(Long advertId, Long appId) {
        try {
            // Returns whatever list the cache service builds for this advert and app pair; a
            // failure is logged with both ids.
            return DubboResult.successResult(advertMaterialCacheService.updateMaterialList(advertId, appId));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialService.updateMaterialList error, the advertId=[{}], the appId=[{}]", advertId, appId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<AdvertMaterialCache> updateMaterialCache(Long materialId) {
        try {
            // Refreshes the cache for a single material, so only the material id is logged on
            // failure.
            return DubboResult.successResult( advertMaterialCacheService.updateMaterialCache(materialId));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialService.updateMaterialCache error, the materialId=[{}]", materialId);
            return exceptionFailure(e);
        }
    }

    @Override
    public Map<Long, String> selectLastRefuseReason(List<Long> materialIds, Integer materialType) {
        // Keys each check record by material id, with its reason as the value. Collectors.toMap
        // throws IllegalStateException if two records share a material id and NullPointerException
        // on a null reason, and neither is caught here. An empty record list yields an empty map.
        return advertMaterialService.selectLastRefuseReason(materialIds, materialType).stream().collect(Collectors.toMap(MaterialCheckRecordDO::getMaterialId, MaterialCheckRecordDO::getReason));
    }
}
