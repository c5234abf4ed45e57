/*
 * Exposes third-party recharge operations over Dubbo by passing each call straight to
 * ThirdPaymentBackendBO and wrapping its return value with DubboResult.successResult.
 * generateRechargeInfo builds recharge info from account, amount and type and returns it as a
 * String. getRechargeInfo reads one record by id, getRechargeRecordList pages through records, and
 * recharge and updateFailRemark act on a record by order number. The class holds no state beyond
 * the injected BO; logger and exceptionFailure come from RemoteBaseService.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.ThirdRechargeRecordDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryThirdRechargeRecord;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteThirdPaymentService;
import cn.com.talrevex.tuia.core.biz.bo.ThirdPaymentBackendBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Dubbo facade over ThirdPaymentBackendBO. Every failure is logged and returned as
 * exceptionFailure(e), never thrown.
 */
public class RemoteThirdPaymentServiceImpl extends RemoteBaseService implements RemoteThirdPaymentService {
	/**
	 * Injected by Spring; if it is missing, each call fails inside its try and returns as a
	 * failure result.
	 */
	@Autowired
	private ThirdPaymentBackendBO thirdPaymentBackendBO;

	@Override
	public DubboResult<String> generateRechargeInfo(Long accountId, Double amount, Integer type) {


		try {
			// Arguments reach the BO with no checks or conversion here, including null values and
			// the Double amount.
			return DubboResult.successResult(thirdPaymentBackendBO.generateRechargeInfo(accountId,amount,type));
		} catch (Exception e) {
			// The failure log records accountId and amount only; type is not logged.
			logger.info("thirdPaymentBackendBO.generateRechargeInfo error, the accountId=[{}],the amount=[{}]", accountId,amount);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<ThirdRechargeRecordDto> getRechargeInfo(Long rechargeId) {

		try {
			// No lookup logic lives here; the BO's record is wrapped exactly as returned.
			return DubboResult.successResult(thirdPaymentBackendBO.getRechargeInfo(rechargeId));
		} catch (Exception e) {
			logger.info("thirdPaymentBackendBO.getRechargeInfo error, the rechargeId=[{}]",rechargeId);
			return exceptionFailure(e);
		}
	}

	/**
	 * Keyed by orderNumber, not by the recharge id that getRechargeInfo uses.
	 */
	@Override
	public DubboResult<Boolean> recharge(String orderNumber, String remark) {

		try {
			// The Boolean result and the success of the Dubbo call are separate: only an exception
			// produces exceptionFailure.
			return DubboResult.successResult(thirdPaymentBackendBO.recharge(orderNumber,remark));
		} catch (Exception e) {
			logger.info("thirdPaymentBackendBO.recharge error, the orderNumber=[{}],the remark=[{}]",orderNumber,remark);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<PageDto<ThirdRechargeRecordDto>> getRechargeRecordList(ReqPageQueryThirdRechargeRecord query) {
		try {
			// The facade method name differs from the BO's, and on failure the whole query object
			// is logged through its string form.
			return DubboResult.successResult(thirdPaymentBackendBO.getThirdRechargeRecordList(query));
		} catch (Exception e) {
			logger.info("thirdPaymentBackendBO.getThirdRechargeRecordList error, the query=[{}]", query);
			return exceptionFailure(e);
		}
	}

	/**
	 * Also keyed by orderNumber. The Boolean from the BO is returned as is.
	 */
	@Override
	public DubboResult<Boolean> updateFailRemark(String orderNumber, String remark) {
		try {
			return DubboResult.successResult(thirdPaymentBackendBO.updateFailRemark(orderNumber,remark));
		} catch (Exception e) {
			logger.info("thirdPaymentBackendBO.updateFailRemark error, the orderNumber=[{}], the remark=[{}] ", orderNumber,remark);
			return exceptionFailure(e);
		}
	}

}
