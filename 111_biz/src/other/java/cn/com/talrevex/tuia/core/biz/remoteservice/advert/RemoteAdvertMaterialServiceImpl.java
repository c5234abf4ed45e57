/*
 * Forwards app-level material status updates to AdvertMaterialAppRelService and material list and
 * cache refreshes to AdvertMaterialCacheService. Each result is wrapped with
 * DubboResult.successResult. Every method catches any Exception, logs the ids involved without the
 * exception, and returns the base class's exceptionFailure result.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialCache;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspMaterialList;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertMaterialService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertMaterialAppRelService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertMaterialCacheService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertMaterialServiceImpl extends RemoteBaseService implements RemoteAdvertMaterialService {

    /**
     * Backs updateOldStatus and getNewOldStatus through the two overloads of updateNewOldStatus.
     */
    @Autowired
    private AdvertMaterialAppRelService advertMaterialAppRelService;
    @Autowired
    private AdvertMaterialCacheService advertMaterialCacheService;

    @Override
    public DubboResult<Boolean> updateOldStatus(Long advertId, Long materialId, Long appId) {
        try {
            // Calls the four-argument updateNewOldStatus with a fixed 0 as the last argument; the
            // caller cannot choose that value.
            return DubboResult.successResult(advertMaterialAppRelService.updateNewOldStatus(advertId, materialId, appId, 0));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialService.updateOldStatus error, the materialId=[{}], the appId=[{}]",materialId,appId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> getNewOldStatus(Long advertId, Long materialId, Long appId) {
        try {
            // Delegates to the three-argument updateNewOldStatus overload and returns its Integer;
            // updateOldStatus uses the four-argument form.
            return DubboResult.successResult(advertMaterialAppRelService.updateNewOldStatus(advertId, materialId, appId));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialService.getNewOldStatus error, the materialId=[{}], the appId=[{}]",materialId,appId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<RspMaterialList> updateMaterialList(Long advertId, Long appId) {
        try {
            // Returns the RspMaterialList the cache service produces for the advert and app pair;
            // a failure logs both ids.
            return DubboResult.successResult(advertMaterialCacheService.updateMaterialList(advertId, appId));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialService.updateMaterialList error, the advertId=[{}], the appId=[{}]",advertId,appId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<AdvertMaterialCache> updateMaterialCache(Long materialId) {
        try {
            // Returns the AdvertMaterialCache the cache service builds for one material id.
            return DubboResult.successResult(advertMaterialCacheService.updateMaterialCache(materialId));
        } catch (Exception e) {
            logger.error("RemoteAdvertMaterialService.updateMaterialCache error, the materialId=[{}]",materialId);
            return exceptionFailure(e);
        }
    }

}
