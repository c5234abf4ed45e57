/*
 * Remote facade over AdvertConsumerCorrectionBO for advert spending corrections: one method
 * applies a correction price to an advert over a time range, and three read back corrections for
 * adverts in a range. Unlike the other services here, it does not use exceptionFailure. Caught
 * exceptions become DubboResult.failResult carrying the exception message, and nothing is logged.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.req.ReqAdvertCorrectionDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertConsumerCorrectionDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertCorrectionService;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertConsumerCorrectionBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.common.TuiaCoreRuntimeException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 广告更正服务实现
 *
 */
@RestController
public class RemoteAdvertCorrectionServiceImpl extends RemoteBaseService implements
		RemoteAdvertCorrectionService {
	
	@Autowired
	private AdvertConsumerCorrectionBO advertConsumerCorrectionBO;

	@Override
	public DubboResult<Boolean> updateConsumerCorrections(
			ReqAdvertCorrectionDto advertCorrectionDto) {
		
		// Only TuiaCoreRuntimeException is converted to a failure; any result of the BO call is
		// ignored, and success is reported as true once the call returns without throwing.
		try {
			advertConsumerCorrectionBO.updateConsumerCorrections(advertCorrectionDto.getOprationAccountId(), advertCorrectionDto.getAdvertId(), advertCorrectionDto.getBeginTime(), advertCorrectionDto.getEndTime(), advertCorrectionDto.getCorrectionPrice());
		} catch (TuiaCoreRuntimeException e) {
			return DubboResult.failResult(e.getMessage());
		}
		return DubboResult.successResult(true);
	}

	@Override
	public DubboResult<Set<Date>> getConsumerCorrections(
			ReqAdvertCorrectionDto advertCorrectionDto) {
		// Not wrapped in try/catch, so any exception from the BO, or from a null request,
		// propagates to the caller.
		return DubboResult.successResult(advertConsumerCorrectionBO.getConsumerCorrections(advertCorrectionDto.getAdvertId(), advertCorrectionDto.getBeginTime(), advertCorrectionDto.getEndTime()));
	}

	@Override
	public DubboResult<Map<Long, BigDecimal>> getAdvertCorrection(
			List<Long> advertIds, Date beginTime, Date endTime) {
		// Returns the BO's map keyed by advert id; a TuiaCoreException yields a failure carrying
		// only its message.
		try {
			return DubboResult.successResult(advertConsumerCorrectionBO.getAdvertCorrection(advertIds, beginTime, endTime));
		} catch (TuiaCoreException e) {
			return DubboResult.failResult(e.getMessage());
		}
	}

	/**
	 * 查询广告更正记录
	 */
	@Override
	public DubboResult<List<AdvertConsumerCorrectionDto>> getAdvertCurDateCorrection(
			List<Long> advertIds, Date beginTime, Date endTime) {
		
		try {
			return DubboResult.successResult(advertConsumerCorrectionBO.getAdvertCurDateCorrection(advertIds, beginTime, endTime));
		} catch (TuiaCoreException e) {
			return DubboResult.failResult(e.getMessage());
		}
	}
}
