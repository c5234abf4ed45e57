/*
 * Exposes third-party recharge operations by delegating each call to ThirdPaymentBackendBO and
 * wrapping its value in a successful DubboResult. Every method catches any exception, logs its key
 * arguments at info, and returns the failed result built by the inherited exceptionFailure. The
 * caller therefore gets a result object instead of an exception, and must check it for success. No
 * state is held here besides the injected BO.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.others;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.ThirdRechargeRecordDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryThirdRechargeRecord;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteThirdPaymentService;
import cn.com.talrevex.tuia.core.biz.bo.others.ThirdPaymentBackendBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteThirdPaymentServiceImpl extends RemoteBaseService implements RemoteThirdPaymentService {
    @Autowired
    private ThirdPaymentBackendBO thirdPaymentBackendBO;

    /**
     * The BO's returned string is passed back as the success payload; only accountId and amount
     * are logged on failure, not type or useType.
     */
    @Override
    public DubboResult<String> generateRechargeInfo(Long accountId, Double amount, Integer type, Integer useType) {
        try {
            return DubboResult.successResult(thirdPaymentBackendBO.generateRechargeInfo(accountId, amount, type, useType));
        } catch (Exception e) {
            logger.info("thirdPaymentBackendBO.generateRechargeInfo error, the accountId=[{}],the amount=[{}]", accountId, amount);
            // exceptionFailure also logs the cause, so a failure gives two log lines: this one
            // with the inputs and one with the error.
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<ThirdRechargeRecordDto> getRechargeInfo(Long rechargeId) {
        try {
            return DubboResult.successResult(thirdPaymentBackendBO.getRechargeInfo(rechargeId));
        } catch (Exception e) {
            logger.info("thirdPaymentBackendBO.getRechargeInfo error, the rechargeId=[{}]",rechargeId);
            return exceptionFailure(e);
        }
    }

    /**
     * Whatever Boolean the BO returns, including false, is wrapped as a success; only an exception
     * produces a failed result.
     */
    @Override
    public DubboResult<Boolean> recharge(String orderNumber, String remark) {
        try {
            return DubboResult.successResult(thirdPaymentBackendBO.recharge(orderNumber, remark));
        } catch (Exception e) {
            logger.info("thirdPaymentBackendBO.recharge error, the orderNumber=[{}],the remark=[{}]",orderNumber, remark);
            return exceptionFailure(e);
        }
    }

    /**
     * The query object is logged through its toString(), so what the log shows depends on that
     * class.
     */
    @Override
    public DubboResult<PageDto<ThirdRechargeRecordDto>> getRechargeRecordList(ReqPageQueryThirdRechargeRecord query) {
        try {
            return DubboResult.successResult(thirdPaymentBackendBO.getThirdRechargeRecordList(query));
        } catch (Exception e) {
            logger.info("thirdPaymentBackendBO.getThirdRechargeRecordList error, the query=[{}]",query);
            return exceptionFailure(e);
        }
    }

    /**
     * Same pattern as recharge: a false from the BO is still a successful result, and a thrown
     * exception becomes a failure carrying its message.
     */
    @Override
    public DubboResult<Boolean> updateFailRemark(String orderNumber, String remark) {
        try {
            return DubboResult.successResult(thirdPaymentBackendBO.updateFailRemark(orderNumber, remark));
        } catch (Exception e) {
            logger.info("thirdPaymentBackendBO.updateFailRemark error, the orderNumber=[{}], the remark=[{}] ", orderNumber, remark);
            return exceptionFailure(e);
        }
    }
}
