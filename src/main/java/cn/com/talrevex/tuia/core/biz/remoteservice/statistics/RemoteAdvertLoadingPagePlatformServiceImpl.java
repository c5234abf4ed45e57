/*
 * Exposes crowd-attribute landing-page analysis as a remote service that returns DubboResult
 * wrappers. Each endpoint turns the request DTO into a LandingAnalysisDataEntity, asks the
 * platform statistics service for domain rows, translates them into AdvertLandingPagePlatformDto
 * objects and wraps the list as a success result. Every exception, from translation, the service
 * or the translation back, is caught; the request is logged and the base class's exceptionFailure
 * converts the error into a failure result. Remote callers therefore always receive a DubboResult
 * and must inspect it for success.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertLandingPagePlatformDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.req.ReqLandingAnalysisDataDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertLoadingPagePlatformService;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertLandingPagePlatformDO;
import cn.com.talrevex.tuia.core.biz.entity.LandingAnalysisDataEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertLoadingPagePlatformService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 广告平台转化数据（包含人群属性）数据远程访问接口
 *
 */
@RestController
public class RemoteAdvertLoadingPagePlatformServiceImpl extends RemoteBaseService implements RemoteAdvertLoadingPagePlatformService {

    /**
     * Spring injects the platform statistics service that both endpoints delegate to.
     */
    @Autowired
    private AdvertLoadingPagePlatformService advertLoadingPagePlatformService;

    /**
     * 根据用户、时间、维度字段（人群）落地页数据查询
     *
     * @param req
     * @return
     */
    @Override
    public DubboResult<List<AdvertLandingPagePlatformDto>> statisticsLandingPagePlatformData(ReqLandingAnalysisDataDto req) {

        try {

            // The request DTO and the entity are separate types, so the copy is required before
            // the service can be called. The cast gives the copy the entity type.
            List<AdvertLandingPagePlatformDO> list = advertLoadingPagePlatformService.statisticsLandingPagePlatformData((LandingAnalysisDataEntity) BeanTranslateUtil.translateObject(req, LandingAnalysisDataEntity.class));
            // Results leave only as DTOs, so the service's domain classes stay internal.
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(list, AdvertLandingPagePlatformDto.class));

        } catch (Exception e) {
            // Logs the request parameters at info level; the error itself travels on through
            // exceptionFailure.
            logger.info("RemoteAdvertLoadingPagePlatformService.statisticsLandingPagePlatformData error ,param req=[{}]", req);
            return exceptionFailure(e);
        }
    }

    /**
     * 查询人群列表，以及人群明细数据
     *
     * @param req
     * @return
     */
    @Override
    public DubboResult<List<AdvertLandingPagePlatformDto>> listLandingPagePlatformData(ReqLandingAnalysisDataDto req) {
        try {

            // Same conversion path as the statistics call; the service method returns the crowd
            // list together with per-crowd detail rows.
            List<AdvertLandingPagePlatformDO> list = advertLoadingPagePlatformService.listLandingPagePlatformData((LandingAnalysisDataEntity) BeanTranslateUtil.translateObject(req,LandingAnalysisDataEntity.class));
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(list, AdvertLandingPagePlatformDto.class));

        } catch (Exception e) {
            logger.info("RemoteAdvertLoadingPagePlatformService.listLandingPagePlatformData error ,param req=[{}]", req);
            // The failure result from the base class keeps this endpoint's error contract
            // identical to the statistics endpoint's.
            return exceptionFailure(e);
        }
    }

}
