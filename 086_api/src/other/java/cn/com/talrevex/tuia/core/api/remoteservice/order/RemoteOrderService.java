/*
 * Declares two remote lookups of an order by its string ID, each taking the same argument and
 * returning an OrderDto.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.order;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.order.OrderDto;

@AdvancedFeignClient
public interface RemoteOrderService {

    /**
     * 查找订单详情。
     *
     * @param orderId 订单ID。
     * @return 订单详情。
     */
    OrderDto queryOrderDetail(String orderId);

    /**
     * 根据订单id查询订单信息
     */
    OrderDto getOrder(String orderId);

}
