/*
 * Lets other services create, remove, look up and change advert limiting records by forwarding
 * each call unchanged to AdvertLimitingService. Each method wraps the service's return value with
 * DubboResult.successResult. On any exception it logs its arguments at info level and returns the
 * result exceptionFailure builds. The only state here is the injected service, so the calls need
 * no particular order.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAvertLimitingDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertLimitingService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.AdvertLimitingService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class RemoteAdvertLimitingServiceImpl extends RemoteBaseService implements RemoteAdvertLimitingService {

	@Autowired
	private AdvertLimitingService advertLimitingService;

	/**
	 * The whole list is inserted through a single batchInsert call, and the Boolean returned is
	 * the service's own. Nothing here checks for a null or empty list.
	 */
	@Override
	public DubboResult<Boolean> addLimiting(List<AdvertLimitDto> dtoList) {
		try {
			return DubboResult.successResult(advertLimitingService.batchInsert(dtoList));
		} catch (Exception e) {
			logger.info("RemoteAdvertLimitingService.addLimiting error the param=[{}]", dtoList);
			return exceptionFailure(e);
		}
	}

	/**
	 * The advert id and app id are both forwarded as given, with no null check at this layer.
	 */
	@Override
	public DubboResult<Boolean> delLimiting(Long advertId, Long appId) {
		try {
			return DubboResult.successResult(advertLimitingService.delLimitingById(advertId, appId));
		} catch (Exception e) {
			logger.info("RemoteAdvertLimitingService.delLimiting error the param=[{}]", advertId, appId);
			return exceptionFailure(e);
		}
	}

	/**
	 * All three filters go to the service unchanged. This method checks none of them for null, so
	 * how a missing appIds list or orientPkgId is treated depends on AdvertLimitingService.
	 */
	@Override
	public DubboResult<List<RspAvertLimitingDto>> getLimitingByQuery(Long advertId, List<Long> appIds,
			Long orientPkgId) {
		try {
			return DubboResult.successResult(advertLimitingService.getAdvertLimitingByAppId(advertId, appIds, orientPkgId));
		} catch (Exception e) {
			logger.info("RemoteAdvertLimitingService.getLimitingByQuery error the advertId=[{}],the appIds=[{}]",
					advertId, appIds);
			return exceptionFailure(e);
		}
	}

	@Override
	@Deprecated
	public DubboResult<Integer> updateAdvertLimitingById(AdvertLimitDto advertLimitDto) {
		try {
			return DubboResult.successResult(advertLimitingService.updateAdvertLimitingById(advertLimitDto));
		} catch (Exception e) {
			logger.info("RemoteAdvertLimitingService.updateAdvertLimitingById error the ReqAdvertLimitingDto=[{}]",
					advertLimitDto);
			return exceptionFailure(e);
		}
	}

	/**
	 * The advert id, the orientation package id and the full list of limit entries reach the
	 * service in one call, so the service receives the whole set at once.
	 */
	@Override
	public DubboResult<Boolean> updateAdvertLimit(Long advertId, Long orientPkgId, List<AdvertLimitDto> advertLimitDtos) {
		try {
			return DubboResult.successResult(advertLimitingService.updateAdvertLimit(advertId, orientPkgId,advertLimitDtos));
		} catch (Exception e) {
			logger.info("RemoteAdvertLimitingService.updateAdvertLimit error the advertId=[{}], the orientPkgId=[{}], the list=[{}]",
					advertId, orientPkgId,advertLimitDtos);
			return exceptionFailure(e);
		}
	}
}
