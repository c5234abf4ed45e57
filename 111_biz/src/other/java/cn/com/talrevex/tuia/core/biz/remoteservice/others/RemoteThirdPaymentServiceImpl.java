/*
 * Exposes third-party recharge operations, including creating recharge info, reading a record,
 * applying a recharge, listing records and setting a failure remark, as remote calls. Every method
 * forwards its arguments unchanged to ThirdPaymentBackendBO, which holds the logic. Any exception
 * is logged at info level with the key arguments and returned through the inherited
 * exceptionFailure, so callers always receive a DubboResult.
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
     * Passes accountId, amount and type on and returns the String that generateRechargeInfo
     * produces.
     */
    @Override
    public DubboResult<String> generateRechargeInfo(Long accountId, Double amount,Integer type) {
        try {
            return DubboResult.successResult(thirdPaymentBackendBO.generateRechargeInfo(accountId, amount, type));
        } catch (Exception e) {
            logger.info("thirdPaymentBackendBO.generateRechargeInfo error, the accountId=[{}],the amount=[{}]",accountId,amount);
            return exceptionFailure(e);
        }
    }

    /**
     * Reads one recharge record by its id and returns it as a ThirdRechargeRecordDto.
     */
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
     * Recharges by order number and remark; the boolean comes straight from
     * ThirdPaymentBackendBO.recharge.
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
     * Delegates to getThirdRechargeRecordList, which builds the whole page from the query object,
     * so no paging is done here.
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
     * Sets the failure remark on the record found by order number and returns the BO's boolean.
     */
    @Override
    public DubboResult<Boolean> updateFailRemark(String orderNumber, String remark) {
        try {
            return DubboResult.successResult(thirdPaymentBackendBO.updateFailRemark(orderNumber, remark));
        } catch (Exception e) {
            logger.info("thirdPaymentBackendBO.updateFailRemark error, the orderNumber=[{}], the remark=[{}] ",orderNumber, remark);
            return exceptionFailure(e);
        }
    }
}
