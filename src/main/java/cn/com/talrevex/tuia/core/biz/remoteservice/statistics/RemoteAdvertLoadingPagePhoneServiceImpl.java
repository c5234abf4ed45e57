/*
 * Exposes phone-model landing-page analysis, including phone level, as a remote service that
 * returns DubboResult wrappers. Each endpoint converts the request DTO into a
 * LandingAnalysisDataEntity, delegates to the phone statistics service, which in turn reads
 * through the phone DAO, and converts the resulting domain rows into AdvertLandingPagePhoneDto
 * objects inside a success result. Any exception is caught, the request is logged at info level,
 * and exceptionFailure from the base class produces the failure result that callers receive
 * instead of an exception.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.statistics.AdvertLandingPagePhoneDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.req.ReqLandingAnalysisDataDto;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertLoadingPagePhoneService;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertLandingPagePhoneDO;
import cn.com.talrevex.tuia.core.biz.entity.LandingAnalysisDataEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertLoadingPagePhoneService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 广告落地页手机转化数据（包含手机级别）数据远程访问接口
 *
 */
@RestController
public class RemoteAdvertLoadingPagePhoneServiceImpl extends RemoteBaseService implements RemoteAdvertLoadingPagePhoneService {

    /**
     * Spring injects the phone statistics service that these endpoints delegate to.
     */
    @Autowired
    private AdvertLoadingPagePhoneService advertLoadingPagePhoneService;

    /**
     * 根据用户、时间、维度字段（机型与手机级别）落地页数据查询
     *
     * @param req
     * @return
     */
    @Override
    public DubboResult<List<AdvertLandingPagePhoneDto>> statisticsLandingPagePhoneData(ReqLandingAnalysisDataDto req) {

        try {

            // Translation sits inside the try as well, so a request that cannot be converted is
            // reported like a failed database read.
            List<AdvertLandingPagePhoneDO> list =advertLoadingPagePhoneService.statisticsLandingPagePhoneData((LandingAnalysisDataEntity) BeanTranslateUtil.translateObject(req, LandingAnalysisDataEntity.class));
            // Each domain row, including its phone level, is translated into a DTO before being
            // wrapped as a success result.
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(list, AdvertLandingPagePhoneDto.class));

        } catch (Exception e) {
            // The request is logged so the failing parameters can be replayed; the exception is
            // passed on to exceptionFailure.
            logger.info("RemoteAdvertLoadingPagePhoneService.statisticsLandingPagePhoneData error ,param req=[{}]", req);
            return exceptionFailure(e);
        }
    }

    /**
     * 机型明细数据，关联的手机机型列表
     *
     * @param req
     * @return
     */
    @Override
    public DubboResult<List<AdvertLandingPagePhoneDto>> listLandingPagePhoneData(ReqLandingAnalysisDataDto req) {
        try {

            // Same path as above; the service method returns the model detail list and its related
            // phone models.
            List<AdvertLandingPagePhoneDO> list = advertLoadingPagePhoneService.listLandingPagePhoneData((LandingAnalysisDataEntity) BeanTranslateUtil.translateObject(req,LandingAnalysisDataEntity.class));
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(list, AdvertLandingPagePhoneDto.class));

        } catch (Exception e) {
            logger.info("RemoteAdvertLoadingPagePhoneService.listLandingPagePhoneData error ,param req=[{}]", req);
            // A DAO failure arrives here wrapped as TuiaCoreException and leaves as a failure
            // result.
            return exceptionFailure(e);
        }
    }
}
