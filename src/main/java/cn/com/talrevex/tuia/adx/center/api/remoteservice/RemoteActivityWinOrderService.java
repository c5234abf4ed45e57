package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.ActivityWinOrderDto;
import cn.com.talrevex.tuia.adx.center.api.dto.consumer.req.BalanceWithdrawReq;
import cn.com.talrevex.tuia.adx.center.api.dto.req.ReqAliOrderQuery;
import cn.com.talrevex.tuia.adx.center.api.exception.ActivityCenterException;

import java.util.Date;

/**
 * 马上中活动中奖订单记录
 *
 */
@AdvancedFeignClient
public interface RemoteActivityWinOrderService {

    /**
     * 分页查询订单记录
     * 用于运营后台的分页查询
     *
     * @param aliOrderQuery 分页查询必要参数
     * @return
     */
    PageDto<ActivityWinOrderDto> selectWinOrderPage4Manager(ReqAliOrderQuery aliOrderQuery);

    /**
     * 根据orderId查询订单记录
     *
     * @param startTime
     * @param endTime
     * @param orderId 主键
     * @return
     */
    ActivityWinOrderDto selectByOrderId4Manager(Date startTime, Date endTime, String orderId);

    /**
     * 根据orderId查询订单记录
     *
     * @param orderId            主键
     * @param consumerId 用户id
     * @return
     */
    ActivityWinOrderDto selectByOrderId4User(String orderId, String consumerId);

    /**
     * 对红包的领取状态进行更新
     * 该方法给到运营使用
     *
     * @param packageOrderDto
     * @throws ActivityCenterException
     */
    void updateByOrderId4Manager(ActivityWinOrderDto packageOrderDto) throws ActivityCenterException;

    /**
     * 余额提现
     * @param balanceWithdraw
     * @return
     */
    ActivityWinOrderDto cashWithdraw(BalanceWithdrawReq balanceWithdraw)throws ActivityCenterException;

    /**
     * 重试余额提现
     *
     * @param createTime
     * @param orderId    订单id
     * @param mdn
     * @param appId      应用id
     * @return
     */
    ActivityWinOrderDto retryCashWithdraw(Date createTime, String orderId, String mdn,String appId)throws ActivityCenterException;
}
