/*
 * Declares the remote withdrawal-order calls as an AdvancedFeignClient interface. It covers paged
 * and filtered order lists, single and batch lookups by order id, a per-user latest order, count
 * and sum, and manual or automatic audit.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.usercenter.api.common.PageDto;
import cn.com.talrevex.tuia.youtui.usercenter.api.dto.YoutuiCashOrderDto;
import cn.com.talrevex.tuia.youtui.usercenter.api.dto.req.CashOrderAuditReq;
import cn.com.talrevex.tuia.youtui.usercenter.api.dto.req.CashOrderReq;
import cn.com.talrevex.tuia.youtui.usercenter.api.dto.req.FinishCashOrderReq;
import cn.com.talrevex.tuia.youtui.usercenter.api.dto.rsp.CashOrderRsp;
import cn.com.talrevex.tuia.youtui.usercenter.api.dto.rsp.OrderFlowRsp;

import java.util.List;

@AdvancedFeignClient
public interface RemoteCashOrderService {
    /**
     * Paging arguments are passed beside the filter here, whereas getCashOrderList takes only the
     * request object.
     */
    PageDto<CashOrderRsp> getList(CashOrderReq param, Integer pageNo, Integer pageSize);

    Boolean audit(CashOrderAuditReq param);


    YoutuiCashOrderDto getByOrderId(String orderId);

    List<YoutuiCashOrderDto> getByOrderIds(List<String> orderIds);

    List<YoutuiCashOrderDto> getCashRankList(Integer status);

    YoutuiCashOrderDto getLastByUid(Long uid);

    String getLastOrderId(Long uid);

    public YoutuiCashOrderDto getByAccountAndAmount(String alipayAccount, Long cashValue);

    PageDto<YoutuiCashOrderDto> getCashOrderList(CashOrderReq param);

    PageDto<YoutuiCashOrderDto> getFinishCashOrderList(FinishCashOrderReq param);

    /**
     * Unlike getByOrderId, this takes the order id as a Long, together with a busiType code and
     * its own paging arguments.
     */
    OrderFlowRsp getOrderFlowList(Long orderId,Integer busiType,Integer pageNo,Integer pageSize);

    Boolean newAudit(CashOrderAuditReq param);

    /**
     * The order ids arrive as a single String, and isAuto is an Integer rather than a boolean.
     */
    Boolean autoAudit(Integer isAuto, String orderIdStrs);

    /**
     * Both per-user aggregates return boxed types, so callers should check for null before
     * unboxing.
     */
    Integer getCountByUserAndStatus(Long uid, Integer status);

    Long getCashSumByUser(Long uid);
}
