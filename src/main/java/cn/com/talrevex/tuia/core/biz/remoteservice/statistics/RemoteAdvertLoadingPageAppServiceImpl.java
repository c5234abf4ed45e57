/*
 * Exposes app-dimension landing-page analysis as a remote service that returns DubboResult
 * wrappers. Each call converts the request DTO into a LandingAnalysisDataEntity, passes it to the
 * app statistics service, converts the returned domain rows into DTOs and wraps them as a success
 * result. Any exception is caught, the request is logged, and the base class's exceptionFailure
 * turns the exception into a failure result. Callers therefore get a DubboResult rather than a
 * thrown error.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertLandingPageAppDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.req.ReqLandingAnalysisDataDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertLoadingPageAppService;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertLandingPageAppDO;
import cn.com.talrevex.tuia.core.biz.entity.LandingAnalysisDataEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertLoadingPageAppService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 广告落地页app转化数据（包含app行为）数据远程访问接口
 *
 */
@RestController
public class RemoteAdvertLoadingPageAppServiceImpl extends RemoteBaseService implements RemoteAdvertLoadingPageAppService {

    /**
     * Spring injects the business service that both endpoints delegate to.
     */
    @Autowired
    private AdvertLoadingPageAppService advertLoadingPageAppService;


    /**
     * 根据用户、时间、维度字段（app）落地页数据查询
     *
     * @param req
     * @return
     */
    @Override
    public DubboResult<List<AdvertLandingPageAppDto>> statisticsLandingPageAppData(ReqLandingAnalysisDataDto req) {

        try {

            // Conversion and the service call both sit inside the try, so a failed translation is
            // reported the same way as a failed query.
            List<AdvertLandingPageAppDO> list = advertLoadingPageAppService.statisticsLandingPageAppData((LandingAnalysisDataEntity) BeanTranslateUtil.translateObject(req, LandingAnalysisDataEntity.class));
            // The domain rows are translated into API DTOs so that the domain classes never cross
            // the remote boundary.
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(list, AdvertLandingPageAppDto.class));

        } catch (Exception e) {
            // Only the request is written to the log here, at info level; the exception itself
            // goes to exceptionFailure.
            logger.info("RemoteAdvertLoadingPageAppService.statisticsLandingPageAppData error ,param req=[{}]", req);
            // exceptionFailure in the base class builds the failure result, so this method never
            // throws.
            return exceptionFailure(e);
        }
    }

    /**
     * 查询行为列表，以及行为明细(可以详细到具体app)数据
     *
     * @param req
     * @return
     */
    @Override
    public DubboResult<List<AdvertLandingPageAppDto>> listLandingPageAppData(ReqLandingAnalysisDataDto req) {
        try {

            // Same conversion path as the statistics call; only the service method differs, and it
            // returns behavior rows with detail down to individual apps.
            List<AdvertLandingPageAppDO> list = advertLoadingPageAppService.listLandingPageAppData((LandingAnalysisDataEntity) BeanTranslateUtil.translateObject(req,LandingAnalysisDataEntity.class));
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(list, AdvertLandingPageAppDto.class));

        } catch (Exception e) {
            logger.info("RemoteAdvertLoadingPageAppService.listLandingPageAppData error ,param req=[{}]", req);
            // Failures become a failure result here too, so both endpoints behave the same for a
            // caller.
            return exceptionFailure(e);
        }
    }
}
