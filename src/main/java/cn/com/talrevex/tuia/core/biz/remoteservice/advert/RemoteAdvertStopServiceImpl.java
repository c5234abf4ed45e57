/*
 * Stops a batch of adverts in one remote call by delegating to AdvertBO.updateBatchStatus. Any
 * exception is returned as a DubboResult failure.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertStopService;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertStopServiceImpl extends RemoteBaseService implements RemoteAdvertStopService {

    @Autowired
    private AdvertBO advertBO;

    @Override
    public DubboResult<Boolean> batchStopAdvertByList(List<Long> advertIds) {
        try {
            // The two fixed int arguments go to updateBatchStatus as they stand, together with the
            // caller's id list, and the Boolean it returns is relayed unchanged.
            return DubboResult.successResult(advertBO.updateBatchStatus(0, 2, advertIds));
        } catch (Exception e) {
            logger.info("RemoteAdvertStopService.batchStopAdvertByList error");
            return exceptionFailure(e);
        }
    }
}
