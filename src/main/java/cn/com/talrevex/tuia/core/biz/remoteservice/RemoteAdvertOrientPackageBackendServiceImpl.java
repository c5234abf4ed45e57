/*
 * Serves remote backend calls for advert orientation packages: reading, creating and editing them,
 * switching them on or off, renaming them, setting daily budgets and fetching fees. Reading an
 * advert's package list and the full create and update go through AdvertOrientPackageBO.
 * Single-field updates, fee and budget queries and lookups by id call
 * AdvertOrientationPackageService directly. Each method wraps the delegate's return value with
 * DubboResult.successResult and, on any exception, logs its arguments and returns the result
 * exceptionFailure builds.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertOrientPackageBackendService;
import cn.com.talrevex.tuia.core.biz.bo.AdvertBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.AdvertOrientPackageBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.AdvertOrientationPackageService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class RemoteAdvertOrientPackageBackendServiceImpl extends RemoteBaseService implements RemoteAdvertOrientPackageBackendService {

	@Autowired
	private AdvertOrientationPackageService advertOrientationPackageService;

	@Autowired
	private AdvertBackendBO advertBackendBO;

	/**
	 * Backs the list read, the create and the full update; every other method bypasses it and
	 * calls the service directly.
	 */
	@Autowired
	private AdvertOrientPackageBO advertOrientPackageBO;

	/**
	 * Returns the list the business object builds for the advert, wrapped as success.
	 */
	@Override
	public DubboResult<List<AdvertOrientationPackageDto>> getAdvertOrientationPackage(Long advertId) {

		try {
			return DubboResult.successResult(advertOrientPackageBO.getAdvertOrientationPackage(advertId));
		} catch (Exception e) {
			logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getAdvertOrientationPackage error! the advertId=[{}]", advertId);
			return exceptionFailure(e);
		}
	}

	/**
	 * Returns the Long produced by the business object's add call. The DTO is passed without any
	 * check here.
	 */
	@Override
	public DubboResult<Long> addAvertOrientationPackage(AdvertOrientationPackageDto dtoParam) {

		try {
			return DubboResult.successResult(advertOrientPackageBO.addAvertOrientationPackage(dtoParam));
		} catch (Exception e) {
			logger.error("RemoteAdvertOrientPackageBackendServiceImpl.addAvertOrientationPackage error! the dto=[{}]", dtoParam);
			return exceptionFailure(e);
		}
	}

	/**
	 * Returns the Integer from updateEnableStatus as is; enableStatus gets no range check at this
	 * layer.
	 */
	@Override
	public DubboResult<Integer> updateAdvertOrientPackageEnableStatus(Integer enableStatus,Long id) {
		try {
			return DubboResult.successResult(advertOrientationPackageService.updateEnableStatus(enableStatus,id));
		} catch (Exception e) {
			logger.error("RemoteAdvertOrientPackageBackendServiceImpl.updateAdvertOrientPackageEnableStatus error! the enableStatus=[{}], the id=[{}]", enableStatus, id);
			return exceptionFailure(e);
		}
	}

	/**
	 * A full update goes through the business object rather than the service, and its Boolean
	 * result is returned unchanged.
	 */
	@Override
	public DubboResult<Boolean> updateAdvertOrientPackage(AdvertOrientationPackageDto dtoParam) {
		try {
			return DubboResult.successResult(advertOrientPackageBO.updateAdvertOrientPackage(dtoParam));
		} catch (Exception e) {
			logger.error("RemoteAdvertOrientPackageBackendServiceImpl.updateAdvertOrientPackageById error! the dto=[{}]", dtoParam);
			return exceptionFailure(e);
		}
	}

	/**
	 * Returns plain Long fees for the advert and package pair. getFeeAndCpaFeeByAdvertId below
	 * asks the same service for RspAdvertChargeDto entries instead.
	 */
	@Override
	public DubboResult<List<Long>> getFeeByAdvertId(Long id, Long advertOrientationPackageId) {
		try {
			return DubboResult.successResult(advertOrientationPackageService.getFeeByAdvertId(id, advertOrientationPackageId));
		} catch (Exception e) {
			logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getFeeByAdvertId error! the advertId=[{}], the advertOrientPackageId=[{}]", id, advertOrientationPackageId);
			return exceptionFailure(e);
		}
	}

	/**
	 * Both ids are forwarded unchanged, and each returned RspAdvertChargeDto is passed back as the
	 * service built it.
	 */
	@Override
	public DubboResult<List<RspAdvertChargeDto>> getFeeAndCpaFeeByAdvertId(Long advertId, Long advertOrientationPackageId) {
		try {
			return DubboResult.successResult(advertOrientationPackageService.getFeeAndCpaFeeByAdvertId(advertId, advertOrientationPackageId));
		} catch (Exception e) {
			logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getFeeAndCpaFeeByAdvertId error! the advertId=[{}], the advertOrientPackageId=[{}]", advertId, advertOrientationPackageId);
			return exceptionFailure(e);
		}
	}

	/**
	 * Returns the single package the service treats as the advert's default, with no check on the
	 * returned value here.
	 */
	@Override
	public DubboResult<AdvertOrientationPackageDto> selectDefaultByAdvertId(Long advertId) {
		try {
			return DubboResult.successResult(advertOrientationPackageService.selectDefaultByAdvertId(advertId));
		} catch (Exception e) {
			logger.error("RemoteAdvertOrientPackageBackendServiceImpl.selectDefaultByAdvertId error! the advertId=[{}]", advertId);
			return exceptionFailure(e);
		}
	}

	/**
	 * The package name comes before the id, in the same order as the service call, and is passed
	 * without any empty check.
	 */
	@Override
	public DubboResult<Integer> updateAdvertOrientPackageName(String packageName, Long id) {
		try {
			return DubboResult.successResult(advertOrientationPackageService.updateAdvertOrientPackageName(packageName,id));
		} catch (Exception e) {
			logger.error("RemoteAdvertOrientPackageBackendServiceImpl.updateAdvertOrientPackageEnableStatus error! the packageName=[{}], the id=[{}]", packageName, id);
			return exceptionFailure(e);
		}
	}

	/**
	 * budgetPerDay is forwarded untouched, so a zero, negative or null budget reaches the service
	 * without being checked at this layer.
	 */
	@Override
	public DubboResult<Integer> updateAdvertOrientPackageBudget(Long budgetPerDay, Long id) {
		try {
			return DubboResult.successResult(advertOrientationPackageService.updateAdvertOrientPackageBudget(budgetPerDay,id));
		} catch (Exception e) {
			logger.error("RemoteAdvertOrientPackageBackendServiceImpl.updateAdvertOrientPackageBudget error! the budgetPerDay=[{}], the id=[{}]", budgetPerDay, id);
			return exceptionFailure(e);
		}
	}

	/**
	 * Returns one budget DTO per entry the service reports for the advert, unchanged.
	 */
	@Override
	public DubboResult<List<RspAdvertOrientationPackageBudgetPerDayDto>> getAdvertOrientationPackageBudget(Long advertId) {
		try {
			return DubboResult.successResult(advertOrientationPackageService.getAdvertOrientationPackageBudget(advertId));
		} catch (Exception e) {
			logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getAdvertOrientationPackage error! the advertId=[{}]", advertId);
			return exceptionFailure(e);
		}
	}

	/**
	 * Looks up by package id through the service directly rather than through the business object
	 * used by the list read.
	 */
	@Override
	public DubboResult<AdvertOrientationPackageDto> selectById(Long advertOrientPackageId) {
		try {
			return DubboResult.successResult(advertOrientationPackageService.selectById(advertOrientPackageId));
		} catch (Exception e) {
			logger.error("RemoteAdvertOrientPackageBackendServiceImpl.getAdvertOrientationPackageById error! the advertOrientPackageId=[{}]", advertOrientPackageId);
			return exceptionFailure(e);
		}
	}
}
