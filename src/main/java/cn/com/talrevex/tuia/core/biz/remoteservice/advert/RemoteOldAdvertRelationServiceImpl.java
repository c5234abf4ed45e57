/*
 * Maps a new advert id to an old advert id through OldAdvertRelationService, exposing select,
 * insert, delete and update as remote calls. Each method wraps the service result in a success
 * DubboResult. On any Exception it logs its parameters and returns the failure from the inherited
 * exceptionFailure.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteOldAdvertRelationService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.OldAdvertRelationService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteOldAdvertRelationServiceImpl extends RemoteBaseService implements RemoteOldAdvertRelationService {

    @Autowired
    private OldAdvertRelationService oldAdvertRelationService;

    /**
     * Lookup is keyed by the new advert id, and the old id found by the service is returned inside
     * the success result.
     */
    @Override
    public DubboResult<Long> selectOldId(Long newAdvertId) {
        try {
            return DubboResult.successResult(oldAdvertRelationService.selectOldId(newAdvertId));
        } catch (Exception e) {
            logger.info("RemoteOldAdvertRelationService.selectOldId error,param newAdvertId=[{}]",newAdvertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> insert(Long newAdvertId,Long oldAdvertId) {
        try {
            return DubboResult.successResult(oldAdvertRelationService.insert(newAdvertId,oldAdvertId));
        } catch (Exception e) {
            logger.info("RemoteOldAdvertRelationService.insert error,param newAdvertId=[{}],oldAdvertId=[{}]",newAdvertId,oldAdvertId);
            return exceptionFailure(e);
        }
    }

    /**
     * Deletion takes only the new advert id, so the relation is removed by its new-id key alone.
     */
    @Override
    public DubboResult<Integer> delete(Long newAdvertId) {
        try {
            return DubboResult.successResult(oldAdvertRelationService.delete(newAdvertId));
        } catch (Exception e) {
            logger.info("RemoteOldAdvertRelationService.delete error,param newAdvertId=[{}]",newAdvertId);
            return exceptionFailure(e);
        }
    }

    /**
     * Links the given old id to the given new advert id through the service and returns the
     * service's integer result.
     */
    @Override
    public DubboResult<Integer> update(Long newAdvertId, Long oldAdvertId) {
        try {
            return DubboResult.successResult(oldAdvertRelationService.update(newAdvertId, oldAdvertId));
        } catch (Exception e) {
            logger.info("RemoteOldAdvertRelationService.insert error,param newAdvertId=[{}],oldAdvertId=[{}]", newAdvertId, oldAdvertId);
            return exceptionFailure(e);
        }
    }
}
