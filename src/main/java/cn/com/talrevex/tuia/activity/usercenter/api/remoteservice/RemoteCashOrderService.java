/*
 * Declares the remote calls for withdrawal orders: a paged list filtered by a request object, an
 * audit action, lookups by one or many order ids, a rank list of a given size, a consumer's latest
 * order or its order id, and a lookup by phone and amount.
 */
package cn.com.talrevex.tuia.activity.usercenter.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.activity.usercenter.api.common.PageDto;
import cn.com.talrevex.tuia.activity.usercenter.api.dto.YoutuiCashOrderDto;
import cn.com.talrevex.tuia.activity.usercenter.api.dto.req.CashOrderAuditReq;
import cn.com.talrevex.tuia.activity.usercenter.api.dto.req.CashOrderReq;
import cn.com.talrevex.tuia.activity.usercenter.api.dto.rsp.CashOrderRsp;

import java.util.List;

/**
 * 提现订单远程调用服务
 */
@AdvancedFeignClient
public interface RemoteCashOrderService {


    /**
     * Page number and page size are passed as separate arguments, not inside CashOrderReq.
     */
    PageDto<CashOrderRsp> getList(CashOrderReq cashOrderReq,Integer pageNo,Integer pageSize);

    /**
     * 审核
     * @param cashOrderPo
     * @return
     */
    Boolean audit(CashOrderAuditReq cashOrderPo);

    /**
     *根据订单号查询订单
     * @param orderId 提现訂單號
     * @return
     */
    YoutuiCashOrderDto getByOrderId(String orderId);

    /**
     *根据订单号查询订单
     * @param orderIds 提现批量
     * @return
     */
    List<YoutuiCashOrderDto> getByOrderIds(List<String> orderIds);

    /***
     * 获取提现排行榜实体
     * @param num
     * @return
     */
    List<YoutuiCashOrderDto> getCashRankList(Integer num);


    /***
     * 获取用户最近的一次提现
     * @param consumerId
     * @return
     */
    YoutuiCashOrderDto getLastByUid(Long consumerId);


    /***
     * 获取用户最近一次提现的订单号
     * @param consumerId
     * @return
     */
    String getLastOrderId(Long consumerId);

    /**
     * Returns a single order, so the phone and amount pair is used as if it identifies one order.
     */
    YoutuiCashOrderDto getByAccountAndAmount(String phone, Long cashAmount);

}
