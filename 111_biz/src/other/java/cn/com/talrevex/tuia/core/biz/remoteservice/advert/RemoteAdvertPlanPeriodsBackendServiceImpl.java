/*
 * Exposes create, read, update and delete operations on advert plan time periods as remote calls,
 * each forwarding to AdvertPlanPeriodService and wrapping the outcome in a DubboResult. The two
 * insert overloads reach the same service method, and so do the two update overloads. The scalar
 * versions always pass the count-coupon period type and widen launchLimit to a long. The DTO
 * versions pass the DTO's own period value and type. Every method catches any Exception, logs it
 * through the inherited logger and returns the inherited exceptionFailure result, so callers get a
 * DubboResult instead of a thrown error.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import cn.com.talrevex.tuia.core.api.enums.advert.AdvertPkgPeriodTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertPlanPeriodsBackendService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertPlanPeriodService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 运营后台广告投放时间分段dubbo接口实现
 */
@RestController
public class RemoteAdvertPlanPeriodsBackendServiceImpl
		extends RemoteBaseService implements RemoteAdvertPlanPeriodsBackendService {

	/**
	 * Holds no per-call state, so each remote method stands alone and the methods need no
	 * particular call order.
	 */
	@Autowired
	private AdvertPlanPeriodService advertPlanPeriodService;

	/**
	 * The path gives this overload its own mapping, separate from the DTO-based insert mapped to
	 * /insert2.
	 */
	@Override
	@RequestMapping(value = "/insert1")
	public DubboResult<Boolean> insert(Long advertId, String startHour, String endHour, Integer launchLimit, Long advertPackageId) {
		try {
			// A null launchLimit makes longValue() throw NullPointerException, which the catch
			// below turns into a failure result. This overload can only create count-coupon
			// periods; for example, launchLimit 50 reaches the service as 50L with the
			// count-coupon code.
			return DubboResult.successResult(advertPlanPeriodService.insert(advertId, startHour, endHour, launchLimit.longValue(), advertPackageId,
					AdvertPkgPeriodTypeEnum.PERIOD_TYPE_COUNT_COUPON.getCode()));
		} catch (Exception e) {
			logger.error("RemoteAdvertPlanPeriodsBackendServiceImpl.insert happen [DB]");
			return exceptionFailure(e);
		}
	}
	@Override
	@RequestMapping(value = "/insert2")
	public DubboResult<Boolean> insert(AdvertPlanPeriodDto dto) {
		try {
			// The DTO's period value and type go through unchanged. A null dto throws
			// NullPointerException here, which is returned as a failure.
			return DubboResult.successResult(advertPlanPeriodService.insert(dto.getAdvertId(), dto.getStartHour(), dto.getEndHour(), dto.getPeriodValue(), dto.getAdvertPackageId(), dto.getPeriodType()));
		} catch (Exception e) {
			logger.error("RemoteAdvertPlanPeriodsBackendServiceImpl.insert happen [DB]");
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<AdvertPlanPeriodDto>> selectByAdvertId(Long advertId, Long advertPackageId) {
		try {
			// Both ids go straight to the service, which decides how a null advertPackageId is
			// treated.
			return DubboResult.successResult(advertPlanPeriodService.selectByAdvertId(advertId, advertPackageId));
		} catch (Exception e) {
			logger.error("RemoteAdvertPlanPeriodsBackendServiceImpl.selectByAdvertId happen [DB], the advertId=[{}], the advertPackageId=[{}]",
					advertId, advertPackageId);
			return exceptionFailure(e);
		}
	}
	@Override
	@RequestMapping(value = "/update1")
	public DubboResult<Boolean> update(Long periodId, String startHour, String endHour, Integer launchLimit) {
		try {
			// As in the scalar insert, the count-coupon code is passed as the type whatever the
			// period had before, and a null launchLimit fails on longValue().
			return DubboResult
					.successResult(advertPlanPeriodService.update(periodId, startHour, endHour, launchLimit.longValue(), AdvertPkgPeriodTypeEnum.PERIOD_TYPE_COUNT_COUPON.getCode()));
		} catch (Exception e) {
			logger.error("RemoteAdvertPlanPeriodsBackendServiceImpl.selectByAdvertId happen [DB]");
			return exceptionFailure(e);
		}
	}
	@Override
	@RequestMapping(value = "/update2")
	public DubboResult<Boolean> update(AdvertPlanPeriodDto dto) {
		try {
			// The row to change is chosen by dto.getId(). The DTO's advertId and advertPackageId
			// are not passed to update.
			return DubboResult
					.successResult(advertPlanPeriodService.update(dto.getId(), dto.getStartHour(), dto.getEndHour(), dto.getPeriodValue(), dto.getPeriodType()));
		} catch (Exception e) {
			logger.error("RemoteAdvertPlanPeriodsBackendServiceImpl.selectByAdvertId happen [DB]");
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Boolean> delete(Long periodId) {
		try {
			// The service's Boolean is relayed as the success payload.
			return DubboResult.successResult(advertPlanPeriodService.delete(periodId));
		} catch (Exception e) {
			logger.error("RemoteAdvertPlanPeriodsBackendServiceImpl.delete happen [DB], the periodId=[{}]", periodId);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<AdvertPlanPeriodDto>> selectByPackageIds(Long advertId, List<Long> packageIds) {
		try {
			// Both the advert id and the package id list go to the service, but only packageIds
			// are written to the log on failure.
			return DubboResult.successResult(advertPlanPeriodService.selectByPackageIds(advertId,packageIds));
		} catch (Exception e) {
			logger.error("RemoteAdvertPlanPeriodsBackendServiceImpl.selectByPackageIds happen [DB], the packageIds=[{}]", packageIds);
			return exceptionFailure(e);
		}
	}

}
