/*
 * Exposes create, read, update and delete of advert plan time periods as remote calls. Each method
 * forwards to AdvertPlanPeriodService and wraps the return value in a success DubboResult. Any
 * exception is logged and passed to the inherited exceptionFailure, so callers receive a result
 * object instead of a thrown exception. The insert and update overloads that take a launchLimit
 * always pass the count-coupon period type code, while the DTO overloads pass the caller's period
 * type and value through unchanged.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import cn.com.talrevex.tuia.core.api.enums.advert.AdvertPkgPeriodTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertPlanPeriodsBackendService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.AdvertPlanPeriodService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 有关投放时间段的远程实现类
 */
public class RemoteAdvertPlanPeriodsBackendServiceImpl extends RemoteBaseService implements
		RemoteAdvertPlanPeriodsBackendService {

	/**
	 * Performs all period persistence; this class holds no other state between calls.
	 */
	@Autowired
	private AdvertPlanPeriodService advertPlanPeriodService;

	@Override
	public DubboResult<Boolean> insert(Long advertId, String startHour, String endHour,
			Integer launchLimit, Long advertPackageId) {
		try {
			// launchLimit is widened to long to serve as the period value; a null launchLimit
			// throws NullPointerException, which the catch turns into a failure result.
			return DubboResult.successResult(advertPlanPeriodService.insert(advertId, startHour,
					endHour, launchLimit.longValue(), advertPackageId,
					AdvertPkgPeriodTypeEnum.PERIOD_TYPE_COUNT_COUPON.getCode()));
		} catch (Exception e) {
			logger.error("RemoteAdvertPlanPeriodsBackendServiceImpl.insert happen [DB]");
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Boolean> insert(AdvertPlanPeriodDto dto) {
		try {
			// The DTO's fields are unpacked one by one; a null dto fails inside the try and comes
			// back as a failure result.
			return DubboResult.successResult(advertPlanPeriodService.insert(dto.getAdvertId(),
					dto.getStartHour(), dto.getEndHour(), dto.getPeriodValue(),
					dto.getAdvertPackageId(), dto.getPeriodType()));
		} catch (Exception e) {
			logger.error("RemoteAdvertPlanPeriodsBackendServiceImpl.insert happen [DB]");
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<AdvertPlanPeriodDto>> selectByAdvertId(Long advertId,
			Long advertPackageId) {
		try {
			// Both ids are forwarded unchanged and the service's list is returned as is; they also
			// appear in the error log.
			return DubboResult.successResult(advertPlanPeriodService.selectByAdvertId(advertId, advertPackageId));
		} catch (Exception e) {
			logger.error("RemoteAdvertPlanPeriodsBackendServiceImpl.selectByAdvertId happen [DB], the advertId=[{}], the advertPackageId=[{}]",advertId, advertPackageId);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Boolean> update(Long periodId, String startHour, String endHour,
			Integer launchLimit) {
		try {
			// periodId selects the row to change, and the count-coupon type code is passed
			// whatever type the stored period has.
			return DubboResult.successResult(advertPlanPeriodService.update(periodId, startHour,
					endHour, launchLimit.longValue(),
					AdvertPkgPeriodTypeEnum.PERIOD_TYPE_COUNT_COUPON.getCode()));
		} catch (Exception e) {
			logger.error("RemoteAdvertPlanPeriodsBackendServiceImpl.selectByAdvertId happen [DB]");
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Boolean> update(AdvertPlanPeriodDto dto) {
		try {
			// The DTO's id is the key of the period to update; its type and value come from the
			// caller.
			return DubboResult.successResult(advertPlanPeriodService.update(dto.getId(),
					dto.getStartHour(), dto.getEndHour(), dto.getPeriodValue(), dto.getPeriodType()));
		} catch (Exception e) {
			logger.error("RemoteAdvertPlanPeriodsBackendServiceImpl.selectByAdvertId happen [DB]");
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Boolean> delete(Long periodId) {
		try {
			// Only periodId is needed, and it is written to the error log if the delete fails.
			return DubboResult.successResult(advertPlanPeriodService.delete(periodId));
		} catch (Exception e) {
			logger.error("RemoteAdvertPlanPeriodsBackendServiceImpl.delete happen [DB], the periodId=[{}]", periodId);
			return exceptionFailure(e);
		}
	}



	@Override
	public DubboResult<List<AdvertPlanPeriodDto>> selectByPackageIds(Long advertId, List<Long> packageIds) {
		try{
			// Both advertId and packageIds are forwarded, but only packageIds is written to the
			// error log.
			return DubboResult.successResult(advertPlanPeriodService.selectByPackageIds(advertId, packageIds));
		}catch (Exception e){
			logger.error("RemoteAdvertPlanPeriodsBackendServiceImpl.selectByPackageIds happen [DB], the packageIds=[{}]", packageIds);
			return exceptionFailure(e);
		}
	}
}
