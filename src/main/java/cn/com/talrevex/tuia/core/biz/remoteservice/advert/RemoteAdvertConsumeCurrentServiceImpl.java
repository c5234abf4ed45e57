/*
 * Answers current-spending queries, by account or by advert, by forwarding to
 * AdvertConsumeCurrentService and wrapping the value in DubboResult.successResult. A
 * TuiaCoreException is logged at info level and turned into a failure result through
 * exceptionFailure from RemoteBaseService. Any other exception is not caught and reaches the
 * caller.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertConsumeCurrentService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertConsumeCurrentService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertConsumeCurrentServiceImpl extends RemoteBaseService implements RemoteAdvertConsumeCurrentService {
	
	@Autowired
	private AdvertConsumeCurrentService advertConsumeCurrentService;

	/**
	 * 根据accountId获取广告主下全部广告的当前花费
	 */
	@Override
	public DubboResult<Long> getTotalFeeByAccountId(Long accountId) {
		try {
			return DubboResult.successResult(advertConsumeCurrentService.getTotalFeeByAccountId(accountId));
		} catch (TuiaCoreException e) {
			// The log line carries neither the id nor the exception; only exceptionFailure
			// receives the exception.
			logger.info("RemoteAdvertConsumeCurrentService.getTotalFeeByAccountId error");
			return exceptionFailure(e);
		}
	}
	
	/**
	 * 根据advertId获取广告的当前花费
	 */
	@Override
	public DubboResult<Long> getTotalFeeByAdvertId(Long advertId) {
		try {
			return DubboResult.successResult(advertConsumeCurrentService.getTotalFeeByAdvertId(advertId));
		} catch (TuiaCoreException e) {
			logger.info("RemoteAdvertConsumeCurrentService.getTotalFeeByAdvertId error");
			return exceptionFailure(e);
		}
	}


}
