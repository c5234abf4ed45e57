/*
 * Exposes advert limiting rules as a remote service by delegating each call to
 * AdvertLimitingService. Each result is wrapped with DubboResult.successResult. On any exception
 * the method logs at info level, usually with its arguments, and returns the result built by the
 * inherited exceptionFailure.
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

	@Autowired
	private AdvertLimitingService advertLimitingService;

	@Override
	public DubboResult<Boolean> addLimiting(List<AdvertLimitDto> list) {
		try{
			// The whole list goes to batchInsert in one call, and its Boolean is the success
			// payload.
			return DubboResult.successResult(this.advertLimitingService.batchInsert(list));
		}catch (Exception e){
			logger.info("RemoteAdvertLimitingService.addLimiting error the param=[{}]",list);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<RspAvertLimitingDto>> getLimitingByQuery(Long advertId, List<Long> appIds, Long orientPkgId) {
		try{
			// Limits are looked up for one advert, narrowed by the given app ids and orientation
			// package, and the service's list is returned as is.
			return DubboResult.successResult(this.advertLimitingService.getAdvertLimitingByAppId(advertId,appIds,orientPkgId));
		}catch (Exception e){
			logger.info("RemoteAdvertLimitingService.getLimitingByQuery error the advertId=[{}],the appIds=[{}]",advertId,appIds);
			return exceptionFailure(e);
		}
	}

	/**
	 * Marked deprecated; it still delegates to the service's updateAdvertLimitingById and returns
	 * its Integer.
	 */
	@Deprecated
	@Override
	public DubboResult<Integer> updateAdvertLimitingById(AdvertLimitDto LimitingDto) {
		try {
			return DubboResult.successResult(this.advertLimitingService.updateAdvertLimitingById(LimitingDto));
		}catch (Exception e){
			logger.info("RemoteAdvertLimitingService.updateAdvertLimitingById error the ReqAdvertLimitingDto=[{}]",LimitingDto);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Boolean> updateAdvertLimit(Long advertId, Long orientPkgId, List<AdvertLimitDto> list) {
		try {
			// The fourth service argument is always null from this entry point; the advert id,
			// orientation package and list pass through unchanged.
			return DubboResult.successResult(this.advertLimitingService.updateAdvertLimit(advertId, orientPkgId, list,null));
		}catch (Exception e){
			logger.info("RemoteAdvertLimitingService.updateAdvertLimit error the advertId=[{}], the orientPkgId=[{}], the list=[{}]",advertId,orientPkgId,list);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<RspAvertLimitingCountDto>> selectLimitAdvertCount(Long advert) {
		try {
			// Service rows are converted into a list of RspAvertLimitingCountDto by
			// BeanUtils.copyList before wrapping; the log line here records no argument.
			return DubboResult.successResult(BeanUtils.copyList(this.advertLimitingService.selectLimitAdvertCount(advert), RspAvertLimitingCountDto.class));
		}catch (Exception e){
			logger.info("RemoteAdvertLimitingService.selectLimitAdvert error.");
			return exceptionFailure(e);
		}
	}
}
