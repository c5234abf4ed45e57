package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.ThirdRechargeRecordDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryThirdRechargeRecord;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * Amounts here are Double yuan, unlike the Long amounts in RemoteFinanceBackendService.
 * getRechargeInfo takes a Long order id while recharge takes a String, so callers must convert
 * between them.
 */
public interface RemoteThirdPaymentService {
    /**
     * 生成三方支付订单号
     * @param advertiserId
     * @param amount 充值金额/元
     * @param type 0：微信 1：支付宝 2:余额
     * @return
     */
    DubboResult<String> generateRechargeInfo(Long advertiserId, Double amount, Integer type);

    /**
     * 根据订单号查询充值信息
     * @param orderId
     * @return
     */
    DubboResult<ThirdRechargeRecordDto> getRechargeInfo(Long orderId);

    /**
     * 三方充值(微信或支付宝)
     * @param orderId
     * @param payInfo
     * @return
     */
    DubboResult<Boolean> recharge(String orderId, String payInfo);


    /**
     * 查询三方充值记录分页
     * @param req
     */
    DubboResult<PageDto<ThirdRechargeRecordDto>> getRechargeRecordList(ReqPageQueryThirdRechargeRecord req);

    /**
     * 更新三方充值审核失败的原因
     * @param recordId
     * @param remark
     * @return
     */
    DubboResult<Boolean> updateFailRemark(String recordId, String remark);

}
