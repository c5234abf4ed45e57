/*
 * Exposes advert app-package operations as a remote service by handing every call to the injected
 * AdvertAppPackageService and wrapping its return value in DubboResult.successResult. Each method
 * catches any Exception from the service and logs the call's arguments at info level through the
 * logger inherited from RemoteBaseService. It then returns the failure result built by
 * exceptionFailure, so a caller gets a result object instead of a thrown exception. The class
 * holds no state of its own beyond the injected service, and the four methods do not depend on
 * each other's call order.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertAppPackageDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertAppPackageService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertAppPackageService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RestController;

/**
 * 广告包package
 */
@RestController
public class RemoteAdvertAppPackageServiceImpl extends RemoteBaseService implements RemoteAdvertAppPackageService {

    @Resource
    private AdvertAppPackageService advertAppPackageService;

    @Override
    public DubboResult<Boolean> update(Long advertId, Long advertOrientationPackageId,
                                       List<Long> appPackageIds) {
        try {
            return DubboResult.successResult(advertAppPackageService.update(advertId, advertOrientationPackageId,
                    appPackageIds));
        } catch (Exception e) {
            // The exception object is not passed to the logger; only the arguments are logged, and
            // the exception itself goes to exceptionFailure below.
            logger.info("RemoteAdvertAppPackageService.update error, the advertId=[{}],the advertOrientationPackageId=[{}], the appPackageIds=[{}]",
                    advertId, advertOrientationPackageId, appPackageIds);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertAppPackageDto>> getAdvertAppPackageByAdvertId(Long advertId) {
        try {
            return DubboResult.successResult(advertAppPackageService.getAdvertAppPackageByAdvertId(advertId));
        } catch (Exception e) {
            logger.info("RemoteAdvertAppPackageService.getAdvertAppPackageByAdvertId error, the advertId=[{}]",
                    advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertAppPackageDto>> getByAdvertOrientationPackageId(Long advertOrientationPackageId) {
        try {
            return DubboResult.successResult(advertAppPackageService.getByAdvertOrientationPackageId(advertOrientationPackageId));
        } catch (Exception e) {
            logger.info("RemoteAdvertAppPackageService.getByAdvertOrientationPackageId error, the advertId=[{}]",
                    advertOrientationPackageId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertAppPackageDto>> listAdvertAppPackageByOrientationIds(List<Long> orientationIds) {
        try {
            return DubboResult.successResult(advertAppPackageService.listAdvertAppPackageByOrientationIds(orientationIds));
        } catch (Exception e) {
            logger.info("RemoteAdvertAppPackageService.orientationIds error, the orientationIds=[{}]",
                    orientationIds);
            return exceptionFailure(e);
        }
    }

}
