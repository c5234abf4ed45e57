/*
 * Serves the plan periods of an advert's orientation packages (a start and end hour with a value
 * and a period type) by delegating to AdvertPlanPeriodService. Insert and update each have two
 * overloads. The Integer launchLimit forms widen the limit to long and fix the type to
 * PERIOD_TYPE_COUNT_COUPON, while the dto forms take value and type from the dto. Each overload
 * gets its own RequestMapping path. Results are wrapped in DubboResult, and failures go through
 * exceptionFailure. selectByQuery is the exception: it returns an empty list instead.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import cn.com.talrevex.tuia.core.api.dto.req.orientPkg.AdvertPlanPeriodReq;
import cn.com.talrevex.tuia.core.api.enums.advert.AdvertPkgPeriodTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertPlanPeriodsBackendService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertPlanPeriodService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertPlanPeriodsBackendServiceImpl extends RemoteBaseService implements RemoteAdvertPlanPeriodsBackendService {

    @Autowired
    private AdvertPlanPeriodService advertPlanPeriodService;

    @RequestMapping("/insert1")
    @Override
    public DubboResult<Boolean> insert(Long advertId, String startHour, String endHour, Integer launchLimit, Long advertPackageId) {
        try {
            // launchLimit.longValue() runs inside the try: a limit of 5 is passed as 5L, and a
            // null limit throws a NullPointerException that becomes a failure result.
            return  DubboResult.successResult(advertPlanPeriodService.insert(advertId, startHour, endHour, launchLimit.longValue(), advertPackageId, AdvertPkgPeriodTypeEnum.PERIOD_TYPE_COUNT_COUPON.getCode()));
        } catch (Exception e) {
            logger.error("RemoteAdvertPlanPeriodsBackendServiceImpl.insert happen [DB]");
                return exceptionFailure(e);
        }
    }

    @RequestMapping("/insert2")
    @Override
    public DubboResult<Boolean> insert(AdvertPlanPeriodDto dto) {
        try {
            // A null dto throws inside the try and so also yields a failure result. getPeriodValue
            // and getPeriodType let the caller choose any period type.
            return DubboResult.successResult(advertPlanPeriodService.insert(dto.getAdvertId(), dto.getStartHour(), dto.getEndHour(), dto.getPeriodValue(), dto.getAdvertPackageId(), dto.getPeriodType()));
        } catch (Exception e) {
            logger.error("RemoteAdvertPlanPeriodsBackendServiceImpl.insert happen [DB]");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertPlanPeriodDto>> selectByAdvertId(Long advertId, Long advertPackageId) {
        try {
            return DubboResult.successResult(advertPlanPeriodService.selectByAdvertId(advertId, advertPackageId));
        } catch (Exception e) {
            logger.error("RemoteAdvertPlanPeriodsBackendServiceImpl.selectByAdvertId happen [DB], the advertId=[{}], the advertPackageId=[{}]", advertId, advertPackageId);
            return exceptionFailure(e);
        }
    }

    @RequestMapping("/update1")
    @Override
    public DubboResult<Boolean> update(Long periodId, String startHour, String endHour, Integer launchLimit) {
        try {
            // Same widening and fixed coupon-count type as the first insert. Here periodId picks
            // the row to change.
            return DubboResult.successResult(advertPlanPeriodService.update(periodId, startHour, endHour, launchLimit.longValue(), AdvertPkgPeriodTypeEnum.PERIOD_TYPE_COUNT_COUPON.getCode()));
        } catch (Exception e) {
            logger.error("RemoteAdvertPlanPeriodsBackendServiceImpl.selectByAdvertId happen [DB]");
            return exceptionFailure(e);
        }
    }

    @RequestMapping("/update2")
    @Override
    public DubboResult<Boolean> update(AdvertPlanPeriodDto dto) {
        try {
            // dto.getId() identifies the period row; the advert and package ids in the dto are not
            // passed to update.
            return DubboResult.successResult(advertPlanPeriodService.update(dto.getId(), dto.getStartHour(), dto.getEndHour(), dto.getPeriodValue(), dto.getPeriodType()));
        } catch (Exception e) {
            logger.error("RemoteAdvertPlanPeriodsBackendServiceImpl.selectByAdvertId happen [DB]");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> delete(Long periodId) {
        try {
            // The period is removed by id alone; the service's Boolean is wrapped as it is.
            return DubboResult.successResult(advertPlanPeriodService.delete(periodId));
        } catch (Exception e) {
            logger.error("RemoteAdvertPlanPeriodsBackendServiceImpl.delete happen [DB], the periodId=[{}]", periodId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertPlanPeriodDto>> selectByPackageIds(Long advertId, List<Long> packageIds) {
        try {
            // Periods are filtered by the advert and the given package ids in one service call.
            return DubboResult.successResult(advertPlanPeriodService.selectByPackageIds(advertId, packageIds));
        } catch (Exception e) {
            logger.error("RemoteAdvertPlanPeriodsBackendServiceImpl.selectByPackageIds happen [DB], the packageIds=[{}]", packageIds);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<AdvertPlanPeriodDto> selectByQuery(AdvertPlanPeriodReq query) {
        try {
            // On failure this returns a new empty list, so callers can't tell an error from a
            // query with no matching periods.
            return advertPlanPeriodService.selectByQuery(query);
        } catch (Exception e) {
            logger.error("RemoteAdvertPlanPeriodsBackendServiceImpl.selectByQuery happen [DB], the query=[{}]", query);
            return Lists.newArrayList();
        }
    }
}
