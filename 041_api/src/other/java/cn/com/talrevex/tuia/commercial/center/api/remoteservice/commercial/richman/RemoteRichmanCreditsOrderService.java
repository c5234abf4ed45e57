package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.richman;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.credits.sdk.CreditConsumeParams;
import cn.com.talrevex.credits.sdk.CreditConsumeResult;

/**
 * consumeCredits freezes credits, then confirmConsumeCredits or cancleConsumeCredits settles them
 * by the same orderNum; the method names are part of the remote contract.
 */
@AdvancedFeignClient
public interface RemoteRichmanCreditsOrderService {


    /**
     *  发起扣积分/冻结积分 操作
     * @param params 预冻结信息
     * @return result
     */
    CreditConsumeResult consumeCredits(CreditConsumeParams params);

    /**
     * 确定冻结积分成功的操作
     * @param orderNum 媒体订单号
     */
    void confirmConsumeCredits(String orderNum);

    /**
     *  取消预冻结 或者 回滚积分冻结操作
     * @param orderNum 媒体订单号
     * @param requestId 请求唯一标识
     */
    void cancleConsumeCredits(String orderNum ,String requestId);
}
