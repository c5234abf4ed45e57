/*
 * Exposes time-dimension landing-page analysis, including time-period detail, as a remote service
 * that returns DubboResult wrappers. Each endpoint translates the request DTO into a
 * LandingAnalysisDataEntity, calls the hour statistics service, translates the domain rows into
 * DTOs and wraps them as a success result. On any exception it logs the request and returns the
 * failure result built by the base class's exceptionFailure. Because of this, remote callers have
 * to check the result state rather than catch exceptions.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertLandingPageHourDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.req.ReqLandingAnalysisDataDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertLoadingPageHourService;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertLandingPageHourDO;
import cn.com.talrevex.tuia.core.biz.entity.LandingAnalysisDataEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertLoadingPageHourService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 广告落地页时间维度转化数据（包含时间段）数据远程访问接口
 *
 */
@RestController
public class RemoteAdvertLoadingPageHourServiceImpl extends RemoteBaseService implements RemoteAdvertLoadingPageHourService {

    /**
     * Spring injects the hour statistics service that holds the query logic these endpoints wrap.
     */
    @Autowired
    private AdvertLoadingPageHourService advertLoadingPageHourService;


    /**
     * 根据用户、时间、维度字段（时间）落地页数据查询
     *
     * @param req
     * @return
     */
    @Override
    public DubboResult<List<AdvertLandingPageHourDto>> statisticsLandingPageHourData(ReqLandingAnalysisDataDto req) {

        try {

            // The cast is needed because the translated object is used as the entity type the
            // service expects. Any failure in translation or query falls into the catch below.
            List<AdvertLandingPageHourDO> list =advertLoadingPageHourService.statisticsLandingPageHourData((LandingAnalysisDataEntity) BeanTranslateUtil.translateObject(req, LandingAnalysisDataEntity.class));
            // The rows are converted to DTOs before wrapping, so the API module depends only on
            // its own DTO classes.
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(list, AdvertLandingPageHourDto.class));

        } catch (Exception e) {
            // The log line records the request parameters for reproduction; the error detail is
            // handled by exceptionFailure.
            logger.info("RemoteAdvertLoadingPageHourService.statisticsLandingPageHourData error ,param req=[{}]", req);
            return exceptionFailure(e);
        }
    }

    /**
     * 查询时间列表，以及时间段明细数据
     *
     * @param req
     * @return
     */
    @Override
    public DubboResult<List<AdvertLandingPageHourDto>> listLandingPageHourData(ReqLandingAnalysisDataDto req) {
        try {

            // Same path as the statistics call; this service method returns the time list together
            // with per-period detail rows.
            List<AdvertLandingPageHourDO> list = advertLoadingPageHourService.listLandingPageHourData((LandingAnalysisDataEntity) BeanTranslateUtil.translateObject(req,LandingAnalysisDataEntity.class));
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(list, AdvertLandingPageHourDto.class));

        } catch (Exception e) {
            logger.info("RemoteAdvertLoadingPageHourService.listLandingPageHourData error ,param req=[{}]", req);
            // Errors from either endpoint end in the same failure result, never in a thrown
            // exception.
            return exceptionFailure(e);
        }
    }
}
