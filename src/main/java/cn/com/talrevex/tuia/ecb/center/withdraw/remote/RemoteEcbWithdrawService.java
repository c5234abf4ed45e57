package cn.com.talrevex.tuia.ecb.center.withdraw.remote;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.withdraw.req.WithdrawReq;
import cn.com.talrevex.tuia.ecb.center.withdraw.rsp.WithdrawRsp;

/**
 * Every call may throw BizException. checkWithdrawCondition returns a boxed Boolean, so check its
 * result for null before unboxing, or it throws NullPointerException.
 */
@AdvancedFeignClient
public interface RemoteEcbWithdrawService {

    /**
     * 校验基础限制
     *
     * @param withdrawReq 请求
     */
    Boolean checkWithdrawCondition(WithdrawReq withdrawReq) throws BizException;

    /**
     * 执行提现流程
     *
     * @param withdrawReq 请求
     */
    WithdrawRsp doWithdraw(WithdrawReq withdrawReq) throws BizException;

    /**
     * 查询即将提现的提现订单id
     *
     * @param withdrawReq 请求
     * @return 提现订单创建时orderId
     */
    String selectIncompleteOrderId(WithdrawReq withdrawReq) throws BizException;

    /**
     * 插入提现信息
     * @param withdrawReq 请求
     */
    void insertWithdrawRecord(WithdrawReq withdrawReq) throws BizException;
}
