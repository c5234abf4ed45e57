/*
 * Exposes the advert limiting operations as remote endpoints and forwards every call to the
 * injected AdvertLimitingService, adding nothing beyond result wrapping and one list copy. Each
 * method returning DubboResult wraps the service result as a success. On any exception it logs the
 * arguments and returns whatever the inherited exceptionFailure builds. The two methods returning
 * plain lists have no such guard, so service exceptions reach the remote caller.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAvertLimitingCountDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAvertLimitingDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertLimitingService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertLimitingService;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertLimitingServiceImpl extends RemoteBaseService implements RemoteAdvertLimitingService {
   
	/**
	 * This is the single delegate for every method here. It is injected by Spring, so the class
	 * only works inside the application context.
	 */
	@Autowired
	private AdvertLimitingService advertLimitingService;

	@Override
	public DubboResult<Boolean> addLimiting(List<AdvertLimitDto> arlist) {
		try {
			// The boolean from batchInsert is passed through unchanged, so a false result still
			// arrives as a success rather than a failure.
			return DubboResult.successResult(advertLimitingService.batchInsert(arlist));
		} catch (Exception e) {
			logger.info("RemoteAdvertLimitingService.addLimiting error the param=[{}]", arlist);
			return exceptionFailure(e);
		}
	}

	@Override
	public List<Long> selectAdvertLimitAppIds(Long advertId) {
		// This is unwrapped, so an exception from the service propagates to the remote caller
		// instead of becoming a failure result. The same holds for
		// selectOrientationLimitPackageId.
		return advertLimitingService.selectAdvertLimitAppIds(advertId);
	}

	@Override
	public List<Long> selectOrientationLimitPackageId(Long advertId, Long orientationId) {
		return advertLimitingService.selectOrientationLimitPackageId(advertId, orientationId);
	}

	@Override
	public DubboResult<List<RspAvertLimitingDto>> getLimitingByQuery(Long advertId, List<Long> list,Long orientPkgId) {
		try {
			return DubboResult.successResult(advertLimitingService.getAdvertLimitingByAppId(advertId, list,orientPkgId));
		} catch (Exception e) {
			logger.info("RemoteAdvertLimitingService.getLimitingByQuery error the advertId=[{}],the appIds=[{}]",
					advertId, list);
			return exceptionFailure(e);
		}
	}

	@Deprecated
	@Override
	public DubboResult<Integer> updateAdvertLimitingById(AdvertLimitDto LimitingDto) {
		try {
			return DubboResult.successResult(advertLimitingService.updateAdvertLimitingById(LimitingDto));
		} catch (Exception e) {
			logger.info("RemoteAdvertLimitingService.updateAdvertLimitingById error the ReqAdvertLimitingDto=[{}]",
					LimitingDto);
			return exceptionFailure(e);
		}
	}


	@Override
	public DubboResult<List<RspAvertLimitingCountDto>> selectLimitAdvertCount(Long advert) {

		try {
			// The service rows are copied into RspAvertLimitingCountDto instances by
			// BeanUtils.copyList before wrapping. An exception thrown during that copy is caught
			// the same way as a service failure.
			return DubboResult.successResult(BeanUtils.copyList(advertLimitingService.selectLimitAdvertCount(advert), RspAvertLimitingCountDto.class));
		} catch (Exception e) {
			logger.info("RemoteAdvertLimitingService.selectLimitAdvert error.");
			return exceptionFailure(e);
		}

	}
}
