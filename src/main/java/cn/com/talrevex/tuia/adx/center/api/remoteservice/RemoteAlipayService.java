/*
 * Declares the remote contract, marked @AdvancedFeignClient, for order records, transfers, award
 * statistics, recharge and warning-order calls; callers use only these signatures while the
 * implementation sits behind the client. Most results come wrapped in DubboResult, but the
 * recharge, award-data, duplicate-order and Unicom calls return bare values. Slow paged and
 * statistical queries raise the Hystrix execution timeout to 30000 ms (30 seconds), and
 * selectDupOrdersByOrderId raises it to 15000 ms. The other calls keep whatever default timeout
 * the client applies.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AlipayOrderDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AlipayParam;
import cn.com.talrevex.tuia.adx.center.api.dto.AlipayPrizeDataDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AlipayRsp;
import cn.com.talrevex.tuia.adx.center.api.dto.RechargeQBRsp;
import cn.com.talrevex.tuia.adx.center.api.dto.VirtualAwardAccountDto;
import cn.com.talrevex.tuia.adx.center.api.dto.req.RechargeReq;
import cn.com.talrevex.tuia.adx.center.api.dto.req.ReqAliOrderQuery;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;

@AdvancedFeignClient
public interface RemoteAlipayService {

    DubboResult<Integer> insertAlipayOrder(AlipayOrderDto alipayOrderDto);

    DubboResult<Integer> updateAlipayOrderByOrderId(AlipayOrderDto alipayOrderDto);

    DubboResult<AlipayOrderDto> selectAlipayOrderByOrderId(String orderId);

    /**
     * The explicit mapping 'selectAlipayOrderPageMulti' sets this five-argument overload apart
     * from the ReqAliOrderQuery overload below, which carries no mapping; the timeout annotation
     * applies to this call only.
     */
    @RequestMapping("selectAlipayOrderPageMulti")
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<PageDto<AlipayOrderDto>> selectAlipayOrderPage(Integer pageNo,
                   Integer pageSize,
                   List<Integer> statusList,
                   List<Long> freeList,
                   List<Long> couponExchange);

    /**
     * Returns the same paged result as the overload above but takes every filter from one query
     * object, with the same 30000 ms timeout.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<PageDto<AlipayOrderDto>> selectAlipayOrderPage(ReqAliOrderQuery query);

    /**
     * Takes the same ReqAliOrderQuery as selectAlipayOrderPage, so one built query can be sent to
     * either method; both allow 30000 ms.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<PageDto<AlipayOrderDto>> selectAlipayOrderPageFromES(ReqAliOrderQuery query);

    DubboResult<List<AlipayOrderDto>> selectAlipayOrderByDeviceId(Long deviceId,
          String freeGroup,
          Date startTime,
          Date endTime);

    DubboResult<AlipayRsp> toAccountTransfer(AlipayParam alipayParam);

    DubboResult<List<AlipayPrizeDataDto>> selectActivityAlipayData(List<Long> actIds, String type, String payUrl);

    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<List<AlipayPrizeDataDto>> selectActivityAwardData(List<Long> actIds, String type, String payUrl, Integer source);

    /**
     * Unlike selectActivityAwardData, returns a bare list with no DubboResult wrapper and no
     * raised timeout, and takes no type or payUrl.
     */
    List<AlipayPrizeDataDto> getActivityAwardData(List<Long> actIds, Integer source);

    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<List<AlipayPrizeDataDto>> selectActivityDailyAlipayData(Long actInfoId, Date startTime, Date endTime);

    /**
     * Takes its dates as Strings where selectActivityDailyAwardData takes Date objects, and
     * returns an unwrapped list; this interface does not fix the string format.
     */
    List<AlipayPrizeDataDto> getAwardDailyData(Long actInfoId, String startDate, String endDate, Integer source);

    Long getConsumeByDays(String actId, String date);

    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<List<AlipayPrizeDataDto>> selectActivityDailyAwardData(Long actInfoId, Date startTime, Date endTime, Integer source);

    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<Integer> selectOrderCount(ReqAliOrderQuery query);

    DubboResult<Long> selectTotalAward(Date startTime, Date endTime);

    DubboResult<List<VirtualAwardAccountDto>> selectAwardAccountInfo(Long consumerId);

    DubboResult<Integer> updateAwardAccountStatus(List<Long> ids);

    /**
     *  充值钱包接口
     * @param deviceid 设备编号
     * @param amount 金额
     * @param outOrderId 订单编号
     */
    RechargeQBRsp rechargeQB(String deviceid, String amount, String outOrderId);

    /**
     * Returns the same RechargeQBRsp type as rechargeQB but is keyed by productCode and outOrderId
     * instead of device and amount.
     */
    RechargeQBRsp rechargeQBAgain(String productCode, String outOrderId);

    /**
     * Takes an order id, while updateQBOrderFailed below takes a product code id, so success and
     * failure updates are keyed by different values.
     */
    Boolean updateQBOrderSuccess(String ourOrderId);

    Boolean updateQBOrderFailed(String productCodeId);

    Boolean recharge(RechargeReq rechargeReq);

    Boolean addWarnOrder(String deviceId, String outOrderId, String orderId, String activityName, String couponExchange, String channelName, Date date);

    Integer updateOrderRepeat(List<String> orderIds);

    /**
     * Hystrix timeout here is 15000 ms, half the 30000 ms used by the slower queries above, and
     * the page comes back without a DubboResult wrapper.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "15000")
    PageDto<AlipayOrderDto> selectDupOrdersByOrderId(String activityClickId,Integer userKindCode,Integer typeCode);

    //根据订单号列表查询订单
    List<AlipayOrderDto> selectByTwaOrderIdList(List<String> twaOrderIdList) throws BizException;

    /**
     * Builds its String-to-Long map from the same ReqAliOrderQuery type used by the paged queries.
     */
    DubboResult<Map<String, Long>> selectIdByParam(ReqAliOrderQuery reqAliOrderQuery);

    DubboResult<List<AlipayOrderDto>> selectAlipayOrderPageById(ReqAliOrderQuery reqAliOrderQuery);

    List<AlipayOrderDto> listUnicomBillOrders(String consumerId, Long activityId);

    Boolean rechargeForUnicom(RechargeReq rechargeReq);
}
