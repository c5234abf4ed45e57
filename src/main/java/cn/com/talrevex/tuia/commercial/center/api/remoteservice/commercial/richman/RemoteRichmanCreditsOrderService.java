package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.richman;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.tuia.mango.thirdparty.talrevex.sdk.CreditConsumeParams;
import cn.tuia.mango.thirdparty.talrevex.sdk.CreditConsumeResult;

/**
 * 大富翁的兑换
 */
@AdvancedFeignClient
public interface RemoteRichmanCreditsOrderService {


    /**
     * 积分使用的准备工作
     * @param consumeParams
     * @return
     */
    CreditConsumeResult consumeCredits(CreditConsumeParams consumeParams) throws BizException;


    /**
     * 确认扣除积分
     * @param orderNum 积分订单
     * @throws BizException
     */
    void confirmConsumeCredits(String orderNum) throws BizException;

    /** 取消扣除积分
     * @param orderNum 积分订单
     * @param orderId 需要更新的信息
     * @throws BizException
     */
    void cancleConsumeCredits(String orderNum, String orderId) throws BizException;
}
