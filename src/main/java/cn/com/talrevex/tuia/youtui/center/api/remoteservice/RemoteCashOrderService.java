package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.common.PageDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.CashOrderAuditReq;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.CashOrderReq;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiCashOrderDto;

import java.util.List;

/**
 * Remote interface for red-packet payout orders. Order ids are Strings, not Longs. getList takes
 * paging as separate pageNo and pageSize arguments alongside the filter object.
 */
@AdvancedFeignClient
public interface RemoteCashOrderService {
    /**
     * 分页查询红包放款订单
     * @param req
     * @param pageNo
     * @param pageSize
     * @return
     */
    PageDto<YoutuiCashOrderDto> getList(CashOrderReq req, Integer pageNo, Integer pageSize);

    /**
     * 审核红包放款订单
     * @param auditReq
     * @return
     */
    Boolean audit(CashOrderAuditReq auditReq);

    /**
     * 根据orderId查询红包订单
     * @param orderId
     * @return
     */
    YoutuiCashOrderDto getByOrderId(String orderId);

    /**
     * 根据orderIds查询红包订单
     * @param orderIds
     * @return
     */
    List<YoutuiCashOrderDto> getByOrderIds(List<String> orderIds);

}
