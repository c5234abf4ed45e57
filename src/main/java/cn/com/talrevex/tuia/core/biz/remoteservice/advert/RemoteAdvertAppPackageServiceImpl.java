/*
 * Delegates advert app package reads and updates from remote callers to the injected
 * AdvertAppPackageService, with each call wrapped in its own try/catch. Four methods wrap the
 * service result in a DubboResult and, on an exception, log the arguments and return the base
 * class's exceptionFailure result. updateAdvertAppPackage instead returns the service's
 * UpdateAppPackageResultDto as is, with an empty one on failure. All methods share only the
 * service field and the inherited logger, so calls need no order.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertAppPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.UpdateAppPackageResultDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertAppPackageService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertAppPackageService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RestController;

/**
 * Remote endpoint over AdvertAppPackageService. Methods returning DubboResult turn any exception
 * into a failure result through exceptionFailure instead of throwing.
 */
@RestController
public class RemoteAdvertAppPackageServiceImpl extends RemoteBaseService  implements RemoteAdvertAppPackageService{

    /**
     * Returns true only when the service update finished without an exception.
     */
    @Override
    public DubboResult<Boolean> update(Long advertId, Long advertOrientationPackageId, List<Long> appPackageIds) {
        try {
            // The service's UpdateAppPackageResultDto is discarded here. Callers of update learn
            // only whether the call threw, while updateAdvertAppPackage passes that object on.
            advertAppPackageService.update(advertId, advertOrientationPackageId, appPackageIds);
            return DubboResult.successResult(true);
        }catch (Exception e){
            // The log line carries only the arguments. The exception itself goes to
            // exceptionFailure.
            logger.info("RemoteAdvertAppPackageService.update error, the advertId=[{}],the advertOrientationPackageId=[{}], the appPackageIds=[{}]",
                    advertId, advertOrientationPackageId, appPackageIds);
            // Any exception type, checked or runtime, ends here, so the remote caller gets a
            // failure result instead of an error.
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertAppPackageDto>> getAdvertAppPackageByAdvertId(Long advertId) {
        try {
            // Whatever list the service returns is wrapped unchanged, so an empty list still comes
            // back as a success result.
            return DubboResult.successResult(advertAppPackageService.getAdvertAppPackageByAdvertId(advertId));
        }catch (Exception e){
            logger.info("RemoteAdvertAppPackageService.getAdvertAppPackageByAdvertId error, the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertAppPackageDto>> getByAdvertOrientationPackageId(Long advertOrientationPackageId) {
        try {
            // Same pattern as the lookup by advert id, keyed by the orientation package id
            // instead.
            return DubboResult.successResult(advertAppPackageService.getByAdvertOrientationPackageId(advertOrientationPackageId));
        }catch (Exception e){
            logger.info("RemoteAdvertAppPackageService.getByAdvertOrientationPackageId error, the advertId=[{}]", advertOrientationPackageId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertAppPackageDto>> listAdvertAppPackageByOrientationIds(List<Long> orientationIds) {
        try {
            // The id list goes to the service with no null or empty check here, so how such input
            // is handled rests with the service.
            return DubboResult.successResult(advertAppPackageService.listAdvertAppPackageByOrientationIds(orientationIds));
        }catch (Exception e){
            logger.info("RemoteAdvertAppPackageService.orientationIds error, the orientationIds=[{}]", orientationIds);
            return exceptionFailure(e);
        }
    }

    /**
     * Runs the same service update as update(), but returns the service's result object. Any
     * exception yields an empty UpdateAppPackageResultDto, so callers see an empty result rather
     * than an error.
     */
    @Override
    public UpdateAppPackageResultDto updateAdvertAppPackage(Long advertId, Long advertOrientationPackageId, List<Long> appPackageIds) {
        try {
            return advertAppPackageService.update(advertId, advertOrientationPackageId, appPackageIds);
        }catch (Exception e){
            // The exception is passed after the three placeholder values, so this log line carries
            // it as well as the arguments.
            logger.info("RemoteAdvertAppPackageService.update error, the advertId=[{}],the advertOrientationPackageId=[{}], the appPackageIds=[{}]",
                    advertId, advertOrientationPackageId, appPackageIds, e);
            return new UpdateAppPackageResultDto();
        }
    }

    /**
     * The container injects this field. Every method above reads it, so it must be set before any
     * remote call arrives.
     */
    @Resource
    private AdvertAppPackageService advertAppPackageService;
}
