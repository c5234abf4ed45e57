/*
 * Serves landing-page regional statistics to remote callers. Each of the five methods copies the
 * request DTO into a LandingAnalysisDataEntity, passes it to the matching method of the injected
 * AdvertLoadingPageRegionService, and copies the returned AdvertLandingPageRegionDO list into
 * AdvertLandingPageRegionDto objects inside a successful DubboResult. Any exception on that path
 * is logged with the request and handed to the inherited exceptionFailure helper, so callers get a
 * result object instead of a thrown exception. The methods share only the injected service and
 * need no call order.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertLandingPageRegionDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.req.ReqLandingAnalysisDataDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertLoadingPageRegionService;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertLandingPageRegionDO;
import cn.com.talrevex.tuia.core.biz.entity.LandingAnalysisDataEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertLoadingPageRegionService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Neither logger nor exceptionFailure is declared here, so both come from RemoteBaseService.
 */
@RestController
public class RemoteAdvertLoadingPageRegionServiceImpl extends RemoteBaseService implements RemoteAdvertLoadingPageRegionService {

    /**
     * Spring injects this service, and every method delegates to it.
     */
    @Autowired
    private AdvertLoadingPageRegionService advertLoadingPageRegionService;

    @Override
    public DubboResult<List<AdvertLandingPageRegionDto>> statisticsLandingPageProvinceData(ReqLandingAnalysisDataDto req) {
        try {

            // Both bean copies sit inside the try block, so a failure while translating the
            // request or the result is caught just like a failure in the query.
            List<AdvertLandingPageRegionDO> list = advertLoadingPageRegionService.statisticsLandingPageProvinceData(BeanTranslateUtil.translateObject(req, LandingAnalysisDataEntity.class));
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(list, AdvertLandingPageRegionDto.class));
        } catch (Exception e) {
            // The log line carries only the request, while the exception itself goes to
            // exceptionFailure, which builds the failure result that is returned.
            logger.info("RemoteAdvertLoadingPageRegionService.statisticsLandingPageProvinceData error ,param req=[{}]", req);
            return exceptionFailure(e);
        }
    }


    @Override
    public DubboResult<List<AdvertLandingPageRegionDto>> statisticsLandingPageCityData(ReqLandingAnalysisDataDto req) {
        try {

            // The flow matches the province statistics method but calls the city-level statistics
            // query.
            List<AdvertLandingPageRegionDO> list = advertLoadingPageRegionService.statisticsLandingPageCityData(BeanTranslateUtil.translateObject(req, LandingAnalysisDataEntity.class));
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(list, AdvertLandingPageRegionDto.class));
        } catch (Exception e) {
            logger.info("RemoteAdvertLoadingPageRegionService.statisticsLandingPageCityData error ,param req=[{}]", req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertLandingPageRegionDto>> listLandingPageProvinceData(ReqLandingAnalysisDataDto req) {
        try {

            // The request is translated the same way but goes to the province listing query rather
            // than the statistics one.
            List<AdvertLandingPageRegionDO> list = advertLoadingPageRegionService.listLandingPageProvinceData(BeanTranslateUtil.translateObject(req, LandingAnalysisDataEntity.class));
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(list, AdvertLandingPageRegionDto.class));
        } catch (Exception e) {
            logger.info("RemoteAdvertLoadingPageRegionService.listLandingPageProvinceData error ,param req=[{}]", req);
            return exceptionFailure(e);
        }
    }


    @Override
    public DubboResult<List<AdvertLandingPageRegionDto>> listLandingPageCityInProvinceData(ReqLandingAnalysisDataDto req) {
        try {

            // The cities-within-a-province listing uses the same translate, delegate and
            // translate-back steps.
            List<AdvertLandingPageRegionDO> list = advertLoadingPageRegionService.listLandingPageCityInProvinceData(BeanTranslateUtil.translateObject(req, LandingAnalysisDataEntity.class));
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(list, AdvertLandingPageRegionDto.class));
        } catch (Exception e) {
            logger.info("RemoteAdvertLoadingPageRegionService.listLandingPageCityInProvinceData error ,param req=[{}]", req);
            return exceptionFailure(e);
        }
    }
    @Override
    public DubboResult<List<AdvertLandingPageRegionDto>> listLandingPageAllCityData(ReqLandingAnalysisDataDto req) {
        try {

            // The all-cities listing follows the same steps, and errors are logged under this
            // method's own name.
            List<AdvertLandingPageRegionDO> list = advertLoadingPageRegionService.listLandingPageAllCityData(BeanTranslateUtil.translateObject(req, LandingAnalysisDataEntity.class));
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(list, AdvertLandingPageRegionDto.class));
        } catch (Exception e) {
            logger.info("RemoteAdvertLoadingPageRegionService.listLandingPageAllCityData error ,param req=[{}]", req);
            return exceptionFailure(e);
        }
    }

}
